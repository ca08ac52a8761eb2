/*
 * Refreshes the stored settings from the server. With no network it opens NoNetworkActivity and
 * stops. Otherwise it shows a loader that cannot be cancelled and starts call 10018 with an empty
 * parameter map, handing the loader and a new SData to SettingsLoadListener.
 */
package data;

import add.skc.com.admodule.AddCall;
import add.skc.com.admodule.AndroidUtils;
import add.skc.com.admodule.SData;

import android.app.Activity;
import android.content.Intent;

import com.jalvivik.kro.task.app.act.NoNetworkActivity;

import java.util.HashMap;

import app.ads.LoadingDialog;
import app.ads.SettingsLoadListener;

/**
 * Loads the server settings (update, date, links, counters) into the stored preferences.
 */
public class AppDataManager {

    public static void refreshData(Activity activity) {
        if (!AndroidUtils.isNetworkAvailable(activity)) {
            // The current activity is not finished here, so it stays below the no-network screen.
            activity.startActivity(new Intent(activity, NoNetworkActivity.class));
            return;
        }
        // Not cancelable, so the user cannot back out while the call runs; the loader is passed to
        // the listener instead of being dismissed here.
        LoadingDialog loader = new LoadingDialog(activity, false);
        loader.showLoader();
        new AddCall().handleCall(activity, 10018, new HashMap<String, String>(), new SettingsLoadListener(loader, new SData(activity)), false);
    }
}
