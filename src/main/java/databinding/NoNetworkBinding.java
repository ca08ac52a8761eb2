/*
 * Holder for the no-network screen. It has a LinearLayout root, the alreadyReceived, tryAgain and
 * txtCongratulation texts, a collectCoinView container, a gift icon, the spinner RelativeLayout
 * and the txtSpin image.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of activity_no_network.xml, looked up by the code that inflates the layout.
 */
public final class NoNetworkBinding {
    public final LinearLayout root;
    public final TextView alreadyReceived;
    public final LinearLayout collectCoinView;
    public final ImageView giftIco;
    public final RelativeLayout spinnerLayout;
    public final TextView tryAgain;
    public final TextView txtCongratulation;
    /**
     * txtSpin is an ImageView, not a text view.
     */
    public final ImageView txtSpin;

    /**
     * Shares several view names with DailyBonusBinding but has a LinearLayout root and no ad or
     * back views, so the two holders cannot be used in place of each other.
     */
    public NoNetworkBinding(
            LinearLayout root,
            TextView alreadyReceived,
            LinearLayout collectCoinView,
            ImageView giftIco,
            RelativeLayout spinnerLayout,
            TextView tryAgain,
            TextView txtCongratulation,
            ImageView txtSpin) {
        this.root = root;
        this.alreadyReceived = alreadyReceived;
        this.collectCoinView = collectCoinView;
        this.giftIco = giftIco;
        this.spinnerLayout = spinnerLayout;
        this.tryAgain = tryAgain;
        this.txtCongratulation = txtCongratulation;
        this.txtSpin = txtSpin;
    }
}
