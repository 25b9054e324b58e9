// Stand-in for Tencent TUIKit TUICore (a host service that can't run here): only the members this app calls.
package com.tencent.qcloud.tuicore.util;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.tencent.qcloud.tuicore.TUILogin;

public class PermissionUtils {
    public static boolean isGranted(String... permissions) {
        Context context = TUILogin.getAppContext();
        if (context == null) {
            return false;
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
