/*
 * On process start, initializes the Audience Network ads SDK and then OneSignal push
 * notifications. OneSignal is set up by hand: a builder is configured and installed as
 * OneSignal.initBuilder. OneSignal.init then receives the project number and app id read from the
 * manifest meta-data, plus the handlers held on that builder.
 */
package com.jalvivik.kro.task.app.utils;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.BuildConfig;
import com.onesignal.OneSignal;

import app.ads.FbInitListener;

public class MyNewApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        AudienceNetworkAds.initialize(this);
        if (!AudienceNetworkAds.isInitialized(this)) {
            // BuildConfig here is imported from the ads library, so DEBUG reflects that library's
            // build, not this app's.
            if (BuildConfig.DEBUG) {
                AdSettings.turnOnSDKDebugger(this);
            }
            AudienceNetworkAds
                    .buildInitSettings(this)
                    .withInitListener(new FbInitListener())
                    .initialize();
        }


        OneSignal.Builder oneSignalInitSettings = OneSignal.startInit(this);
        oneSignalInitSettings.displayOptionCarryOver = false;
        oneSignalInitSettings.displayOption = OneSignal.OSInFocusDisplayOption.Notification;
        oneSignalInitSettings.unsubscribeWhenNotificationsAreDisabled = true;

        // If the current builder carries its display option over, that option passes into the new
        // builder before it replaces the current one.
        if (OneSignal.initBuilder.displayOptionCarryOver)
            oneSignalInitSettings.displayOption = OneSignal.initBuilder.displayOption;
        OneSignal.initBuilder = oneSignalInitSettings;

        // The builder's context is moved into a local and the builder's field cleared before init.
        Context context = oneSignalInitSettings.context;
        oneSignalInitSettings.context = null;

        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = ai.metaData;
            String projectId = bundle.getString("onesignal_google_project_number");
            String appId = bundle.getString("onesignal_app_id");

            if (projectId != null && projectId.length() > 4)
                projectId = projectId.substring(4); // drop the four-character prefix

            // Handlers come from initBuilder, which is now the builder configured above; this
            // method sets neither.
            OneSignal.init(context, projectId, appId, OneSignal.initBuilder.notificationOpenedHandler,
                    OneSignal.initBuilder.notificationReceivedHandler);

        } catch (Throwable t) {
            // Any failure, such as a null meta-data bundle, is only printed, so startup continues.
            t.printStackTrace();
        }

    }
}
