/*
 * Tests the profile screen for a signed-in user. It must show the stored name and email; each link
 * button fires a view intent and the feedback button a mail chooser. Logout must clear the
 * session. The privacy link comes from settings that the splash screen stores, so the first test
 * changes the backend config and runs the splash until Privacy is saved. It then restores the
 * config in a finally block so later tests see the usual value.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.jalvivik.kro.task.app.R;
import com.jalvivik.kro.task.app.act.LoginActivity;
import com.jalvivik.kro.task.app.act.ProfileActivity;
import com.jalvivik.kro.task.app.act.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import launcher.AppHost;

public class ProfileTest extends AppTestBase {
    /**
     * Both the rate-us and the update buttons are expected to open this same store page.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.jalvivik.kro.task.app";

    @Test
    public void showsTheUserAndOpensTheLinks() throws Exception {
        signIn();
        // A distinct privacy value lets the test tell the loaded setting apart from the default
        // one.
        backend.config.put("privacy", "https://example.com/privacy-v2");
        try {
            Robolectric.buildActivity(SplashActivity.class).setup();
            assertTrue(AppHost.until(() -> !data().getString("Privacy").isEmpty()));
        } finally {
            backend.config.put("privacy", "https://example.com/privacy");
        }
        Activity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        assertEquals(data().getString("name"), text(profile, R.id.txt_user_name));
        assertEquals(data().getString("email"), text(profile, R.id.txt_user_email));

        // Feedback must wrap an ACTION_SENDTO mailto intent, addressed to the Mail setting, inside
        // a chooser.
        profile.findViewById(R.id.btn_feedBack).performClick();
        Intent chooser = nextIntent();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@example.com", mail.getDataString());

        // After onlyBrowserInstalled, every link intent must still carry no fixed package, which
        // assertView checks.
        onlyBrowserInstalled();
        assertView(profile, R.id.btn_privacy_policy, "https://example.com/privacy-v2");
        // The terms link comes from the app's string resource, not from a config value.
        assertView(profile, R.id.btn_terms_condition, profile.getString(R.string.termsAndCondition));
        assertView(profile, R.id.btn_how_it_work, "https://example.com/how-it-works");
        assertView(profile, R.id.btn_rate_us, STORE);
        assertView(profile, R.id.btn_update, STORE);
    }

    @Test
    public void logoutClearsTheSessionAndOpensLogin() {
        signIn();
        Activity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        profile.findViewById(R.id.btn_logout).performClick();
        // Logout must clear the token and user id, open LoginActivity and finish the profile
        // screen.
        assertTrue(data().getString("token").isEmpty());
        assertTrue(userId().isEmpty());
        assertOpens(LoginActivity.class);
        assertTrue(profile.isFinishing());
    }

    /**
     * Clicks one button and checks that the next started intent is a plain ACTION_VIEW of the
     * given url with no package set.
     */
    private static void assertView(Activity profile, int button, String url) {
        profile.findViewById(button).performClick();
        Intent view = nextIntent();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(url, view.getDataString());
        assertNull(view.getPackage());
    }
}
