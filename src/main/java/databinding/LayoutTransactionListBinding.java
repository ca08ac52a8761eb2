/*
 * Holder for one row of the transaction list: the root and titleData LinearLayouts plus title,
 * amount and date texts.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of layout_transaction_list.xml, looked up by the code that inflates the layout.
 */
public final class LayoutTransactionListBinding {
    public final LinearLayout rootView;
    public final LinearLayout titleData;
    public final TextView tvAmount;
    public final TextView tvDate;
    public final TextView tvTitle;

    /**
     * tvAmount, tvDate and tvTitle are adjacent TextViews, so a swapped argument compiles and
     * shows the wrong text in a row.
     */
    public LayoutTransactionListBinding(
            LinearLayout rootView,
            LinearLayout titleData,
            TextView tvAmount,
            TextView tvDate,
            TextView tvTitle) {
        this.rootView = rootView;
        this.titleData = titleData;
        this.tvAmount = tvAmount;
        this.tvDate = tvDate;
        this.tvTitle = tvTitle;
    }
}
