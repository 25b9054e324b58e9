package com.privetix.gmat.imchat

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.rxbus.RxBus
import com.privetix.common.utils.LogUtil
import com.privetix.factory.persistence.sp.IdentSPUtil
import com.privetix.gmat.MainActivity
import com.privetix.gmat.R
import com.privetix.gmat.base.BaseFragment
import com.privetix.gmat.imchat.adapter.GroupItemAdapter
import com.privetix.gmat.imchat.callback.LgIMLoginStateCallback
import com.privetix.gmat.imchat.data.GroupModel
import com.privetix.gmat.imchat.manager.JumpChatDetailManager
import com.privetix.gmat.imchat.viewmodel.StuQ2AContact
import com.privetix.gmat.imchat.viewmodel.StuQ2APresenter
import com.privetix.gmat.view.dialog.TipOpenWechatDialog
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback

/**
 * 首页“答疑”页：签约用户看到自己的答疑群列表（带未读数、有效期、搜索入口），
 * 未签约 / 未激活 / 已到期的用户看到对应提示（Q2ANotVipView），可添加小助手或激活答疑。
 * （StuQ2AIndexFragment 是这一页较早的版本，用的是旧的接口。）
 */
class AnswerQuestionIndexFragment : BaseFragment<StuQ2AContact.Presenter>(), StuQ2AContact.View {

    override fun initPresenter(): StuQ2AContact.Presenter = StuQ2APresenter(this)
    private val mAdapter: GroupItemAdapter by lazy { GroupItemAdapter() }
    lateinit var vipView: NestedScrollView
    lateinit var notVipView: Q2ANotVipView
    lateinit var groupRV: RecyclerView
    lateinit var linearlayoutNotify: LinearLayout
    lateinit var btCloseNotifyTip: ImageView
    lateinit var btnOpenSystem: TextView
    lateinit var vipDuration: TextView
    lateinit var etSearch: TextView

    override fun getContentLayoutId() = R.layout.fragment_qa_index

    override fun lazyData() {
        super.lazyData()
        getGroupList()
    }

    override fun initWidget(root: View?) {
        super.initWidget(root)
        if (root != null) {
            vipView = root.findViewById<NestedScrollView>(R.id.vipView)!!
            notVipView = root.findViewById<Q2ANotVipView>(R.id.notVipView)!!
            groupRV = root.findViewById<RecyclerView>(R.id.groupRV)!!
            linearlayoutNotify = root.findViewById<LinearLayout>(R.id.linearlayoutNotify)!!
            btCloseNotifyTip = root.findViewById<ImageView>(R.id.btCloseNotifyTip)!!
            btnOpenSystem = root.findViewById<TextView>(R.id.btnOpenSystem)!!
            vipDuration = root.findViewById<TextView>(R.id.vipDuration)!!
            etSearch = root.findViewById<TextView>(R.id.etSearch)!!
            groupRV.isNestedScrollingEnabled = false
        }
        groupRV.layoutManager = LinearLayoutManager(requireContext())
        mAdapter.bindToRecyclerView(groupRV)
        notVipView.mVipClickListener = object : Q2ANotVipView.VipClickListener {
            override fun openWechat() {
                TipOpenWechatDialog().showDialog(childFragmentManager)
            }

            override fun activeVip() {
                mPresenter.activeVip()
            }
        }
        checkPermission()
        addClickEvent()
        initView()
    }

    private fun initView() {
        vipView.visibility = View.GONE
        notVipView.visibility = View.VISIBLE
    }

    private fun getGroupList() {
        mPresenter.getGroupList("1")
    }

    private fun addClickEvent() {
        V2TIMManager.getConversationManager()
            .addConversationListener(object : V2TIMConversationListener() {
                override fun onConversationChanged(conversationList: MutableList<V2TIMConversation>?) {
                    super.onConversationChanged(conversationList)
                    if (conversationList == null) return
                    initConversation()
                }

                override fun onTotalUnreadMessageCountChanged(totalUnreadCount: Long) {
                    super.onTotalUnreadMessageCountChanged(totalUnreadCount)
                    (activity as? MainActivity)?.showNewMessageTip(totalUnreadCount > 0)
                }
            })
        RxBus.getDefault().subscribe(this, "REFRESH_USER_DATA",
            object : RxBus.Callback<Boolean>() {
                override fun onEvent(t: Boolean?) {
                    initView()
                    getGroupList()
                }
            })
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position) ?: return@setOnItemClickListener
            LGIMChatActivity.start(requireContext(), JumpChatDetailManager.getGroupInfo(item))
        }
        etSearch.setOnClickListener {
            IMSearchMessageActivity.start(requireContext())
        }
    }

    /**
     * 今天还没提示过时，顶部提示开启通知
     */
    private fun checkPermission() {
        linearlayoutNotify.visibility =
            if (IdentSPUtil.isToday()) View.GONE else View.VISIBLE
        btCloseNotifyTip.setOnClickListener {
            linearlayoutNotify.visibility = View.GONE
        }
        btnOpenSystem.setOnClickListener {
            PushPermisstionPop(requireContext()).showPop()
            linearlayoutNotify.visibility = View.GONE
        }
    }

    override fun showGroupList(time: String, data: MutableList<GroupModel>) {
        etSearch.visibility = View.VISIBLE
        etSearch.isEnabled = true
        vipView.visibility = View.VISIBLE
        notVipView.visibility = View.GONE
        vipDuration.text = time
        mAdapter.setNewData(data)
        checkIMLoginState()
    }

    override fun showActiveVipResult() {
        // 激活成功后重新取群列表
        getGroupList()
    }

    override fun showVipStatus(status: Int) {
        etSearch.visibility = View.INVISIBLE
        etSearch.isEnabled = false
        vipView.visibility = View.GONE
        notVipView.visibility = View.VISIBLE
        notVipView.setUIStatus(status)
    }

    /**
     * IM 没登录时先取签名并登录，登录后再读会话的未读数
     */
    private fun checkIMLoginState() {
        if (V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGOUT) {
            LgIMLoginHelper.getIMUserSig(object : LgIMLoginHelper.IMUserSignCallBack {
                override fun onSuccess(username: String, userSig: String, day: Int) {
                    notVipView.setVipExpireDay(day)
                    LgIMLoginHelper.loginToIM(username, userSig, object : LgIMLoginStateCallback {
                        override fun loginIMSuccess() {
                            initConversation()
                        }

                        override fun loginIMFail(msg: String) {
                            LogUtil.logE("答疑", msg)
                        }
                    })
                }

                override fun onError(code: Int) {
                    LogUtil.logE("答疑", "获取IM签名失败:$code")
                }
            })
        } else {
            initConversation()
        }
    }

    /**
     * 把每个群的未读数和最后消息时间填到列表上
     */
    private fun initConversation() {
        V2TIMManager.getConversationManager()
            .getConversationList(0, Int.MAX_VALUE, object : V2TIMValueCallback<V2TIMConversationResult> {
                override fun onSuccess(result: V2TIMConversationResult?) {
                    val conversationList: List<V2TIMConversation> = result?.conversationList ?: return
                    mAdapter.data.forEachIndexed { index, group ->
                        // IM 群 id 是课程群 id 加 20000
                        val groupId = (group.id.toInt() + 20000).toString()
                        for (conversation in conversationList) {
                            if (groupId == conversation.groupID) {
                                group.unreadMsg = conversation.unreadCount
                                conversation.lastMessage?.let { group.lastTime = it.timestamp }
                                mAdapter.updateNewMessage(groupRV, group, index)
                            }
                        }
                    }
                }

                override fun onError(errCode: Int, errMsg: String?) {
                    LogUtil.logE("群组列表", "拉取会话列表失败-errCode:$errCode-errMsg：$errMsg")
                }
            })
    }
}
