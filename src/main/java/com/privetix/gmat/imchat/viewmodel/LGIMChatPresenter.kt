/*
 * Carries out the chat screen's network calls through the service from LGIMChatHttpUtil and
 * reports results to the bound view. Each request is converted with compactOldResult and handled
 * by a BaseObserver whose onSuccess decides what reaches the view. Image and audio messages take
 * two steps: the local file is uploaded first, the message's path field is replaced by the server
 * path on success, and the message then goes through addTextContent, which posts every field as a
 * form map.
 */
package com.privetix.gmat.imchat.viewmodel

import com.privetix.common.factory.presenter.BasePresenter
import com.privetix.common.utils.LogUtil
import com.privetix.factory.base.BaseResult
import com.privetix.factory.net.BaseObserver
import com.privetix.factory.net.trans.RxHttpResponseCompact
import com.privetix.gmat.imchat.api.LGIMChatApiService
import com.privetix.gmat.imchat.api.LGIMChatHttpUtil
import com.privetix.gmat.imchat.constant.IMConstant
import com.privetix.gmat.imchat.model.GroupDetailModel
import com.privetix.gmat.imchat.model.IMUserSigModel
import com.privetix.IM.model.LGMsgResultModel
import com.privetix.gmat.imchat.model.UploadMessageParam
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class LGIMChatPresenter(view: LGIMChatContract.View) :
        BasePresenter<LGIMChatContract.View>(view), LGIMChatContract.Presenter {

    private val http: LGIMChatApiService

    /**
     * The view receives this presenter as soon as it is built; the service is fetched once here
     * and shared by every request below.
     */
    init {
        view.setPresenter(this)
        http = LGIMChatHttpUtil.getInstance().getService()
    }

    /**
     * toInt throws NumberFormatException for a non-numeric id. With groupId equal to IM_GROUP_ID
     * plus 25 the request uses "25"; an id equal to IM_GROUP_ID or below is sent unchanged.
     */
    override fun getGroupMember(groupId: String) {
        // group ids above IM_GROUP_ID are sent to the server with the offset removed
        var newGroupId = if (groupId.toInt() > IMConstant.IM_GROUP_ID) {
            (groupId.toInt()-IMConstant.IM_GROUP_ID).toString()
        } else {
            groupId
        }
        http.getGroupMember(newGroupId, "1").compose(RxHttpResponseCompact.compactOldResult<GroupDetailModel>())
                .subscribe(object : BaseObserver<BaseResult<GroupDetailModel>>() {
                    override fun onSuccess(t: BaseResult<GroupDetailModel>?) {
                        // The view hears nothing when isSuccess is false or data is null.
                        t?.takeIf { it.isSuccess() }?.data?.let {
                            view?.showGroupDetail(it)
                        }
                    }
                })
    }

    /**
     * onSuccess is empty, so nothing from the response reaches the view.
     */
    override fun urgeQuestion(messageId: String) {
        http.urgeMsgToTeacher(messageId, "1").compose(RxHttpResponseCompact.compactOldResult<IMUserSigModel>())
                .subscribe(object : BaseObserver<BaseResult<IMUserSigModel>>() {
                    override fun onSuccess(t: BaseResult<IMUserSigModel>?) {
                    }
                })
    }

    override fun addTextContent(lgMsg: UploadMessageParam) {
        // A linked map keeps the fields in insertion order, and the boolean isQuestion() is sent
        // as "1" or "0".
        var param = linkedMapOf<String,String>().apply {
            put("belong",lgMsg.belong)
            put("groupId",lgMsg.groupId)
            put("isQuestion",if (lgMsg.isQuestion()) "1" else "0")
            put("messageId",lgMsg.messageId)
            put("messageInfo",lgMsg.messageInfo)
            put("replyMessageId",lgMsg.replyMessageId)
            put("content",lgMsg.content)
            put("image",lgMsg.image)
            put("audio",lgMsg.audio)
        }
        LogUtil.logE("消息发送==",param.toString())
        http.addContent(param).compose(RxHttpResponseCompact.compactOldResult<LGMsgResultModel>())
                .subscribe(object : BaseObserver<BaseResult<LGMsgResultModel>>() {
                    override fun onSuccess(t: BaseResult<LGMsgResultModel>?) {
                        LogUtil.logE("消息发送==LG","成功")
                        // Unlike getGroupMember there is no isSuccess check: any non-null result
                        // passes its data to the view.
                        t?.let {
                            view.showAddContentResult(it.data)
                        }
                    }
                })
    }


    override fun addImageContent(lgMsg: UploadMessageParam) {
        val file = File(lgMsg.image)
        // A missing file ends the call silently, so neither the upload nor the message post
        // happens and the view gets no result.
        if (!file.exists()) return

        val requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val upLoadFilePart = MultipartBody.Part.createFormData("upload", file.name, requestBody)

        http.uploadFile(upLoadFilePart).compose(RxHttpResponseCompact.compactOldResult<LGMsgResultModel>())
                .subscribe(object : BaseObserver<BaseResult<LGMsgResultModel>>() {
                    override fun onSuccess(t: BaseResult<LGMsgResultModel>?) {
                        t?.let {
                            // lgMsg is changed before addTextContent runs so the posted image
                            // field holds the server filePath; if the upload reports failure the
                            // message is still posted with the local path.
                            if (it.isSuccess()) {
                                lgMsg.image = t.data.filePath
                            }
                            addTextContent(lgMsg)
                        }
                    }
                })
    }

    /**
     * Same two-step flow as addImageContent, applied to the audio path and the audio field.
     */
    override fun addSoundContent(lgMsg: UploadMessageParam) {
        val file = File(lgMsg.audio)
        if (!file.exists()) return

        val requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val upLoadFilePart = MultipartBody.Part.createFormData("upload", file.name, requestBody)

        http.uploadFile(upLoadFilePart).compose(RxHttpResponseCompact.compactOldResult<LGMsgResultModel>())
                .subscribe(object : BaseObserver<BaseResult<LGMsgResultModel>>() {
                    override fun onSuccess(t: BaseResult<LGMsgResultModel>?) {
                        t?.let {
                            if (it.isSuccess()) {
                                lgMsg.audio = t.data.filePath
                            }
                            addTextContent(lgMsg)
                        }
                    }
                })
    }

    /**
     * As with urgeQuestion, onSuccess is empty and the server reply is not passed on.
     */
    override fun revokeQuestion(contentId: String) {
        http.revocationMsg(contentId, "1").compose(RxHttpResponseCompact.compactOldResult<Any>())
                .subscribe(object : BaseObserver<BaseResult<Any>>() {
                    override fun onSuccess(t: BaseResult<Any>?) {
                    }
                })
    }
}
