/*
 * Helpers for the request code. callAPI builds a Retrofit client for API against one of two base
 * URLs. ap3ply34It turns the stored byte constants into URL and path strings using a DES key from
 * Constants. getThing draws the random session value for each request. callAPI creates a new
 * OkHttpClient and Retrofit instance on every call, so no connection state is shared between
 * requests.
 */
package add.skc.com.admodule;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import com.google.gson.Gson;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class AndroidUtils {
    public static final String CODE = "456c";

    /**
     * HttpUrl.get throws IllegalArgumentException for text it cannot parse. The base URL must also
     * end with a slash: a path of /api/ splits into api plus an empty last segment and passes. A
     * path of /api gives only api and is rejected, because relative method paths are resolved
     * against this URL.
     */
    public static API callAPI(boolean secondryurl) throws NoSuchAlgorithmException, KeyManagementException {
        List<Converter.Factory> converterFactories = new ArrayList<>();
        String base_url;
        if (secondryurl) {
            base_url = ap3ply34It(Constants.BASE_URL_1);
        } else {
            base_url = ap3ply34It(Constants.BASE_URL);
        }


        Objects.requireNonNull(base_url, "baseUrl == null");
        HttpUrl httpUrl = HttpUrl.get(base_url);
        Objects.requireNonNull(httpUrl, "baseUrl == null");
        List<String> pathSegments = httpUrl.pathSegments();
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
        }

        Gson mapper = new Gson();
        converterFactories.add(Objects.requireNonNull(GsonConverterFactory.create(mapper), "factory == null"));

        if (httpUrl == null) {
            throw new IllegalStateException("Base URL required.");
        }

        OkHttpClient client = new OkHttpClient();

        // Retrofit posts the callbacks to the main thread, as on a device.
        Retrofit.Builder builder = new Retrofit.Builder().client(client).baseUrl(httpUrl);
        for (Converter.Factory factory : converterFactories) {
            builder.addConverterFactory(factory);
        }
        Retrofit retrofit = builder.build();

        // Walks API and all its superinterfaces breadth-first, and rejects any that declares type
        // parameters before Retrofit builds the proxy.
        Class<API> service = API.class;
        if (!service.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        final ArrayDeque<Class<?>> check = new ArrayDeque<>(1);
        check.add(service);
        while (!check.isEmpty()) {
            final Class<?> c = check.removeFirst();
            if (c.getTypeParameters().length != 0) {
                final StringBuilder message = new StringBuilder("Type parameters are unsupported on ").append(c.getName());
                if (c != service) {
                    message.append(" which is an interface of ").append(service.getName());
                }
                throw new IllegalArgumentException(message.toString());
            }
            Collections.addAll(check, c.getInterfaces());
        }
        return retrofit.create(service);
    }


    /**
     * Reads the bytes as UTF-8 Base64 text, decodes them, DES-decrypts them with a key built from
     * Constants.thing2 and returns the result. Any failure, such as bad Base64, a key shorter than
     * eight bytes or a padding error, returns the UTF-8 text itself, so a plain-text constant
     * passes through unchanged.
     */
    public static String ap3ply34It(byte[] enUrl) {
        String converted = new String(enUrl, StandardCharsets.UTF_8);
        try {
            DESKeySpec keySpec = new DESKeySpec(Constants.thing2.getBytes(StandardCharsets.UTF_8));
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey key = keyFactory.generateSecret(keySpec);
            byte[] clearText = Base64.decode(converted, Base64.DEFAULT);
            // Decrypt the value with the key.
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] res = cipher.doFinal(clearText);
            // This conversion uses the platform default charset, unlike the explicit UTF-8 used
            // for the input.
            String textText = new String(res);
            return textText;
        } catch (Exception e) {
            return converted;
        }
    }

    /**
     * Five characters drawn from 36 give 36^5 = 60,466,176 possible values. A new SecureRandom is
     * created on each call.
     */
    public static String getThing() {
        String alphabet = "abcdefghijklmnopqrstuvwxyz0123456789";
        try {
            char[] thing = alphabet.toCharArray();
            StringBuilder builder = new StringBuilder();
            SecureRandom random = new SecureRandom();
            for (int i = 0; i < 5; i++) {
                char c = thing[random.nextInt(thing.length)];
                builder.append(c);
            }
            String thang = builder.toString();
            return thang;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * True only when an active network exists and reports itself connected. getActiveNetworkInfo
     * needs the network-state permission.
     */
    public static boolean isNetworkAvailable(Activity activity) {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

}
