/*
 * Searches questions from free text and lists the matches. Every edit, the IME search key, and
 * prefilled content call search, which debounces by 400 ms. The last text is split into keywords
 * by transContent and passed to the presenter's searchQuestion, whose reply arrives in
 * searchResult and replaces the adapter data. Tapping a result opens PracticeActivity on that
 * single question. In selector mode, an add button posts the adapter's selected data on RxBus
 * under "POST_ADD_TEST" and closes the screen. OCR text returned with request and result code
 * 10086 is written into the search box, and the text watcher then runs a search.
 */
package com.privetix.gmat.activity.maketest.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.rxbus.RxBus
import com.blankj.utilcode.util.KeyboardUtils
import com.privetix.common.utils.MyStatusBarUtil
import com.privetix.common.utils.PathUtils
import com.privetix.factory.data.db.QuestionsData
import com.privetix.factory.data.db.TikuData
import com.privetix.factory.presenter.search.QuestionSearchContract
import com.privetix.factory.presenter.search.QuestionSearchPresenter
import com.privetix.gmat.R
import com.privetix.gmat.activity.maketest.PracticeActivity
import com.privetix.gmat.activity.maketest.search.adapter.SearchResultAdapter
import com.privetix.gmat.base.BaseActivity
import com.privetix.ocrlibrary.ocr.camera.CameraActivity
import kotlinx.android.synthetic.main.activity_search_question.*

class SearchQuestionActivity : BaseActivity<QuestionSearchContract.Presenter>(), QuestionSearchContract.View{

    companion object {
        // 是否是选题模式 （可选出试题）
        fun show(context: Context, content:String, isSelectorModel:Boolean) {
            // Extras are stored under "content" and "isSelectorModel", the keys initArgs reads.
            context.run {
                var intent = Intent(this, SearchQuestionActivity::class.java).apply {
                    putExtra("content", content)
                    putExtra("isSelectorModel", isSelectorModel)
                }
                startActivity(intent)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both codes must equal 10086. setText fires the TextWatcher, so the OCR text is searched
        // without a separate call.
        if (requestCode == 10086 &&
                resultCode == 10086) {
            val token = data?.getStringExtra("ocr_result")
            etSearchBox.setText(token)
        }
    }

    private val resultAdapter = SearchResultAdapter()
    // 内容
    private var content: String? = null
    // 是否是选择题模式
    private var isSelectorModel = false
    // 尚未执行的搜索
    private var searchRunnable: Runnable? = null

    override fun initPresenter(): QuestionSearchContract.Presenter = QuestionSearchPresenter(this)

    // Fills content and isSelectorModel from the intent; initWidget and initData read these
    // fields.
    override fun initArgs(extras: Bundle?): Boolean {
        intent?.apply {
            content = getStringExtra("content")
            isSelectorModel = getBooleanExtra("isSelectorModel", false)
        }

        return super.initArgs(extras)
    }

    override fun getContentLayoutId() = R.layout.activity_search_question

    override fun getToolBarLayoutId(): Int  = 0

    override fun initWidget() {
        super.initWidget()
        resultAdapter.isSelectorMode = isSelectorModel

        // The button shows only in selector mode. A click posts only when selectedData is
        // non-null, but it finishes the screen either way.
        tvAddTest.visibility = if(isSelectorModel) View.VISIBLE else View.GONE
        tvAddTest.setOnClickListener {
            resultAdapter.selectedData?.let {
                RxBus.getDefault().post(it, "POST_ADD_TEST")
            }
            finish()
        }

        MyStatusBarUtil.setPaddingSmart(this, findViewById(R.id.toolbar))
        recycler.layoutManager = LinearLayoutManager(this)
        resultAdapter.setOrigin(1)
        recycler.adapter = resultAdapter
        // Builds a TikuData whose question list holds only the tapped question's id, then opens
        // practice with the FROM_SEARCH origin.
        resultAdapter.setOnItemClickListener { adapter, view, position ->
            val data = resultAdapter.getItem(position)!!
            val questionid = data.questionid

            val questionList = mutableListOf<Int>()
            questionList.add(questionid)

            val td = TikuData()
            td.questionList = questionList

            PracticeActivity.show(this, td, PracticeActivity.FROM_SEARCH)
        }
        etSearchBox.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                search()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
        // Returning true consumes the search action; any other action returns false and is left to
        // default handling.
        etSearchBox.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    search()
                    true
                }
                else -> false
            }
        })
        ivCamera.setOnClickListener {
            var file = PathUtils.getInternalAppCachePath() + "/pic_ocr.jpg"
            CameraActivity.show(this, file)
        }
        ivBack.setOnClickListener {
            finish()
        }
    }

    /**
     * 延迟 400ms 搜索，输入再次变化时取消上一次未执行的搜索
     */
    private fun search() {
        // The text is read now, so the delayed runnable searches this snapshot and not whatever is
        // in the box when it runs.
        var keyword = etSearchBox.text.toString()

        // The handler is null until the view is attached. Removing the pending search drops the
        // search still waiting, so only the last change within 400 ms is searched.
        if (etSearchBox.getHandler() != null) {
            searchRunnable?.let { etSearchBox.getHandler().removeCallbacks(it) }
        }
        val runnable = Runnable {
            if (!TextUtils.isEmpty(keyword)) {
                dealContent(keyword)
            } else {
                showNoData()
            }
        }
        searchRunnable = runnable
        // Example: typing "a" then "b" within 400 ms. The "a" call posts R1, and the "b" call
        // removes R1 and posts R2, so only "ab" is searched, 400 ms after the last key.
        etSearchBox.postDelayed(runnable, 400)
    }

    private fun dealContent(content: String?) {

        // An empty keyword list returns before the presenter call, so the previous results stay on
        // screen.
        val dealContentList = transContent(content)
        if(dealContentList.size == 0){
            return
        }

        mPresenter?.run {
            searchQuestion(dealContentList)
        }
    }

    /**
     * 拆分内容
     */
    private fun transContent(content: String?):List<String> {
        // The "!!" requires non-null input; callers pass only non-empty text. Each line is split
        // on the first delimiter it contains, in the order comma, "?", ".". Pieces are not
        // trimmed, and only trailing empty pieces are dropped. Example: "Is x? Yes, no." contains
        // a comma, so it becomes ["Is x? Yes", " no."], and "a.b." becomes ["a", "b"].
        var datas = content!!.split("\\n".toRegex()).dropLastWhile { it.isEmpty() }
        var keys = mutableListOf<String>()
        datas.forEach {
            if(!TextUtils.isEmpty(it)){
                if(it.contains(",")){
                    keys.addAll(it.split(",".toRegex()).dropLastWhile { it.isEmpty() })
                }else if(it.contains("?")){
                    keys.addAll(it.split("\\?".toRegex()).dropLastWhile { it.isEmpty() })
                }else if(it.contains(".")){
                    keys.addAll(it.split("\\.".toRegex()).dropLastWhile { it.isEmpty() })
                }else{
                    keys.add(it)
                }
            }
        }
        return keys
    }

    override fun initData() {
        super.initData()
        // setText triggers the watcher's search, and the explicit search call then removes that
        // pending runnable and posts its own, so the content is searched once.
        if (!TextUtils.isEmpty(content)) {
            etSearchBox.requestFocus()
            etSearchBox.setText(content)
            etSearchBox.setSelection(content!!.length)
            search()
        }
        // The 200 ms delay gives the view time to be ready before the soft keyboard is requested.
        etSearchBox.postDelayed({ KeyboardUtils.showSoftInput(etSearchBox) }, 200L)
    }

    private fun showNoData() {
    }

    override fun searchResult(dataList: MutableList<QuestionsData>?) {
        // A null or empty result clears the previous results.
        if(dataList == null || dataList.isEmpty()){
            resultAdapter.replaceData(mutableListOf())
            return
        }

        resultAdapter.replaceData(dataList)
    }

}
