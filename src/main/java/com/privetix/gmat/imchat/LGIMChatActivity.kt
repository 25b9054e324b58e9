/*
 * Hosts a group chat screen for one GroupInfo. start checks the IM login state and either retries
 * IM login, opens the login screen, or launches the activity with the group as an extra.
 * chatIntent reads the extras, builds an LgIMChatFragment wired to a GroupChatPresenter and to
 * mLgChatListener, and asks the presenter for group members. The fragment reports outgoing
 * messages back through that listener. Normal messages get a custom JSON payload in
 * cloudCustomData, are sent through the fragment, and are then uploaded to the backend by
 * addContent. Urge messages are built as custom messages and, once sent, mark the original message
 * and notify the backend.
 */
package com.privetix.gmat.imchat

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.privetix.common.utils.AppUtil
import com.privetix.common.utils.JsonUtil
import com.privetix.common.utils.LogUtil
import com.privetix.factory.persistence.Account
import com.privetix.factory.persistence.sp.IdentSPUtil
import com.privetix.gmat.activity.login.LoginAndRegistActivity
import com.privetix.gmat.activity.login.LoginFlag
import com.privetix.gmat.base.BaseActivity
import com.privetix.gmat.imchat.callback.LgChatListener
import com.privetix.gmat.imchat.callback.LgIMLoginStateCallback
import com.privetix.gmat.imchat.model.GroupDetailModel
import com.privetix.IM.model.LGMsgResultModel
import com.privetix.gmat.imchat.model.UploadMessageParam
import com.privetix.gmat.imchat.viewmodel.LGIMChatContract
import com.privetix.gmat.imchat.viewmodel.LGIMChatPresenter
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo
import com.tencent.qcloud.tuikit.tuichat.bean.message.FaceMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.LGCustomBaseModel
import com.tencent.qcloud.tuikit.tuichat.bean.message.LGCustomMessageModel
import com.tencent.qcloud.tuikit.tuichat.bean.message.ReplyMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.SoundMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder
import org.zywx.wbpalmstar.widgetone.uex11597450.R

class LGIMChatActivity : BaseActivity<LGIMChatContract.Presenter>(), LGIMChatContract.View {

    companion object{
        fun start(context: Context,
                  groupInfo: GroupInfo
        ) {
            // When logged out the chat is not opened. Either IM login is retried with the
            // stored credentials, or, when no IM user id is stored, the user is sent to the login
            // screen.
            if (V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGOUT && !TextUtils.isEmpty(
                    Account.getImUserId())
            ) {
                // Both callbacks are empty, so a successful retry does not open the chat by
                // itself.
                LgIMLoginHelper.loginToIM(
                    Account.getImUserId(),
                    Account.getImUserSig(),
                    object : LgIMLoginStateCallback {
                        override fun loginIMSuccess() {

                        }

                        override fun loginIMFail(msg: String) {

                        }

                    })
            } else if (V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGOUT && TextUtils.isEmpty(
                    Account.getImUserId())
            ) {
                ToastUtils.showShort("登录失效，请重新登录")

                LoginAndRegistActivity.show(context, LoginFlag.APP_INNER)
            } else {
                // start always passes true here, so chatIntent reads fromPush as true for every
                // launch made through start.
                startChat(context, groupInfo, true)
            }
        }


        /**
         * The extra keys "data" and "fromPush" must match the ones chatIntent reads, and GroupInfo
         * travels as a Serializable extra.
         */
        private fun startChat(
            context: Context,
            groupInfo: GroupInfo,
            isPushJump: Boolean
        ) {
            val intent = Intent(context, LGIMChatActivity::class.java)
            intent.putExtra("data", groupInfo)
            intent.putExtra("fromPush", isPushJump)
            context.startActivity(intent)
        }
    }
    /**
     * Assigned only in chatIntent and only when the intent carries a GroupInfo; any read before
     * that, including from presenter callbacks, throws UninitializedPropertyAccessException.
     */
    private lateinit var chatFragment: LgIMChatFragment
    private var groupInfo: GroupInfo? = null
    private var isFromPush = false

    override fun initPresenter(): LGIMChatContract.Presenter {
        return LGIMChatPresenter(this)
    }

    /**
     * On a reused activity the new intent rebuilds the fragment first, so the one-time system
     * message lands in the new fragment. The preference flag is then cleared so it is inserted
     * only once.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.run {
            chatIntent(this)
            val isFirstLoadChatFunction = IdentSPUtil.isFirstLoadChatFunction()
            if (isFirstLoadChatFunction) {
                chatFragment.insertFirstSystemMessage()
                IdentSPUtil.setIsFirstLoadChatFunction(false)
            }
        }
    }

    override fun initWidget() {
        super.initWidget()

        chatIntent(intent)
    }

    /**
     * Any exception, such as a failed cast of the "data" extra, is only printed, leaving the
     * earlier groupInfo and fragment in place.
     */
    private fun chatIntent(intent: Intent) {
        try {
            groupInfo = intent.getSerializableExtra("data") as GroupInfo?
            isFromPush = intent.getBooleanExtra("fromPush", false)
            LogUtil.logD(localClassName, "isFromPush:$isFromPush")
            groupInfo?.run {
                //群聊界面
                chatFragment = LgIMChatFragment(mLgChatListener)
                val bundle = Bundle()
                bundle.putSerializable("chatInfo", groupInfo)
                chatFragment.arguments = bundle
                val groupChatPresenter = GroupChatPresenter()
                // initListener runs before the presenter is handed to the fragment.
                groupChatPresenter.initListener()
                chatFragment.presenter = groupChatPresenter
                // The member request is made after the fragment is attached because
                // showGroupDetail writes its result into chatFragment.
                addFragment(chatFragment)
                //获取群成员
                mPresenter.getGroupMember(this.lgwGroupId.toString())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * replace swaps out any earlier chat fragment in the container. commitAllowingStateLoss lets
     * this run after state is saved, but the change may be lost if the activity is restored.
     */
    private fun addFragment(fragment: LgIMChatFragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.viewPager, fragment)
            .commitAllowingStateLoss()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

    }

    /**
     * 修改提问状态
     */
    override fun showAddContentResult(result: LGMsgResultModel) {
        // Any value of can other than "1", null included, turns sending off. Nothing in this class
        // turns it back on.
        if (!TextUtils.equals("1", result.can)) {
            chatFragment.isCanSendMessage = false
        }
    }

    override fun showGroupDetail(data: GroupDetailModel) {
        chatFragment.setGroupMember(data)
    }


    /**
     * Initialised when the activity is constructed, so it already exists when chatIntent passes it
     * to the fragment.
     */
    private val mLgChatListener = object : LgChatListener {
        override fun sendMessage(msg: TUIMessageBean) {
            sendNormalMessage(msg)
        }

        override fun onRevokeMessageClick(msg: TUIMessageBean) {
            mPresenter.revokeQuestion(msg.id)
        }

        override fun onUrgeMessageClick(msg: TUIMessageBean) {
            // 催一下
            sendUrgeMessage(msg)
        }
    }



    /**
     * The urge payload has type "2" and copies the original message's extra into urgeContent.
     * cloudCustomData separately carries a regular type "1" model under "messageCustom".
     */
    private fun sendUrgeMessage(message: TUIMessageBean) {
        val data = buildUrgeMessage()
        data.data.senderName = TUILogin.getNickName()
        data.data.studentNickname = TUILogin.getNickName()
        data.data.urgeContent = message.extra

        val s = JsonUtil.GsonString(data)
        // The serialized urge model becomes the custom message data, and "催一下" is passed as its
        // description.
        val bean = ChatMessageBuilder.buildUrgeCustomMessage(s, "催一下", null)
        val gson = Gson()
        val customMessage: MutableMap<String, Any> = LinkedHashMap()
        customMessage["messageCustom"] = buildCustomMessage()
        bean.v2TIMMessage.cloudCustomData = gson.toJson(customMessage)
        chatFragment.sendMessage(bean,object : IUIKitCallback<Any> {
            override fun onSuccess(data: Any?) {
                // Only after the urge is sent is the original message's local status set to URGE
                // and the backend told, using the original message id. Send errors are ignored.
                chatFragment.presenter.modifyMessage(message,LGCustomMessageModel.LG_CHAT_MSG_STATUS_URGE)
                mPresenter.urgeQuestion(message.id)
            }
            override fun onError(module: String?, errCode: Int, errMsg: String?) {

            }
        })
    }


    /**
     * 发送普通消息
     */

    private fun sendNormalMessage(message: TUIMessageBean) {

        // A reply is never a question. Its status is UNREAD when the quoted message's custom data
        // has isQuestion == 1, and NORMAL otherwise. Any exception while reading that origin data
        // also falls back to NORMAL. A non-reply gets QUESTION when flagged as a question, else
        // NORMAL.
        val customMessageBean = buildCustomMessage()
        if (message is ReplyMessageBean) {
            customMessageBean.data.setIsQuestion(false)
            try {
                if (message.originMessageBean.customMessageBean.data.isQuestion == 1) {
                    customMessageBean.data.msgStatus = LGCustomMessageModel.LG_CHAT_MSG_STATUS_UNREAD
                } else {
                    customMessageBean.data.msgStatus = LGCustomMessageModel.LG_CHAT_MSG_STATUS_NORMAL
                }
            } catch (e: Exception) {
                e.printStackTrace()
                customMessageBean.data.msgStatus = LGCustomMessageModel.LG_CHAT_MSG_STATUS_NORMAL
            }
        } else {
            customMessageBean.data.setIsQuestion(message.isQuestion)
            customMessageBean.data.msgStatus =
                if (message.isQuestion) LGCustomMessageModel.LG_CHAT_MSG_STATUS_QUESTION else LGCustomMessageModel.LG_CHAT_MSG_STATUS_NORMAL
        }
        val gson = Gson()
        if (message is ReplyMessageBean) {
            // For replies the existing cloudCustomData is parsed and only the "messageCustom" key
            // is overwritten, so every other key already on the reply is kept.
            val customMessageMap: HashMap<String, Any> = gson.fromJson<HashMap<String, Any>>(
                message.v2TIMMessage.cloudCustomData,
                HashMap::class.java
            )
            customMessageMap["messageCustom"] = customMessageBean
            message.v2TIMMessage.cloudCustomData = gson.toJson(customMessageMap)
        } else {
            // Non-replies start from an empty map, so any earlier cloudCustomData on the message
            // is replaced.
            val customMessageMap: MutableMap<String, Any> = LinkedHashMap()
            customMessageMap["messageCustom"] = customMessageBean
            message.v2TIMMessage.cloudCustomData = gson.toJson(customMessageMap)
        }
        message.setCommonAttribute(message.v2TIMMessage)
        chatFragment.sendMessage(message, object : IUIKitCallback<Any> {
            override fun onSuccess(data: Any?) {
                // The backend upload happens only after the IM send succeeds. Failed sends are not
                // uploaded.
                addContent(message)
            }

            override fun onError(module: String?, errCode: Int, errMsg: String?) {}
        })
    }

    /**
     * 添加内容
     */

    private fun addContent(message: TUIMessageBean) {

        // For a reply, the parameters come from the inner content bean and replyMessageId is set
        // to originMsgId. For example, a reply whose content is an image gets image set and goes
        // to addImageContent.
        val addContentParams =
            if (message is ReplyMessageBean) {
                getAddContentParams(message.contentMessageBean).apply {
                    replyMessageId = message.originMsgId

                }
            } else {
                getAddContentParams(message)
            }

        when {
            // Audio is checked before image. Audio goes to addSoundContent and image to
            // addImageContent, and a message with neither path is uploaded as text.
            !TextUtils.isEmpty(addContentParams.audio) -> mPresenter.addSoundContent(addContentParams)
            !TextUtils.isEmpty(addContentParams.image) -> mPresenter.addImageContent(addContentParams)
            else -> mPresenter.addTextContent(addContentParams)
        }
    }

    /**
     * 获取添加提问内容参数
     */

    private fun getAddContentParams(message: TUIMessageBean): UploadMessageParam {
        // Requires a non-null groupInfo. The content, image and audio slots start empty and one is
        // filled by message type. Any other bean type leaves all three empty and is sent as text
        // with empty content.
        val param = UploadMessageParam(groupInfo!!.lgwGroupId.toString(), groupInfo!!.belong, "", "", "", message.isQuestion, message.id,message.msgSeq.toString(), "")
        when (message) {
            is TextMessageBean -> param.content = message.text
            is ImageMessageBean -> param.image = message.dataPath
            is SoundMessageBean -> param.audio = message.dataPath
            is FaceMessageBean -> param.content = message.getExtra()
        }

        return param
    }

    /**
     * 构造群消息对象
     */
    private fun buildCustomMessage(): LGCustomBaseModel {
        // belong is fixed to "1" and senderRole to 1, and the model is wrapped with type "1".
        // Fields taken from a null groupInfo stay null.
        val customMessage = LGCustomMessageModel()
        customMessage.setGroupId(groupInfo?.groupId)
        customMessage.setBelong("1")
        customMessage.setSection(groupInfo?.section)
        customMessage.setSenderName(TUILogin.getNickName())
        customMessage.setStudentNickname(TUILogin.getNickName())
        customMessage.setSenderRole(1)
        customMessage.setGroupName(groupInfo?.groupName)
        customMessage.setVersion(AppUtil.getCurrentVersion(this))
        val baseModel = LGCustomBaseModel(customMessage, "1")
        return baseModel
    }

    /**
     * 构造催一下数据
     */
    private fun buildUrgeMessage(): LGCustomBaseModel {
        // Differs from buildCustomMessage: isQuestion is false, status is URGE, no sender role is
        // set, and the wrapper type is "2".
        val customMessage = LGCustomMessageModel()
        customMessage.setIsQuestion(false)
        customMessage.setMsgStatus(LGCustomMessageModel.LG_CHAT_MSG_STATUS_URGE)
        customMessage.setGroupId(groupInfo?.groupId)
        customMessage.setBelong("1")
        customMessage.setSection(groupInfo?.section)
        customMessage.setSenderName(TUILogin.getNickName())
        customMessage.setStudentNickname(TUILogin.getNickName())
        customMessage.setGroupName(groupInfo?.groupName)
        customMessage.setVersion(AppUtil.getCurrentVersion(this))
        val baseModel = LGCustomBaseModel(customMessage, "2")
        return baseModel
    }

    override fun getContentLayoutId(): Int {
        // The layout comes from com.privetix.gmat.R, while the fragment container id used in
        // addFragment comes from the other imported R class.
        return com.privetix.gmat.R.layout.activity_chat
    }

    override fun getToolBarLayoutId(): Int {
        return 0
    }

}
