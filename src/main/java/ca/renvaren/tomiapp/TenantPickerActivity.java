/*
 * Launcher screen. If a tenant is already remembered, it goes straight to MainActivity. Otherwise
 * it asks for a slug, checks it against a hostname-label pattern, then requests the slug's site on
 * a background thread. The status comes back on the UI thread to checked(), which remembers the
 * slug and opens the main screen on any 2xx reply, or shows why the slug was refused. setBusy()
 * disables the form during the request, so only one check runs at a time.
 */
package ca.renvaren.tomiapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import ca.renvaren.tomiapp.databinding.ActivityTenantPickerBinding;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/** Launcher screen: asks for the tenant's slug, checks that its site answers and remembers it. */
public class TenantPickerActivity extends AppCompatActivity {

    ActivityTenantPickerBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When this early return is taken, no layout is inflated and binding stays null.
        if (MainActivity.tenant(this) != null) {
            openMain();
            return;
        }
        binding = ActivityTenantPickerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.continueButton.setOnClickListener(v -> submit());
    }

    private void submit() {
        // Surrounding spaces are dropped, so " acme " is checked as "acme".
        String slug = String.valueOf(binding.tenantInput.getText()).trim();
        // The slug must be 1 to 63 characters of lowercase letters, digits and hyphens, not
        // starting or ending with a hyphen. "Acme" fails on the capital, and "a-" fails on the
        // trailing hyphen.
        if (!slug.matches("[a-z0-9]([a-z0-9-]{0,61}[a-z0-9])?")) {
            binding.tenantInputLayout.setError(getString(R.string.tenant_invalid_slug));
            return;
        }
        setBusy(true);
        String url = MainActivity.siteUrl(this, slug);
        // Android forbids network calls on the main thread. The result is posted back with
        // runOnUiThread because views may only be touched there.
        new Thread(() -> {
            int status = status(url);
            runOnUiThread(() -> checked(slug, status));
        }).start();
    }

    /**
     * Gives the HTTP status, or -1 when connecting or reading throws, for example when nothing
     * listens or the 15 s read timeout passes.
     */
    private static int status(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setReadTimeout(15000);
            return connection.getResponseCode();
        } catch (IOException e) {
            return -1;
        }
    }

    private void checked(String slug, int status) {
        setBusy(false);
        // Integer division maps any 2xx to 2. For example 204/100 = 2, 404/100 = 4, and -1/100 =
        // 0, so a failed request is never accepted.
        if (status / 100 == 2) {
            MainActivity.remember(this, slug);
            openMain();
            return;
        }
        // Only 404 counts as "not found". Every other status, including -1 and 5xx, shows the
        // network error.
        binding.tenantInputLayout.setError(getString(
                status == 404 ? R.string.tenant_not_found : R.string.tenant_network_error));
    }

    private void setBusy(boolean busy) {
        binding.progress.setVisibility(busy ? View.VISIBLE : View.GONE);
        binding.tenantInput.setEnabled(!busy);
        binding.continueButton.setEnabled(!busy);
    }

    private void openMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
