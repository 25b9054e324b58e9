/*
 * Lists public courses of one of two kinds, chosen by the integer passed to show: the value 1
 * selects the first title and endpoint, and any other value selects the second. The base list
 * activity drives paging, and this subclass supplies the adapter, a vertical linear layout and
 * each page of data. initToolbar, getBaseAdapter and bindData all branch on type, which initArgs
 * sets from the launch extras.
 */
package com.privetix.gmat.activity.course

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter
import com.privetix.common.factory.presenter.BaseContract
import com.privetix.factory.data.bean.PubCourseToeflBean
import com.privetix.factory.net.HttpUtil
import com.privetix.gmat.activity.personal.message.CommonListActivity
import com.privetix.gmat.fragmant.main.fragment.adapter.PubToeflAndIetlsCourseAdapter
import io.reactivex.Observable

class ToeflMoreActivity : CommonListActivity<PubCourseToeflBean, BaseContract.Presenter>() {

    /**
     * Starts at 0, which every branch below treats the same as any value other than 1.
     */
    private var type = 0

    companion object {
        @JvmStatic
        fun show(context: Context, type: Int) {
            val intent = Intent(context, ToeflMoreActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    override fun initArgs(extras: Bundle?): Boolean {
        if (extras != null) {
            // getInt returns 0 when the key is absent, so a missing extra selects the second
            // course kind.
            type = extras.getInt("type")
        }
        return super.initArgs(extras)
    }

    override fun initToolbar() {
        super.initToolbar()
        if (type == 1) {
            tv_title.text = "托福基础突破"
        } else {
            tv_title.text = "雅思基础夯实"
        }
    }

    override fun getBaseAdapter(): QuickRecyclerAdapter<*> {
        return PubToeflAndIetlsCourseAdapter(type)
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    /**
     * The base list calls this once per page; the page number goes to the matching HttpUtil
     * endpoint unchanged, and map keeps only the response's data list.
     */
    override fun bindData(page: Int): Observable<MutableList<PubCourseToeflBean>> {
        return if (type == 1) {
            HttpUtil.getPubCourseToefl(page)
                    .map { it.data }
        } else {
            HttpUtil.getPubCourseIetls(page)
                    .map { it.data }
        }
    }

    override fun setOnListItemClickListener(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.setOnListItemClickListener(adapter, view, position)
    }
}
