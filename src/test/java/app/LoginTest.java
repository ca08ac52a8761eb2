/*
 * Robolectric tests of the login screen. The first test checks a full sign-in through the
 * base-class helper and the session fields it leaves in the shared data store. The others check
 * the install-referrer client state right after creation, and three sign-in outcomes reached by
 * clicking the sign-in button and answering the result. Each test builds a fresh LoginActivity and
 * reads the outcome from the data store, the fake backend, dialogs and started activities.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.Auth;
import com.jalvivik.kro.task.app.R;
import com.jalvivik.kro.task.app.act.LoginActivity;
import com.jalvivik.kro.task.app.act.NoNetworkActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import launcher.AppHost;

public class LoginTest extends AppTestBase {

    @Test
    public void signInStoresTheSessionAndOpensHome() {
        signIn();
        // signIn must fill every session field, but name and email are only checked by prefix and
        // suffix, so the generated account details may vary.
        assertFalse(data().getString("token").isEmpty());
        assertFalse(userId().isEmpty());
        assertTrue(data().getString("name").startsWith("Asha user"));
        assertTrue(data().getString("email").endsWith("@example.com"));
        assertEquals("login", data().getString("isLoggedIn"));
        // recheck_login must be true after sign-in, because the splash screen opens home only when
        // it is set, as StartTest shows.
        assertTrue(data().getBoolean("recheck_login"));
        // A freshly signed-in account starts with a zero balance on the backend.
        assertEquals(0, backend.balanceOf(userId()));
    }

    @Test
    public void referrerCheckRunsAtCreationWithoutPlayStore() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // No install-referrer service exists under Robolectric, so the client never becomes ready
        // and no ReferralCode is stored.
        assertFalse(login.referrerClient.isReady());
        assertFalse(data().is_exist("ReferralCode"));
    }

    @Test
    public void failedSignInDismissesTheLoader() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.google_login).performClick();
        assertTrue(login.loadingDialog.dialog.isShowing());
        // The click starts the sign-in intent for a result, and taking it from the shadow lets the
        // test answer that request.
        Intent signIn = shadowOf(login).getNextStartedActivityForResult().intent;
        assertEquals(Auth.SIGN_IN_ACTION, signIn.getAction());
        // A cancelled result with no data must hide the loader and keep the screen open;
        // AppHost.run(200) lets the hide happen before the check.
        shadowOf(login).receiveResult(signIn, Activity.RESULT_CANCELED, null);
        AppHost.run(200);
        assertFalse(login.loadingDialog.dialog.isShowing());
        assertFalse(login.isFinishing());
    }

    @Test
    public void refusedLoginShowsTheServerMessage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.google_login).performClick();
        Intent signIn = shadowOf(login).getNextStartedActivityForResult().intent;
        // The account built with an empty first value is refused by the fake backend, so the
        // server message must show, the loader must hide and isLoggedIn must stay empty.
        shadowOf(login).receiveResult(signIn, Activity.RESULT_OK, account("", "Nobody", "nobody@example.com"));
        assertTrue(AppHost.until(() -> dialogText().contains("Login failed, please try again")));
        assertFalse(login.loadingDialog.dialog.isShowing());
        assertFalse(login.isFinishing());
        assertTrue(data().getString("isLoggedIn").isEmpty());
    }

    @Test
    public void offlineSignInOpensNoNetwork() {
        // With the network off, the sign-in click must open NoNetworkActivity.
        setOnline(false);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.google_login).performClick();
        assertOpens(NoNetworkActivity.class);
    }
}
