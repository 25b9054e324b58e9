/*
 * Shows a search landing screen with the question-bank total and user count taken from the
 * launching intent. It then loads init data and turns each returned search category into one tab.
 * The init request runs with the stored init time, and a successful response with categories is
 * passed to setTab, which builds tab titles and TikuCategoryFragment pages for the base class's
 * initViewPager. Tapping the search row opens SearchQuestionActivity, and the camera icon starts
 * CameraActivity. Launch it through show, because the lazy properties need both extras.
 */
package com.privetix.gmat.activity.maketest.search

import android.content.Context
import android.content.Intent
import com.google.android.material.tabs.TabLayout
import com.privetix.common.common.app.Fragment
import com.privetix.common.factory.presenter.BaseContract
import com.privetix.factory.base.BaseResult
import com.privetix.factory.data.InitData
import com.privetix.factory.data.SearchCateData
import com.privetix.factory.net.BaseObserver
import com.privetix.factory.net.HttpUtil
import com.privetix.factory.persistence.sp.IdentSPUtil
import com.privetix.gmat.R
import com.privetix.gmat.activity.maketest.search.fragment.TikuCategoryFragment
import com.privetix.gmat.base.BaseActivity
import com.privetix.gmat.base.BaseTabActivity
import com.privetix.ocrlibrary.ocr.camera.CameraActivity
import kotlinx.android.synthetic.main.activity_search_main.*
import java.io.File
import kotlin.jvm.JvmStatic

class SearchMainActivity : BaseTabActivity<BaseContract.Presenter> () {

    companion object {
        @JvmStatic
        fun show(context: Context, questionNum: String, userTotal: String) {
            context.run {
                var intent = Intent(this, SearchMainActivity::class.java).apply {
                    putExtra("num", questionNum)
                    putExtra("user", userTotal)
                }
                startActivity(intent)
            }
        }
    }

    /**
     * Evaluated on first access, which is in initWidget; the "!!" throws if the activity was
     * started without the "num" extra.
     */
    private val questionNum by lazy {
        intent.getStringExtra("num")!!
    }
    private val userTotal by lazy {
        intent.getStringExtra("user")!!
    }


    override fun getContentLayoutId() = R.layout.activity_search_main

    override fun initWidget() {
        super.initWidget()
        tv_title.text = "搜索"

        rlSearchQuestion.setOnClickListener {
            BaseActivity.show(this, SearchQuestionActivity::class.java)
        }

        ivCamera.setOnClickListener {
            gotoCameraAct()
        }

        tvQuestionNum.text = "题库总数：$questionNum"
        tvUserTotal.text = "做题人数：$userTotal"
    }

    private fun gotoCameraAct() {
        // CameraActivity gets an output path in the internal files dir, the content type
        // "general", and SearchQuestionActivity's class name under KEY_NEXT; the request code is
        // 0.
        var intent = Intent(this@SearchMainActivity, CameraActivity::class.java)
        intent.putExtra("outputFilePath", File(this@SearchMainActivity.getFilesDir(), "pic.jpg").absolutePath);
        intent.putExtra("contentType", "general")
        intent.putExtra("KEY_NEXT", SearchQuestionActivity::class.java.name)
        startActivityForResult(intent, 0);
    }

    override fun initData() {
        super.initData()

        HttpUtil.getInit(IdentSPUtil.getInitTime())
            .subscribe(object : BaseObserver<BaseResult<InitData>>() {
                override fun onSuccess(t: BaseResult<InitData>?) {
                    // Tabs are built only when the result, its data and searchCate are all
                    // non-null; otherwise the screen keeps no tabs.
                    t?.data?.run {
                        searchCate?.run {
                            setTab(this)
                        }
                    }
                }
            })

    }

    private fun setTab(data: MutableList<SearchCateData>) {


        // Titles and fragments are filled in the same loop, so index i of each list belongs to the
        // same category; an empty category list yields no tabs.
        val list = mutableListOf<String>()
        val list2 = mutableListOf<Fragment?>()

        data.forEach {
            list.add(it.name)
            var fragmemnt = TikuCategoryFragment(it.section, it.originData)
            list2.add(fragmemnt)
        }
        initViewPager(list2, list)

        // MODE_SCROLLABLE：可滚动的标签模式
        tabLayout.tabMode = TabLayout.MODE_SCROLLABLE

    }


}
