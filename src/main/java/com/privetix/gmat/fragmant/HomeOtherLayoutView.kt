/*
 * Inflates the home practice layout into itself and acts as the click listener for six entries,
 * forwarding each click to the OnPracticeLayoutClickListener registered through
 * addViewClickListener. Clicks are ignored until a listener is registered. Of the listener's
 * methods, OnLongSentence, OnGmatWord, OnExamResource, OnExamPosition, OnGmatReport and
 * OnVerbalTest are never called from this view.
 */
package com.privetix.gmat.fragmant

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.privetix.gmat.R

class HomeOtherLayoutView : RelativeLayout, View.OnClickListener {

    /**
     * All three constructors repeat the same inflate and listener wiring, so a change to one entry
     * has to be made in each of them.
     */
    constructor(context: Context?) : super(context) {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_home_practice, this)
        findViewById<RelativeLayout>(R.id.gmat_practice).setOnClickListener(this)//新建在线练习
        findViewById<LinearLayout>(R.id.gmat_simulation_mock).setOnClickListener(this)//全真单选
        findViewById<LinearLayout>(R.id.gmat_search).setOnClickListener(this)//真题检索
        findViewById<LinearLayout>(R.id.gmat_test).setOnClickListener(this)//测试中心
        findViewById<LinearLayout>(R.id.gmat_set_mock).setOnClickListener(this)//1884套机经
        findViewById<LinearLayout>(R.id.gmat_og).setOnClickListener(this)//og解析
    }

    constructor(context: Context?, attr: AttributeSet?) : super(context, attr) {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_home_practice, this)
        findViewById<RelativeLayout>(R.id.gmat_practice).setOnClickListener(this)//新建在线练习
        findViewById<LinearLayout>(R.id.gmat_simulation_mock).setOnClickListener(this)//全真单选
        findViewById<LinearLayout>(R.id.gmat_search).setOnClickListener(this)//真题检索
        findViewById<LinearLayout>(R.id.gmat_test).setOnClickListener(this)//测试中心
        findViewById<LinearLayout>(R.id.gmat_set_mock).setOnClickListener(this)//1884套机经
        findViewById<LinearLayout>(R.id.gmat_og).setOnClickListener(this)//og解析

    }

    constructor(context: Context?, attr: AttributeSet?, defStyle: Int) : super(context, attr, defStyle) {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_home_practice, this)
        findViewById<RelativeLayout>(R.id.gmat_practice).setOnClickListener(this)//新建在线练习
        findViewById<LinearLayout>(R.id.gmat_simulation_mock).setOnClickListener(this)//全真单选
        findViewById<LinearLayout>(R.id.gmat_search).setOnClickListener(this)//真题检索
        findViewById<LinearLayout>(R.id.gmat_test).setOnClickListener(this)//测试中心
        findViewById<LinearLayout>(R.id.gmat_set_mock).setOnClickListener(this)//1884套机经
        findViewById<LinearLayout>(R.id.gmat_og).setOnClickListener(this)//og解析

    }

    /**
     * 绑定监听
     */
    fun addViewClickListener(listener: OnPracticeLayoutClickListener) {
        // Registering again replaces the previous listener rather than adding a second one.
        this.mClickListener = listener
    }

    private var mClickListener: OnPracticeLayoutClickListener? = null

    override fun onClick(v: View?) {
        // Matches on the clicked view's id; a null view or an id outside these six falls through
        // without any call.
        when (v?.id) {
            // gmat_practice is looked up as a RelativeLayout while the other five entries are
            // LinearLayouts, but all six dispatch through this same method.
            R.id.gmat_practice -> mClickListener?.OnNewOnLinePractice()
            R.id.gmat_simulation_mock -> mClickListener?.OnGmatMock()
            R.id.gmat_set_mock -> mClickListener?.onOneSetMock()
            R.id.gmat_og -> mClickListener?.OnOGAnlysis()
            R.id.gmat_search -> mClickListener?.OnQuestionSerach()
            R.id.gmat_test -> mClickListener?.OnGmatTest()
        }
    }
}
