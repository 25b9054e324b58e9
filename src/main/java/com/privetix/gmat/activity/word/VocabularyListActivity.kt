/*
 * Shows a tabbed word list for one category, with three VocabularyListFragment pages created for
 * modes 1, 2 and 3 in the same order as the three tab titles. onSelected records the visible tab,
 * so the read button sends that page's id list to ReadAloudActivity.
 */
package com.privetix.gmat.activity.word

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.privetix.common.common.app.Fragment
import com.privetix.common.factory.presenter.BaseContract
import com.privetix.gmat.R
import com.privetix.gmat.activity.word.fragment.VocabularyListFragment
import com.privetix.gmat.base.BaseTabActivity
import kotlinx.android.synthetic.main.activity_vocabulary_list.*
import java.util.ArrayList

class VocabularyListActivity : BaseTabActivity<BaseContract.Presenter>() {

    private var catId: String? = null
    private var ids: ArrayList<Int>? = null
    private var type = 0


    companion object {
        fun show(context: Context, catId: String, ids: ArrayList<Int>, type: Int) {
            context.startActivity(Intent(context, VocabularyListActivity::class.java)
                    .putExtra("catId", catId)
                    .putExtra("data", ids)
                    .putExtra("type", type)
            )
        }
    }

    override fun initArgs(bundle: Bundle?): Boolean {
        catId = intent.getStringExtra("catId")
        ids = intent.getIntegerArrayListExtra("data")
        type = intent.getIntExtra("type", 0)
        return super.initArgs(bundle)
    }

    /**
     * ViewPager index of the visible tab, updated by onSelected; 0 matches the first page before
     * any selection.
     */
    private var curPage = 0
    override fun initWidget() {
        super.initWidget()
        tv_title.text = "词汇表"
        val titleList = mutableListOf("全部", "已背", "待背")
        // catId must have been passed as an extra, or the !! throws here; list index i pairs with
        // titleList[i], which curPage relies on.
        val fragmentList = mutableListOf<Fragment>(VocabularyListFragment.instance(catId!!, 1), VocabularyListFragment.instance(catId!!, 2), VocabularyListFragment.instance(catId!!, 3))
        initViewPager(fragmentList, titleList)
        tvRead.setOnClickListener {
            // The cast holds because every entry built above is a VocabularyListFragment.
            ReadAloudActivity.show(this, (fragmentList[curPage]as VocabularyListFragment).getIdList())
        }
        tvReview.setOnClickListener {
            finish()
        }
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_vocabulary_list
    }

    override fun onSelected(position: Int) {
        super.onSelected(position)
        curPage = position
    }
}
