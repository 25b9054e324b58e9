/*
 * Shows a two-column grid of the category entries passed in through the constructor, and sends
 * each tap either to a limit popup or to the question search screen. sectionId and originData come
 * from the constructor, not from the arguments bundle. initData attaches the adapter to the grid
 * before filling it, then sets up the click handling.
 */
package com.privetix.gmat.activity.maketest.search.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.privetix.common.factory.presenter.BaseContract
import com.privetix.factory.data.OriginData
import com.privetix.gmat.R
import com.privetix.gmat.activity.maketest.search.SearchQuestionCatActivity
import com.privetix.gmat.activity.maketest.search.adapter.TikuCategoryAdapter
import com.privetix.gmat.base.BaseFragment
import com.privetix.gmat.view.dialog.pop.OGLimitPop
import kotlinx.android.synthetic.main.fragment_tiku_category.*

@SuppressLint("ValidFragment")
class TikuCategoryFragment(
    var sectionId: Int = 0, var originData: List<OriginData> = emptyList()
):BaseFragment<BaseContract.Presenter>(){

    override fun initArgs(bundle: Bundle?) {
        super.initArgs(bundle)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.fragment_tiku_category
    }

    @SuppressLint("CheckResult")
    override fun initData() {
        super.initData()
        recycler.layoutManager = GridLayoutManager(context, 2)
        val adapter = TikuCategoryAdapter()
        recycler.adapter = adapter
        adapter.replaceData(originData)
        // Entries flagged isShowOGLimit only show OGLimitPop and return, so the search screen
        // never opens for them; any other entry opens SearchQuestionCatActivity with this
        // fragment's sectionId plus the entry's origin, type and name.
        adapter.setOnItemClickListener { _, _, position ->
            val data = adapter.getItem(position)
            if(data.isShowOGLimit){
                //限制OG题型
                showOGLimitPop()
                return@setOnItemClickListener
            }
            SearchQuestionCatActivity.show(requireActivity(), sectionId, data.origin, data.type, data.name)
        }
    }

    private fun showOGLimitPop() {
        OGLimitPop(requireContext()).showPop()
    }
}
