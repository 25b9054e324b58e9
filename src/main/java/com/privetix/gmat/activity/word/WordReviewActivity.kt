/*
 * Runs a multiple-choice review over a list of word ids, one word at a time: it fetches each word,
 * shows its Chinese choices in shuffled order, sends the user's answer to the server and then
 * loads the next word. Whether a category id was passed sets the mode. With none, a wrong word is
 * moved to the back of the queue, and the result screen opens when a word comes round again or
 * after ten distinct words. With a category id, the list is walked once and a skip button can jump
 * to reciting. curPos indexes ids, data holds the word on screen, and viewedList collects the
 * answered ids.
 */
package com.privetix.gmat.activity.word

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.privetix.common.factory.presenter.BaseContract
import com.privetix.common.utils.LogUtil
import com.privetix.common.utils.SPUtil
import com.privetix.common.utils.audio.helper.MediaPlayerHelp
import com.privetix.factory.base.BaseResult
import com.privetix.factory.data.word.PackInfoBean
import com.privetix.factory.data.word.ReviewItemBean
import com.privetix.factory.data.word.WordSelect
import com.privetix.factory.data.word.data.ReciteWordData
import com.privetix.factory.net.BaseObserver
import com.privetix.factory.net.HttpUtil
import com.privetix.gmat.R
import com.privetix.gmat.activity.word.adapter.WordReviewDetailAdapter
import com.privetix.gmat.base.BaseActivity
import com.privetix.gmat.view.shiro.MessageDialog
import kotlinx.android.synthetic.main.activity_word_review.*

class WordReviewActivity:BaseActivity<BaseContract.Presenter>() {

    // Word id queue from the "data" extra; in no-category mode it is reordered as answers arrive,
    // so curPos always indexes its current order.
    private var ids:ArrayList<Int>?=null
    // Null or empty selects the no-category mode; it is checked again in the click handler,
    // pushAnswer, nextWord and getWordInfo.
    private var catId : String?=null
    private var curPos = 0

    private var wordReviewAdapter = WordReviewDetailAdapter()
    private var data : ReciteWordData?=null
    // Distinct word ids answered so far, in first-answer order; pushId fills it and the result
    // screen receives it.
    private var viewedList = arrayListOf<Int>()

    companion object {
        @JvmStatic
        fun show(context: Context,ids:ArrayList<Int>,catId:String){
            val i = Intent(context,WordReviewActivity::class.java)
            i.putExtra("data",ids)
            i.putExtra("catId",catId)
            context.startActivity(i)
        }
    }

    override fun getContentLayoutId(): Int = R.layout.activity_word_review

    override fun initArgs(bundle: Bundle?): Boolean {
        ids = intent.getIntegerArrayListExtra("data")
        catId = intent.getStringExtra("catId")

        return super.initArgs(bundle)
    }

    override fun initData() {
        super.initData()
        tv_title.text = "复习"
        // The label is only set in category mode; setWordUI later shows or hides it based on
        // data.type.
        if (!catId.isNullOrEmpty())
            tv_right.text = "跳过复习"

        recycler.layoutManager = LinearLayoutManager(this)
        recycler.adapter = wordReviewAdapter
        wordReviewAdapter.setShowChinese(true)
        wordReviewAdapter.setOnItemClickListener { adapter, view, pos ->
            val reviewItemBean = wordReviewAdapter.getItem(pos)
            // After any tap every item is flagged isChoosed, so later taps on the same word are
            // ignored.
            if (reviewItemBean.isChoosed){
                //已经选择过，就不需要去选择了
                return@setOnItemClickListener
            }

            var correct = false
            wordReviewAdapter.apply {
                // Marks the tapped item as the user's choice and locks all items; correct takes
                // the tapped item's isRight.
                for ((i,item) in data.withIndex()){
                    if (pos==i) {
                        item.setUserChoose(true)
                        correct = item.isRight
                    }

                    item.isChoosed = true
                }

                notifyDataSetChanged()
            }


            val item = wordReviewAdapter.getItem(pos)

            //从大复习过来的，需要把当前错的放置到队尾
            if (catId.isNullOrEmpty()){
                //答错了要重新学习
                if (!correct){
                    LogUtil.logI("reviewIds",ids.toString())
                    // A wrong word is moved to the end of the queue, e.g. ids [5,8,9] with curPos
                    // 0 and a wrong answer on 5 gives [8,9,5]; nextWord(false) then keeps curPos
                    // 0, so word 8 loads next.
                    ids!!.removeAt(curPos)
                    LogUtil.logI("reviewIds",ids.toString())
                    ids!!.add(item!!.wordId)
                    LogUtil.logI("reviewIds",ids.toString())
                }

                // pushId returns true only when the word was answered before, i.e. a re-queued
                // word came back; the result screen then opens and this answer is not sent.
                if (pushId(item!!.wordId)){
                    WordGroupResultActivity.show(this,viewedList,"",true)
                    return@setOnItemClickListener
                }
            }

            // Status is 1 for correct and 0 for wrong; type is 0 in no-category mode and 1 in
            // category mode.
            pushAnswer(correct,data!!.wordsInfo.words.categoryId,
                if (correct) 1 else 0,if (catId.isNullOrEmpty()) 0 else 1)
        }

        tv_phonetic.setOnClickListener {
            playAudio(data?.wordsInfo?.words?.us_audio)
        }

        // Loads the first word, so ids must be non-null and non-empty here.
        getWordInfo(catId,ids!![curPos])
    }

    override fun initWidget() {
        super.initWidget()
        linearNoTips.setOnClickListener {
            val spUtil = SPUtil.getInstance()
            // Defaults to true; the dialog's onDismiss stores the inverse of the checkbox, so once
            // "不再提示" is ticked later taps mark the word without asking.
            val isNeedTipsForReview = spUtil.getBoolean("isNeedTipsForReview1",true)
            if (isNeedTipsForReview){
                MessageDialog(this).apply {
                    this.message("标记熟识，系统将不再安排复习此单词")
                        .checkBox(false,"不再提示")
                        .leftBtn("取消",null)
                        .leftBtnTextColor(Color.parseColor("#888888"))
                        .rightBtn("确定",object : MessageDialog.OnRightListener{
                            override fun onClick() {
                                setWordStatusAsFamiliar()
                            }
                        })
                        .rightBtnTextColor(Color.parseColor("#222222"))
                        .onDismiss(object : MessageDialog.OnDismissListener{
                            override fun onDismiss(isChecked: Boolean) {
                                spUtil.put("isNeedTipsForReview1",!isChecked)
                            }
                        }).show()
                }
            }else{
                setWordStatusAsFamiliar()
            }
        }
    }

    fun setWordStatusAsFamiliar(){
        // Marks the shown word as familiar, then reports it through pushAnswer as a correct
        // answer, so the session advances exactly as after a right choice.
        val wordId = data!!.wordsInfo.words.id.toInt()
        val categoryId = data!!.wordsInfo.words.categoryId
        HttpUtil.setReciteStatus(categoryId,wordId,1)
            .subscribe(object : BaseObserver<BaseResult<*>>(){
                override fun onSuccess(result: BaseResult<*>?) {
                    pushId(wordId)
                    pushAnswer(true,categoryId,1,if (catId.isNullOrEmpty()) 0 else 1)
                }
            })
    }

    override fun rightClick() {
        super.rightClick()
        ToastUtils.showShort("跳过复习")
        jumpReview()
    }

    private fun jumpReview() {
        // Only works in category mode; the server's recite list becomes the id list for
        // ReciteWordActivity and this screen closes.
        catId ?: return
        HttpUtil.jumpWordReview(catId!!)
            .subscribe(object : BaseObserver<BaseResult<PackInfoBean.WordReciteInfo>>(){
                override fun onSuccess(result: BaseResult<PackInfoBean.WordReciteInfo>?) {
                    val recite = result?.data?.recite ?: return
                    val ids = recite.map { it.wordsId } as ArrayList<Int>
                    ReciteWordActivity.show(this@WordReviewActivity,ids,catId!!)
                    finish()
                }
            })
    }

    private fun playAudio(phoneticUs: String?) {
        MediaPlayerHelp.getInstance().setPath(phoneticUs, true)
    }

    private fun pushId(wordId: Int) : Boolean{
        // Returns true for a repeat and leaves the list unchanged; otherwise it records the id and
        // returns false.
        if (viewedList.contains(wordId))
            return true
        viewedList.add(wordId)
        return false
    }

    private fun pushAnswer(correct: Boolean, categoryId: String, status: Int,type:Int) {
        val wordId = data!!.wordsInfo.words.id.toInt()
        HttpUtil.setReviewStatus(categoryId,wordId, status,type)
            .subscribe(object :BaseObserver<BaseResult<*>>(){
                override fun onSuccess(result: BaseResult<*>?) {
                    if (catId.isNullOrEmpty()) {
                        // No-category mode stops at ten distinct words; otherwise it advances by
                        // one only on a correct answer. Category mode always advances by one.
                        if (viewedList.size == 10)
                            WordGroupResultActivity.show(this@WordReviewActivity,viewedList,"",true)
                        else
                            nextWord(correct)
                    } else {
                        nextWord()
                    }
                }
            })
    }

    // Passing false reloads the word at curPos without moving; this is needed after a wrong word
    // was re-queued. Past the end, no-category mode just finishes, while category mode opens the
    // result screen first.
    private fun nextWord(needAddPos: Boolean = true) {
        if (needAddPos)
            curPos++
        if (curPos<ids!!.size){
            val wordId = ids!![curPos]
            getWordInfo(catId,wordId)
        }else{
            if (catId.isNullOrEmpty()){
                finish()
            }else{
                WordGroupResultActivity.show(this,viewedList,catId!!,true)
                finish()
            }
        }
    }

    private fun getWordInfo(catId:String?,wordId: Int) {
        // The endpoint depends on the mode; both results go to setWordUI.
        if (catId.isNullOrEmpty()){
            HttpUtil.getReviewWordInfo(wordId)
                .subscribe(object :BaseObserver<BaseResult<ReciteWordData>>(this){
                    override fun onSuccess(result: BaseResult<ReciteWordData>) {
                        setWordUI(result.data)
                    }
                })
        }else{
            HttpUtil.getReciteReviewWordInfo(catId,wordId)
                .subscribe(object :BaseObserver<BaseResult<ReciteWordData>>(this){
                    override fun onSuccess(result: BaseResult<ReciteWordData>) {
                        setWordUI(result.data)
                    }
                })
        }
    }

    private fun setWordUI(data: ReciteWordData?) {
        // data is stored even when null, and the click handlers later dereference it with !!.
        this.data = data
        data?.let {
            val words = it.wordsInfo.words
            tv_word.text = words.word
            // The label shows phonetic_uk, while tapping it plays us_audio.
            tv_phonetic.text = words.phonetic_uk

            val select = data.wordsInfo.select
            setSelectData(select,words.id.toInt())
            // The skip label is visible only when the server sends type 1.
            tv_right.visibility = if (data.type==1) View.VISIBLE else View.GONE
        }

        setReviewProgress()
    }

    private fun setSelectData(select: WordSelect?,wordId: Int) {
        var  reviewItemBeanList = arrayListOf<ReviewItemBean>()
        select?.let {
            val mSelectData = select.select
            // The choices arrive as one newline-separated string. For example, "a\nb\nc" with
            // answer "b" gives three items, and only the second has isRight set. A null select
            // gives an empty list.
            val split = mSelectData.split("\n")
            for (selectWord in split){
                reviewItemBeanList.add(ReviewItemBean().apply {
                    it.answer.let {
                        isRight = selectWord == it
                        this.wordId = wordId
                    }

                    chinese = selectWord
                })
            }
        }

        // Shuffled so that the right choice is not always in the same position.
        reviewItemBeanList.shuffle()
        wordReviewAdapter.replaceData(reviewItemBeanList)
    }

    private fun setReviewProgress() {
        ids?.let {
            // The total stays constant in no-category mode, since a re-queue removes one id and
            // adds one back.
            progress.max  = it.size
            progress.progress = curPos+1
            tv_progress.text = "${curPos+1}/${ids!!.size}"
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For request 1000, result 100 closes this screen and result 101 clears the answered list
        // and reloads the current word without advancing.
        if (requestCode == 1000){
            if (resultCode == 100)
                finish()
            else if (resultCode == 101){
                viewedList.clear()
                nextWord(false)
            }
        }
    }

}
