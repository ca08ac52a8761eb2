/*
 * Walks through the app's start the way a user would meet it. It starts the backend replacement,
 * builds the launcher screen, then repeatedly lets the app run for 2.5 s of looper time and opens
 * the next screen it started, printing each screen's texts. The walk ends when a step starts no
 * screen of the app's own, or after ten steps.
 */
package launcher;

import android.app.Activity;

import com.jalvivik.kro.task.app.act.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start (README): Robolectric creates MyNewApplication and the launcher SplashActivity
 * against the backend replacement, lets the app run and prints each screen it reaches.
 * Run with: mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        // Called first so that app.base_url is set before SplashActivity is created.
        System.out.println("backend replacement at " + AppHost.backend().baseUrl());
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        System.out.println(AppHost.screen(screen));
        // At most ten steps, so screens that keep starting each other cannot keep the test running
        // forever.
        for (int step = 0; step < 10; step++) {
            AppHost.run(2500);
            Activity next = AppHost.next();
            if (next == null) {
                break;
            }
            screen = next;
            System.out.println(AppHost.screen(screen));
        }
    }
}
