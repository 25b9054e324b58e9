/*
 * Lists the user's saved sentences page by page on the shared list-screen base. This class
 * supplies the adapter, a vertical layout manager and a page loader. The loader fetches one page
 * and keeps only its data list. Tapping a row opens the detail screen for that sentence.
 */
package com.privetix.gmat.ui.sentence.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter
import com.privetix.common.factory.presenter.BaseContract
import com.privetix.factory.data.sentence.SentenceWord
import com.privetix.factory.net.sentence.HttpSentenceUtil
import com.privetix.gmat.R
import com.privetix.gmat.activity.personal.message.CommonListActivity
import com.privetix.gmat.ui.sentence.adapter.SentenceFavoritesLineAdapter
import io.reactivex.Observable

class SentenceFavoritesLineActivity : CommonListActivity<SentenceWord, BaseContract.Presenter>() {
    companion object {
        fun show(context: Context) {
            val intent = Intent(context, SentenceFavoritesLineActivity::class.java)
            context.startActivity(intent)
        }
    }
    override fun initToolbar() {
        super.initToolbar()
        setTitle(R.string.str_line_favorite)
    }

    override fun getBaseAdapter(): QuickRecyclerAdapter<SentenceWord> {
        return SentenceFavoritesLineAdapter()
    }

    override fun setOnListItemClickListener(
        adapter: BaseQuickAdapter<*, *>?,
        view: View?,
        position: Int
    ) {
        // The cast assumes every adapter item is a SentenceWord. The row's id and type are what
        // the detail screen needs to load that sentence.
        val item = adapter!!.getItem(position) as SentenceWord
        SentenceDetailActivity.show(this, item.id.toInt(), item.type)
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun bindData(page: Int): Observable<List<SentenceWord>> {
        // The page number is passed through unchanged, and map drops everything in the response
        // except its data list.
        return HttpSentenceUtil
            .mySentenceList(page)
            .map<List<SentenceWord>> { it.data }
    }
}
