// Stand-in for OneSignal's SDK entry point (no push service here): init only records what it is given.
package com.onesignal;

import android.content.Context;

public final class OneSignal {
    /** The current init builder; read before the app replaces it, so never null. */
    public static Builder initBuilder = new Builder();

    /** The ids the last init(...) call recorded. */
    public static String projectNumber;
    public static String appId;

    private OneSignal() {
    }

    /** Starts an init builder holding the context. */
    public static Builder startInit(Context context) {
        Builder builder = new Builder();
        builder.context = context;
        return builder;
    }

    /** Init: records the ids; nothing is registered or sent. */
    public static void init(Context context, String projectNumber, String appId,
                            Object openedHandler, Object receivedHandler) {
        OneSignal.projectNumber = projectNumber;
        OneSignal.appId = appId;
    }

    /** Init settings. */
    public static class Builder {
        public Context context;
        public Object notificationOpenedHandler;
        public Object notificationReceivedHandler;
        public boolean unsubscribeWhenNotificationsAreDisabled;
        /** Whether displayOption passes on to the builder that replaces this one. */
        public boolean displayOptionCarryOver;
        public OSInFocusDisplayOption displayOption = OSInFocusDisplayOption.InAppAlert;
    }

    /** How a notification shows while the app is in focus. */
    public enum OSInFocusDisplayOption {
        None,
        InAppAlert,
        Notification
    }
}
