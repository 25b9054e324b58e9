/*
 * Lists the user's saved words page by page on the shared list-screen base. It supplies an
 * adapter, a vertical layout manager and a loader that fetches one page of words. It sets no item
 * click handling of its own.
 */
package com.privetix.gmat.ui.sentence.activity

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter
import com.privetix.common.factory.presenter.BaseContract
import com.privetix.factory.data.sentence.SentenceWord
import com.privetix.factory.net.sentence.HttpSentenceUtil
import com.privetix.gmat.R
import com.privetix.gmat.activity.personal.message.CommonListActivity
import com.privetix.gmat.ui.sentence.adapter.SentenceFavoritesWordAdapter
import io.reactivex.Observable

class SentenceFavoritesWordActivity : CommonListActivity<SentenceWord, BaseContract.Presenter>() {

    companion object {
        fun show(context: Context) {
            val intent = Intent(context, SentenceFavoritesWordActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initToolbar() {
        super.initToolbar()
        setTitle(R.string.str_word_favorite)
    }

    override fun getBaseAdapter(): QuickRecyclerAdapter<SentenceWord> {
        return SentenceFavoritesWordAdapter()
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun bindData(page: Int): Observable<List<SentenceWord>> {
        // The page number is passed through unchanged, and only the response's data list reaches
        // the base list.
        return HttpSentenceUtil
            .myWordsList(page)
            .map<List<SentenceWord>> { it.data }
    }

}
