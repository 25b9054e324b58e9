/*
 * Lists the user's sentence learning records. initWidget attaches a vertical list with an
 * empty-state layout, and initData asks SentenceRecordPresenter for records. The presenter hands
 * the records back through setData, which fills the adapter.
 */
package com.privetix.gmat.ui.sentence.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import com.privetix.factory.data.sentence.SentenceRecordBase
import com.privetix.gmat.R
import com.privetix.gmat.base.BaseActivity
import com.privetix.gmat.ui.sentence.adapter.SentenceRecordAdapter
import com.privetix.gmat.ui.sentence.mvp.SentenceRecordConstruct
import com.privetix.gmat.ui.sentence.mvp.SentenceRecordPresenter
import kotlinx.android.synthetic.main.activity_sentence_learn_record.*

class SentenceLearnRecordActivity : BaseActivity<SentenceRecordConstruct.Presenter>(), SentenceRecordConstruct.View {

    companion object {
        fun show(context: Context) {
            val intent = Intent(context, SentenceLearnRecordActivity::class.java)
            context.startActivity(intent)
        }
    }

    // Created with the activity, so it exists before the presenter returns any data.
    private val learnRecordAdapter = SentenceRecordAdapter()

    override fun getContentLayoutId(): Int = R.layout.activity_sentence_learn_record

    override fun initPresenter(): SentenceRecordConstruct.Presenter {
        return SentenceRecordPresenter(this)
    }

    override fun initWidget() {
        super.initWidget()
        setTitle(R.string.str_learn_record)
        recycler_learn_record.layoutManager = LinearLayoutManager(this)
        recycler_learn_record.adapter = learnRecordAdapter
        // The empty layout is inflated with a null parent, so the layout params on its XML root
        // are not applied, and it is registered as the adapter's empty view.
        learnRecordAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.layout_learn_record_detail_empty, null))
    }

    override fun initData() {
        super.initData()
        mPresenter.getData()
    }

    override fun setData(data: List<SentenceRecordBase>) {
        // Replaces the whole list instead of appending, so each getData result replaces what was
        // shown before.
        learnRecordAdapter.setNewData(data)
    }

    // Required by the View contract; this screen takes no action here.
    override fun showPracticeAgin() {

    }

}
