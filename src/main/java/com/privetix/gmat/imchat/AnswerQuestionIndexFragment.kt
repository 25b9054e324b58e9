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
import com.privetix.gmat.imchat.constant.IMConstant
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

class AnswerQuestionIndexFragment : BaseFragment<StuQ2AContact.Presenter>(), StuQ2AContact.View {

    override fun initPresenter(): StuQ2AContact.Presenter = StuQ2APresenter(this)
    private val mAdapter: GroupItemAdapter by lazy { GroupItemAdapter() }
    lateinit var vipView: NestedScrollView;
    lateinit var notVipView: Q2ANotVipView;
    lateinit var groupRV: RecyclerView;
    lateinit var linearlayoutNotify: LinearLayout;
    lateinit var btCloseNotifyTip: ImageView;
    lateinit var btnOpenSystem: TextView;
    lateinit var vipDuration: TextView;
    lateinit var etSearch: TextView;

    override fun lazyData() {
        super.lazyData()
        getGroupList()
    }

    override fun initWidget(root: View?) {
        super.initWidget(root)
        if (root != null) {
            vipView = root.findViewById(R.id.vipView)
            notVipView = root.findViewById(R.id.notVipView)
            notVipView.mVipClickListener = object : Q2ANotVipView.VipClickListener {
                override fun openWechat() = TipOpenWechatDialog().showDialog(childFragmentManager)
                override fun activeVip() = mPresenter.activeVip()
            }
            groupRV = root.findViewById(R.id.groupRV)
            linearlayoutNotify = root.findViewById(R.id.linearlayoutNotify)
            btCloseNotifyTip = root.findViewById(R.id.btCloseNotifyTip)
            btnOpenSystem = root.findViewById(R.id.btnOpenSystem)
            vipDuration = root.findViewById(R.id.vipDuration)
            etSearch = root.findViewById(R.id.etSearch)
            groupRV.setNestedScrollingEnabled(false)
        }
        groupRV.setLayoutManager(LinearLayoutManager(requireContext()));
        mAdapter.bindToRecyclerView(groupRV)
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
                    initConversitaion()
                }

                override fun onTotalUnreadMessageCountChanged(totalUnreadCount: Long) {
                    super.onTotalUnreadMessageCountChanged(totalUnreadCount)
                    if (activity != null) {
                        (activity as MainActivity).showNewMessageTip((totalUnreadCount > 0))
                    }
                }

                override fun onNewConversation(conversationList: MutableList<V2TIMConversation>?) {
                    super.onNewConversation(conversationList)
                    LogUtil.logE("IndexFragment", "onNewConversation")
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
            val item = mAdapter.getItem(position)
            LGIMChatActivity.start(requireContext(), JumpChatDetailManager.getGroupInfo(item!!))
        }
        etSearch.setOnClickListener {
            IMSearchMessageActivity.start(requireContext())
        }
    }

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


    override fun showGroupList(
        time: String,
        data: MutableList<GroupModel>
    ) {
        etSearch.visibility = View.VISIBLE
        vipView.visibility = View.VISIBLE
        notVipView.visibility = View.GONE
        vipDuration.text = time
        mAdapter.setNewData(data)
        checkIMLoginState()
    }

    override fun showActiveVipResult() {
        getGroupList()
    }

    override fun showVipStatus(status: Int) {
        etSearch.visibility = View.INVISIBLE
        etSearch.isEnabled = false
        vipView.visibility = View.GONE
        notVipView.visibility = View.VISIBLE
        notVipView.setUIStatus(status)
    }

    override fun getContentLayoutId() = R.layout.fragment_qa_index

    private fun checkIMLoginState() {
        if (V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGOUT) {
            LgIMLoginManager.initUserSign(
                requireContext(),
                object : IMUserSignCallBack {
                    override fun onSuccess() {
                        initConversitaion()
                    }

                    override fun onError() {
                    }

                })
        } else {
            initConversitaion()
        }
    }

    private fun initConversitaion() {
        V2TIMManager.getConversationManager()
            .getConversationList(0, Int.MAX_VALUE, object : V2TIMValueCallback<V2TIMConversationResult?> {
                override fun onSuccess(result: V2TIMConversationResult?) {
                    if (result == null) return
                    var conversationList: MutableList<V2TIMConversation>? = result.conversationList
                    if (conversationList == null) return
                    var index = 0
                    mAdapter.data.forEach {
                        for (i in conversationList) {
                            // IM group IDs are the course group id offset by IM_GROUP_ID
                            val groupId = (it.id.toInt() + IMConstant.IM_GROUP_ID).toString()
                            if (groupId == i.groupID) {
                                it.unreadMsg = i.unreadCount
                                it.lastTime = i.lastMessage.timestamp
                                mAdapter.updateNewMessage(groupRV, it, index)
                            }
                        }
                        index += 1
                    }
                }

                override fun onError(errCode: Int, errMsg: String?) {
                    LogUtil.logE("群组列表", "拉取会话列表失败-errCode:$errCode-errMsg：$errMsg")

                }

            });
    }
}
