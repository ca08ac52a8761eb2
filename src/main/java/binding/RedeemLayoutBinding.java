/*
 * Holder for fifteen views of the redeem screen. It has a RelativeLayout root, ad containers and
 * two CardView banners, a back button, two tab groups (each a button LinearLayout, a line View and
 * a TextView label), the address and amount fields and the redeemNow text. The fields are final
 * and set only by the constructor.
 */
package binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Views of activity_redeem.xml, looked up by the code that inflates the layout.
 */
public final class RedeemLayoutBinding {
    public final RelativeLayout rootView;
    public final LinearLayout adView;
    public final ImageView backBtn;
    public final CardView bannerAds;
    public final CardView bannerWallet;
    public final LinearLayout btnPaytm;
    public final LinearLayout btnUpi;
    /**
     * Typed as plain View, so any view class in the layout fits these two lines.
     */
    public final View linePaytm;
    public final View lineUpi;
    public final LinearLayout nativeContainer;
    public final TextView redeemNow;
    /**
     * Both inputs are EditTexts; reading them gives raw user input, and this class checks nothing.
     */
    public final EditText redeemWalletAddress;
    public final EditText txtAmount;
    public final TextView txtPaytm;
    public final TextView txtUpi;

    /**
     * Several neighbouring parameters share a type (three LinearLayouts, two CardViews, two
     * EditTexts), so swapped arguments still compile; pass each view to the parameter of the same
     * name. Values are stored as given, with no null checks.
     */
    public RedeemLayoutBinding(
            RelativeLayout rootView,
            LinearLayout adView,
            ImageView backBtn,
            CardView bannerAds,
            CardView bannerWallet,
            LinearLayout btnPaytm,
            LinearLayout btnUpi,
            View linePaytm,
            View lineUpi,
            LinearLayout nativeContainer,
            TextView redeemNow,
            EditText redeemWalletAddress,
            EditText txtAmount,
            TextView txtPaytm,
            TextView txtUpi) {
        this.rootView = rootView;
        this.adView = adView;
        this.backBtn = backBtn;
        this.bannerAds = bannerAds;
        this.bannerWallet = bannerWallet;
        this.btnPaytm = btnPaytm;
        this.btnUpi = btnUpi;
        this.linePaytm = linePaytm;
        this.lineUpi = lineUpi;
        this.nativeContainer = nativeContainer;
        this.redeemNow = redeemNow;
        this.redeemWalletAddress = redeemWalletAddress;
        this.txtAmount = txtAmount;
        this.txtPaytm = txtPaytm;
        this.txtUpi = txtUpi;
    }
}
