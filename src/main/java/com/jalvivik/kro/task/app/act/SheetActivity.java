/*
 * Shows the status sheet for one request, built only from Intent extras. onCreate checks that
 * every view the binding needs exists and wraps them in a SheetBinding. It then starts a banner
 * ad, copies eleven string extras into fields and puts them on the views. Two extras choose what
 * is shown rather than being displayed: status_image picks the icon and txt_click_done decides
 * whether the Done button appears. Nothing is fetched or stored, and both Done and back leave
 * through onBackPressed, so the sheet only reflects what the sending screen put into the Intent.
 */
package com.jalvivik.kro.task.app.act;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.jalvivik.kro.task.app.R;

import base.BaseActivity;

import databinding.SheetBinding;

import app.ads.BannerAdLoader;

public class SheetActivity extends BaseActivity {

    /**
     * Alias for this instance, assigned at the start of onCreate and passed to BannerAdLoader as
     * its Activity.
     */
    public Activity activity;
    /**
     * Raw Intent extras, read once in onCreate after the binding exists. Any of them is null when
     * the sender left out that key. That is harmless for the ones passed to setText, but not for
     * statusImage and clickDoneText, which are compared with equals.
     */
    public String statusCheckText, statusMessage, dateText, methodText, methodDetail, requestAmount, currentStatus, currentPaymentMethod, statusImage, totalAmountReceived, clickDoneText;
    /**
     * Stays null unless onCreate reaches the innermost branch, where every required view has been
     * found.
     */
    public SheetBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = SheetActivity.this;
        // Inflated without a parent, so the content view is attached later by setContentView. The
        // root must be a RelativeLayout because the binding constructor casts it.
        View inflate = getLayoutInflater().inflate(R.layout.activity_sheet, null, false);
        // Name of the binding field whose view lookup failed
        String missingId = "adView";
        // Each lookup first records its name in missingId and nests the next lookup in its success
        // branch. The first view not found therefore ends the chain and control falls out to the
        // throw with that name. For example, if address_detail_mode is absent, the message ends
        // with addressDetailMode.
        LinearLayout adView = inflate.findViewById(R.id.adView);
        if (adView != null) {
            missingId = "addressDetail";
            TextView addressDetail = inflate.findViewById(R.id.address_detail);
            if (addressDetail != null) {
                missingId = "addressDetailAmount";
                TextView addressDetailAmount = inflate.findViewById(R.id.address_detail_amount);
                if (addressDetailAmount != null) {
                    missingId = "addressDetailAmountTotal";
                    TextView addressDetailAmountTotal = inflate.findViewById(R.id.address_detail_amount_total);
                    if (addressDetailAmountTotal != null) {
                        missingId = "addressDetailMode";
                        TextView addressDetailMode = inflate.findViewById(R.id.address_detail_mode);
                        if (addressDetailMode != null) {
                            missingId = "backBtn";
                            ImageView backBtn = inflate.findViewById(R.id.back_btn);
                            if (backBtn != null) {
                                missingId = "bannerAds";
                                CardView bannerAds = inflate.findViewById(R.id.banner_ads);
                                if (bannerAds != null) {
                                    missingId = "bannerWallet";
                                    CardView bannerWallet = inflate.findViewById(R.id.banner_wallet);
                                    if (bannerWallet != null) {
                                        missingId = "dataStatus";
                                        TextView dataStatus = inflate.findViewById(R.id.data_status);
                                        if (dataStatus != null) {
                                            missingId = "doneBtn";
                                            TextView doneBtn = inflate.findViewById(R.id.done_btn);
                                            if (doneBtn != null) {
                                                missingId = "msgDetail";
                                                TextView msgDetail = inflate.findViewById(R.id.msg_detail);
                                                if (msgDetail != null) {
                                                    missingId = "nativeContainer";
                                                    LinearLayout nativeContainer = inflate.findViewById(R.id.nativeContainer);
                                                    if (nativeContainer != null) {
                                                        missingId = "statusImage";
                                                        ImageView statusImageView = inflate.findViewById(R.id.status_image);
                                                        if (statusImageView != null) {
                                                            missingId = "txtAmount";
                                                            TextView txtAmount = inflate.findViewById(R.id.txt_amount);
                                                            if (txtAmount != null) {
                                                                missingId = "txtAmountTotal";
                                                                TextView txtAmountTotal = inflate.findViewById(R.id.txt_amount_total);
                                                                if (txtAmountTotal != null) {
                                                                    missingId = "txtDate";
                                                                    TextView txtDate = inflate.findViewById(R.id.txt_date);
                                                                    if (txtDate != null) {
                                                                        missingId = "txtNumUpi";
                                                                        TextView txtNumUpi = inflate.findViewById(R.id.txt_num_upi);
                                                                        if (txtNumUpi != null) {
                                                                            missingId = "txtPaymentMode";
                                                                            TextView txtPaymentMode = inflate.findViewById(R.id.txt_payment_mode);
                                                                            if (txtPaymentMode != null) {
                                                                                missingId = "txtStatus";
                                                                                TextView txtStatus = inflate.findViewById(R.id.txt_status);
                                                                                if (txtStatus != null) {
                                                                                    missingId = "txtStatusCheck";
                                                                                    TextView txtStatusCheck = inflate.findViewById(R.id.txt_status_check);
                                                                                    if (txtStatusCheck != null) {
                                                                                        // Reached only when all twenty views exist. The
                                                                                        // argument order must match the SheetBinding
                                                                                        // constructor, because many neighbouring arguments
                                                                                        // share the TextView type and a swap would still
                                                                                        // compile.
                                                                                        binding = new SheetBinding((RelativeLayout) inflate, adView, addressDetail, addressDetailAmount, addressDetailAmountTotal, addressDetailMode, backBtn, bannerAds, bannerWallet, dataStatus, doneBtn, msgDetail, nativeContainer, statusImageView, txtAmount, txtAmountTotal, txtDate, txtNumUpi, txtPaymentMode, txtStatus, txtStatusCheck);
                                                                                        setContentView(binding.rootView);
                                                                                        // Started after setContentView so the ad container
                                                                                        // is already on screen. The loader instance is not
                                                                                        // kept in any field.
                                                                                        new BannerAdLoader(activity, binding.adView);
                                                                                        // Each key must match the one the sending screen
                                                                                        // used; an unmatched key yields null here.
                                                                                        statusCheckText = getIntent().getStringExtra("txt_check_status_check_sheet");
                                                                                        statusMessage = getIntent().getStringExtra("txt_status_msg");
                                                                                        dateText = getIntent().getStringExtra("txt_date_check");
                                                                                        methodText = getIntent().getStringExtra("txt_method_check");
                                                                                        methodDetail = getIntent().getStringExtra("txt_method_detail");
                                                                                        requestAmount = getIntent().getStringExtra("txt_request_amount");
                                                                                        currentStatus = getIntent().getStringExtra("txt_current_status");
                                                                                        currentPaymentMethod = getIntent().getStringExtra("txt_current_payment_method");
                                                                                        statusImage = getIntent().getStringExtra("status_image");
                                                                                        totalAmountReceived = getIntent().getStringExtra("total_amount_received");
                                                                                        clickDoneText = getIntent().getStringExtra("txt_click_done");

                                                                                        // The status_image extra is compared as a string:
                                                                                        // "2" shows ic_close and any other value shows
                                                                                        // ic_correct_a, e.g. "1" gives the tick. A missing
                                                                                        // extra makes statusImage null and this equals call
                                                                                        // throws, so the extra is required.
                                                                                        if (statusImage.equals("2")) {
                                                                                            binding.statusImage.setImageResource(R.drawable.ic_close);
                                                                                        } else {
                                                                                            binding.statusImage.setImageResource(R.drawable.ic_correct_a);
                                                                                        }

                                                                                        // The button shows only for the exact,
                                                                                        // case-sensitive text "Done". "done" or any other
                                                                                        // value hides it with GONE, so it takes no layout
                                                                                        // space. Like status_image, this extra must be
                                                                                        // present or equals throws.
                                                                                        if (clickDoneText.equals("Done")) {
                                                                                            binding.doneBtn.setVisibility(View.VISIBLE);
                                                                                        } else {
                                                                                            binding.doneBtn.setVisibility(View.GONE);
                                                                                        }

                                                                                        // The remaining extras go straight to their views,
                                                                                        // and TextView shows a null value as empty text.
                                                                                        binding.txtStatusCheck.setText(statusCheckText);
                                                                                        binding.msgDetail.setText(statusMessage);
                                                                                        binding.txtDate.setText(dateText);
                                                                                        // The method text goes into the view named
                                                                                        // txt_num_upi and its detail into address_detail.
                                                                                        binding.txtNumUpi.setText(methodText);
                                                                                        binding.addressDetail.setText(methodDetail);
                                                                                        // The GST note is only appended text, with no
                                                                                        // arithmetic: requestAmount "500" displays as "500
                                                                                        // (-20% GST)", and a missing amount shows "null
                                                                                        // (-20% GST)". The total on the line below comes
                                                                                        // from its own extra, so the two values are never
                                                                                        // checked against each other.
                                                                                        binding.addressDetailAmount.setText(requestAmount + " (-20% GST)");
                                                                                        binding.dataStatus.setText(currentStatus);
                                                                                        binding.addressDetailMode.setText(currentPaymentMethod);
                                                                                        binding.addressDetailAmountTotal.setText(totalAmountReceived);

                                                                                        // Done and back both call onBackPressed, so both
                                                                                        // behave exactly like the system back key.
                                                                                        binding.doneBtn.setOnClickListener(new View.OnClickListener() {
                                                                                            @Override
                                                                                            public void onClick(View v) {
                                                                                                onBackPressed();
                                                                                            }
                                                                                        });
                                                                                        binding.backBtn.setOnClickListener(new View.OnClickListener() {
                                                                                            @Override
                                                                                            public void onClick(View v) {
                                                                                                onBackPressed();
                                                                                            }
                                                                                        });
                                                                                        // Early return on success; the throw below is
                                                                                        // reached only when some view lookup came back null.
                                                                                        return;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message names the binding field rather than the resource ID, e.g. "Missing required
        // view with ID: txtDate".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
