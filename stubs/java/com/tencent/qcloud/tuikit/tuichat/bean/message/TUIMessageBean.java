// Stand-in for the app's locally modified Tencent TUIKit TUIChat (a host service that can't run here): a chat
// message as the chat UI holds it, with the app's custom data read from the message.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMElem;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;

public abstract class TUIMessageBean implements Serializable {
    public static final int MSG_STATUS_NORMAL = 0;
    public static final int MSG_STATUS_SENDING = 1;
    public static final int MSG_STATUS_SEND_SUCCESS = 2;
    public static final int MSG_STATUS_SEND_FAIL = 3;

    private V2TIMMessage v2TIMMessage;
    private String id;
    private long msgSeq;
    private long messageTime;
    private int msgType;
    private int status = MSG_STATUS_NORMAL;
    private String extra;
    private boolean question;
    private boolean showPosition;
    private LGCustomBaseModel customMessageBean;

    /**
     * Unlike TUIKit's TUIMessageBean, whose setCommonAttribute sets the bean's status from the
     * message's own send status (sending, sent or failed), this stub never reads that status, so a
     * bean stays at MSG_STATUS_NORMAL until setStatus is called.
     */
    public void setCommonAttribute(V2TIMMessage v2TIMMessage) {
        this.v2TIMMessage = v2TIMMessage;
        this.id = v2TIMMessage.getMsgID();
        this.msgSeq = v2TIMMessage.getSeq();
        this.messageTime = v2TIMMessage.getTimestamp();
        this.msgType = v2TIMMessage.getElemType();
        LGCustomBaseModel fromCloud = parseCloudCustom(v2TIMMessage.getCloudCustomData());
        if (fromCloud != null) {
            customMessageBean = fromCloud;
        }
    }

    public abstract void onProcessMessage(V2TIMMessage v2TIMMessage);

    /**
     * Reads the app's custom data from a custom element appended to the message's element.
     */
    public void onProcessAppendMessage(V2TIMMessage v2TIMMessage) {
        V2TIMElem elem = mainElem(v2TIMMessage);
        for (V2TIMElem next = elem == null ? null : elem.getNextElem(); next != null; next = next.getNextElem()) {
            if (next instanceof V2TIMCustomElem) {
                LGCustomBaseModel model = parseCustom(((V2TIMCustomElem) next).getData());
                if (model != null) {
                    customMessageBean = model;
                    return;
                }
            }
        }
    }

    private static V2TIMElem mainElem(V2TIMMessage message) {
        switch (message.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                return message.getTextElem();
            case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                return message.getCustomElem();
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                return message.getImageElem();
            case V2TIMMessage.V2TIM_ELEM_TYPE_SOUND:
                return message.getSoundElem();
            case V2TIMMessage.V2TIM_ELEM_TYPE_FACE:
                return message.getFaceElem();
            default:
                return null;
        }
    }

    static LGCustomBaseModel parseCustom(byte[] data) {
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return new Gson().fromJson(new String(data, StandardCharsets.UTF_8), LGCustomBaseModel.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static LGCustomBaseModel parseCloudCustom(String cloudCustomData) {
        if (cloudCustomData == null || cloudCustomData.isEmpty()) {
            return null;
        }
        try {
            JsonElement root = new JsonParser().parse(cloudCustomData);
            if (root.isJsonObject()) {
                JsonObject object = root.getAsJsonObject();
                if (object.has("messageCustom")) {
                    return new Gson().fromJson(object.get("messageCustom"), LGCustomBaseModel.class);
                }
            }
        } catch (RuntimeException e) {
            return null;
        }
        return null;
    }

    public V2TIMMessage getV2TIMMessage() {
        return v2TIMMessage;
    }

    public String getId() {
        return id;
    }

    public long getMsgSeq() {
        return msgSeq;
    }

    /**
     * Seconds since the epoch.
     */
    public long getMessageTime() {
        return messageTime;
    }

    public int getMsgType() {
        return msgType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public boolean isQuestion() {
        return question;
    }

    public boolean getQuestion() {
        return question;
    }

    public void setQuestion(boolean question) {
        this.question = question;
    }

    public boolean getShowPosition() {
        return showPosition;
    }

    public void setShowPosition(boolean showPosition) {
        this.showPosition = showPosition;
    }

    public LGCustomBaseModel getCustomMessageBean() {
        return customMessageBean;
    }

    public void setCustomMessageBean(LGCustomBaseModel customMessageBean) {
        this.customMessageBean = customMessageBean;
    }
}
