/*
 * Checks that screens which call the backend with the session token treat a refused token as an
 * expired session. They must clear the stored session and send the user to LoginActivity. Both
 * tests share one helper that plants a bogus token before building the screen.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.jalvivik.kro.task.app.act.DailyBonusActivity;
import com.jalvivik.kro.task.app.act.LoginActivity;
import com.jalvivik.kro.task.app.act.WalletActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import launcher.AppHost;

public class SessionExpiryTest extends AppTestBase {

    private static void assertExpires(Class<? extends Activity> screen) {
        // A fake token with isLoggedIn set lets the screen start as signed in, so only the
        // backend's refusal can end the session.
        data().setString("token", "bogus");
        data().setString("isLoggedIn", "login");
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        // The screen must finish, clear token and isLoggedIn to empty strings, and start
        // LoginActivity as its next activity.
        assertTrue(AppHost.until(activity::isFinishing));
        assertEquals("", data().getString("token"));
        assertEquals("", data().getString("isLoggedIn"));
        assertTrue(AppHost.next() instanceof LoginActivity);
    }

    @Test
    public void expiredSessionOnWalletClearsDataAndOpensLogin() {
        assertExpires(WalletActivity.class);
    }

    @Test
    public void expiredSessionOnDailyBonusClearsDataAndOpensLogin() {
        assertExpires(DailyBonusActivity.class);
    }
}
