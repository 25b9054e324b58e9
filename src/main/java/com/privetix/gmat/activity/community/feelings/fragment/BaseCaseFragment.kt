/*
 * Shows a list of cases for one category and opens either a case's detail or the all-cases screen
 * when tapped. The list is fetched from the server using the category stored in type. initData
 * first builds the list, the refresh control and the empty view, and only then starts getData,
 * because the request callbacks write to the adapter and tvEmpty that initView creates. Each
 * response goes through upData, which inserts one blank CaseBean in the middle before handing the
 * list to the adapter. Errors instead put a hint into the empty view and stop the refresh spinner.
 */
package com.privetix.gmat.activity.community.feelings.fragment

import android.view.LayoutInflater
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.privetix.common.factory.presenter.BaseContract
import com.privetix.factory.data.feelings.CaseBean
import com.privetix.factory.net.BaseObserver
import com.privetix.factory.net.HttpBBSUtil
import com.privetix.factory.net.exception.ApiException
import com.privetix.gmat.R
import com.privetix.gmat.activity.community.feelings.AllCaseActivity
import com.privetix.gmat.activity.community.feelings.CaseDetailActivity
import com.privetix.gmat.activity.community.feelings.adapter.CaseItemAdapter
import com.privetix.gmat.base.BaseFragment
import com.privetix.gmat.view.dialog.TipOpenWechatDialog
import kotlinx.android.synthetic.main.fragment_base_case.*

class BaseCaseFragment : BaseFragment<BaseContract.Presenter>() {
    // Category passed as the second argument of caseList; getInstance sets it right after
    // construction.
    private var type = 1
    private lateinit var adapter: CaseItemAdapter
    private lateinit var tvEmpty: TextView

    companion object {
        fun getInstance(type: Int): BaseCaseFragment {
            val fragment = BaseCaseFragment()
            fragment.type = type
            return fragment
        }
    }

    override fun initData() {
        super.initData()
        initView()
        sw_refresh.isRefreshing = true
        getData()
    }

    private fun initView() {
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.setHasFixedSize(true)
        adapter = CaseItemAdapter()
        val emptyView = LayoutInflater.from(context).inflate(R.layout.empty_view, null)
        tvEmpty = emptyView.findViewById(R.id.tv_empty)
        tvEmpty.text="暂无数据，请刷新后重试"
        adapter.setEmptyView(emptyView)
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as CaseBean
            if (item.contentid == null) {
                TipOpenWechatDialog().showDialog(fragmentManager)
            } else {
                CaseDetailActivity.show(context, item.contentid)
            }
        }
        sw_refresh?.setOnRefreshListener {
            getData()
        }
        ly_all_case.setOnClickListener {
            //查看更多案例
            AllCaseActivity.show(context)
        }
    }

    private fun getData() {
        HttpBBSUtil.caseList(1, type)
            .map {
                it.data.data
            }
            .subscribe(object : BaseObserver<List<CaseBean>>() {
                override fun onSuccess(t: List<CaseBean>) {
                    upData(t)
                }

                override fun onError(e: Throwable) {
                    sw_refresh.isRefreshing = false
                    if (e is ApiException) {
                        // Only code 99 gets the login hint; any other ApiException code leaves the
                        // empty-view text as it was.
                        if (e.code == 99) {
                            tvEmpty.text = e.message + "请登录后刷新重试"
                        }
                    } else {
                        tvEmpty.text = e.message + "下拉刷新重试"
                    }
                }
            })
    }

    //添加三角布局
    private fun upData(b: List<CaseBean>) {
        val beans = ArrayList<CaseBean>()
        // The range is inclusive, which gives b.size + 1 slots. For 5 items the middle is 2, so
        // slots 0–1 take b[0] and b[1], slot 2 takes the blank bean, and slots 3–5 take
        // b[2]..b[4], shifted back by one. An empty b still yields one blank bean.
        for (i in 0..b.size) {
            if (i < b.size / 2) {
                beans.add(b[i])
            } else if (i == b.size / 2) {
                beans.add(CaseBean())//空数据用来填充三角布局
            } else {
                beans.add(b[i - 1])
            }
        }
        if (beans.size > 0) {
            adapter.setNewData(beans)
        }
        sw_refresh.isRefreshing = false
    }


    override fun getContentLayoutId(): Int {
        return R.layout.fragment_base_case
    }
}
