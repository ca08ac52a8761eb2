/*
 * Parses the settings reply with Gson and copies the update info, dates, texts and counters into
 * stored preferences, hiding the loader in both the success and failure cases.
 */
package app.ads;

import add.skc.com.admodule.ErrorListner;
import add.skc.com.admodule.SData;

import com.google.gson.Gson;

import com.jalvivik.kro.task.app.model.SettingPojo;

public final class SettingsLoadListener implements ErrorListner {

    public final LoadingDialog loader;
    public final SData prefs;

    public SettingsLoadListener(LoadingDialog loader, SData prefs) {
        this.loader = loader;
        this.prefs = prefs;
    }

    @Override
    public void onFailed(Object response) {
        // Errors from hiding the loader are printed and otherwise ignored.
        try {
            loader.hideLoader();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoaded(Object response) {
        // response.toString() must be the settings JSON; a missing data or update object throws
        // before anything is stored.
        SettingPojo book = new Gson().fromJson(response.toString(), SettingPojo.class);
        loader.hideLoader();
        // parseInt needs numeric strings. A bad version throws before any value is stored, while a
        // bad redeem count leaves the earlier values stored and skips the spin counter.
        prefs.setInt("appVersion", Integer.parseInt(book.getData().getUpdate().getVersion()));
        prefs.setString("updateDescription", book.getData().getUpdate().getMessage());
        prefs.setString("appLink", book.getData().getUpdate().getLink());
        prefs.setString("Skip", book.getData().getUpdate().getSkip());
        // The date is kept both in DialogUtils.currentDate and under the CurrentDate key.
        DialogUtils.currentDate = book.getData().getDate();
        prefs.setString("CurrentDate", book.getData().getDate());
        prefs.setString("HowItWork", book.getData().getHow_it_work());
        prefs.setString("Privacy", book.getData().getPrivacy());
        prefs.setString("Mail", book.getData().getEmail());
        prefs.setInt("redeem_spin_counter", Integer.parseInt(book.getData().getRedeam_count()));
        prefs.setInt("SPin_total_counter", Integer.parseInt(book.getData().getDaily_spin_counter()));
    }
}
