/*
 * Robolectric tests drive both screens the way Android starts them, against a loopback server that
 * knows only the tenant "acme". JUnit builds a new instance for each test, so each test gets a
 * fresh server and a fresh system property for siteUrl. start() records the latest screen in the
 * activity field, which next() and the assertions read. pick() submits a slug and waits for the
 * check to finish. next() reports which screen was started and which tenant is stored.
 */
package ca.renvaren.tomiapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.CookieManager;

import androidx.appcompat.app.AlertDialog;

import ca.renvaren.tomiapp.databinding.ActivityMainBinding;
import ca.renvaren.tomiapp.databinding.ActivityTenantPickerBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The app as Android starts it, with the stand-in tenants' sites. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private final TenantSites sites;
    private Activity activity;

    public AppTest() throws Exception {
        sites = new TenantSites("acme");
    }

    private <T extends Activity> T start(Class<T> screen) {
        // setupActivity runs the activity through create, start and resume before returning it.
        activity = Robolectric.setupActivity(screen);
        return screen.cast(activity);
    }

    private String pick(String slug) {
        ActivityTenantPickerBinding picker = start(TenantPickerActivity.class).binding;
        assertFalse(picker.progress.isShown());
        picker.tenantInput.setText(slug);
        picker.continueButton.performClick();
        // The background request posts checked() to the main looper, so the looper is idled until
        // the progress bar hides. Meanwhile the button must stay disabled.
        while (picker.progress.isShown()) {
            assertFalse(picker.continueButton.isEnabled());
            ShadowLooper.idleMainLooper();
        }
        // The result reads like "true Not found": button enabled, then the error text.
        return picker.continueButton.isEnabled() + " " + picker.tenantInputLayout.getError();
    }

    private String next() {
        return shadowOf(activity).getNextStartedActivity().getComponent().getShortClassName()
                + " " + MainActivity.tenant(activity);
    }

    @Test
    public void pickerShowsWhyATenantIsRefused() {
        // The slug fails the pattern, so no request is made and the progress bar never shows.
        assertEquals("true Use a-z, 0-9 and -", pick("Acme"));
        // Confirms the picker is the app's launch activity.
        assertEquals(activity.getComponentName(), activity.getPackageManager()
                .getLaunchIntentForPackage("ca.renvaren.tomiapp").getComponent());
        assertEquals("true Not found", pick("nobody"));
        // With the server stopped the request throws, status() gives -1, and the network error is
        // shown.
        sites.server.stop(0);
        assertEquals("true Not reachable", pick("acme"));
    }

    @Test
    public void pickedTenantOpensTheMainScreenUntilSignOut() {
        pick(" acme ");
        assertEquals(".MainActivity acme", next());
        // With "acme" now remembered, the picker forwards to MainActivity at once.
        start(TenantPickerActivity.class);
        assertEquals(".MainActivity acme", next());
        ActivityMainBinding main = start(MainActivity.class).binding;
        assertEquals(MainActivity.siteUrl(activity, "acme"),
                shadowOf(main.webview).getLastLoadedUrl());
        assertTrue(main.webview.getSettings().getJavaScriptEnabled());
        assertTrue(main.webview.getSettings().getDomStorageEnabled());
        main.toolbar.getMenu().performIdentifierAction(R.id.action_reload, 0);
        assertEquals(1, shadowOf(main.webview).getReloadInvocations());
        CookieManager.getInstance().setCookie("https://acme.renvaren.ca/", "a=1");
        // Cancel comes first and must leave the activity unfinished, which the next loop pass
        // checks. The positive button then signs out.
        for (int button : new int[] {AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE}) {
            assertFalse(activity.isFinishing());
            main.toolbar.getMenu().performIdentifierAction(R.id.action_sign_out, 0);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
            ShadowLooper.idleMainLooper();
        }
        assertFalse(CookieManager.getInstance().hasCookies());
        // After sign out the picker is started again and no tenant is stored.
        assertEquals(".TenantPickerActivity null", next());
    }

    @Test
    public void bindingsNameTheMissingView() {
        // Binding the picker's progress view as the main layout fails, and the message names the
        // first view it cannot find, the toolbar.
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> ActivityMainBinding.bind(start(TenantPickerActivity.class).binding.progress));
        assertEquals("Missing required view with ID: ca.renvaren.tomiapp:id/toolbar",
                e.getMessage());
    }
}
