/*
 * Turns the extras of a launch intent into an OfflineMessageBean. It reads the string extra ext,
 * parses it as a JSON object, and maps that object's data member with Gson. Every failure path
 * returns null, so a caller only needs a null check to tell a group push from any other launch.
 */
package com.privetix.gmat.chatpush;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.privetix.common.utils.LogUtil;

/**
 * 解析点击答疑群消息的离线推送后带进启动页的数据。
 * 推送的扩展字段 ext 是群消息自定义数据的 JSON：{"data":{"groupId":..,"groupName":..,...},...}
 */
public class OfflineMessageDispatcher {

    private static final String EXT_KEY = "ext";

    /**
     * @return 推送带的群信息；不是答疑群消息的推送（没有 ext 或解析不出群 id）返回 null
     */
    public static OfflineMessageBean parseOfflineMessage(Intent intent) {
        // No intent, no extras and an empty ext each return null before any parsing.
        if (intent == null) {
            return null;
        }
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return null;
        }
        String ext = bundle.getString(EXT_KEY);
        if (TextUtils.isEmpty(ext)) {
            return null;
        }
        LogUtil.i("离线推送 ext:" + ext);
        // Malformed JSON, or a root that is not an object, makes the parser or getAsJsonObject
        // throw; that lands in the catch and yields null.
        try {
            JsonObject root = JsonParser.parseString(ext).getAsJsonObject();
            JsonElement data = root.get("data");
            // A missing data member, or one that is a string or an array, is treated as not a
            // group push.
            if (data == null || !data.isJsonObject()) {
                return null;
            }
            OfflineMessageBean bean = new Gson().fromJson(data, OfflineMessageBean.class);
            // A bean without a groupId is rejected; for example, {"data":{"groupName":"x"}}
            // returns null.
            if (bean == null || TextUtils.isEmpty(bean.getGroupId())) {
                return null;
            }
            return bean;
        } catch (Exception e) {
            LogUtil.i("离线推送 ext 解析失败:" + e.getMessage());
            return null;
        }
    }
}
