/*
 * Sends the module's numbered server requests and turns the replies into listener callbacks.
 * handleCall flattens a parameter map into one string for CallFinalApi. CallFinalApi encrypts that
 * string with a fresh session value, picks a GET or a POST by code and queues the call. The reply
 * is decoded by the same code and passed to handleResponse, which parses it with Gson, stores
 * login data in SData and calls onLoaded or onFailed. The integer code alone ties URL, decoding
 * and parsing together, so a new POST code needs an urlFor entry and a handleResponse branch, or
 * its reply is dropped.
 */
package add.skc.com.admodule;

import add.skc.com.admodule.models.CoinHistoryItem;
import add.skc.com.admodule.models.InfoItem;
import add.skc.com.admodule.models.LuckyCardPojo;
import add.skc.com.admodule.models.RegisterItem;
import add.skc.com.admodule.models.TotalCoinsItem;
import add.skc.com.admodule.models.WithdrawItem;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddCall {

    public static final String TAG = "adhh";

    /**
     * Joins the entries as key=value pairs separated by ::, in the map's own iteration order. A
     * map iterating a=1 then b=2 gives a=1::b=2, and null or empty params give an empty string.
     * Nothing is escaped, so a value containing = or :: cannot be told apart from a separator.
     */
    public void handleCall(final Activity activity, int code, Map<String, String> params,
                           final ErrorListner errorListner,
                           boolean isAds) {
        try {
            StringBuilder response;
            response = new StringBuilder();
            if (params != null && params.size() > 0) {
                for (String key : params.keySet()) {
                    if (response.length() > 0) {
                        response.append("::");
                    }
                    response.append(key + "=" + params.get(key));
                }
            }
            CallFinalApi(activity, errorListner, code, response.toString(), isAds);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Queues one request without blocking. If anything throws before enqueue, the exception is
     * only printed and listner is never called.
     */
    public void CallFinalApi(final Activity activity, final ErrorListner listner, final int code,
                             String data, boolean ad) {
        try {
            // A new random session string is drawn for every request. Both encryptions below must
            // use this same value, and the value itself travels in the session header, encrypted
            // under a separate key.
            String session = AndroidUtils.getThing();
            String encrypt = SecCheck.encrypt(data, Constants.thing1 + session);
            String d_info = SecCheck.encrypt(getDeviceInfo(activity), Constants.thing1 + session);
            HashMap<String, String> stringMap = new HashMap<>();
            stringMap.put("session", SecCheck.encrypt(session, Constants.thing).trim());
            // handleResponse saves this token after a successful 10001 or 10002 reply. Those two
            // codes are always sent without it, and every other code carries it once it is stored.
            String token = new SData(activity).getString("token");
            if (token != null && token.length() > 0) {
                if (code != 10002 && code != 10001) {
                    stringMap.put("token", token);
                }
            }
            Call<ResponseBody> call;
            // Codes 10014 and 10015 are plain GETs whose path comes from Constants through
            // ap3ply34It, and they ignore the encrypted payload and device info. Only 10015 uses
            // the secondary base URL and sends the stored app value as a query parameter.
            if (10014 == code) {
                call = AndroidUtils.callAPI(false).getDate(stringMap, AndroidUtils.ap3ply34It(Constants.URL_TODAY_DATE),
                        new HashMap<String, String>());
            } else if (10015 == code) {
                HashMap<String, String> map = new HashMap<>();
                map.put("app", new SData(activity).getString("app"));
                call = AndroidUtils.callAPI(true).getDate(stringMap, AndroidUtils.ap3ply34It(Constants.URL_ADS_ID),
                        map);
            } else {
                // Every other code becomes a form POST to the path from urlFor, with the encrypted
                // parameters in data and the encrypted device info in d_info.
                call = AndroidUtils.callAPI(false).callData(stringMap, AndroidUtils.ap3ply34It(urlFor(code)), encrypt, d_info);
            }

            // handleResponse runs inside this callback and may build AlertDialogs from activity,
            // so it relies on Retrofit delivering the callback on the main thread.
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // Retrofit gives a null body for a non-2xx status, so an HTTP error ends
                        // in onFailed with Error instead of being parsed.
                        ResponseBody body = response.body();
                        String response1 = null;
                        if (body != null) {
                            response1 = body.string();
                        }
                        if (response1 != null && response1.length() > 0) {
                            String decrypt = response1;
                            // Decoding follows the code: 10015 goes through SecCheck.decodeString,
                            // 10014 stays plain text, and all others are decrypted with
                            // Constants.thing3. If that decryption throws, the raw text goes on
                            // unchanged to Gson.
                            if (code == 10015) {
                                decrypt = SecCheck.decodeString(response1);
                            } else if (code != 10014) {
                                try {
                                    decrypt = SecCheck.decrypt(response1, Constants.thing3);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            handleResponse(AddCall.this, activity, code, decrypt, listner);
                        } else {
                            listner.onFailed("Error");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        listner.onFailed(e.getMessage() != null ? e.getMessage() : "Something Wrong!!!");
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    listner.onFailed(t.getMessage() != null ? t.getMessage() : "Something Wrong!!!");
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses one decoded reply by code and reports it through listner. A Gson failure on malformed
     * JSON, or a NullPointerException from a missing nested field, is caught at the end and
     * reported with an Error prefix. Codes not listed here produce no callback.
     */
    public static void handleResponse(AddCall addCall, final Context context, int code, String response, ErrorListner listner) {
        try {
            Gson mapper = new Gson();
            // Register (10002) and login (10001) share one pattern. Status 1 stores the token,
            // user_id, name and email, then reports the item. Any other status reports the
            // server's msg and also shows it in an OK dialog.
            if (code == 10002) {
                RegisterItem item = mapper.fromJson(response, RegisterItem.class);
                // Gson returns null for a JSON null reply, and the method then returns without
                // calling the listener.
                if (item == null)
                    return;
                if (item.getData() != null) {
                    if (item.getData().getStatus().equals("1")) {
                        SData data = new SData(context);
                        data.setString("token", item.getData().getToken());
                        data.setString("user_id", item.getData().getData().getUser_id());
                        data.setString("name", item.getData().getData().getName());
                        data.setString("email", item.getData().getData().getEmail());
                        listner.onLoaded(item);
                    } else {
                        listner.onFailed(item.getMsg());
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setMessage(item.getMsg());
                        builder.setNegativeButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.create().show();
                    }
                } else {
                    // Without a data object, the register branch shows msg in the dialog but gives
                    // the listener only the fixed Error.
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setMessage(item.getMsg());
                    builder.setNegativeButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                    listner.onFailed("Error");
                }
            } else if (code == 10001) {
                RegisterItem item = mapper.fromJson(response, RegisterItem.class);
                if (item == null)
                    return;
                if (item.getData() != null) {
                    if (item.getData().getStatus().equals("1")) {
                        SData data = new SData(context);
                        data.setString("token", item.getData().getToken());
                        data.setString("user_id", item.getData().getData().getUser_id());
                        data.setString("name", item.getData().getData().getName());
                        data.setString("email", item.getData().getData().getEmail());
                        listner.onLoaded(item);
                    } else {
                        listner.onFailed(item.getMsg());
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setMessage(item.getMsg());
                        builder.setNegativeButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.create().show();
                    }
                } else {
                    // Login reports msg to the listener before showing the dialog, so both paths
                    // report the same text.
                    listner.onFailed(item.getMsg());
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setMessage(item.getMsg());
                    builder.setNegativeButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                }
            } else if (code == 10003) {
                // Coin history counts as loaded whenever a data object is present; no status is
                // checked.
                CoinHistoryItem item = mapper.fromJson(response, CoinHistoryItem.class);
                if (item == null)
                    return;
                if (item.getData() != null) {
                    listner.onLoaded(item);
                } else {
                    listner.onFailed("");
                }
            } else if (code == 10004) {
                // Total coins and the lucky card are reported as soon as they parse. A null parse
                // gives onFailed with an empty message.
                TotalCoinsItem item = mapper.fromJson(response, TotalCoinsItem.class);
                if (item == null) {
                    listner.onFailed("");
                    return;
                }
                listner.onLoaded(item);
            } else if (code == 10023) {
                LuckyCardPojo item = mapper.fromJson(response, LuckyCardPojo.class);
                if (item == null) {
                    listner.onFailed("");
                    return;
                }
                listner.onLoaded(item);
            } else if (code == 10005) {
                // On failure, withdraw history passes the server's msg, while 10007 and 10011 pass
                // the fixed Error.
                WithdrawItem item = mapper.fromJson(response, WithdrawItem.class);
                if (item == null)
                    return;
                if (item.getData() != null) {
                    listner.onLoaded(item);
                } else {
                    listner.onFailed(item.getMsg());
                }
            } else if (code == 10007) {
                RegisterItem item = mapper.fromJson(response, RegisterItem.class);
                if (item == null)
                    return;
                if (item.getData() != null) {
                    listner.onLoaded(item);
                } else {
                    listner.onFailed("Error");
                }
            } else if (code == 10009) {
                InfoItem item = mapper.fromJson(response, InfoItem.class);
                if (item == null) {
                    listner.onFailed(item);
                    return;
                }
                listner.onLoaded(item);
            } else if (code == 10011) {
                RegisterItem item = mapper.fromJson(response, RegisterItem.class);
                if (item == null)
                    return;
                if (item.getData() != null) {
                    listner.onLoaded(item);
                } else {
                    listner.onFailed("Error");
                }
            } else if (code == 10012) {
                InfoItem item = mapper.fromJson(response, InfoItem.class);
                if (item == null) {
                    listner.onFailed(item);
                    return;
                }
                listner.onLoaded(item);
            } else if (code == 10017 || code == 10014) {
                listner.onLoaded(response);
            } else if (code == 10015) {
                // The reply is stored in SData as AD_ID, and the listener receives the fixed text
                // Success rather than the id.
                SData data = new SData(context);
                data.setString("AD_ID", response);
                response = "Success";
                listner.onLoaded(response);
            } else if (code == 10018
                    || code == 10035
                    || code == 10036
                    || code == 10025
                    || code == 10006
                    || code == 10008
                    || code == 10013) {
                listner.onLoaded(response);
            }
        } catch (Exception e) {
            e.printStackTrace();
            listner.onFailed("Error : " + e.getMessage());
        }
    }

    /**
     * Maps a request code to the byte form of its path, which CallFinalApi passes through
     * ap3ply34It. Any code without an entry gets an empty array.
     */
    public final byte[] urlFor(int code) {
        if (code == 10001) {
            return Constants.URL_LOGIN;
        } else if (code == 10002) {
            return Constants.URL_REGISTER;
        } else if (code == 10003) {
            return Constants.URL_COIN_HISTORY;
        } else if (code == 10004) {
            return Constants.URL_TOTAL_COINS;
        } else if (code == 10005) {
            return Constants.URL_WITHDRAW_HISTORY;
        } else if (code == 10006) {
            return Constants.URL_EDIT_PROFILE;
        } else if (code == 10007) {
            return Constants.URL_ADD_REFERRAL;
        } else if (code == 10008) {
            return Constants.URL_FORGOT_PASSWORD;
        } else if (code == 10009) {
            return Constants.URL_MAKE_REQUEST;
        } else if (code == 10018) {
            return Constants.URL_SETTING;
        } else if (code == 10012) {
            return Constants.URL_ADD_REWARDS;
        } else if (code == 10013) {
            return Constants.URL_REFERRAL_LIST;
        } else if (code == 10014) {
            return Constants.URL_TODAY_DATE;
        } else if (code == 10015) {
            return Constants.URL_ADS_ID;
        } else if (code == 10023) {
            return Constants.URL_LUCKY_BOX;
        } else if (code == 10025) {
            return Constants.URL_GET_APP_OFFER;
        } else if (code == 10035) {
            return Constants.URL_REDEEM_LIST;
        } else if (code == 10036) {
            return Constants.URL_DAILY_BONUS_VALUE;
        }
        return new byte[0];
    }

    /**
     * Builds the d_info text in the form name=...||model=...||imei=...||version=...||udid=....
     * Here name, model and imei are fixed strings, version is the app's versionName and udid is
     * Settings.Secure.ANDROID_ID.
     */
    public static String getDeviceInfo(Context context) {
        String model = "ModelName";
        String imei = "3481156846581195";
        String name = "Device Name";
        String version;
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = pInfo.versionName;
        } catch (Exception e) {
            version = "2.4.4";
        }
        String android_id = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        // A missing versionName yields null, and both null and empty become unknown.
        if (version == null || version.equals("")) {
            version = "unknown";
        }
        return "name=" + name + "||model=" + model + "||imei=" + imei + "||version=" + version + "||udid=" + android_id;
    }

}
