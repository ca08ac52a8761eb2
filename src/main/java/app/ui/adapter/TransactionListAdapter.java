/*
 * Shows coin history entries mixed with native banner ads. getItemViewType tells rows apart by
 * whether the element is a NativeBannerAd. onCreateViewHolder inflates the transaction or ad
 * layout to match, and onBindViewHolder fills a transaction row from a CoinHistoryItem.DataBean or
 * renders the ad through renderNativeAd. Rows have no click handling here, and the ad rendering
 * follows the same steps as in TaskListAdapter.
 */
package app.ui.adapter;

import add.skc.com.admodule.models.CoinHistoryItem;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.jalvivik.kro.task.app.R;

import databinding.LayoutTransactionListBinding;

import java.util.ArrayList;
import java.util.List;

public class TransactionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<Object> items;
    public Activity activity;

    /**
     * Row type codes returned by getItemViewType and checked in onCreateViewHolder; any type other
     * than viewTypeAd is built as a transaction row.
     */
    public int viewTypeItem = 0;
    public int viewTypeAd = 1;

    /**
     * Static because it uses no adapter state; it only keeps the binding of one transaction row.
     */
    public static class TransactionViewHolder extends RecyclerView.ViewHolder {
        public LayoutTransactionListBinding views;

        public TransactionViewHolder(@NonNull LayoutTransactionListBinding views) {
            super(views.rootView);
            this.views = views;
        }
    }

    public class NativeAdViewHolder extends RecyclerView.ViewHolder {
        public NativeAdLayout adContainer;

        public NativeAdViewHolder(@NonNull View itemView) {
            super(itemView);
            // findViewById gives null if the inflated layout lacks this ID, and renderNativeAd
            // would then throw inside the bind's try block.
            adContainer = itemView.findViewById(R.id.native_banner_ad_container);
        }
    }

    public TransactionListAdapter(Activity activity, List<Object> items) {
        this.activity = activity;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Ad rows are inflated against the parent but not attached; transaction rows are inflated
        // without a parent, and each child is checked so a missing ID fails here with a
        // NullPointerException naming it.
        if (viewType == viewTypeAd) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_facebook_native_banner, parent, false);
            return new NativeAdViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_transaction_list, null, false);

            LinearLayout titleData = view.findViewById(R.id.title_data);
            if (titleData == null) {
                throw new NullPointerException("Missing required view with ID: titleData");
            }
            TextView tvAmount = view.findViewById(R.id.tvAmount);
            if (tvAmount == null) {
                throw new NullPointerException("Missing required view with ID: tvAmount");
            }
            TextView tvDate = view.findViewById(R.id.tvDate);
            if (tvDate == null) {
                throw new NullPointerException("Missing required view with ID: tvDate");
            }
            TextView tvTitle = view.findViewById(R.id.tvTitle);
            if (tvTitle == null) {
                throw new NullPointerException("Missing required view with ID: tvTitle");
            }

            // The root is cast to LinearLayout, so the transaction row layout's root must be one.
            LayoutTransactionListBinding bind = new LayoutTransactionListBinding((LinearLayout) view,
                    titleData, tvAmount, tvDate, tvTitle);
            return new TransactionViewHolder(bind);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Two try blocks: the inner one covers ad rendering, the outer one any failure in a
        // transaction row, such as an element that is not a CoinHistoryItem.DataBean; both only
        // print the stack trace.
        try {
            if (holder instanceof TransactionViewHolder) {
                TransactionViewHolder viewHolder = (TransactionViewHolder) holder;
                // The local named items shadows the field, which is why the list is reached
                // through this.items on this line; in the ad branch below, the bare items refers
                // to the field again because the local is out of scope there.
                CoinHistoryItem.DataBean items = (CoinHistoryItem.DataBean) this.items.get(position);
                viewHolder.views.tvTitle.setText(items.getTitle());
                viewHolder.views.tvDate.setText(items.getCreatedDate());
                viewHolder.views.tvAmount.setText(items.getAmount());
            } else if (holder instanceof NativeAdViewHolder) {
                NativeAdViewHolder viewHolder = (NativeAdViewHolder) holder;
                try {
                    NativeBannerAd ad = (NativeBannerAd) items.get(position);
                    renderNativeAd(ad, viewHolder.adContainer);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Unregisters the ad first so it is not still bound to a recycled container's old views,
     * clears the container and inflates the banner layout into it. It then adds the options view
     * at index 0 of its holder, copies the ad's texts, and registers the call-to-action button as
     * the only clickable view, with the icon view for the ad's icon.
     */
    public final void renderNativeAd(NativeBannerAd nativeBannerAd, NativeAdLayout adContainer) {
        nativeBannerAd.unregisterView();

        LayoutInflater inflater = LayoutInflater.from(activity);
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.layout_native_banner, adContainer, false);
        adContainer.removeAllViews();
        adContainer.addView(adView);

        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeBannerAd, adContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the banner does not shift when
        // an ad has no call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdCallToAction);
        nativeBannerAd.registerViewForInteraction(
                adView, nativeAdIconView, clickableViews);
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on the element's class: a NativeBannerAd at any position becomes
        // an ad row, anything else a transaction row.
        if (items.get(position) instanceof NativeBannerAd) {
            return viewTypeAd;
        } else {
            return viewTypeItem;
        }
    }


}
