// Stand-in for Tencent TUIKit TUICore (a host service that can't run here): only the members this app calls.
package com.tencent.qcloud.tuicore.util;

import android.content.Context;
import android.widget.Toast;

import com.tencent.qcloud.tuicore.TUILogin;

public class ToastUtil {
    public static void toastShortMessage(String message) {
        Context context = TUILogin.getAppContext();
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
