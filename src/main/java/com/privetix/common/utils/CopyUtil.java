/*
 * Puts plain text on the system clipboard under the label "text", and does nothing when the
 * clipboard service is unavailable.
 */
package com.privetix.common.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * <pre>
 *     desc   : 复制到剪贴板
 * </pre>
 */
public class CopyUtil {

    public static void copyText(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }
}
