/*
 * Shows the remembered tenant's site in a WebView, with reload and a confirmed sign out in the
 * toolbar menu. The static helpers keep the tenant slug in the private "tomi" preferences under
 * the key "tenant". TenantPickerActivity uses the same helpers: it writes the slug after its check
 * and reads it at launch. onCreate loads the URL built from the stored slug. Signing out clears
 * that slug and all cookies, then hands control back to the picker.
 */
package ca.renvaren.tomiapp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.CookieManager;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import ca.renvaren.tomiapp.databinding.ActivityMainBinding;

/** Main screen: the remembered tenant's site in a WebView, with reload and sign out. */
public class MainActivity extends AppCompatActivity {

    ActivityMainBinding binding;

    /**
     * Gives null when no slug is stored, and TenantPickerActivity treats null as "no tenant yet".
     */
    static String tenant(Context context) {
        return context.getSharedPreferences("tomi", MODE_PRIVATE).getString("tenant", null);
    }

    /** Remembers the tenant's {@code slug}, or forgets it when null. */
    static void remember(Context context, String slug) {
        // Writing a null value removes the key, so tenant() then gives null again. apply() updates
        // the in-memory preferences at once and saves to disk later.
        context.getSharedPreferences("tomi", MODE_PRIVATE).edit().putString("tenant", slug).apply();
    }

    /** The tenant's site, or where the pattern in system property tomi.tenant.url points. */
    static String siteUrl(Context context, String slug) {
        String site = "https://%s" + context.getString(R.string.picker_suffix) + "/";
        return String.format(System.getProperty("tomi.tenant.url", site), slug);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps links that the page follows inside this WebView instead of
        // handing them to another app.
        binding.webview.setWebViewClient(new WebViewClient());
        binding.webview.loadUrl(siteUrl(this, tenant(this)));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Returning true marks reload and sign out as handled. Other items fall through to super.
        if (item.getItemId() == R.id.action_reload) {
            binding.webview.reload();
        } else if (item.getItemId() == R.id.action_sign_out) {
            // Sign out runs only from the positive button. Cancel has no listener, so it just
            // dismisses the dialog.
            new AlertDialog.Builder(this)
                    .setTitle(R.string.sign_out_title)
                    .setMessage(R.string.sign_out_message)
                    .setPositiveButton(R.string.sign_out_confirm, (dialog, which) -> signOut())
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    private void signOut() {
        // The slug must be forgotten before the picker starts. Otherwise the picker's onCreate
        // would find it and reopen this screen at once.
        remember(this, null);
        CookieManager.getInstance().removeAllCookies(null);
        startActivity(new Intent(this, TenantPickerActivity.class));
        // Finishing keeps Back from returning to the signed-out site.
        finish();
    }
}
