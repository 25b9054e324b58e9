/*
 * Shows the words of one category, fetched from the server by category, a status filter and a
 * creation day, and lets the user play a word's audio or pass the listed word ids on to read-aloud
 * or review screens. Every change of filter or day calls getWordData with the current pair of
 * curType and curDay, so both values must be updated before that call. The day popup is built from
 * the `days` returned by the first response fetched with type 0, and only once; until then,
 * tapping the title shows nothing.
 */
package com.privetix.gmat.activity.word

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.privetix.common.factory.presenter.BaseContract
import com.privetix.common.utils.ViewUtil
import com.privetix.common.utils.audio.helper.MediaPlayerHelp
import com.privetix.factory.base.BaseResult
import com.privetix.factory.data.bean.SelectOriginBean
import com.privetix.factory.data.word.DaysBean
import com.privetix.factory.data.word.data.WordListData
import com.privetix.factory.net.BaseObserver
import com.privetix.factory.net.HttpUtil
import com.privetix.gmat.R
import com.privetix.gmat.activity.maketest.adapter.SingleOriginSelectAdapter
import com.privetix.gmat.activity.word.adapter.WordListAdapter
import com.privetix.gmat.base.BaseActivity
import com.privetix.gmat.view.dialog.pop.WordSelectDaysPop
import com.privetix.player.live.util.MeasureUtil
import kotlinx.android.synthetic.main.activity_word_list.*

class WordListActivity:BaseActivity<BaseContract.Presenter>() {
    // Category id read from the intent extra "catId" that `show` puts there, and sent unchanged
    // with every word request.
    private var catId:String ?= null
    override fun initArgs(bundle: Bundle?): Boolean {
        catId = intent.getStringExtra("catId")
        return super.initArgs(bundle)
    }

    override fun getContentLayoutId(): Int = R.layout.activity_word_list

    private val selectAdapter = SingleOriginSelectAdapter()
    private val wordListAdapter = WordListAdapter()
    var selectPop:WordSelectDaysPop ?= null
    // Status filter id sent to the server; 0 is the preselected first option from getData.
    private var curType = 0
    // Creation day chosen in the popup; empty until a day is picked, which is also what the first
    // request sends.
    private var curDay = ""


    override fun initWidget() {
        super.initWidget()
        recyclerCat.layoutManager = GridLayoutManager(this,4)
        recyclerCat.adapter = selectAdapter
        selectAdapter.replaceData(getData())
        // Marks only the tapped option as selected and refetches with its id, keeping the chosen
        // day.
        selectAdapter.setOnItemClickListener { adapter, view, position ->
            selectAdapter.data.forEachIndexed { index, data ->
                data.select = index == position
            }
            curType = selectAdapter.data[position].id
            getWordData(curType,curDay)
            selectAdapter.notifyDataSetChanged()
        }

        recyclerWordList.layoutManager = LinearLayoutManager(this)
        recyclerWordList.adapter = wordListAdapter
        // A child view tap plays that word's US audio through the shared media player.
        wordListAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = wordListAdapter.getItem(position)
            playAudio(item?.us_audio)
        }
        // The ids are taken from the words currently in the adapter, so they follow the active
        // filter and day.
        tvRead.setOnClickListener {
            val ids = ArrayList<String>()
            wordListAdapter.data.map {
                it.id.toString()
            }.forEach {
                ids.add(it)
            }
            ReadAloudActivity.show(this,ids)
        }
        tvReview.setOnClickListener {
            val ids = ArrayList<Int>()
            wordListAdapter.data.map {
                it.id
            }.forEach {
                ids.add(it)
            }
            if (ids.isEmpty()){
                ToastUtils.showShort("没有需要复习的单词")
            }else{
                // Review is started with an empty category string.
                WordReviewActivity.show(this,ids,"")
            }
        }
        // The first load uses type 0, so its response can supply the day list for the popup.
        getWordData(curType,"")

        tv_title.setOnClickListener {
            showSelectDayPop()
        }
        // Set directly because no day has been chosen yet.
        tv_title.text = "Day 1"
        ViewUtil.setDrawableRight(tv_title,R.mipmap.recover_more,MeasureUtil.dp2px(this,6f))
    }

    private fun playAudio(phoneticUs: String?) {
        MediaPlayerHelp.getInstance().setPath(phoneticUs,true)
    }

    private fun getWordData(type :Int,creatDay:String){
        HttpUtil.getReviewList(catId, type,creatDay).subscribe(object :BaseObserver<BaseResult<WordListData>>(){
            override fun onSuccess(t: BaseResult<WordListData>) {
                // An empty or null word list clears the adapter by hand, so the previous filter's
                // words do not stay on screen.
                t.let {result ->
                    if (result.data.words.isNullOrEmpty()){
                        wordListAdapter.data.clear()
                        wordListAdapter.notifyDataSetChanged()
                    }else{
                        wordListAdapter.replaceData(result.data.words)
                    }
                    result.data.days?.let {
                        // Only type 0 responses feed the day list; replies for the other filters
                        // never build the popup.
                        if (type== 0){
                            setDays(it)
                        }
                    }
                }
            }
        })
    }

    private fun setDays(it :List<DaysBean>){
        // The popup is created only once, so day lists from later responses are ignored.
        selectPop ?: run {
            selectPop = WordSelectDaysPop(this,it).apply {
                setOnChooseListener { creteDay, dayPosition ->
                    curDay = creteDay
                    // dayPosition is zero-based, so position 2 shows "Day 3".
                    tv_title.text = "Day ${(dayPosition +1)}"
                    getWordData(curType,curDay)
                }
            }
        }
    }

    private fun showSelectDayPop(){
        selectPop?.let {
            it.showPop()
        }
    }

    // Filter options with ids 0, 2, 3 and 4; only the first one starts selected.
    private fun getData():List<SelectOriginBean>{
        val list = ArrayList<SelectOriginBean>()
        list.add(SelectOriginBean(0,"全部",true))
        list.add(SelectOriginBean(2,"认识"))
        list.add(SelectOriginBean(3,"不认识"))
        list.add(SelectOriginBean(4,"模糊"))
        return list
    }

    companion object{
        fun show(context: Context,catId:String){
            val intent = Intent(context, WordListActivity::class.java)
            intent.putExtra("catId",catId)
            context.startActivity(intent)
        }
    }

}
