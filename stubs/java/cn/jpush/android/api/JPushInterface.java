// Stand-in for JPush (a push host service that can't run here): keeps the alias and the stopped state in memory; setting an alias reaches no push server, so its callback
// gets the code ERROR_UNAVAILABLE.
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JPushInterface {
    /**
     * No push server can be reached here.
     */
    public static final int ERROR_UNAVAILABLE = -1;

    private static boolean initialized;
    private static boolean stopped;
    private static String alias;

    public static void init(Context context) {
        initialized = true;
    }

    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        JPushInterface.alias = alias;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.gotResult(ERROR_UNAVAILABLE, alias, null));
        }
    }

    public static String getAlias() {
        return alias;
    }

    public static void stopPush(Context context) {
        stopped = true;
    }

    public static void resumePush(Context context) {
        stopped = false;
    }

    public static boolean isPushStopped(Context context) {
        return stopped;
    }
}
