/*
 * Holder for the main screen's views: the root, the ad container and seven ImageViews, six of them
 * named as buttons plus txtSpin. The root field is named root here rather than rootView.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * Views of activity_main.xml, looked up by the code that inflates the layout.
 */
public final class MainBinding {
    public final RelativeLayout root;
    public final LinearLayout adView;
    public final ImageView btnDailyBonus;
    public final ImageView btnProfile;
    public final ImageView btnReferEarn;
    public final ImageView btnSpinDaily;
    public final ImageView btnTaskKaro;
    public final ImageView btnWallet;
    /**
     * txtSpin is an ImageView, not a text view, despite its prefix.
     */
    public final ImageView txtSpin;

    /**
     * Seven ImageView parameters follow each other, so the compiler cannot catch a swap; pass them
     * in the declared order.
     */
    public MainBinding(
            RelativeLayout root,
            LinearLayout adView,
            ImageView btnDailyBonus,
            ImageView btnProfile,
            ImageView btnReferEarn,
            ImageView btnSpinDaily,
            ImageView btnTaskKaro,
            ImageView btnWallet,
            ImageView txtSpin) {
        this.root = root;
        this.adView = adView;
        this.btnDailyBonus = btnDailyBonus;
        this.btnProfile = btnProfile;
        this.btnReferEarn = btnReferEarn;
        this.btnSpinDaily = btnSpinDaily;
        this.btnTaskKaro = btnTaskKaro;
        this.btnWallet = btnWallet;
        this.txtSpin = txtSpin;
    }
}
