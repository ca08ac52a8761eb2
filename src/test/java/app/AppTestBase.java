/*
 * Base for the app tests. Before each test it takes the backend replacement from AppHost, and its
 * helpers drive the app the way a user would. signIn walks the login screen with a fabricated
 * sign-in result and returns the home screen that opens. call sends one request through AddCall
 * and waits for its listener. The other helpers read stored data and started intents, switch
 * connectivity, restrict which activities resolve, and collect dialog text. Waiting helpers use
 * AppHost.until and turn a timeout into an assertion failure.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import add.skc.com.admodule.AddCall;
import add.skc.com.admodule.ErrorListner;
import add.skc.com.admodule.SData;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.jalvivik.kro.task.app.R;
import com.jalvivik.kro.task.app.act.LoginActivity;
import com.jalvivik.kro.task.app.act.MainActivity;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import backend.Backend;
import launcher.AppHost;

/** Runs each test against the backend replacement, with the app driven as a user drives it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Static, so it counts sign-ins across all test instances in the JVM.
     */
    private static final AtomicInteger users = new AtomicInteger();
    public Backend backend;

    /**
     * Runs before every test, so each test holds whatever backend AppHost returns at that moment.
     */
    @Before
    public void startBackend() throws Exception {
        backend = AppHost.backend();
    }

    /** Signs a new user in through the login screen; returns the Home screen the app opens. */
    public MainActivity signIn() {
        // The counter plus nanoTime keeps every user id distinct, e.g. "user3-123456789", so
        // balances and daily flags never carry over from an earlier test.
        String id = "user" + users.incrementAndGet() + "-" + System.nanoTime();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.google_login).performClick();
        // The click starts the sign-in screen for a result. Its intent is fed back with RESULT_OK
        // and a fabricated account, as if the user had picked one.
        Intent signIn = shadowOf(login).getNextStartedActivityForResult().intent;
        shadowOf(login).receiveResult(signIn, Activity.RESULT_OK, account(id, "Asha " + id, id + "@example.com"));
        assertTrue("login finished", AppHost.until(login::isFinishing));
        Activity main = AppHost.next();
        assertTrue(main instanceof MainActivity);
        // Clears the intents started during sign-in, so that assertOpens and nextIntent later see
        // only the screens the test itself opened.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return (MainActivity) main;
    }

    public static Intent account(String id, String name, String email) {
        return new Intent()
                .putExtra(GoogleSignInAccount.EXTRA_ID, id)
                .putExtra(GoogleSignInAccount.EXTRA_DISPLAY_NAME, name)
                .putExtra(GoogleSignInAccount.EXTRA_EMAIL, email)
                .putExtra(GoogleSignInAccount.EXTRA_PHOTO_URL, "http://127.0.0.1/photo.png");
    }

    /** Sends one request through the app's AddCall and returns what its listener got. */
    public static Object call(Activity activity, int code, String... keyValues) {
        HashMap<String, String> params = new HashMap<>();
        // Arguments alternate key and value: ("title","x","amount","4") gives {title=x, amount=4}.
        // An odd count throws ArrayIndexOutOfBoundsException at keyValues[i + 1].
        for (int i = 0; i < keyValues.length; i += 2) {
            params.put(keyValues[i], keyValues[i + 1]);
        }
        AtomicReference<Object> answer = new AtomicReference<>();
        new AddCall().handleCall(activity, code, params, new ErrorListner() {
            @Override
            public void onFailed(Object response) {
                // A null failure is replaced by "failed", because the wait below treats null as no
                // answer yet and would otherwise time out.
                answer.set(response == null ? "failed" : response);
            }

            @Override
            public void onLoaded(Object response) {
                answer.set(response);
            }
        }, false);
        // The answer arrives later through the listener, so this waits until the slot is set and
        // fails the test if it never is.
        assertTrue("answer for " + code, AppHost.until(() -> answer.get() != null));
        return answer.get();
    }

    public static SData data() {
        // Builds a new SData on the application context each time; tests use it to read what the
        // app stored, such as user_id.
        return new SData(RuntimeEnvironment.getApplication());
    }

    public static String userId() {
        return data().getString("user_id");
    }

    public static Intent nextIntent() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static void assertOpens(Class<?> screen) {
        Intent intent = nextIntent();
        assertNotNull("a screen was opened", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    public static void setOnline(boolean online) {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A null active network means offline; online is reported as a connected Wi-Fi network.
        shadowOf(manager).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** Makes unresolvable screens throw, with only a browser installed for web links. */
    public static void onlyBrowserInstalled() throws Exception {
        // With checkActivities on, starting an intent that no activity resolves throws. The fake
        // browser accepts only VIEW intents in the DEFAULT category with the https scheme.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browser, filter);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The texts of the latest dialog, whatever its kind. */
    public static String dialogText() {
        // Throws NullPointerException if no dialog has been shown yet.
        Dialog dialog = ShadowDialog.getLatestDialog();
        StringBuilder out = new StringBuilder();
        collect(dialog.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // Walks the tree depth-first, parent before children, and writes each TextView's text
        // followed by '|'. A dialog titled "Daily Bonus" therefore yields a string that starts
        // with "Daily Bonus|".
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
