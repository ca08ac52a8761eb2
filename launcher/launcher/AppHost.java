/*
 * Drives the app under Robolectric against a local backend replacement. backend() picks a free
 * port, publishes it through the app.base_url system property and starts the backend a single
 * time. run and until pump the main looper in small slices so that answers and delayed posts get
 * handled. next turns the app's queued start requests into built activities, and screen flattens
 * an activity's visible texts into one line. backend() has to be called before any screen reads
 * app.base_url, because the property is written only on the first call.
 */
package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.IOException;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

/**
 * Hosts the app under Robolectric the way a device would: the backend replacement on this machine
 * (the app.base_url setting points at it), the main looper running in real time while answers
 * arrive, and each screen the app starts opened in turn.
 */
public final class AppHost {
    /**
     * Shared by every caller and filled lazily by backend(); it stays null until the first call.
     */
    public static Backend backend;

    /** Starts the backend replacement once, on a free local port, before the app reads the setting. */
    public static synchronized Backend backend() throws IOException {
        // The synchronized method together with this null check makes the start happen once per
        // JVM, so later calls return the same instance on the same port.
        if (backend == null) {
            int port;
            // Port 0 asks the system for a free port; try-with-resources closes the socket again
            // so Backend.start can bind that port.
            try (ServerSocket socket = new ServerSocket(0)) {
                port = socket.getLocalPort();
            }
            System.setProperty("app.base_url", "http://127.0.0.1:" + port + "/");
            backend = Backend.start(port);
        }
        return backend;
    }

    /** Runs the main looper for about the given real time, with the clock moving along. */
    public static void run(long millis) {
        // Each pass moves the looper clock by 20 ms but sleeps only 10 ms, so run(2500) makes 125
        // passes: 2.5 s of looper time in about 1.25 s of sleeping plus the work done; millis of 0
        // or less does nothing.
        for (long waited = 0; waited < millis; waited += 20) {
            // idleFor runs every main-looper task due within the next 20 ms and advances the
            // scheduler clock, so posts with a delay fire once their time is reached.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restores the interrupt flag before leaving early, so the caller can still see
                // the interruption.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Runs the main looper until the condition holds, for at most five seconds. */
    public static boolean until(BooleanSupplier condition) {
        // The condition is checked before each run(20), which is a single 20 ms pass; 250 passes
        // give at most 5 s of looper time, and a condition already true at entry runs nothing.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            run(20);
        }
        // Evaluated once more so the result reflects the state after the last pass; false means
        // the limit was reached.
        return condition.getAsBoolean();
    }

    /** Opens the app's next started screen, or returns null when the app started none of its own. */
    public static Activity next() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent;
        // Each call removes one intent from the queue; intents without a component or aimed at
        // another package are consumed here and never opened.
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && app.getPackageName().equals(intent.getComponent().getPackageName())) {
                try {
                    // asSubclass throws ClassCastException if the named class is not an Activity.
                    Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                    // setup() takes the screen through create, start, post-create, resume and
                    // visible, with the started intent so the screen sees its extras; the first
                    // match returns, and later intents stay queued for the next call.
                    return Robolectric.buildActivity(screen, intent).setup().get();
                } catch (ClassNotFoundException e) {
                    // Rethrown unchecked, so a class name the app's own intent cannot resolve
                    // fails the run.
                    throw new IllegalStateException(e);
                }
            }
        }
        // Returned when the queue held nothing from the app's package; StartApp treats this as the
        // end of the walk.
        return null;
    }

    /** The screen as a user reads it: the activity's name and its visible texts. */
    public static String screen(Activity activity) {
        // The result starts with the simple class name and a colon, for example SplashActivity:
        // [first] [second].
        StringBuilder out = new StringBuilder(activity.getClass().getSimpleName()).append(':');
        // Starts at the decor view so that texts outside the content area, such as an action bar
        // title, are collected too.
        texts(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        // isShown is false when this view or any ancestor is not VISIBLE, or when the view is not
        // attached, so a hidden subtree is skipped as a whole.
        if (!view.isShown()) {
            return;
        }
        // Buttons and EditTexts are TextViews too, so their labels and typed input appear as well;
        // empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" [").append(((TextView) view).getText()).append(']');
        }
        // Children are visited depth-first in index order, and that order is the order of the
        // brackets in the output.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
