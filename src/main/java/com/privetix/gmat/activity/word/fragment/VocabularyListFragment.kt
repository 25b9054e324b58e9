/*
 * Shows one page of vocabulary words for a category in a vertical list, and plays a word's US
 * pronunciation when a child view in its row is tapped. instance() stores catId and type as
 * arguments, initArgs reads them back, and initData sets up the RecyclerView before getWordData
 * fetches words through HttpUtil.getVocabList. Fetched words replace the adapter's rows, and
 * getIdList returns the ids of the rows currently loaded.
 */
package com.privetix.gmat.activity.word.fragment

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.privetix.common.factory.presenter.BaseContract
import com.privetix.common.utils.audio.helper.MediaPlayerHelp
import com.privetix.factory.base.BaseResult
import com.privetix.factory.data.word.data.WordListData
import com.privetix.factory.net.BaseObserver
import com.privetix.factory.net.HttpUtil
import com.privetix.gmat.R
import com.privetix.gmat.activity.word.adapter.WordListAdapter
import com.privetix.gmat.base.BaseFragment

class VocabularyListFragment : BaseFragment<BaseContract.Presenter>() {
    private var catId: String? = null
    private var type = 0

    //分页数据
    private var page = 1
    /**
     * Number of words asked for per request; together with page 1 this fetches the first 20 words.
     */
    private val pageSize = 20
    override fun getContentLayoutId(): Int {
        return R.layout.base_recycler_view
    }

    private val wordListAdapter = WordListAdapter()

    /**
     * The keys match the ones instance() writes; with no bundle, type stays 0 and catId stays
     * null.
     */
    override fun initArgs(bundle: Bundle?) {
        super.initArgs(bundle)
        bundle?.let {
            type = it.getInt("type")
            catId = it.getString("catId")
        }
    }

    companion object {
        fun instance(catId: String, type: Int): VocabularyListFragment {
            val bundle = Bundle()
            val fragment = VocabularyListFragment()
            bundle.putString("catId", catId)
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initData() {
        super.initData()
        // view!! throws if the fragment has no view when initData runs.
        view!!.findViewById<RecyclerView>(R.id.recycler).layoutManager =
            LinearLayoutManager(activity)
        view!!.findViewById<RecyclerView>(R.id.recycler).adapter = wordListAdapter

        // The row at the tapped position supplies its us_audio path; if that item is absent, ?.
        // passes null to the player.
        wordListAdapter.setOnItemChildClickListener { _, _, position ->
            playAudio(wordListAdapter.getItem(position)?.us_audio)
        }
        getWordData()
    }

    /**
     * 播放发音
     */
    private fun playAudio(phoneticUs: String?) {
        MediaPlayerHelp.getInstance().setPath(phoneticUs, true)
    }

    private fun getWordData() {
        HttpUtil.getVocabList(catId, type, page, pageSize).subscribe(object : BaseObserver<BaseResult<WordListData>>() {
            override fun onSuccess(baseResult: BaseResult<WordListData>) {
                val words = baseResult.data.words
                // A null or empty word list leaves the current rows in place instead of clearing
                // them.
                if (!words.isNullOrEmpty()) {
                    wordListAdapter.replaceData(words)
                }
            }
        })
    }

    fun getIdList(): ArrayList<String> {
        val stringArrayList = ArrayList<String>()
        // Ids are returned as strings in the adapter's row order.
        wordListAdapter.data.map { it.id.toString() }.toMutableList().forEach { stringArrayList.add(it) }
        return stringArrayList
    }
}
