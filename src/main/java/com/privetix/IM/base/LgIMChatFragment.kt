/*
 * Extends the TUIKit group chat page for a question-and-answer group. It styles the title bar,
 * hands input-bar sends and pop-menu revoke or urge clicks to an LgChatListener, and sends custom
 * messages through the chat view. setGroupMember must run before any send or notice, because it
 * fills dutyUser, dutyTeacher and classTime, which buildCustomMessage and showNotice read. After
 * each successful send, system tips are added to the group when classTime is set or the clock is
 * in the late-night window.
 */
package com.privetix.IM.base

import android.text.TextUtils
import com.privetix.IM.R
import com.privetix.IM.callback.LgChatListener
import com.privetix.IM.model.GroupUserModel
import com.privetix.IM.model.LgMsgUtil
import com.privetix.IM.model.UploadMessageParam
import com.privetix.IM.view.GroupRememberPop
import com.privetix.common.utils.AppUtil
import com.privetix.common.utils.JsonUtil
import com.tencent.qcloud.tuicore.component.interfaces.ITitleBarLayout
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuichat.bean.message.LGCustomBaseModel
import com.tencent.qcloud.tuikit.tuichat.bean.message.LGCustomMessageModel
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatFragment
import com.tencent.qcloud.tuikit.tuichat.ui.view.ChatView
import com.tencent.qcloud.tuikit.tuichat.ui.view.OnChatPopActionClickListener
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputView
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog
import java.util.Date

class LgIMChatFragment(chatListener: LgChatListener? = null) : TUIGroupChatFragment() {


    /**
     * Both actions drop null messages, and a revoke is forwarded only when the message carries a
     * custom bean.
     */
    private val mOnActionListener = object : OnChatPopActionClickListener {
        override fun onRevokeMessageClick(msg: TUIMessageBean?) {
            if (msg == null) return
            // 自定义消息过滤
            if (msg.getCustomMessageBean() == null) return
            mLgChatListener?.onRevokeMessageClick(msg)
        }

        override fun onUrgeMessageClick(msg: TUIMessageBean?) {
            if (msg != null) {
                mLgChatListener?.onUrgeMessageClick(msg)
            }
        }
    }

    /**
     * Seeded from the constructor argument but public and mutable, so the listener can be swapped
     * after creation.
     */
    var mLgChatListener: LgChatListener? = null

    init {
        mLgChatListener = chatListener
    }

    var dutyTeacher: GroupUserModel? = null
    /**
     * Set only when setGroupMember finds a member whose type is "1". When several match, the last
     * one wins.
     */
    private lateinit var dutyUser: GroupUserModel
    /**
     * Empty means no class is in progress, and both showNotice and the post-send tip skip their
     * work then.
     */
    private var classTime: String = ""

    override fun initCustom() {
        super.initCustom()
        TUIChatLog.d("群组参数", groupInfo.toString())
        titleBar.apply {
            setBackgroundColor(this@LgIMChatFragment.resources.getColor(R.color.bg_widget_white_color))
        }
        addMessageEvent(chatView)
    }

    /**
     * The title count uses data.size, so it includes the duty user and the teacher. For example,
     * five members with one of type "1" and one with watchroom 1 give "(5人)" and a member list of
     * four, with the duty user moved to the front.
     */
    fun setGroupMember(classTime: String, data: MutableList<GroupUserModel>) {
        this.classTime = classTime
        titleBar.setTitle(
            groupInfo.groupName + "(" + data.size + "人)",
            ITitleBarLayout.Position.MIDDLE
        )
        val memberInfo = mutableListOf<GroupUserModel>()
        data.forEach {
            if (TextUtils.equals(it.type, "1")) {
                dutyUser = it
            } else {
                if (it.watchroom == 1) {
                    dutyTeacher = it
                } else {
                    memberInfo.add(it)
                }
            }
        }
        if (::dutyUser.isInitialized) memberInfo.add(0, dutyUser)

        // The click handler captures memberInfo as built here, and passing 0 removes the right
        // icon for an empty list.
        if (data.isNotEmpty()) {
            titleBar.apply {
                setRightIcon(R.mipmap.chat_top_bar_remenber)
                getRightIcon().setOnClickListener {
                    val pop = GroupRememberPop(memberInfo, dutyTeacher!!, requireContext())
                    pop.showPop(titleBar)
                }
            }
        } else {
            titleBar.setRightIcon(0)
        }
        showNotice()
    }

    /**
     * Pins the notice bar with the teacher's name and classTime and clears the extra text. The
     * empty lambda makes notice clicks do nothing.
     */
    private fun showNotice() {
        if (TextUtils.isEmpty(classTime)) return
        val noticeLayout = chatView.noticeLayout
        noticeLayout.alwaysShow(true)
        noticeLayout.content.text = "${dutyTeacher!!.name}老师正在上课中($classTime)"
        noticeLayout.contentExtra.text = ""
        noticeLayout.setOnNoticeClickListener { }
    }

    fun insertFirstSystemMessage() {
        presenter.insertSystemMessage(
            "同学你好，欢迎使用答疑功能！请输入问题，你的专属答疑老师收到后会尽快回复。",
            groupInfo?.id
        )
    }

    fun insertTeacherIsWorkMessage() {
        presenter.insertSystemMessage(
            String.format(
                "同学你好，答疑老师正在上课中（%s)，课后会尽快回复。",
                classTime
            ), groupInfo?.id
        )
    }

    private fun addMessageEvent(chatView: ChatView) {
        // The clock is read once here, so the question label stays as set when the page was
        // opened.
        if (isOverTime()) {
            chatView.hideQuestionLable()
        }
        chatView.setActionClickListenerToLG(mOnActionListener)
        // Text typed in the input bar is not sent from this class but handed to mLgChatListener,
        // and it is dropped when no listener is set.
        chatView.inputLayout.setMessageHandler(object : InputView.MessageHandler {
            override fun sendMessage(msg: TUIMessageBean) {
                // 发送消息
                mLgChatListener?.sendMessage(msg)
            }

            override fun scrollToEnd() {
                chatView.scrollToEnd()
            }
        })
    }


    /**
     * Turns the upload params into a custom model, stamps it with group and sender fields, and
     * wraps it with type "1". The result is attached to the given TUI bean before sending.
     */
    fun sendNormalMessage(params: UploadMessageParam, tuiMessageBean: TUIMessageBean) {

        val customMessage = LgMsgUtil.uploadMessageParam2CustomMessage(params)
        val customElem = buildCustomMessage(customMessage)
        val baseModel = LGCustomBaseModel(customElem, "1")

        //向腾讯云提交消息
        val tuiMessage = LgMsgUtil.appendGroupCustomMessage(tuiMessageBean, baseModel)
        sendMessage(tuiMessage)
    }

    private fun sendMessage(msg: TUIMessageBean) {
        // On success both tips can be inserted, the class-time tip first and then the late-night
        // tip. Send errors are ignored.
        chatView.sendMessage(msg, false, object : IUIKitCallback<Any> {
            override fun onSuccess(data: Any?) {
                if (!TextUtils.isEmpty(classTime)) {
                    insertTeacherIsWorkMessage()
                }

                if (isOverTime()) {
                    // 发送成功后插入提示信息
                    presenter.insertSystemMessage(
                        "夜已深了，老师正在休息哦，留下你的问题吧，老师收到后会尽快回复",
                        groupInfo?.id
                    )
                }

            }

            override fun onError(module: String?, errCode: Int, errMsg: String?) {

            }

        })
    }

    fun sendUrgeMessage(msg: LGCustomMessageModel) {
        val customMessage = buildCustomMessage(msg)
        customMessage.msgStatus = LGCustomMessageModel.LG_CHAT_MSG_STATUS_NORMAL
        customMessage.urgeMsgId = msg.urgeMsgId
        // Type "2" marks this payload, which is serialized to JSON with "催一下" as the shown text.
        val baseModel = LGCustomBaseModel(customMessage, "2")
        val customBean = ChatMessageBuilder.buildUrgeCustomMessage(
            JsonUtil.GsonString(baseModel),
            "催一下",
            null
        )
        sendMessage(customBean)
    }


    /**
     * Uses the local hour only. At 23:10 or 08:45 it returns true (hours 23 and 8), and at 22:59
     * or 09:00 it returns false.
     */
    private fun isOverTime(): Boolean {
        val hours = Date().hours
        return hours >= 23 || hours <= 8
    }

    /**
     * Mutates and returns the same object that was passed in. Group and sender fields come from
     * dutyUser, teacherId from dutyTeacher, section and face from groupInfo, and the role is fixed
     * to "学员".
     */
    private fun buildCustomMessage(customElem: LGCustomMessageModel): LGCustomMessageModel {
        customElem.teacherId = dutyTeacher!!.id
        customElem.groupId = dutyUser.groupId
        customElem.belong = "1"
        customElem.section = groupInfo?.section
        customElem.senderName = dutyUser.name
        customElem.senderImage = dutyUser.image
        customElem.senderRole = "学员"
        customElem.groupName = groupInfo?.groupName
        customElem.groupFaceUrl = groupInfo?.faceUrl
        customElem.studentNickname = dutyUser.name
        customElem.version = AppUtil.getCurrentVersion(requireContext())
        return customElem
    }

}
