/*
 * Holds the views of one inflated screen as public final fields set once by the constructor. They
 * are the root, an ad slot, a back button, two CardView banners, a native container and the
 * RecyclerView taskListRecycler.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of activity_task.xml, looked up by the code that inflates the layout.
 */
public final class TaskBinding {
    public final RelativeLayout rootView;
    public final LinearLayout adView;
    public final ImageView backBtn;
    public final CardView bannerAds;
    public final CardView bannerWallet;
    public final LinearLayout nativeContainer;
    public final RecyclerView taskListRecycler;

    /**
     * Stores each view as passed; the RecyclerView still needs an adapter and a layout manager
     * from the caller before it shows any rows.
     */
    public TaskBinding(
            RelativeLayout rootView,
            LinearLayout adView,
            ImageView backBtn,
            CardView bannerAds,
            CardView bannerWallet,
            LinearLayout nativeContainer,
            RecyclerView taskListRecycler) {
        this.rootView = rootView;
        this.adView = adView;
        this.backBtn = backBtn;
        this.bannerAds = bannerAds;
        this.bannerWallet = bannerWallet;
        this.nativeContainer = nativeContainer;
        this.taskListRecycler = taskListRecycler;
    }
}
