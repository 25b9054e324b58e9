// Stand-in for the app's locally modified Tencent TUIKit TUIChat (a host service that can't run here): turns an
// IM message into the chat UI's message bean.
package com.tencent.qcloud.tuikit.tuichat.util;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.FaceMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ReplyMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.SoundMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TipsMessageBean;

public class ChatMessageParser {
    public static TUIMessageBean parseMessage(V2TIMMessage v2TIMMessage) {
        if (v2TIMMessage == null) {
            return null;
        }
        TUIMessageBean bean = parseContent(v2TIMMessage);
        String originMsgId = replyOriginId(v2TIMMessage.getCloudCustomData());
        if (originMsgId != null) {
            bean = process(new ReplyMessageBean(originMsgId, bean), v2TIMMessage);
        }
        return bean;
    }

    private static TUIMessageBean parseContent(V2TIMMessage v2TIMMessage) {
        TUIMessageBean bean;
        switch (v2TIMMessage.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                bean = new TextMessageBean();
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                bean = new ImageMessageBean();
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_SOUND:
                bean = new SoundMessageBean();
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_FACE:
                bean = new FaceMessageBean();
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                bean = new CustomMessageBean();
                break;
            // Public TUIChat gives video, file, location, merged and group-tips elements their own
            // beans. Here they all land in this branch and become a tip with null text, which
            // ChatView then shows as an empty row.
            default:
                bean = new TipsMessageBean(null);
                break;
        }
        return process(bean, v2TIMMessage);
    }

    private static TUIMessageBean process(TUIMessageBean bean, V2TIMMessage v2TIMMessage) {
        bean.setCommonAttribute(v2TIMMessage);
        bean.onProcessMessage(v2TIMMessage);
        bean.onProcessAppendMessage(v2TIMMessage);
        return bean;
    }

    /**
     * The id of the message a reply answers, from the "messageReply" entry of the cloud custom data.
     */
    private static String replyOriginId(String cloudCustomData) {
        if (cloudCustomData == null || cloudCustomData.isEmpty()) {
            return null;
        }
        try {
            JsonElement root = new JsonParser().parse(cloudCustomData);
            if (root.isJsonObject()) {
                JsonObject object = root.getAsJsonObject();
                if (object.has("messageReply") && object.get("messageReply").isJsonObject()) {
                    JsonObject reply = object.getAsJsonObject("messageReply");
                    if (reply.has("messageID")) {
                        return reply.get("messageID").getAsString();
                    }
                }
            }
        } catch (RuntimeException e) {
            return null;
        }
        return null;
    }
}
