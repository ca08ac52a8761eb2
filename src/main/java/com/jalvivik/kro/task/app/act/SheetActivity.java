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

    public Activity activity;
    public String statusCheckText, statusMessage, dateText, methodText, methodDetail, requestAmount, currentStatus, currentPaymentMethod, statusImage, totalAmountReceived, clickDoneText;
    public SheetBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = SheetActivity.this;
        View inflate = getLayoutInflater().inflate(R.layout.activity_sheet, null, false);
        // Name of the binding field whose view lookup failed
        String missingId = "adView";
        LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.adView);
        if (linearLayout != null) {
            missingId = "addressDetail";
            TextView textView = (TextView) inflate.findViewById(R.id.address_detail);
            if (textView != null) {
                missingId = "addressDetailAmount";
                TextView textView2 = (TextView) inflate.findViewById(R.id.address_detail_amount);
                if (textView2 != null) {
                    missingId = "addressDetailAmountTotal";
                    TextView textView3 = (TextView) inflate.findViewById(R.id.address_detail_amount_total);
                    if (textView3 != null) {
                        missingId = "addressDetailMode";
                        TextView textView4 = (TextView) inflate.findViewById(R.id.address_detail_mode);
                        if (textView4 != null) {
                            missingId = "backBtn";
                            ImageView imageView = (ImageView) inflate.findViewById(R.id.back_btn);
                            if (imageView != null) {
                                missingId = "bannerAds";
                                CardView cardView = (CardView) inflate.findViewById(R.id.banner_ads);
                                if (cardView != null) {
                                    missingId = "bannerWallet";
                                    CardView cardView2 = (CardView) inflate.findViewById(R.id.banner_wallet);
                                    if (cardView2 != null) {
                                        missingId = "dataStatus";
                                        TextView textView5 = (TextView) inflate.findViewById(R.id.data_status);
                                        if (textView5 != null) {
                                            missingId = "doneBtn";
                                            TextView textView6 = (TextView) inflate.findViewById(R.id.done_btn);
                                            if (textView6 != null) {
                                                missingId = "msgDetail";
                                                TextView textView7 = (TextView) inflate.findViewById(R.id.msg_detail);
                                                if (textView7 != null) {
                                                    missingId = "nativeContainer";
                                                    LinearLayout linearLayout3 = (LinearLayout) inflate.findViewById(R.id.nativeContainer);
                                                    if (linearLayout3 != null) {
                                                        missingId = "statusImage";
                                                        ImageView imageView2 = (ImageView) inflate.findViewById(R.id.status_image);
                                                        if (imageView2 != null) {
                                                            missingId = "txtAmount";
                                                            TextView textView8 = (TextView) inflate.findViewById(R.id.txt_amount);
                                                            if (textView8 != null) {
                                                                missingId = "txtAmountTotal";
                                                                TextView textView9 = (TextView) inflate.findViewById(R.id.txt_amount_total);
                                                                if (textView9 != null) {
                                                                    missingId = "txtDate";
                                                                    TextView textView10 = (TextView) inflate.findViewById(R.id.txt_date);
                                                                    if (textView10 != null) {
                                                                        missingId = "txtNumUpi";
                                                                        TextView textView11 = (TextView) inflate.findViewById(R.id.txt_num_upi);
                                                                        if (textView11 != null) {
                                                                            missingId = "txtPaymentMode";
                                                                            TextView textView12 = (TextView) inflate.findViewById(R.id.txt_payment_mode);
                                                                            if (textView12 != null) {
                                                                                missingId = "txtStatus";
                                                                                TextView textView13 = (TextView) inflate.findViewById(R.id.txt_status);
                                                                                if (textView13 != null) {
                                                                                    missingId = "txtStatusCheck";
                                                                                    TextView textView14 = (TextView) inflate.findViewById(R.id.txt_status_check);
                                                                                    if (textView14 != null) {
                                                                                        binding = new SheetBinding((RelativeLayout) inflate, linearLayout, textView, textView2, textView3, textView4, imageView, cardView, cardView2, textView5, textView6, textView7, linearLayout3, imageView2, textView8, textView9, textView10, textView11, textView12, textView13, textView14);
                                                                                        setContentView(binding.rootView);
                                                                                        LinearLayout linearLayout4 = binding.adView;
                                                                                        new BannerAdLoader(activity, linearLayout4);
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

                                                                                        if (statusImage.equals("2")) {
                                                                                            binding.statusImage.setImageResource(R.drawable.ic_close);
                                                                                        } else {
                                                                                            binding.statusImage.setImageResource(R.drawable.ic_correct_a);
                                                                                        }

                                                                                        if (clickDoneText.equals("Done")) {
                                                                                            binding.doneBtn.setVisibility(View.VISIBLE);
                                                                                        } else {
                                                                                            binding.doneBtn.setVisibility(View.GONE);
                                                                                        }

                                                                                        binding.txtStatusCheck.setText(statusCheckText);
                                                                                        binding.msgDetail.setText(statusMessage);
                                                                                        binding.txtDate.setText(dateText);
                                                                                        binding.txtNumUpi.setText(methodText);
                                                                                        binding.addressDetail.setText(methodDetail);
                                                                                        binding.addressDetailAmount.setText(requestAmount + " (-20% GST)");
                                                                                        binding.dataStatus.setText(currentStatus);
                                                                                        binding.addressDetailMode.setText(currentPaymentMethod);
                                                                                        binding.addressDetailAmountTotal.setText(totalAmountReceived);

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
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
