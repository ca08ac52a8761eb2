/*
 * Bundles the views of one inflated screen into an immutable holder, so callers reach each view
 * through a typed public final field instead of repeated lookups. The constructor is the only
 * place the fields are set. The code that inflates the layout finds each view and passes it in the
 * declared parameter order, which matches the field order. The fields cover the root container,
 * two LinearLayout ad slots, two CardView banners, a status image with its status texts, and texts
 * for amount, total, date, payment mode and txtNumUpi.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Views of activity_sheet.xml, looked up by the code that inflates the layout.
 */
public final class SheetBinding {
    /**
     * Root container of the layout; the remaining fields are views that the inflating code looked
     * up under it.
     */
    public final RelativeLayout rootView;
    public final LinearLayout adView;
    public final TextView addressDetail;
    public final TextView addressDetailAmount;
    public final TextView addressDetailAmountTotal;
    public final TextView addressDetailMode;
    public final ImageView backBtn;
    public final CardView bannerAds;
    public final CardView bannerWallet;
    public final TextView dataStatus;
    public final TextView doneBtn;
    public final TextView msgDetail;
    public final LinearLayout nativeContainer;
    public final ImageView statusImage;
    public final TextView txtAmount;
    public final TextView txtAmountTotal;
    public final TextView txtDate;
    public final TextView txtNumUpi;
    public final TextView txtPaymentMode;
    public final TextView txtStatus;
    public final TextView txtStatusCheck;

    /**
     * Stores each argument as given, with no null check; a null passed here stays null in the
     * public field and fails only when a caller uses it.
     */
    public SheetBinding(
            RelativeLayout rootView,
            LinearLayout adView,
            TextView addressDetail,
            TextView addressDetailAmount,
            TextView addressDetailAmountTotal,
            TextView addressDetailMode,
            ImageView backBtn,
            CardView bannerAds,
            CardView bannerWallet,
            TextView dataStatus,
            TextView doneBtn,
            TextView msgDetail,
            LinearLayout nativeContainer,
            ImageView statusImage,
            TextView txtAmount,
            TextView txtAmountTotal,
            TextView txtDate,
            TextView txtNumUpi,
            TextView txtPaymentMode,
            TextView txtStatus,
            TextView txtStatusCheck) {
        this.rootView = rootView;
        this.adView = adView;
        this.addressDetail = addressDetail;
        this.addressDetailAmount = addressDetailAmount;
        this.addressDetailAmountTotal = addressDetailAmountTotal;
        this.addressDetailMode = addressDetailMode;
        this.backBtn = backBtn;
        this.bannerAds = bannerAds;
        this.bannerWallet = bannerWallet;
        this.dataStatus = dataStatus;
        this.doneBtn = doneBtn;
        this.msgDetail = msgDetail;
        this.nativeContainer = nativeContainer;
        this.statusImage = statusImage;
        this.txtAmount = txtAmount;
        this.txtAmountTotal = txtAmountTotal;
        this.txtDate = txtDate;
        this.txtNumUpi = txtNumUpi;
        this.txtPaymentMode = txtPaymentMode;
        this.txtStatus = txtStatus;
        this.txtStatusCheck = txtStatusCheck;
    }
}
