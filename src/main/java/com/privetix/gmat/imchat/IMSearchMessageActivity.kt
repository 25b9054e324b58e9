/*
 * Searches chat groups and then messages inside one chosen group, and shows both kinds of result
 * in a single paged list. `showType` holds the mode: 1 lists matching groups, 2 lists matching
 * messages in the group stored in `conversationID`. Edits to the search box start a new page-0
 * search in the current mode, load-more requests the next page, and tapping a group switches to
 * message mode. Tapping a message opens that group's chat positioned at the message. Both searches
 * go through `LoadMessageHelper` callbacks, which replace the list on page 0 and append on later
 * pages.
 */
package com.privetix.gmat.imchat

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.privetix.common.factory.presenter.BaseContract
import com.privetix.gmat.R
import com.privetix.gmat.base.BaseActivity
import com.privetix.gmat.imchat.adapter.SearchResultAdapter
import com.privetix.gmat.imchat.data.SearchResultModel
import com.privetix.gmat.imchat.manager.LoadMessageHelper
import com.privetix.gmat.imchat.view.SearchLoadingView
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog

class IMSearchMessageActivity : BaseActivity<BaseContract.Presenter>() {
    private lateinit var etSearch: EditText
    private lateinit var ivDelete: ImageView
    private lateinit var cancelButton: TextView
    private lateinit var messageResultRV: RecyclerView
    /**
     * Set in initWidget, which must run before any listener or search touches it.
     */
    lateinit var mAdapter: SearchResultAdapter
    private val loadingView: SearchLoadingView by lazy {
        SearchLoadingView(this@IMSearchMessageActivity)
    }
    /**
     * Zero-based page of the current search; every new search resets it to 0.
     */
    var pageIndex = 0
    /**
     * Only 1 (group results) and 2 (message results) are assigned here.
     */
    private var showType = 1
    /**
     * Stays empty until a group result is tapped; while empty, load-more falls back to group
     * search even if `showType` is 2.
     */
    private var conversationID = ""

    override fun initWidget() {
        super.initWidget()
        etSearch = findViewById(R.id.edt_search)
        ivDelete = findViewById(R.id.imgv_delete)
        cancelButton = findViewById(R.id.cancel_button)
        messageResultRV = findViewById(R.id.message_rc_search)
        mAdapter = SearchResultAdapter()
        messageResultRV.layoutManager = LinearLayoutManager(this)
        messageResultRV.adapter = mAdapter

        // The loading view is also the adapter's empty view, so the default text shows before any
        // search has run.
        loadingView.showEmptyText("还没有搜索结果哦")
        mAdapter.emptyView = loadingView
        mAdapter.setOnLoadMoreListener({
            // Incremented before the request, so the first load-more asks for page 1 and the
            // callback appends instead of replacing.
            pageIndex++
            if (showType == 2 && conversationID.isNotEmpty()) {
                searchMessage(etSearch.text.toString(), pageIndex, conversationID)
            } else {
                startSearchGroup(etSearch.text.toString(), pageIndex)
            }
        }, messageResultRV)
    }

    override fun getToolBarLayoutId(): Int = 0

    override fun getContentLayoutId(): Int = R.layout.activity_search_message

    override fun initData() {
        super.initData()
        initListener()
    }

    private fun initListener() {
        cancelButton.setOnClickListener {
            // In message mode, Cancel goes back to group results for the same text rather than
            // closing the screen.
            if (showType == 1) {
                finish()
            } else {
                showType = 1
                pageIndex = 0
                startSearchGroup(etSearch.text.toString(), pageIndex)
            }
        }
        ivDelete.setOnClickListener {
            // Setting empty text also fires afterTextChanged, which hides this delete icon.
            etSearch.setText("")
            mAdapter.setNewData(null)
            loadingView.showEmptyText("还没有搜索结果哦")
        }
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Each edit sends a new request at once, and a page-0 result replaces whatever the
            // list held.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    ivDelete.visibility = if (s.isNotEmpty()) View.VISIBLE else View.GONE
                }
                if (TextUtils.isEmpty(etSearch.text.toString())) {
                    mAdapter.setNewData(null)
                } else {
                    if (showType == 2 && conversationID.isNotEmpty()) {
                        pageIndex = 0
                        searchMessage(etSearch.text.toString(), pageIndex, conversationID)
                    } else {
                        pageIndex = 0
                        startSearchGroup(etSearch.text.toString(), pageIndex)
                    }
                }
            }

        })

        // In group mode the tapped item's groupId becomes the conversation to search. The list is
        // cleared before the message search so group rows do not stay on screen under message
        // mode.
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            if (null != item) {
                if (showType == 1) {
                    mAdapter.setNewData(null)
                    conversationID = item.groupId
                    showType = 2
                    pageIndex = 0
                    searchMessage(etSearch.text.toString(), 0, conversationID)
                } else {
                    // A message row without a `V2TIMMessage` yields no GroupInfo, so the tap does
                    // nothing.
                    val v2TIMMessage = item.v2TIMMessage
                    val groupInfo: GroupInfo? = if (v2TIMMessage != null) {
                        getGroupInfo(v2TIMMessage)
                    } else {
                        null
                    }
                    groupInfo?.let { LGIMChatActivity.start(this, it) }
                }

            }
        }
    }

    private fun startSearchGroup(keyWords: String, pageIndex: Int) {
        // An empty keyword returns before the loading view appears, so the list stays as it is.
        if (TextUtils.isEmpty(keyWords)) return
        mAdapter.keyword = keyWords
        loadingView.showLoading()
        //执行搜索
        val searchKey = ArrayList<String>()
        searchKey.add(keyWords)
        // The request carries the keyword as a one-element list.
        LoadMessageHelper.searchGroup(
            searchKey,
            pageIndex,
            object : V2TIMValueCallback<List<SearchResultModel>> {

                override fun onSuccess(resultList: List<SearchResultModel>?) {
                    // A null list leaves the data untouched. For example, page 0 with 10 results
                    // replaces the list, while page 2 with 5 results appends them.
                    if (null != resultList) {
                        if (pageIndex == 0) {
                            mAdapter.setNewData(resultList)
                        } else {
                            mAdapter.addData(resultList)
                        }
                    }
                    // A null or empty page calls loadMoreEnd, which stops further load-more calls
                    // for this search until new data is set.
                    if (resultList.isNullOrEmpty()) {
                        mAdapter.loadMoreEnd()
                    } else {
                        mAdapter.loadMoreComplete()
                    }
                }

                override fun onError(code: Int, desc: String?) {
                    // A null description falls back to the default empty-state text.
                    loadingView.showEmptyText(desc ?: "还没有搜索结果哦")
                }
            })
    }

    /**
     * Unlike startSearchGroup, this performs no empty-keyword check and shows no loading state
     * before the request.
     */
    private fun searchMessage(keyWords: String, pageIndex: Int, conversationID: String) {
        //执行搜索
        val searchKey = ArrayList<String>()
        searchKey.add(keyWords)
        LoadMessageHelper.searchMessage(
            conversationID,
            searchKey,
            pageIndex,
            object : V2TIMValueCallback<List<SearchResultModel>> {

                override fun onError(code: Int, desc: String?) {
                    // A null description leaves the view as it was.
                    desc?.let { loadingView.showEmptyText(it) }
                }

                // The result handling is the same as in the group search: page 0 replaces the
                // list, later pages append, and an empty page ends load-more.
                override fun onSuccess(resultList: List<SearchResultModel>?) {
                    if (null != resultList) {
                        if (pageIndex == 0) {
                            mAdapter.setNewData(resultList)
                        } else {
                            mAdapter.addData(resultList)
                        }
                    }
                    if (resultList.isNullOrEmpty()) {
                        mAdapter.loadMoreEnd()
                    } else {
                        mAdapter.loadMoreComplete()
                    }
                }
            })
    }

    /**
     * `sendRole`, `type` and `id` are always set. The name, face, belong, section and the message
     * to locate are copied only when the parsed message carries custom data.
     */
    private fun getGroupInfo(message: V2TIMMessage): GroupInfo {
        val groupInfo = GroupInfo()
        groupInfo.sendRole = 1
        groupInfo.type = 2
        groupInfo.id = message.groupID
        //消息定位
        val bean: TUIMessageBean = ChatMessageParser.parseMessage(message)
        // Marks the parsed bean as a position target before it is attached as `locateMessage`.
        bean.showPosition = true
        if (bean.customMessageBean != null) {
            if (bean.customMessageBean.data != null) {
                groupInfo.groupName = bean.customMessageBean.data.groupName
                groupInfo.chatName = bean.customMessageBean.data.groupName
                groupInfo.faceUrl = bean.customMessageBean.data.groupFaceUrl
                groupInfo.belong = bean.customMessageBean.data.belong
                groupInfo.section = bean.customMessageBean.data.section
                groupInfo.locateMessage = bean
                TUIChatLog.i("跳转3", bean.customMessageBean.toString())
            }
        }

        return groupInfo
    }

    companion object {
        /**
         * Launches with no extras, so the screen always opens in group mode with an empty
         * conversation.
         */
        fun start(context: Context) {
            val intent = Intent(context, IMSearchMessageActivity::class.java)
            context.startActivity(intent)
        }
    }

}
