/*
 * Wraps a Dialog built on the loader_dialog layout with a transparent window background. show and
 * dismiss only act when they would change something, and the other four methods are aliases for
 * these two.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.jalvivik.kro.task.app.R;

/**
 * The progress dialog every screen shows while a request or an ad is under way.
 */
public class LoadingDialog {
    public final Activity activity;
    public final Dialog dialog;

    public LoadingDialog(Activity activity, boolean cancelable) {
        this.activity = activity;
        dialog = new Dialog(activity);
        dialog.setContentView(R.layout.loader_dialog);
        dialog.setCancelable(cancelable);
        // The background is set only when the dialog has a window, so only the layout's own
        // content is visible and not the default frame.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void show() {
        // Skips a finishing activity, whose window is going away, and skips a dialog that is
        // already showing, so repeated calls do not stack.
        if (!activity.isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        // Does nothing when the dialog is not showing, so every path that ends a request can call
        // it.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Same as show(), as is showLoading(); hideLoader() and hideLoading() both call dismiss().
     */
    public void showLoader() {
        show();
    }

    public void hideLoader() {
        dismiss();
    }

    public void showLoading() {
        show();
    }

    public void hideLoading() {
        dismiss();
    }
}
