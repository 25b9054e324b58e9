/*
 * Converts upload parameters into an LGCustomMessageModel and attaches a custom model to an
 * outgoing TUIMessageBean. Attaching serializes the model to JSON bytes and appends it as a custom
 * element chained to the text, face, image or sound element. It then reapplies the common
 * attributes and reruns the bean's processing hooks, so the bean reflects the modified message.
 */
package com.privetix.IM.model

import android.text.TextUtils

import com.privetix.common.utils.JsonUtil
import com.privetix.common.utils.LogUtil
import com.tencent.imsdk.v2.V2TIMCustomElem
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.tuichat.bean.message.LGCustomBaseModel
import com.tencent.qcloud.tuikit.tuichat.bean.message.LGCustomMessageModel
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean

object LgMsgUtil {


    /**
     * 把上传的lgMsg, 转换为可以存储的LGCustomMessageModel
     */
    fun uploadMessageParam2CustomMessage(param: UploadMessageParam): LGCustomMessageModel {

        val lgMessageModel = LGCustomMessageModel()
        lgMessageModel.setIsQuestion(param.isQuestion)  // 是否是提问
        lgMessageModel.setLgMsgId(if (TextUtils.isEmpty(param.lgMsgId)) "" else param.lgMsgId)
        lgMessageModel.setMsgStatus(if (param.isQuestion) LGCustomMessageModel.LG_CHAT_MSG_STATUS_QUESTION else LGCustomMessageModel.LG_CHAT_MSG_STATUS_NORMAL) // 消息的状态
        return lgMessageModel
    }

    /**
     * 发送消息, 给消息Elem添加自定义消息
     */
    fun appendGroupCustomMessage(tuiMsg: TUIMessageBean, lgMsg: LGCustomBaseModel): TUIMessageBean{
        LogUtil.logD("消息发送","appendElem")
        val v2TIMMessage : V2TIMMessage  = tuiMsg.v2TIMMessage

        //在V2TIMCustomElem中加一个LGCustomBaseModel 泛型bean转为json

        val v2TIMCustomElem = V2TIMCustomElem()
        // The payload is the model's Gson JSON, encoded with Kotlin's default UTF-8 charset.
        v2TIMCustomElem.setData(JsonUtil.GsonString(lgMsg).toByteArray())
        // Only text, face, image and sound messages get the custom element; any other type skips
        // it but still goes through the refresh steps below.
        if(tuiMsg.msgType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT){
            v2TIMMessage.textElem.appendElem(v2TIMCustomElem)
            LogUtil.logD("消息发送","appendtextElem")
        }else if(tuiMsg.msgType == V2TIMMessage.V2TIM_ELEM_TYPE_FACE){
            v2TIMMessage.faceElem.appendElem(v2TIMCustomElem)
            LogUtil.logD("消息发送","appendfaceElem")
        }else if(tuiMsg.msgType == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE){
            v2TIMMessage.imageElem.appendElem(v2TIMCustomElem)
        }
        else if(tuiMsg.msgType == V2TIMMessage.V2TIM_ELEM_TYPE_SOUND){
            v2TIMMessage.soundElem.appendElem(v2TIMCustomElem)
        }

        //将当前修改的Elem设置给CommonAttribute

        tuiMsg.setCommonAttribute(v2TIMMessage)


        //调用onProcessMessage和onProcessAppendMessage方法

        tuiMsg.onProcessMessage(v2TIMMessage)
        tuiMsg.onProcessAppendMessage(v2TIMMessage)
        // Returns the same bean that was passed in, now modified, not a new one.
        return tuiMsg
    }



}
