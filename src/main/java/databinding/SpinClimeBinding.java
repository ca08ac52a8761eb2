/*
 * Holds the views of one inflated screen as public final fields that only the constructor sets, so
 * the set of views cannot change after binding. Besides the root, ad slot and back button, it
 * exposes an alreadyReceived text, a collectCoinView container, reward, title and message texts, a
 * gift icon and an inner RelativeLayout.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of activity_spin_clime.xml, looked up by the code that inflates the layout.
 */
public final class SpinClimeBinding {
    public final RelativeLayout rootView;
    public final LinearLayout adView;
    public final TextView alreadyReceived;
    public final ImageView backNow;
    public final LinearLayout collectCoinView;
    public final TextView rewardText;
    public final ImageView giftIco;
    public final RelativeLayout spinnerLayout;
    public final TextView titleText;
    public final TextView messageText;

    /**
     * Callers must keep this exact order: rewardText before giftIco, and titleText before
     * messageText. Swapping same-typed arguments by mistake would still compile.
     */
    public SpinClimeBinding(
            RelativeLayout rootView,
            LinearLayout adView,
            TextView alreadyReceived,
            ImageView backNow,
            LinearLayout collectCoinView,
            TextView rewardText,
            ImageView giftIco,
            RelativeLayout spinnerLayout,
            TextView titleText,
            TextView messageText) {
        this.rootView = rootView;
        this.adView = adView;
        this.alreadyReceived = alreadyReceived;
        this.backNow = backNow;
        this.collectCoinView = collectCoinView;
        this.rewardText = rewardText;
        this.giftIco = giftIco;
        this.spinnerLayout = spinnerLayout;
        this.titleText = titleText;
        this.messageText = messageText;
    }
}
