package add.skc.com.admodule;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

public class SData {

    public Context appContext;
    public SharedPreferences prefs = null;
    public static String APP_KEY;

    @SuppressLint("DefaultLocale")
    public SData(Context c) {
        appContext = c;
        APP_KEY = appContext.getPackageName().replaceAll("\\.", "_").toLowerCase();

    }

    public void clearData(Context context) {

            SharedPreferences preferences = context.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE);
            preferences.edit().clear().apply();
    }

    public void setString(String key, String val) {

        prefs = appContext.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, val);
        editor.apply();
    }

    public void setInt(String key, int val) {

        prefs = appContext.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, val);
        editor.apply();
    }

    public void setBoolean(String key, boolean val) {

        prefs = appContext.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, val);
        editor.apply();
    }

    public String getString(String key) {
        prefs = appContext.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE);
        return prefs.getString(key, "");

    }



    public int getInt(String key) {
        prefs = appContext.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE);
        return prefs.getInt(key, 0);

    }

    public boolean getBoolean(String key) {
        prefs = appContext.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE);
        return prefs.getBoolean(key, false);

    }


    public boolean is_exist(String key) {
        prefs = appContext.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE);
        return prefs.contains(key);
    }

    public void setDouble(String key, double val) {

        prefs = appContext.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, val + "");
        editor.apply();
    }

    public Double getDouble(String key) {

        Double po = null;
        prefs = appContext.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE);
        if (prefs.getString(key, "").length() > 0) {
            po = Double.parseDouble(prefs.getString(key, ""));
        }


        return po;
    }
}
