/*
 * Holder for eleven views of the daily bonus screen, all final and set once by the constructor. It
 * has the root and ad container, back and collect buttons, text views for the received note, the
 * amount and the congratulation, a collect-coin container, a gift icon, the spinner layout and
 * txtSpin.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of activity_daily_bonus.xml, looked up by the code that inflates the layout.
 */
public final class DailyBonusBinding {
    public final RelativeLayout rootView;
    public final LinearLayout adView;
    public final TextView alreadyReceived;
    public final ImageView backBtn;
    /**
     * btnCollectNow is an ImageView, so the clickable area is the image itself.
     */
    public final ImageView btnCollectNow;
    public final LinearLayout collectCoinView;
    public final TextView dailyAmount;
    public final ImageView giftIco;
    public final RelativeLayout spinnerLayout;
    public final TextView txtCongratulation;
    /**
     * txtSpin is an ImageView despite its prefix, so it offers no setText.
     */
    public final ImageView txtSpin;

    /**
     * Several parameters of one type sit close together (ImageViews and TextViews alternate), so a
     * swapped pair compiles; pass views by their parameter names.
     */
    public DailyBonusBinding(
            RelativeLayout rootView,
            LinearLayout adView,
            TextView alreadyReceived,
            ImageView backBtn,
            ImageView btnCollectNow,
            LinearLayout collectCoinView,
            TextView dailyAmount,
            ImageView giftIco,
            RelativeLayout spinnerLayout,
            TextView txtCongratulation,
            ImageView txtSpin) {
        this.rootView = rootView;
        this.adView = adView;
        this.alreadyReceived = alreadyReceived;
        this.backBtn = backBtn;
        this.btnCollectNow = btnCollectNow;
        this.collectCoinView = collectCoinView;
        this.dailyAmount = dailyAmount;
        this.giftIco = giftIco;
        this.spinnerLayout = spinnerLayout;
        this.txtCongratulation = txtCongratulation;
        this.txtSpin = txtSpin;
    }
}
