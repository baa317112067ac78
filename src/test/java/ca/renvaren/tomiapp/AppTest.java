package ca.renvaren.tomiapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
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

/** The app as Android starts it, its tenants' sites served by the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private final TenantSites sites = new TenantSites("acme");
    private Activity activity;

    public AppTest() throws Exception {
        System.setProperty("tomi.tenant.url", sites.urlPattern());
    }

    private <T extends Activity> T start(Class<T> screen) {
        activity = Robolectric.setupActivity(screen);
        return screen.cast(activity);
    }

    private String pick(String slug) {
        ActivityTenantPickerBinding picker = start(TenantPickerActivity.class).binding;
        assertFalse(picker.progress.isShown());
        picker.tenantInput.setText(slug);
        picker.continueButton.performClick();
        while (picker.progress.isShown() && !activity.isFinishing()) {
            assertFalse(picker.continueButton.isEnabled());
            ShadowLooper.idleMainLooper();
        }
        return picker.continueButton.isEnabled() + " " + picker.tenantInputLayout.getError();
    }

    private String next() {
        return shadowOf(activity).getNextStartedActivity().getComponent().getShortClassName()
                + " " + TenantPickerActivity.tenant(activity);
    }

    @Test
    public void pickTenantAndComeBack() {
        assertEquals("true Use a-z, 0-9 and -", pick("Acme"));
        assertEquals("true Not found", pick("nobody"));
        pick(" acme ");
        assertEquals(".MainActivity acme", next());
        start(TenantPickerActivity.class);
        assertEquals(".MainActivity acme", next());
        TenantPickerActivity.remember(activity, null);
        sites.server.stop(0);
        assertEquals("true Not reachable", pick("acme"));
    }

    @Test
    public void mainScreenShowsTheSiteReloadsAndSignsOut() {
        pick("acme");
        ActivityMainBinding main = start(MainActivity.class).binding;
        assertEquals(String.format(sites.urlPattern(), "acme"), shadowOf(main.webview).getLastLoadedUrl());
        main.toolbar.getMenu().performIdentifierAction(R.id.action_reload, 0);
        assertEquals(1, shadowOf(main.webview).getReloadInvocations());
        CookieManager.getInstance().setCookie("https://acme.renvaren.ca/", "a=1");
        for (int button : new int[] {AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE}) {
            assertFalse(activity.isFinishing());
            main.toolbar.getMenu().performIdentifierAction(R.id.action_sign_out, 0);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
            ShadowLooper.idleMainLooper();
        }
        assertFalse(CookieManager.getInstance().hasCookies());
        assertEquals(".TenantPickerActivity null", next());
    }

    @Test
    public void bindingsNameTheMissingView() {
        ActivityTenantPickerBinding picker = start(TenantPickerActivity.class).binding;
        assertEquals("Missing required view with ID: ca.renvaren.tomiapp:id/toolbar",
                assertThrows(NullPointerException.class, () -> ActivityMainBinding.bind(picker.getRoot())).getMessage());
    }
}
