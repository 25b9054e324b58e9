/*
 * Offline push settings for group chat, held in two static fields: a business id chosen from the
 * device maker, and the bound IM user id. init picks the id and resumes the push service if it was
 * stopped. bindUserID and unBindUserID set and clear the user id, and unInit resets both. Because
 * the fields are static, every instance shares them.
 */
package com.privetix.gmat.chatpush;

import android.os.Build;

import com.privetix.common.utils.LogUtil;
import com.privetix.gmat.GmatApp;

import cn.jpush.android.api.JPushInterface;

/**
 * 答疑群聊的离线推送设置。IM 登录成功后调用：initPush 按手机厂商选出推送通道（业务 id 见
 * PrivateConstants），并确保推送服务在运行；bindUserID 记下要接收推送的 IM 账号。
 */
public class PushSetting implements PushSettingInterface {

    /**
     * Read by getBindUserId; null when nothing is bound.
     */
    private static String sBindUserId;
    /**
     * Set by init and reset to 0 by unInit.
     */
    private static long sBusinessId;

    /**
     * Same as init.
     */
    public void initPush() {
        init();
    }

    @Override
    public void init() {
        sBusinessId = getBusinessId(Build.MANUFACTURER);
        LogUtil.i("IM 离线推送通道: " + Build.MANUFACTURER + " 业务id " + sBusinessId);
        // 离线推送走的推送服务若被停掉，先恢复
        if (JPushInterface.isPushStopped(GmatApp.getInstance())) {
            JPushInterface.resumePush(GmatApp.getInstance());
        }
    }

    @Override
    public void bindUserID(String userId) {
        sBindUserId = userId;
        LogUtil.i("IM 离线推送绑定账号: " + userId);
    }

    @Override
    public void unBindUserID(String userId) {
        // Only the currently bound id clears the binding; a different id or null leaves it in
        // place.
        if (userId != null && userId.equals(sBindUserId)) {
            sBindUserId = null;
        }
    }

    @Override
    public void unInit() {
        sBindUserId = null;
        sBusinessId = 0;
    }

    public static String getBindUserId() {
        return sBindUserId;
    }

    /**
     * 各厂商推送在 IM 控制台登记的业务 id，没有对应厂商时为 0
     */
    private static long getBusinessId(String manufacturer) {
        // A null maker becomes an empty string, which matches no brand and reaches the final
        // return. toLowerCase uses the default locale.
        String brand = manufacturer == null ? "" : manufacturer.toLowerCase();
        // Branches are checked in order with contains, so the first match wins. For example, a
        // maker of HONOR lowercases to honor and takes this first branch.
        if (brand.contains("huawei") || brand.contains("honor")) {
            return PrivateConstants.HW_PUSH_BUZID;
        } else if (brand.contains("xiaomi")) {
            return PrivateConstants.XM_PUSH_BUZID;
        } else if (brand.contains("oppo") || brand.contains("realme") || brand.contains("oneplus")) {
            return PrivateConstants.OPPO_PUSH_BUZID;
        } else if (brand.contains("vivo")) {
            return PrivateConstants.VIVO_PUSH_BUZID;
        } else if (brand.contains("meizu")) {
            return PrivateConstants.MZ_PUSH_BUZID;
        }
        // Any maker that matches none of the names above gets this id.
        return PrivateConstants.GOOGLE_FCM_PUSH_BUZID;
    }
}
