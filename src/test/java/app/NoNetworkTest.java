/*
 * Checks the offline path. Screens that need the network open NoNetworkActivity when the fake
 * connection is off. The splash screen's offline redirect sets DialogUtils.adShown, and a later
 * resume clears it before settings load. The second test drives the try-again button through both
 * network states, then resumes the splash to confirm that settings arrive once online.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.jalvivik.kro.task.app.R;
import com.jalvivik.kro.task.app.act.NoNetworkActivity;
import com.jalvivik.kro.task.app.act.SplashActivity;
import com.jalvivik.kro.task.app.act.TaskActivity;
import com.jalvivik.kro.task.app.act.WalletActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.ads.DialogUtils;
import launcher.AppHost;

public class NoNetworkTest extends AppTestBase {

    @Test
    public void offlineScreensOpenNoNetwork() {
        signIn();
        setOnline(false);
        Robolectric.buildActivity(WalletActivity.class).setup();
        assertOpens(NoNetworkActivity.class);
        Robolectric.buildActivity(TaskActivity.class).setup();
        assertOpens(NoNetworkActivity.class);
    }

    @Test
    public void tryAgainClosesOnceOnlineAndSplashReloadsSettings() {
        // adShown is static, so it is reset first; a value left by an earlier test would otherwise
        // make the later assertion prove nothing.
        DialogUtils.adShown = false;
        setOnline(false);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Activity noNetwork = AppHost.next();
        assertTrue(noNetwork instanceof NoNetworkActivity);
        assertTrue(DialogUtils.adShown);

        // While still offline, try again must leave the screen open; only after setOnline(true)
        // does the same click finish it.
        noNetwork.findViewById(R.id.try_again).performClick();
        assertFalse(noNetwork.isFinishing());
        setOnline(true);
        noNetwork.findViewById(R.id.try_again).performClick();
        assertTrue(noNetwork.isFinishing());

        // Mail is still empty because the offline splash never loaded settings; pausing and
        // resuming the splash starts the load, which must store Mail and appVersion 10.
        assertEquals("", data().getString("Mail"));
        splash.pause().resume();
        assertFalse(DialogUtils.adShown);
        assertTrue(AppHost.until(() -> !data().getString("Mail").isEmpty()));
        assertEquals("support@example.com", data().getString("Mail"));
        assertEquals(10, data().getInt("appVersion"));
    }
}
