// Stand-in for net.qiujuer.genius:kit-handler (not served by any registry): only the members this app calls.
package net.qiujuer.genius.kit.handler;

import android.os.Handler;
import android.os.Looper;

import net.qiujuer.genius.kit.handler.runable.Action;

public final class Run {
    private static Handler uiHandler;

    private Run() {
    }

    private static synchronized Handler getUiHandler() {
        if (uiHandler == null) uiHandler = new Handler(Looper.getMainLooper());
        return uiHandler;
    }

    /** Posts the action to the main thread and returns at once. */
    public static void onUiAsync(final Action action) {
        getUiHandler().post(action::call);
    }
}
