/*
 * Tests app startup through SplashActivity. The SDKs are initialized with the app's ids, and
 * settings are fetched into the data store within the first second. Navigation waits until about
 * two seconds have passed. The next screen depends on recheck_login: without it the splash clears
 * stale user fields and opens login, and with it home opens. One test also checks that
 * SettingsLoadListener.onFailed does not throw when the loader cannot hide.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.facebook.ads.AudienceNetworkAds;
import com.jalvivik.kro.task.app.act.LoginActivity;
import com.jalvivik.kro.task.app.act.MainActivity;
import com.jalvivik.kro.task.app.act.SplashActivity;
import com.onesignal.OneSignal;

import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.ads.DialogUtils;
import app.ads.LoadingDialog;
import app.ads.SettingsLoadListener;
import launcher.AppHost;

public class StartTest extends AppTestBase {

    @Test
    public void splashLoadsSettingsThenOpensLoginForNewUser() {
        // Application startup must already have initialized the ad SDK and the push setup before
        // any activity is built.
        assertTrue(AudienceNetworkAds.isInitialized(RuntimeEnvironment.getApplication()));
        assertEquals("00000000-0000-0000-0000-000000000000", OneSignal.appId);
        assertEquals("000000000000", OneSignal.projectNumber);

        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // After 1000 the settings are stored and currentDate is today, but no screen has opened
        // yet; the further 1500 passes the two-second mark.
        AppHost.run(1000);
        assertEquals(10, data().getInt("appVersion"));
        assertEquals(5, data().getInt("SPin_total_counter"));
        assertEquals(2, data().getInt("redeem_spin_counter"));
        assertEquals(LocalDate.now().toString(), DialogUtils.currentDate);
        assertEquals("support@example.com", data().getString("Mail"));
        assertTrue("still on splash before 2 s", nextIntent() == null && !splash.isFinishing());

        AppHost.run(1500);
        assertTrue(splash.isFinishing());
        assertOpens(LoginActivity.class);
    }

    @Test
    public void settingsFailureSurvivesALoaderThatCannotHide() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // This loader throws from hideLoader as a dialog with no window would, so the test passes
        // only if onFailed keeps that exception from escaping.
        LoadingDialog gone = new LoadingDialog(splash, false) {
            @Override
            public void hideLoader() {
                throw new IllegalArgumentException("View not attached to window manager");
            }
        };
        new SettingsLoadListener(gone, data()).onFailed("Error");
    }

    @Test
    public void splashOpensHomeOnlyForRecheckedLogin() {
        // A leftover name without recheck_login is not a session: the splash must open login and
        // clear the name.
        data().setString("name", "Asha");
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppHost.run(2500);
        assertOpens(LoginActivity.class);
        assertEquals("", data().getString("name"));

        data().setString("name", "Asha");
        data().setBoolean("recheck_login", true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        AppHost.run(2500);
        assertOpens(MainActivity.class);
        // splash is the first instance here, which must have finished when it opened login.
        assertTrue(splash.isFinishing());
    }
}
