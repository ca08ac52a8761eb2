/*
 * Decides where the splash screen leads. Unless "recheck_login" is true, the stored name is
 * cleared. An empty name then opens LoginActivity and a non-empty one opens MainActivity, and
 * either path finishes the splash.
 */
package app.callback;

import android.content.Intent;

import com.jalvivik.kro.task.app.act.LoginActivity;
import com.jalvivik.kro.task.app.act.MainActivity;
import com.jalvivik.kro.task.app.act.SplashActivity;

public class SplashRunnable implements Runnable {
    public final SplashActivity activity;

    public SplashRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.sharedData.getBoolean("recheck_login")) {
            activity.sharedData.setString("name", "");
        }
        // A saved name survives this check only when recheck_login was set, so otherwise the user
        // always lands on login.
        if (activity.sharedData.getString("name").isEmpty()) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
            activity.finish();
        } else {
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();

        }
    }
}
