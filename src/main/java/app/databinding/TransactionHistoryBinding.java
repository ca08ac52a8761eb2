/*
 * Plain holder for the transaction history root and its RecyclerView; both fields are final and
 * set only by the constructor.
 */
package app.databinding;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of fragment_transaction_history.xml, looked up by the code that inflates the layout.
 */
public final class TransactionHistoryBinding {
    public final RelativeLayout rootView;
    /**
     * The list view of the screen; it is stored as passed in, without checks.
     */
    public final RecyclerView recyclerView;

    public TransactionHistoryBinding(RelativeLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }
}
