// Stand-in for Tencent TUIKit TUICore (a host service that can't run here): only the members this app calls.
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;

public class TUILogin {
    private static Context appContext;

    public static boolean init(Context context, int sdkAppId, V2TIMSDKConfig config) {
        return init(context, sdkAppId, config, null);
    }

    public static boolean init(Context context, int sdkAppId, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        appContext = context.getApplicationContext();
        return V2TIMManager.getInstance().initSDK(context, sdkAppId, config, listener);
    }

    public static void login(String userId, String userSig, V2TIMCallback callback) {
        V2TIMManager.getInstance().login(userId, userSig, callback);
    }

    public static void logout(V2TIMCallback callback) {
        V2TIMManager.getInstance().logout(callback);
    }

    /** As the library has it from the app's start, before any IM login: the application, through utilcodex. */
    public static Context getAppContext() {
        return appContext != null ? appContext : Utils.getApp();
    }

    public static String getLoginUser() {
        return V2TIMManager.getInstance().getLoginUser();
    }

    /**
     * The nickname comes from the user's profile on the IM server, which can't be reached here: null.
     */
    public static String getNickName() {
        return null;
    }
}
