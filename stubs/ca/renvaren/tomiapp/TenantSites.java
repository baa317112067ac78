/*
 * Answers 200 for known slugs' paths, 404 otherwise, on a free loopback port.
 */
package ca.renvaren.tomiapp;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Arrays;

/** Stand-in for the tenants' sites on loopback, set as tomi.tenant.url: 200 if known, else 404. */
final class TenantSites {

    final HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);

    TenantSites(String... tenants) throws IOException {
        server.createContext("/", exchange -> {
            String slug = exchange.getRequestURI().getPath().replace("/", "");
            exchange.sendResponseHeaders(Arrays.asList(tenants).contains(slug) ? 200 : 404, -1);
            exchange.close();
        });
        server.start();
        int port = server.getAddress().getPort();
        System.setProperty("tomi.tenant.url", "http://127.0.0.1:" + port + "/%s/");
    }
}
