/*
 * Shows one app offer passed in through Intent extras and reports it to the server once the
 * offered package is on the device. onCreate inflates the layout, checks that every required view
 * exists, builds the binding, fills in title, description, amount and icon, and wires the install
 * button to open the offer link. onResume runs each time the screen returns to the foreground.
 * After the user installs the app from the link and comes back, the package lookup succeeds and
 * request 10012 is sent with the package name and amount.
 */
package com.jalvivik.kro.task.app.act;

import add.skc.com.admodule.AddCall;
import add.skc.com.admodule.SData;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.callback.AppDetailResultListener;

import com.jalvivik.kro.task.app.R;

import databinding.AppDetailBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import com.bumptech.glide.Glide;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;

import app.ads.BannerAdLoader;
import app.ads.LoadingDialog;

public class AppDetailActivity extends AppCompatActivity {
    public AppDetailBinding binding;
    public Activity activity;
    /**
     * Read from the extras in onCreate and used later by the install click listener and onResume;
     * each stays null if its extra was not supplied.
     */
    public String amount, link, packageName;
    public SData session;
    public LoadingDialog loadingDialog;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // Inflated with no parent so the layout root becomes the content view itself. Each lookup
        // below throws with the view's name when the layout lacks that id, so a broken layout
        // fails here rather than deep inside the binding.
        View view = getLayoutInflater().inflate(R.layout.activity_app_detail, null, false);
        LinearLayout adView = view.findViewById(R.id.adView);
        if (adView == null) {
            throw new NullPointerException("Missing required view with ID: adView");
        }
        LinearLayout appIco = view.findViewById(R.id.app_ico);
        if (appIco == null) {
            throw new NullPointerException("Missing required view with ID: appIco");
        }
        ImageView backBtn = view.findViewById(R.id.back_btn);
        if (backBtn == null) {
            throw new NullPointerException("Missing required view with ID: backBtn");
        }
        CardView bannerAds = view.findViewById(R.id.banner_ads);
        if (bannerAds == null) {
            throw new NullPointerException("Missing required view with ID: bannerAds");
        }
        CardView bannerWallet = view.findViewById(R.id.banner_wallet);
        if (bannerWallet == null) {
            throw new NullPointerException("Missing required view with ID: bannerWallet");
        }
        TextView btnInstall = view.findViewById(R.id.btn_install);
        if (btnInstall == null) {
            throw new NullPointerException("Missing required view with ID: btnInstall");
        }
        TextView coin = view.findViewById(R.id.coin);
        if (coin == null) {
            throw new NullPointerException("Missing required view with ID: coin");
        }
        TextView descriptionView = view.findViewById(R.id.description);
        if (descriptionView == null) {
            throw new NullPointerException("Missing required view with ID: description");
        }
        CircleImageView iconss = view.findViewById(R.id.iconss);
        if (iconss == null) {
            throw new NullPointerException("Missing required view with ID: iconss");
        }
        LinearLayout inviteBtn = view.findViewById(R.id.invite_btn);
        if (inviteBtn == null) {
            throw new NullPointerException("Missing required view with ID: inviteBtn");
        }
        LinearLayout nativeContainer = view.findViewById(R.id.nativeContainer);
        if (nativeContainer == null) {
            throw new NullPointerException("Missing required view with ID: nativeContainer");
        }
        TextView titleView = view.findViewById(R.id.title);
        if (titleView == null) {
            throw new NullPointerException("Missing required view with ID: title");
        }
        // The arguments must follow the AppDetailBinding constructor's order, and the cast
        // requires the layout root to be a RelativeLayout.
        binding = new AppDetailBinding((RelativeLayout) view, adView, appIco, backBtn, bannerAds, bannerWallet,
                btnInstall, coin, descriptionView, iconss, inviteBtn, nativeContainer, titleView);
        setContentView(binding.rootView);
        session = new SData(activity);
        loadingDialog =new LoadingDialog(activity, false);
        // The loader receives the adView container and is not kept; the constructor call alone
        // starts its work.
        new BannerAdLoader(activity, binding.adView);

        String appName = getIntent().getStringExtra("appNameOffer");
        String description = getIntent().getStringExtra("descriptionOffer");
        amount = getIntent().getStringExtra("amountOffer");
        String appIcon = getIntent().getStringExtra("app_icon");
        link = getIntent().getStringExtra("link_new");
        String video = getIntent().getStringExtra("video_offer");
        packageName = getIntent().getStringExtra("appPackage_name");


        binding.title.setText(appName);
        binding.description.setText(description);
        binding.coin.setText(amount);
        // Glide shows R.drawable.icon while loading and also when the icon URL fails, so the
        // avatar is never left blank.
        Glide.with(activity).load(appIcon).placeholder(R.drawable.icon).error(R.drawable.icon).into(binding.iconss);


        // Opens the offer link with ACTION_VIEW, so whichever installed app handles that URI takes
        // over until the user returns and onResume runs.
        binding.btnInstall.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link))));

        binding.backBtn.setOnClickListener(v -> onBackPressed());

    }

    @Override
    public void onResume() {
        super.onResume();

        // Report the offer once its app is found on the device
        PackageManager packageManager = activity.getPackageManager();
        // Starts true and is cleared only when the lookup throws NameNotFoundException; the
        // returned PackageInfo is discarded, so the call serves purely as an existence check.
        boolean installed = true;
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            installed = false;
        }

        if (installed) {
            // Shown before the request; dismissing it is left to the AppDetailResultListener built
            // on this activity.
            loadingDialog.show();
            HashMap<String, String> params = new HashMap<>();
            params.put("title", packageName);
            params.put("amount", amount);

            // Because this sits in onResume, every return to the screen while the package is
            // installed sends the request again.
            new AddCall().handleCall(activity, 10012, params, new AppDetailResultListener(AppDetailActivity.this), false);
            // Both session keys are overwritten with fixed values right after the request is
            // started.
            session.setString("app_package", "gg");
            session.setString("app_name", "hhh");

        }
    }


}
