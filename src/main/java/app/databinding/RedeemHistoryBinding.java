/*
 * Plain holder for the redeem history root and its RecyclerView; both are final and set once by
 * the constructor.
 */
package app.databinding;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of fragment_redeem_history.xml, looked up by the code that inflates the layout.
 */
public final class RedeemHistoryBinding {
    public final RelativeLayout rootView;
    /**
     * The list view whose adapter and decorations are set by the screen using this holder.
     */
    public final RecyclerView recyclerView;

    public RedeemHistoryBinding(RelativeLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }
}
