/*
 * Turns each push result for tags, tag checks, aliases or mobile numbers into one log line, at
 * info or error level depending on the error code. The single instance comes from getInstance and
 * keeps no state, so the four handlers can be called in any order.
 */
package com.privetix.gmat.push;

import android.content.Context;

import com.privetix.common.utils.LogUtil;

import cn.jpush.android.api.JPushMessage;

/**
 * 处理极光推送 tag / alias / 手机号操作的回调结果（由 MyJPushMessageReceiver 转来），
 * errorCode 为 0 表示成功，其它为失败；结果都记到日志里。
 */
public class TagAliasOperatorHelper {

    private static final String TAG = "JPush";

    /**
     * volatile makes the double-checked lock in getInstance publish a fully built instance.
     */
    private static volatile TagAliasOperatorHelper instance;

    private TagAliasOperatorHelper() {
    }

    public static TagAliasOperatorHelper getInstance() {
        if (instance == null) {
            synchronized (TagAliasOperatorHelper.class) {
                if (instance == null) {
                    instance = new TagAliasOperatorHelper();
                }
            }
        }
        return instance;
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // The tag set is written with String.valueOf, so a null set logs as "null".
        log("tags", jPushMessage.getSequence(), jPushMessage.getErrorCode(), String.valueOf(jPushMessage.getTags()));
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        log("check tag", jPushMessage.getSequence(), jPushMessage.getErrorCode(),
                jPushMessage.getCheckTag() + " bind=" + jPushMessage.getTagCheckStateResult());
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        log("alias", jPushMessage.getSequence(), jPushMessage.getErrorCode(), jPushMessage.getAlias());
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        log("mobile number", jPushMessage.getSequence(), jPushMessage.getErrorCode(), jPushMessage.getMobileNumber());
    }

    private void log(String action, int sequence, int errorCode, String value) {
        // Example: an alias result with sequence 3 and error code 0 logs at info level as "alias
        // 操作成功, sequence:3, <alias>". Any other code logs at error level and includes the code.
        if (errorCode == 0) {
            LogUtil.logI(TAG, action + " 操作成功, sequence:" + sequence + ", " + value);
        } else {
            LogUtil.logE(TAG, action + " 操作失败, sequence:" + sequence + ", errorCode:" + errorCode + ", " + value);
        }
    }
}
