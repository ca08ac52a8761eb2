/*
 * Signs the user in with Google, checks them with reCAPTCHA through SafetyNet and registers the
 * account on the server. onCreate reads the Play install referrer into the session as a referral
 * code, and wires the Google button to launch the sign-in intent with request code 9007. If the
 * session already marks the user logged in, it goes straight to MainActivity. onActivityResult
 * copies the account into params and the session, signs out of the Google client and requests a
 * reCAPTCHA token. onRecaptchaSuccess adds the token and calls registerUser, which sends request
 * 10001; on status "1" it stores the user fields and opens MainActivity. The loading dialog shown
 * on click is dismissed on the failure paths.
 */
package com.jalvivik.kro.task.app.act;

import add.skc.com.admodule.AddCall;
import add.skc.com.admodule.AndroidUtils;
import add.skc.com.admodule.ErrorListner;
import add.skc.com.admodule.SData;
import add.skc.com.admodule.models.RegisterItem;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import app.callback.LoginCallback;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetApi;
import com.jalvivik.kro.task.app.R;

import databinding.LoginBinding;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;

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
    /**
     * One shared map of sign-up fields: onActivityResult clears and refills it for each sign-in
     * result, and registerUser later adds "recaptcha" and "code".
     */
    public HashMap<String, String> params = new HashMap<>();
    /**
     * Holds the Google API client, the activity that launches sign-in, and the callback that
     * onActivityResult casts back to LoginCallback.
     */
    public ApiCallbacks signInHelper;
    public InstallReferrerClient referrerClient;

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
        referrerClient = InstallReferrerClient.newBuilder(this).build();

        InstallReferrerStateListener referrerListener = new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                switch (responseCode) {
                    case InstallReferrerClient.InstallReferrerResponse.OK:
                        // Connection established
                        try {
                            // Only the OK response code reads the referrer; any other setup result
                            // falls through the switch and stores no referral code.
                            ReferrerDetails response = referrerClient.getInstallReferrer();

                            referrer = response.getInstallReferrer();
                            // Referrer strings containing "utm_source" are skipped. For example,
                            // "utm_source=x" is not saved, while a plain "ABC123" is stored as
                            // ReferralCode for registerUser to send.
                            if (!referrer.contains("utm_source")) {
                                session.setString("ReferralCode", referrer);
                            }
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        } finally {
                            // Close the connection to the referrer service
                            referrerClient.endConnection();
                        }
                }
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
            }
        };

        // Bind to the Play Store's install referrer service
        referrerClient.startConnection(referrerListener);


        // Created before the click listener and the login check, since both read it.
        signInHelper = new ApiCallbacks(this);

        binding.googleLogin.setOnClickListener(v -> {

            if (AndroidUtils.isNetworkAvailable(activity)) {

                loadingDialog.show();

                // The client is connected and then used to build the sign-in intent. The result
                // comes back to onActivityResult with request code 9007.
                signInHelper.googleApiClient.connect();
                Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(signInHelper.googleApiClient);
                signInHelper.activity.startActivityForResult(signInIntent, 9007);


            } else {
                startActivity(new Intent(activity, NoNetworkActivity.class));
            }
        });

        try {
            // An empty "isLoggedIn" means no completed registration, so the callback is attached
            // for the sign-in flow. registerUser sets that key to "login", so later starts skip
            // straight to MainActivity and finish this screen.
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
                // Only results for request 9007 are handled; any other request code is passed to
                // super and otherwise ignored.
                GoogleSignInResult signInResult = Auth.GoogleSignInApi.getSignInResultFromIntent(intent);
                if (signInResult.isSuccess()) {
                    GoogleSignInAccount result = signInResult.getSignInAccount();
                    // Every field below is set on the LoginActivity held by the callback, not
                    // through this; the callback is only attached when the user was not yet logged
                    // in.
                    LoginActivity loginActivity = ((LoginCallback) signInHelper.callback).activity;
                    try {
                        // String.valueOf stores a missing photo URL as the text "null", whereas
                        // "imageurl" below stores an empty string in that case.
                        loginActivity.session.setString("ProfileImage", String.valueOf(result.getPhotoUrl()));
                        // Clearing first keeps fields from an earlier sign-in attempt out of this
                        // request.
                        loginActivity.params.clear();
                        loginActivity.params.put("name", result.getDisplayName());
                        loginActivity.params.put("email", result.getEmail());
                        loginActivity.params.put("social_id", result.getId());
                        new SData(loginActivity).setString("email", result.getEmail());
                        new SData(loginActivity).setString("imageurl", result.getPhotoUrl() != null ? result.getPhotoUrl().toString() : "");
                        ApiCallbacks helper = loginActivity.signInHelper;
                        // The account data is already copied into params, so signing out of the
                        // Google client here does not affect the registration that follows.
                        Auth.GoogleSignInApi.signOut(helper.googleApiClient).setResultCallback(new StatusCallback(helper));
                        // This is the same map object as loginActivity.params, not a copy; the
                        // reCAPTCHA success path adds its token to it.
                        HashMap<String, String> signUpParams = loginActivity.params;
                        try {
                            // The token is requested with the site_key string resource. The
                            // success and failure listeners are scoped to loginActivity, so they
                            // are dropped once that activity stops.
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
                    ((LoginCallback) signInHelper.callback).activity.loadingDialog.dismiss();
                    // Google Sign In failed
                }
            }
        }

        @Override
        public void onBackPressed () {
            super.onBackPressed();
            // finishAffinity closes every activity in this task, so Back from the login screen
            // leaves the app instead of revealing an earlier screen.
            finishAffinity();
        }


//***********************************SOCIAL LOGIN***************************************************

    public void onRecaptchaFailure(Exception e) {
        // Both branches dismiss the dialog and show the same toast, so the exception type does not
        // change what the user sees.
        try {
            if (e instanceof ApiException) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                Toast.makeText(activity, "Something Wrong. Please Try again!", Toast.LENGTH_SHORT).show();
            } else {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                Toast.makeText(activity, "Something Wrong. Please Try again!", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

// This call happen when captcha varification in Successfull.

    public void onRecaptchaSuccess(HashMap<String, String> map, SafetyNetApi.RecaptchaTokenResponse response) {
        try {
            String tokenResult = response.getTokenResult();
            // Only a non-empty token continues to registration, after being added to the shared
            // map under "recaptcha".
            if (!tokenResult.isEmpty()) {
                map.put("recaptcha", tokenResult);
                // The dialog may still be showing from the button tap; it is shown again before
                // the network request.
                loadingDialog.show();
                registerUser(map);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

// call for create account on social login.

    public final void registerUser(HashMap<String, String> params) {
        // Sends the referral code saved by the install-referrer listener; it is present only if
        // that listener stored one before this call.
        params.put("code", session.getString("ReferralCode"));
        if (AndroidUtils.isNetworkAvailable(activity)) {
            try {
                // Request 10001 uses the module's call path, and onLoaded casts the response
                // straight to RegisterItem instead of parsing JSON.
                new AddCall().handleCall(activity, 10001, params, new ErrorListner() {
                    @Override
                    public void onFailed(Object response) {
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onLoaded(Object loaderResponse) {
                        RegisterItem registerItem = (RegisterItem) loaderResponse;
                        // Status "1" stores the user fields and sets "isLoggedIn" to "login", the
                        // key onCreate checks on later launches.
                        if (registerItem.getStatus().equals("1")) {
                            session.setString("user_id", registerItem.getData().getData().getUser_id());
                            session.setString("name", registerItem.getData().getData().getName());
                            session.setString("email", registerItem.getData().getData().getEmail());
                            session.setString("phone_number", registerItem.getData().getData().getPhone());
                            session.setString("device_token", registerItem.getData().getToken());
                            session.setString("isLoggedIn", "login");
                            session.setBoolean("recheck_login", true);
                            session.setBoolean("RatingDialog",true);
                            // The activity finishes after opening MainActivity, so Back does not
                            // return to login.
                            activity.startActivity(new Intent(activity, MainActivity.class));
                            loadingDialog.dismiss();
                            activity.finish();

                        } else {
                            // Any other status dismisses the loading dialog and shows the server's
                            // message in an alert with a single OK button that closes it.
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
