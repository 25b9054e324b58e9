/*
 * Shows text toasts through the application from Factory.app(). A call from any thread is sent to
 * the main looper, and the toast is shown there.
 */
package com.privetix.common.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.privetix.factory.Factory;

/**
 * <pre>
 *     desc   : Toast 工具，任意线程可调用，在主线程显示
 * </pre>
 */
public class ToastUtils {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void showShort(final String text) {
        show(text, Toast.LENGTH_SHORT);
    }

    private static void show(final String text, final int duration) {
        // On the main thread the toast is shown at once. Any other thread posts it through
        // HANDLER, because Toast needs a looper thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(Factory.app(), text, duration).show();
        } else {
            HANDLER.post(() -> Toast.makeText(Factory.app(), text, duration).show());
        }
    }
}
