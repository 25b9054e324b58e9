/*
 * Lists store items in a two-column grid under a horizontal category strip, with pull-to-refresh
 * and load-more paging. initWidget wires the views and asks getCateList for the categories. Its
 * result goes to initCateTab, which selects the first category and loads that category's first
 * page. From then on, refresh, category taps and load-more all call getBookList with the shared
 * mCatId and page. pageSize is taken from the first page of each category and passed to the
 * adapter with every later page.
 */
package com.privetix.gmat.bookstore

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.privetix.common.R
import com.privetix.common.factory.presenter.BaseContract
import com.privetix.factory.base.BaseResult
import com.privetix.factory.data.bookstore.BookCate
import com.privetix.factory.data.bookstore.BookStoreData
import com.privetix.factory.net.BaseObserver
import com.privetix.factory.net.HostType
import com.privetix.factory.net.Network
import com.privetix.factory.net.trans.RxHttpResponseCompact
import com.privetix.gmat.base.BaseFragment

class BookStoreFragment : BaseFragment<BaseContract.Presenter>() {
    private lateinit var recyclerView: RecyclerView
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var tabLayout: RecyclerView

    private val mAdapter: BookStoreAdapter by lazy { BookStoreAdapter() }
    private val mCateAdapter: BookStoreCateAdapter by lazy { BookStoreCateAdapter() }

    /**
     * The next page to request. It is reset to 1 on refresh and on a category tap, and incremented
     * by load-more.
     */
    private var page = 1
    /**
     * A value of 0 means no category has been loaded yet. While it stays 0, refresh only stops the
     * spinner.
     */
    private var mCatId = 0//当前分类id
    /**
     * Overwritten by the size of each first page. For example, if page 1 returns 8 items, every
     * later page is passed to the adapter with 8.
     */
    private var pageSize = 10

    override fun getContentLayoutId(): Int {
        return com.privetix.gmat.R.layout.fragment_book_store
    }

    override fun initWidget(root: View?) {
        super.initWidget(root)
        root?.let {
            recyclerView = root.findViewById(R.id.recyclerView)
            swipeRefreshLayout = root.findViewById(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.sw_refresh)
            tabLayout = root.findViewById(com.privetix.gmat.R.id.tab_layout)
            // init recyclerView
            recyclerView.layoutManager = GridLayoutManager(requireActivity(), 2)
            recyclerView.adapter = mAdapter
            // init tabLayout
            tabLayout.layoutManager =
                LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
            tabLayout.adapter = mCateAdapter
        }


        //init adapter
        mAdapter.setOnItemClickListener { _, _, position ->
            BookStoreDetailActivity.show(requireActivity(), mAdapter.getItem(position)!!.contentid)
        }

        swipeRefreshLayout.setOnRefreshListener {
            // Before the categories arrive there is nothing to reload, so the spinner is simply
            // stopped.
            if (mCatId == 0) {
                swipeRefreshLayout.isRefreshing = false
            } else {
                page = 1
                getBookList(mCatId, page)
            }
        }

        // Starts the category request. The item grid stays empty until it returns and initCateTab
        // loads the first category.
        getCateList()

        //设置加载更多
        mAdapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            // The field is incremented before the request, so after page 1 the next scroll to the
            // end asks for page 2.
            page++
            getBookList(mCatId, page)
        }, recyclerView)
    }

    /**
     * 获取分类列表
     */
    private fun getCateList() {
        // Requests category 0, page 1, and reads only its cate list. The items in this response
        // are not shown.
        Network.remote(HostType.API_GMAT_HOST)
            .bookStoreList(0, 1)
            .compose(RxHttpResponseCompact.compactResult())
            .subscribe(object : BaseObserver<BaseResult<BookStoreData>>() {
                override fun onSuccess(t: BaseResult<BookStoreData>?) {
                    t?.let {
                        initCateTab(it.data.cate)
                    }
                }
            })
    }

    /**
     * 初始化分类导航
     */
    private fun initCateTab(cateData: List<BookCate>) {
        mCateAdapter.setNewData(cateData)
        // Needs a non-empty list: an empty cate list makes cateData[0] throw.
        mCatId = cateData[0].catid
        // Marks position 0 in the adapter's itemPosition, the same field a tap on a category
        // updates.
        mCateAdapter.itemPosition = 0
        getBookList(mCatId, page)

        // Registered only after categories have loaded, so taps always resolve to a real item.
        mCateAdapter.setOnItemClickListener { _, _, i ->
            mCatId = mCateAdapter.getItem(i)!!.catid
            mCateAdapter.itemPosition = i
            // Resets the shared field so the next load-more for the new category asks for page 2.
            page = 1
            getBookList(mCatId, 1)
        }
    }

    /**
     * 获取商品列表
     */
    private fun getBookList(catid: Int, page: Int) {
        // Inside this method, page refers to the parameter and not the field. The page == 1 check
        // therefore sees the page that was requested.
        Network.remote(HostType.API_GMAT_HOST)
            .bookStoreList(catid, page)
            .compose(RxHttpResponseCompact.compactResult())
            .subscribe(object : BaseObserver<BaseResult<BookStoreData>>() {
                override fun onSuccess(t: BaseResult<BookStoreData>?) {
                    // The spinner stops on every success, including a null result.
                    swipeRefreshLayout.isRefreshing = false
                    t?.let {
                        if (page == 1) {
                            // Only a first page sets pageSize, so a short last page does not
                            // change it.
                            pageSize = it.data.data.size
                        }
                        // setReplaceData receives the page number along with the pageSize taken
                        // from page 1.
                        mAdapter.setReplaceData(t.data.data, pageSize, page)
                    }
                }
            })
    }
}
