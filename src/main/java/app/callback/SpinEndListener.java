/*
 * Runs when the spin wheel animation on SpinActivity ends. It maps the wheel segment index given
 * at construction to a reward string in spinResult. 300 ms later, on a Handler, it clears the
 * spinning flag, raises the spin counter for the current date and creates an AdManager with the
 * result.
 */
package app.callback;

import android.os.Handler;
import android.view.animation.Animation;

import com.jalvivik.kro.task.app.act.SpinActivity;

import app.ads.AdManager;
import app.ads.DialogUtils;

public class SpinEndListener implements Animation.AnimationListener {
    public final SpinActivity activity;
    /**
     * Wheel segment from 0 to 9; any other value leaves spinResult unchanged.
     */
    public final int index;

    public SpinEndListener(SpinActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The segment-to-reward order is fixed but not sequential: index 0 gives "10", index 4
        // gives "2" and index 9 gives "1".
        switch (index) {
            case 0:
                activity.spinResult = "10";
                break;
            case 1:
                activity.spinResult = "3";
                break;
            case 2:
                activity.spinResult = "6";
                break;
            case 3:
                activity.spinResult = "8";
                break;
            case 4:
                activity.spinResult = "2";
                break;
            case 5:
                activity.spinResult = "4";
                break;
            case 6:
                activity.spinResult = "7";
                break;
            case 7:
                activity.spinResult = "9";
                break;
            case 8:
                activity.spinResult = "5";
                break;
            case 9:
                activity.spinResult = "1";
                break;
        }
        // The no-argument Handler binds to the current thread's Looper, so the delayed work runs
        // on the thread that ended the animation.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.spinning = false;
                // The key joins the current date with "Spin_data_counter", so each date keeps its
                // own count; a third spin on a date raises the stored value from 2 to 3.
                activity.dataStore.setInt(DialogUtils.currentDate + "Spin_data_counter",
                        activity.dataStore.getInt(DialogUtils.currentDate + "Spin_data_counter") + 1);
                new AdManager(activity.activity, 100008, activity.spinResult);

            }
        }, 300);

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
