/*
 * Adds a daily question quota and tutoring hints to the stock TUIKit group chat screen. initCustom
 * styles the title bar and hooks the input bar and message pop-up actions, and both hand their
 * events to mLgChatListener. The host pushes today's quota in through setGroupMember. It then
 * sends through sendMessage, which rejects question messages once isCanSendMessage is false. On
 * success, sendMessage raises the counter, refreshes the notice bar and may add a late-night hint.
 * questionNum, maxQuestionNum and isCanSendMessage are the state shared between setGroupMember and
 * the send callback.
 */
package com.privetix.gmat.imchat

import com.privetix.gmat.R
import com.privetix.gmat.imchat.callback.LgChatListener
import com.privetix.gmat.imchat.model.GroupDetailModel
import com.tencent.qcloud.tuicore.component.interfaces.ITitleBarLayout
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatFragment
import com.tencent.qcloud.tuikit.tuichat.ui.view.ChatView
import com.tencent.qcloud.tuikit.tuichat.ui.view.OnChatPopActionClickListener
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputView
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog
import java.util.Date

/**
 * The listener is optional here and can also be assigned later through mLgChatListener, since the
 * init block only copies this argument.
 */
class LgIMChatFragment(chatListener: LgChatListener? = null) : TUIGroupChatFragment() {
    /**
     * questionNum and maxQuestionNum keep these defaults until setGroupMember replaces them with
     * server values.
     */
    private var questionNum = 0
    private var maxQuestionNum = 10
    /**
     * This only blocks messages marked as questions in sendMessage; ordinary chat messages are
     * still sent when it is false.
     */
    var isCanSendMessage = true
    private val mOnActionListener: OnChatPopActionClickListener = object : OnChatPopActionClickListener {
        override fun onRevokeMessageClick(msg: TUIMessageBean?) {
            if (msg == null) return
            // A revoke is forwarded only for messages that carry a custom message bean.
            msg.customMessageBean ?: return
            mLgChatListener?.onRevokeMessageClick(msg)
        }

        override fun onUrgeMessageClick(msg: TUIMessageBean?) {
            if (msg != null) {
                mLgChatListener?.onUrgeMessageClick(msg)
            }
        }

        //标注问题
        override fun onMarkMessageToQuestionClick(msg: TUIMessageBean?) {

        }
    }
    var mLgChatListener: LgChatListener? = null

    init {
        this.mLgChatListener = chatListener
    }


    override fun initCustom() {
        // super.initCustom runs first so that titleBar, chatView and groupInfo are ready for the
        // lines below.
        super.initCustom()
        TUIChatLog.d("群组参数", groupInfo.toString())
        titleBar.setBackgroundColor(resources.getColor(R.color.bg_widget_white_color))
        titleBar.setTitle("${groupInfo.groupName}", ITitleBarLayout.Position.MIDDLE)
        addMessageEvent(chatView)
    }

    /**
     * With data.num 3 and data.all 10, the notice shows "今日已提问：3/10". Any value of data.can other
     * than 1 blocks further questions.
     */
    fun setGroupMember(data: GroupDetailModel) {
        val noticeLayout = chatView.noticeLayout
        noticeLayout.alwaysShow(true)
        questionNum = data.num
        maxQuestionNum = data.all
        isCanSendMessage = data.can == 1
        noticeLayout.content.text = "今日答题老师：" + data.teacher
        noticeLayout.contentExtra.text = "今日已提问：${data.num}/${data.all}"
        noticeLayout.setOnNoticeClickListener { }
    }


    /**
     * 第一次进入聊天，系统消息提示
     */
    fun insertFirstSystemMessage() {
        presenter
            .insertSystemMessage("同学你好，欢迎使用答疑功能！请输入问题，你的专属答疑老师收到后会尽快回复。", groupInfo?.id)
    }

    /**
     * 老师上课中系统消息提示
     */
    fun insertTeacherIsWorkMessage() {
        presenter.insertSystemMessage("同学你好，答疑老师正在上课中，课后会尽快回复。", groupInfo?.id)
    }


    /**
     * 输入框的一些监听
     */
    private fun addMessageEvent(mLgChatView: ChatView) {
        mLgChatView.setActionClickListenerToLG(mOnActionListener)
        // Typed messages are not sent from here. They get the input bar's question mark copied
        // onto them and are then passed to the listener, which is left to decide how to send them.
        mLgChatView.inputLayout.setMessageHandler(object : InputView.MessageHandler {
            override fun sendMessage(msg: TUIMessageBean) {
                msg.question = mLgChatView.inputLayout.questionMark
                mLgChatListener?.sendMessage(msg)
            }

            override fun scrollToEnd() {
                mLgChatView.scrollToEnd()
            }
        })
    }

    fun sendMessage(msg: TUIMessageBean, callback: IUIKitCallback<Any>) {
        TUIChatLog.i("sendMessage start", "cloudData=" + msg.v2TIMMessage.cloudCustomData)

        // Rejected questions never reach chatView. They only add a local system hint, and the
        // input's question mark is left as it is.
        if (!isCanSendMessage && msg.isQuestion) {
            presenter.insertSystemMessage("今日提问已超过10个了哦，快看看有没有知识点遗漏了，夯实基础才是追求高分的关键。", groupInfo?.id)
            return
        }

        chatView.sendMessage(msg, false, object : IUIKitCallback<Any?> {
            override fun onSuccess(data: Any?) {
                // The question mark resets only after a successful send, so a failed send keeps
                // the mark for a retry.
                chatView.inputLayout.resetQuestionMark()
                callback.onSuccess(data)
                //发送的消息是问题
                if (msg.customMessageBean?.data?.isQuestion == 1) {
                    // Starting from 3/10, one successful question shows 4/10. The counter is not
                    // compared against maxQuestionNum here, because blocking relies only on
                    // isCanSendMessage.
                    questionNum++
                    chatView.noticeLayout.contentExtra.text = "今日已提问：${questionNum}/$maxQuestionNum"
                }
                //是否是晚上大于11点，小于9点
                if (isOverTime()) {
                    presenter
                        .insertSystemMessage("夜已深了，老师正在休息哦，留下你的问题吧，老师收到后会尽快回复", groupInfo?.id)
                }
            }

            override fun onError(module: String?, errCode: Int, errMsg: String?) {
                callback.onError(module, errCode, errMsg)
            }
        })
    }

    /**
     * 是否大于晚上11.小于9
     */
    private fun isOverTime(): Boolean {
        // Uses the device's local hour. 23:30 and 8:59 count as late, while 9:00 and 22:59 do not.
        val date = Date()
        val hour = date.hours
        return hour >= 23 || hour <= 8
    }
}
