/*
 * Shows the stored user profile and a menu of outside links. onCreate inflates activity_profile,
 * checks every required view, builds a ProfileBinding, reads the image, name and email from SData,
 * starts a banner and sends seven menu rows to onClick. For web pages, onClick first tries one
 * named browser package and falls back to any handler. It also opens the store listing, composes
 * an email, or on logout clears SData and moves to LoginActivity. Several links use a value stored
 * in SData when it is non-empty and a resource or fixed default otherwise.
 */
package com.jalvivik.kro.task.app.act;

import add.skc.com.admodule.SData;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import com.bumptech.glide.Glide;
import com.jalvivik.kro.task.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

import base.BaseActivity;

import databinding.ProfileBinding;

import app.ads.BannerAdLoader;

public class ProfileActivity extends BaseActivity implements View.OnClickListener {

    public ProfileBinding binding;
    public Activity activity;
    /**
     * Created in onCreate before any listener is registered, so onClick can always read from it.
     */
    public SData userData;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity=this;

        // inflate layout and bind views, failing on any missing view
        View view = getLayoutInflater().inflate(R.layout.activity_profile, null, false);
        LinearLayout adView = view.findViewById(R.id.adView);
        if (adView == null) {
            throw new NullPointerException("Missing required view with ID: adView");
        }
        ImageView backBtn = view.findViewById(R.id.back_btn);
        if (backBtn == null) {
            throw new NullPointerException("Missing required view with ID: backBtn");
        }
        CardView bannerProfile = view.findViewById(R.id.banner_profile);
        if (bannerProfile == null) {
            throw new NullPointerException("Missing required view with ID: bannerProfile");
        }
        RelativeLayout btnFeedBack = view.findViewById(R.id.btn_feedBack);
        if (btnFeedBack == null) {
            throw new NullPointerException("Missing required view with ID: btnFeedBack");
        }
        RelativeLayout btnHowItWork = view.findViewById(R.id.btn_how_it_work);
        if (btnHowItWork == null) {
            throw new NullPointerException("Missing required view with ID: btnHowItWork");
        }
        RelativeLayout btnLogout = view.findViewById(R.id.btn_logout);
        if (btnLogout == null) {
            throw new NullPointerException("Missing required view with ID: btnLogout");
        }
        RelativeLayout btnPrivacyPolicy = view.findViewById(R.id.btn_privacy_policy);
        if (btnPrivacyPolicy == null) {
            throw new NullPointerException("Missing required view with ID: btnPrivacyPolicy");
        }
        RelativeLayout btnRateUs = view.findViewById(R.id.btn_rate_us);
        if (btnRateUs == null) {
            throw new NullPointerException("Missing required view with ID: btnRateUs");
        }
        RelativeLayout btnTermsCondition = view.findViewById(R.id.btn_terms_condition);
        if (btnTermsCondition == null) {
            throw new NullPointerException("Missing required view with ID: btnTermsCondition");
        }
        RelativeLayout btnUpdate = view.findViewById(R.id.btn_update);
        if (btnUpdate == null) {
            throw new NullPointerException("Missing required view with ID: btnUpdate");
        }
        NestedScrollView mainPager = view.findViewById(R.id.main_pager);
        if (mainPager == null) {
            throw new NullPointerException("Missing required view with ID: mainPager");
        }
        ImageView p1 = view.findViewById(R.id.p1);
        if (p1 == null) {
            throw new NullPointerException("Missing required view with ID: p1");
        }
        ImageView p11 = view.findViewById(R.id.p11);
        if (p11 == null) {
            throw new NullPointerException("Missing required view with ID: p11");
        }
        ImageView p12 = view.findViewById(R.id.p12);
        if (p12 == null) {
            throw new NullPointerException("Missing required view with ID: p12");
        }
        ImageView p13 = view.findViewById(R.id.p13);
        if (p13 == null) {
            throw new NullPointerException("Missing required view with ID: p13");
        }
        ImageView p15 = view.findViewById(R.id.p15);
        if (p15 == null) {
            throw new NullPointerException("Missing required view with ID: p15");
        }
        ImageView p16 = view.findViewById(R.id.p16);
        if (p16 == null) {
            throw new NullPointerException("Missing required view with ID: p16");
        }
        ImageView p18 = view.findViewById(R.id.p18);
        if (p18 == null) {
            throw new NullPointerException("Missing required view with ID: p18");
        }
        ImageView p2 = view.findViewById(R.id.p2);
        if (p2 == null) {
            throw new NullPointerException("Missing required view with ID: p2");
        }
        ImageView p24 = view.findViewById(R.id.p24);
        if (p24 == null) {
            throw new NullPointerException("Missing required view with ID: p24");
        }
        ImageView p3 = view.findViewById(R.id.p3);
        if (p3 == null) {
            throw new NullPointerException("Missing required view with ID: p3");
        }
        ImageView p4 = view.findViewById(R.id.p4);
        if (p4 == null) {
            throw new NullPointerException("Missing required view with ID: p4");
        }
        ImageView p5 = view.findViewById(R.id.p5);
        if (p5 == null) {
            throw new NullPointerException("Missing required view with ID: p5");
        }
        ImageView p6 = view.findViewById(R.id.p6);
        if (p6 == null) {
            throw new NullPointerException("Missing required view with ID: p6");
        }
        ImageView p8 = view.findViewById(R.id.p8);
        if (p8 == null) {
            throw new NullPointerException("Missing required view with ID: p8");
        }
        CircleImageView profileImg = view.findViewById(R.id.profile_img);
        if (profileImg == null) {
            throw new NullPointerException("Missing required view with ID: profileImg");
        }
        TextView txtUserEmail = view.findViewById(R.id.txt_user_email);
        if (txtUserEmail == null) {
            throw new NullPointerException("Missing required view with ID: txtUserEmail");
        }
        TextView txtUserName = view.findViewById(R.id.txt_user_name);
        if (txtUserName == null) {
            throw new NullPointerException("Missing required view with ID: txtUserName");
        }
        // The cast assumes the root of activity_profile is a RelativeLayout.
        binding = new ProfileBinding((RelativeLayout) view, adView, backBtn, bannerProfile, btnFeedBack,
                btnHowItWork, btnLogout, btnPrivacyPolicy, btnRateUs, btnTermsCondition, btnUpdate, mainPager,
                p1, p11, p12, p13, p15, p16, p18, p2, p24, p3, p4, p5, p6, p8, profileImg, txtUserEmail,
                txtUserName);
        setContentView(binding.root);

        // This instance supplies the image address, name and email below; the placeholder drawable
        // is shown while Glide loads the image.
        userData = new SData(activity);

        //banner Ad
        new BannerAdLoader(activity, binding.adView);

        // backBtn
        binding.backBtn.setOnClickListener(v -> onBackPressed());

        // profile setup
        Glide.with(activity).load(userData.getString("ProfileImage"))
                .placeholder(R.drawable.profile_ico)
                .into(binding.profileImg);
        // Name and email are displayed exactly as stored, with no fallback text.
        binding.txtUserName.setText(userData.getString("name"));
        binding.txtUserEmail.setText(userData.getString("email"));

        // clickListener
        binding.btnHowItWork.setOnClickListener(this);
        binding.btnLogout.setOnClickListener(this);
        binding.btnPrivacyPolicy.setOnClickListener(this);
        binding.btnTermsCondition.setOnClickListener(this);
        binding.btnRateUs.setOnClickListener(this);
        binding.btnFeedBack.setOnClickListener(this);
        // Only these seven rows are wired; the p-prefixed images, bannerProfile and mainPager get
        // no listeners.
        binding.btnUpdate.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_privacy_policy:
                // Example: an empty stored "Privacy" value selects the privacy string resource,
                // while any other value is used as the address.
                String privacy = userData.getString("Privacy").equals("") ?
                        getResources().getString(R.string.privacy) : userData.getString("Privacy");
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(privacy));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Restricting the intent to one browser package makes startActivity throw
                // ActivityNotFoundException when that package is absent; the catch clears the
                // package and retries, letting any app that handles the address open it.
                intent.setPackage("com.android.chrome");
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    intent.setPackage(null);
                    startActivity(intent);
                }
                break;
            case R.id.btn_terms_condition:
                // Unlike the other links, the terms address always comes from the string resource,
                // with no stored override.
                String link = getResources().getString(R.string.termsAndCondition);
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setPackage("com.android.chrome");
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    intent.setPackage(null);
                    startActivity(intent);
                }
                break;
            case R.id.btn_rate_us:
            // Both rows open the store listing for this app's own package name; any exception is
            // printed and the tap otherwise does nothing.
            case R.id.btn_update:
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.btn_feedBack:
                // Both branches yield the stored value, so an empty "Mail" produces a mailto URI
                // with no recipient.
                String mail = userData.getString("Mail").equals("") ?
                        "" : userData.getString("Mail");
                try {
                    Intent email = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + mail));
                    // The chooser makes the user pick a mail app on each tap, titled with the
                    // literal text given here.
                    startActivity(Intent.createChooser(email, "Chooser Title"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.btn_how_it_work:
                // An empty stored "HowItWork" value falls back to a fixed web address, which then
                // follows the same browser-then-any-handler fallback.
                String HowItWork = userData.getString("HowItWork").equals("") ?
                        "https://www.google.com" :
                        userData.getString("HowItWork");
                Intent intentHowItWork = new Intent(Intent.ACTION_VIEW, Uri.parse(HowItWork));
                intentHowItWork.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intentHowItWork.setPackage("com.android.chrome");
                try {
                    startActivity(intentHowItWork);
                } catch (ActivityNotFoundException ex) {
                    intentHowItWork.setPackage(null);
                    startActivity(intentHowItWork);
                }
                break;
            case R.id.btn_logout:
                try {
                    // The data is cleared before LoginActivity starts, and finish removes this
                    // screen so Back cannot return to it; if clearData throws, no navigation
                    // happens and the error is only printed.
                    userData.clearData(activity);
                    startActivity(new Intent(activity, LoginActivity.class));
                    activity.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
