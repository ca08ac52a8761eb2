/*
 * Holder for one row of the redeem history list. It keeps title, amount, date and pending-amount
 * texts plus the root, redeemBtn and txtRedeemTitle LinearLayouts.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of layout_redeem_history_list.xml, looked up by the code that inflates the layout.
 */
public final class LayoutRedeemHistoryListBinding {
    public final LinearLayout rootView;
    public final TextView amountPending;
    public final LinearLayout redeemBtn;
    public final TextView tvAmount;
    public final TextView tvDate;
    public final TextView tvTitle;
    /**
     * txtRedeemTitle is a LinearLayout container, not a TextView, despite its prefix.
     */
    public final LinearLayout txtRedeemTitle;

    /**
     * Four TextViews and three LinearLayouts come in mixed order; a swap between two of the same
     * type compiles, so each argument must match the parameter of the same name.
     */
    public LayoutRedeemHistoryListBinding(
            LinearLayout rootView,
            TextView amountPending,
            LinearLayout redeemBtn,
            TextView tvAmount,
            TextView tvDate,
            TextView tvTitle,
            LinearLayout txtRedeemTitle) {
        this.rootView = rootView;
        this.amountPending = amountPending;
        this.redeemBtn = redeemBtn;
        this.tvAmount = tvAmount;
        this.tvDate = tvDate;
        this.tvTitle = tvTitle;
        this.txtRedeemTitle = txtRedeemTitle;
    }
}
