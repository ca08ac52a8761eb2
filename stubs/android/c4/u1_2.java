// Stand-in for OneSignal's SDK entry point under its shrinker name (no push service here): init only records what it is given.
package c4;

import android.content.Context;

public final class u1_2 {
    /** The current init settings; read (field i) before the app replaces it, so never null. */
    public static g_2 G = new g_2();

    /** What the last a(...) call recorded. */
    public static Context context;
    public static String projectNumber;
    public static String appId;
    public static Object openedHandler;
    public static Object receivedHandler;
    public static boolean initDone;

    private u1_2() {
    }

    /** Starts a settings object holding the context in field a. */
    public static g_2 d(Context context) {
        g_2 settings = new g_2();
        settings.a = context;
        return settings;
    }

    /** Init: records the context, ids and handlers; nothing is registered or sent. */
    public static void a(Context context, String projectNumber, String appId,
                         Object openedHandler, Object receivedHandler) {
        u1_2.context = context;
        u1_2.projectNumber = projectNumber;
        u1_2.appId = appId;
        u1_2.openedHandler = openedHandler;
        u1_2.receivedHandler = receivedHandler;
        u1_2.initDone = true;
    }

    /** Init settings: a context, b opened handler, c received handler, j in-focus display. */
    public static class g_2 {
        public Context a;
        public Object b;
        public Object c;
        public boolean g;
        public boolean i;
        public s_2 j = s_2.InAppAlert;
    }

    /** How a notification shows while the app is in focus. */
    public enum s_2 {
        None,
        InAppAlert,
        Notification
    }
}
