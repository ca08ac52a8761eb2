/*
 * Shows a mixed list of task offers and native banner ads, choosing each row's type from the
 * runtime class of its element. getItemViewType marks NativeBannerAd elements as ad rows and
 * everything else as task rows. onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder casts the element to TaskListPojo.DataBean or NativeBannerAd to fill it.
 * Tapping a task row hands the activity, the whole list and the tapped position to AdManager. Ad
 * rows are rebuilt from scratch by renderNativeAd on every bind.
 */
package app.ui.adapter;

import add.skc.com.admodule.SData;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.jalvivik.kro.task.app.R;
import com.jalvivik.kro.task.app.model.TaskListPojo;

import de.hdodenhof.circleimageview.CircleImageView;

import databinding.LayoutTaskListBinding;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class TaskListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public Activity activity;
    /**
     * Mixed list of TaskListPojo.DataBean and NativeBannerAd elements; this same reference is what
     * each task click passes to AdManager.
     */
    public ArrayList<Object> items;

    /**
     * Row type codes returned by getItemViewType and checked in onCreateViewHolder; they must
     * differ, since any type other than viewTypeAd is built as a task row.
     */
    public int viewTypeTask = 0;
    public int viewTypeAd = 1;


    public class TaskViewHolder extends RecyclerView.ViewHolder {
        public LayoutTaskListBinding views;

        public TaskViewHolder(@NonNull LayoutTaskListBinding views) {
            super(views.rootView);
            this.views = views;
            // The whole item list and getAdapterPosition() are passed to AdManager on each click.
            // The numeric argument is passed through unchanged.
            this.views.btnTask.setOnClickListener(view -> {
                new AdManager(activity, 100010, items, getAdapterPosition());
            });
        }
    }

    /**
     * Holds only the ad container; the ad's own views are inflated into it on each bind by
     * renderNativeAd.
     */
    public class AdBannerViewHolder extends RecyclerView.ViewHolder {
        public NativeAdLayout adContainer;

        public AdBannerViewHolder(@NonNull View itemView) {
            super(itemView);
            adContainer = itemView.findViewById(R.id.native_banner_ad_container);
        }
    }


    public TaskListAdapter(Activity activity, ArrayList<Object> items) {
        this.activity = activity;
        this.items = items;
        new SData(activity);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View dialogView = activity.getLayoutInflater().inflate(R.layout.loader_dialog, null);
        // Dialog content: the inflated view, no layout resource, no view spacing
        builder.setView(dialogView);
        final Dialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Ad rows are inflated against the parent for its layout params but not attached; task
        // rows are inflated without a parent, and each required child is checked so a missing ID
        // fails here with a NullPointerException naming it.
        if (viewType == viewTypeAd) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_facebook_native_banner, parent, false);
            return new AdBannerViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_task_list, null, false);

            LinearLayout btnTask = view.findViewById(R.id.btn_task);
            if (btnTask == null) {
                throw new NullPointerException("Missing required view with ID: btnTask");
            }
            TextView coin = view.findViewById(R.id.coin);
            if (coin == null) {
                throw new NullPointerException("Missing required view with ID: coin");
            }
            TextView description = view.findViewById(R.id.description);
            if (description == null) {
                throw new NullPointerException("Missing required view with ID: description");
            }
            // icon and title are looked up with IDs from the add.skc.com.admodule R class instead
            // of the app's own R.
            CircleImageView icon = view.findViewById(add.skc.com.admodule.R.id.icon);
            if (icon == null) {
                throw new NullPointerException("Missing required view with ID: icon");
            }
            TextView title = view.findViewById(add.skc.com.admodule.R.id.title);
            if (title == null) {
                throw new NullPointerException("Missing required view with ID: title");
            }

            // The root is cast to RelativeLayout, so the task row layout's root must be one; the
            // binding takes the views in this order.
            LayoutTaskListBinding bind = new LayoutTaskListBinding((RelativeLayout) view,
                    btnTask, coin, description, icon, title);
            return new TaskViewHolder(bind);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TaskViewHolder) {
            TaskViewHolder viewHolder = (TaskViewHolder) holder;
            TaskListPojo.DataBean data = (TaskListPojo.DataBean) items.get(position);

            viewHolder.views.title.setText(data.getAppName());
            viewHolder.views.description.setText(data.getDescription());
            // The amount is appended to a fixed prefix, e.g. an amount of 50 shows "Install & Get
            // 50".
            viewHolder.views.coin.setText(new StringBuilder().append("Install & Get ").append(data.getAmount()).toString());


            // Glide loads the icon from getIcon() into the circular image view, with the request
            // tied to the activity's lifecycle.
            Glide.with(activity).load(data.getIcon()).into(viewHolder.views.icon);
        } else if (holder instanceof AdBannerViewHolder) {
            AdBannerViewHolder viewHolder = (AdBannerViewHolder) holder;
            // An element in an ad row that is not a NativeBannerAd, or any failure while
            // rendering, is caught and printed, leaving the container as it was.
            try {
                NativeBannerAd ad = (NativeBannerAd) items.get(position);
                renderNativeAd(ad, viewHolder.adContainer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Detaches the ad from any views it was registered with before, since a recycled container may
     * have shown it or another ad, then replaces the container's content with a freshly inflated
     * banner layout. The options view is built for the ad and placed first in its holder, the text
     * views take the ad's strings, and only the call-to-action button is registered as clickable,
     * with the icon view passed for the ad's icon.
     */
    public final void renderNativeAd(NativeBannerAd nativeBannerAd, NativeAdLayout adContainer) {
        nativeBannerAd.unregisterView();

        LayoutInflater inflater = LayoutInflater.from(activity);
        LinearLayout adView =
                (LinearLayout) inflater.inflate(R.layout.layout_native_banner, adContainer, false);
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
        // INVISIBLE rather than GONE keeps the button's space, so the banner layout does not shift
        // between ads with and without a call to action.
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
        // The type depends only on the element's class, so inserting a NativeBannerAd anywhere in
        // items turns that position into an ad row; everything else is built as a task row.
        if (items.get(position) instanceof NativeBannerAd) {
            return viewTypeAd;
        } else {
            return viewTypeTask;
        }
    }
}
