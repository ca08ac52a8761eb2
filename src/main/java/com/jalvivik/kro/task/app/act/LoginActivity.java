package com.jalvivik.kro.task.app.act;

import add.skc.com.admodule.AddCall;
import add.skc.com.admodule.AndroidUtils;
import add.skc.com.admodule.ErrorListner;
import add.skc.com.admodule.SData;
import add.skc.com.admodule.models.RegisterItem;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import c1.d_2;

import app.callback.LoginCallback;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetApi;
import com.jalvivik.kro.task.app.R;

import databinding.LoginBinding;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;
import java.util.List;

import app.ads.ApiCallbacks;
import app.ads.LoadingDialog;
import app.ads.StatusCallback;

import y0.u_2;

public class LoginActivity extends AppCompatActivity {

    public LoginBinding binding;

    public Activity activity;
    public SData session;
    public LoadingDialog loadingDialog;
    public String referrer;
    public HashMap<String, String> params = new HashMap<>();
    public ApiCallbacks signInHelper;
    public c1.a_2 referrerClient;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = this;
        View view = getLayoutInflater().inflate(R.layout.activity_login, null, false);
        TextView googleLogin = view.findViewById(R.id.google_login);
        if (googleLogin == null) {
            throw new NullPointerException("Missing required view with ID: googleLogin");
        }
        binding = new LoginBinding((RelativeLayout) view, googleLogin);
        setContentView(binding.rootView);
        session = new SData(activity);
        loadingDialog = new LoadingDialog(activity, false);



        ///**********************************install referrer*************************************
        c1.b_2 referrerClientImpl = new c1.b_2(this);
        referrerClient = referrerClientImpl;

        c1.c_2 referrerListener = new c1.c_2() {
            @Override
            public void a(int responseCode) {
                switch (responseCode) {
                    case 0:
                        // Connection established
                        try {
                            d_2 response = referrerClient.a();

                            String referrerUrl = response.a.getString("install_referrer");
                            referrer = referrerUrl;
                            if (!response.a.getString("install_referrer").contains("utm_source")) {
                                session.setString("ReferralCode", referrer);
                            }
                            boolean googlePlayInstant = response.a.getBoolean("google_play_instant");
                            long installBeginTime = response.a.getLong("install_begin_timestamp_seconds");
                            long referrerClickTime = response.a.getLong("referrer_click_timestamp_seconds");

                        } catch (RemoteException e) {
                            e.printStackTrace();
                        } finally {
                            // Close the connection to the referrer service
                            c1.b_2 client = (c1.b_2) referrerClient;
                            client.a = 3;
                            if (client.d != null) {
                                client.b.unbindService(client.d);
                                client.d = null;
                            }
                            client.c = null;
                        }
                }
            }
        };

        // Bind to the Play Store's install referrer service
        if (referrerClientImpl.b()) {
            referrerListener.a(0);
        } else {
            int state = referrerClientImpl.a;
            if (state == 1) {
                u_2.a("InstallReferrerClient", "Client is already in the process of connecting to the service.");
                referrerListener.a(3);
            } else if (state == 3) {
                u_2.a("InstallReferrerClient",
                        "Client was already closed and can't be reused. Please create another instance.");
                referrerListener.a(3);
            } else {
                Intent serviceIntent = new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE");
                serviceIntent.setComponent(new ComponentName("com.android.vending",
                        "com.google.android.finsky.externalreferrer.GetInstallReferrerService"));
                List<ResolveInfo> services = referrerClientImpl.b.getPackageManager()
                        .queryIntentServices(serviceIntent, 0);
                if (services != null && !services.isEmpty()) {
                    ServiceInfo serviceInfo = services.get(0).serviceInfo;
                    if (serviceInfo != null) {
                        String servicePackage = serviceInfo.packageName;
                        String serviceName = serviceInfo.name;
                        if ("com.android.vending".equals(servicePackage) && serviceName != null) {
                            PackageManager packageManager = referrerClientImpl.b.getPackageManager();
                            boolean compatible;
                            try {
                                compatible = packageManager.getPackageInfo("com.android.vending",
                                        PackageManager.GET_META_DATA).versionCode >= 80837300;
                            } catch (PackageManager.NameNotFoundException e) {
                                compatible = false;
                            }
                            if (compatible) {
                                Intent bindIntent = new Intent(serviceIntent);
                                c1.b_2.b_3 connection = referrerClientImpl.new b_3(referrerListener, null);
                                referrerClientImpl.d = connection;
                                if (!referrerClientImpl.b.bindService(bindIntent, connection,
                                        Context.BIND_AUTO_CREATE)) {
                                    u_2.a("InstallReferrerClient", "Connection to service is blocked.");
                                    referrerClientImpl.a = 0;
                                    referrerListener.a(1);
                                }
                            } else {
                                u_2.a("InstallReferrerClient",
                                        "Play Store missing or incompatible. Version 8.3.73 or later required.");
                                referrerClientImpl.a = 0;
                                referrerListener.a(2);
                            }
                        } else {
                            u_2.a("InstallReferrerClient",
                                    "Play Store missing or incompatible. Version 8.3.73 or later required.");
                            referrerClientImpl.a = 0;
                            referrerListener.a(2);
                        }
                    } else {
                        referrerClientImpl.a = 0;
                        referrerListener.a(2);
                    }
                } else {
                    referrerClientImpl.a = 0;
                    referrerListener.a(2);
                }
            }
        }


        signInHelper = new ApiCallbacks(this);

        binding.googleLogin.setOnClickListener(v -> {

            if (AndroidUtils.isNetworkAvailable(activity)) {

                loadingDialog.show();

                signInHelper.googleApiClient.connect();
                Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(signInHelper.googleApiClient);
                signInHelper.activity.startActivityForResult(signInIntent, 9007);


            } else {
                startActivity(new Intent(activity, NoNetworkActivity.class));
            }
        });

        try {
            if (new SData(this).getString("isLoggedIn").isEmpty()) {
                try {
                    signInHelper.callback = new LoginCallback(this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                activity.startActivity(new Intent(activity, MainActivity.class));
                finish();
            }

        } catch (Exception e) {
            e.printStackTrace();

        }

    }



        @Override
        public void onActivityResult (int requestCode, int resultCode, Intent intent){
            super.onActivityResult(requestCode, resultCode, intent);
            if (requestCode == 9007) {
                GoogleSignInResult signInResult = Auth.GoogleSignInApi.getSignInResultFromIntent(intent);
                if (signInResult.isSuccess()) {
                    GoogleSignInAccount result = signInResult.getSignInAccount();
                    LoginActivity loginActivity = ((LoginCallback) signInHelper.callback).activity;
                    try {
                        result.getId();
                        result.getDisplayName();
                        loginActivity.session.setString("ProfileImage", String.valueOf(result.getPhotoUrl()));
                        loginActivity.params.clear();
                        loginActivity.params.put("name", result.getDisplayName());
                        loginActivity.params.put("email", result.getEmail());
                        loginActivity.params.put("social_id", result.getId());
                        new SData(loginActivity).setString("email", result.getEmail());
                        new SData(loginActivity).setString("imageurl", result.getPhotoUrl() != null ? result.getPhotoUrl().toString() : "");
                        ApiCallbacks helper = loginActivity.signInHelper;
                        Auth.GoogleSignInApi.signOut(helper.googleApiClient).setResultCallback(new StatusCallback(helper));
                        HashMap<String, String> signUpParams = loginActivity.params;
                        try {
                            SafetyNet.getClient(loginActivity).verifyWithRecaptcha(loginActivity.getString(R.string.site_key))
                                    .addOnSuccessListener(loginActivity, response -> loginActivity.onRecaptchaSuccess(signUpParams, response))
                                    .addOnFailureListener(loginActivity, exception -> loginActivity.onRecaptchaFailure(exception));
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (loginActivity.loadingDialog != null) {
                                loginActivity.loadingDialog.dismiss();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        loginActivity.loadingDialog.dismiss();
                    }
                } else {
                    Status status = signInResult.getStatus();
                    ((LoginCallback) signInHelper.callback).activity.loadingDialog.dismiss();
                    // Google Sign In failed
                    int statusCode = status.getStatusCode();
                    String statusString = status.getStatusMessage();
                }
            }
        }

        @Override
        public void onBackPressed () {
            super.onBackPressed();
            finishAffinity();
        }


//***********************************SOCIAL LOGIN***************************************************

    public void onRecaptchaFailure(Exception e) {
        try {
            if (e instanceof ApiException) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                int statusCode = ((ApiException) e).getStatusCode();
                Toast.makeText(activity, "Something Wrong. Please Try again!", Toast.LENGTH_SHORT).show();
                CommonStatusCodes.getStatusCodeString(statusCode);
            } else {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                Toast.makeText(activity, "Something Wrong. Please Try again!", Toast.LENGTH_SHORT).show();
                e.getMessage();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

// This call happen when captcha varification in Successfull.

    public void onRecaptchaSuccess(HashMap<String, String> map, SafetyNetApi.RecaptchaTokenResponse response) {
        try {
            String tokenResult = response.getTokenResult();
            if (!tokenResult.isEmpty()) {
                map.put("recaptcha", tokenResult);
                loadingDialog.show();
                registerUser(map);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

// call for create account on social login.

    public final void registerUser(HashMap<String, String> params) {
        params.put("code", session.getString("ReferralCode"));
        if (AndroidUtils.isNetworkAvailable(activity)) {
            try {
                new AddCall().handleCall(activity, 10001, params, new ErrorListner() {
                    @Override
                    public void onFailed(Object response) {
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onLoaded(Object loaderResponse) {
                        loaderResponse.toString();
                        RegisterItem registerItem = (RegisterItem) loaderResponse;
                        if (registerItem.getStatus().equals("1")) {
                            session.setString("user_id", registerItem.getData().getData().getUser_id());
                            session.setString("name", registerItem.getData().getData().getName());
                            session.setString("email", registerItem.getData().getData().getEmail());
                            session.setString("phone_number", registerItem.getData().getData().getPhone());
                            session.setString("device_token", registerItem.getData().getToken());
                            session.setString("isLoggedIn", "login");
                            session.setBoolean("recheck_login", true);
                            session.setBoolean("RatingDialog",true);
                            activity.startActivity(new Intent(activity, MainActivity.class));
                            loadingDialog.dismiss();
                            activity.finish();

                        } else {
                            loadingDialog.dismiss();
                            try {
                                AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
                                alertDialog.setMessage(registerItem.getMsg());
                                DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                };
                                alertDialog.setPositiveButton("OK", okListener);

                                AlertDialog dialog = alertDialog.create();
                                dialog.show();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }

                }, true);
            } catch (Exception e) {
                e.printStackTrace();
                loadingDialog.dismiss();
                e.getMessage();
                e.getLocalizedMessage();
            }

        } else {
            startActivity(new Intent(activity, NoNetworkActivity.class));

        }

    }


    @Override
    public void onResume() {
        super.onResume();
        u_2.a(activity);
    }
}
