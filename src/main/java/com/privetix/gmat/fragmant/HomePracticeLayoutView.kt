/*
 * Inflates the home part layout into itself, handles clicks on four text entries and forwards each
 * click to the OnPracticeLayoutClickListener registered through addViewClickListener. Every click
 * requires a login: without a logged-in account the login screen opens and no listener method is
 * called. The three constructors repeat identical wiring, so a change to an entry has to be made
 * in each.
 */
package com.privetix.gmat.fragmant

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.privetix.factory.persistence.Account
import com.privetix.gmat.R
import com.privetix.gmat.activity.login.LoginAndRegistActivity

class HomePracticeLayoutView : RelativeLayout, View.OnClickListener {

    constructor(context: Context?) : super(context) {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_home_part, this)
        findViewById<TextView>(R.id.tvLongSentence).setOnClickListener(this)//长难句
        findViewById<TextView>(R.id.tvExamPosition).setOnClickListener(this)//审题写作
        findViewById<TextView>(R.id.tvExamResource).setOnClickListener(this)//考情资源
        findViewById<TextView>(R.id.tvGmatWord).setOnClickListener(this)//GMAT词汇
    }

    constructor(context: Context?, attr: AttributeSet?) : super(context, attr) {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_home_part, this)
        findViewById<TextView>(R.id.tvLongSentence).setOnClickListener(this)//长难句
        findViewById<TextView>(R.id.tvExamPosition).setOnClickListener(this)//审题写作
        findViewById<TextView>(R.id.tvExamResource).setOnClickListener(this)//考情资源
        findViewById<TextView>(R.id.tvGmatWord).setOnClickListener(this)//GMAT词汇
    }

    constructor(context: Context?, attr: AttributeSet?, defStyle: Int) : super(context, attr, defStyle) {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_home_part, this)
        findViewById<TextView>(R.id.tvLongSentence).setOnClickListener(this)//长难句
        findViewById<TextView>(R.id.tvExamPosition).setOnClickListener(this)//审题写作
        findViewById<TextView>(R.id.tvExamResource).setOnClickListener(this)//考情资源
        findViewById<TextView>(R.id.tvGmatWord).setOnClickListener(this)//GMAT词汇
    }

    /**
     * 绑定监听
     */
    fun addViewClickListener(listener: OnPracticeLayoutClickListener) {
        // Replaces any previously registered listener; with none registered, clicks from a
        // logged-in account do nothing.
        this.mClickListener = listener
    }

    private var mClickListener: OnPracticeLayoutClickListener? = null
    override fun onClick(v: View?) {
        // The login check runs before the id is examined, so when no account is logged in, even a
        // click that matches no entry below opens the login screen.
        if (!Account.isLogin()) {
            LoginAndRegistActivity.show(context, LoginAndRegistActivity::class.java)
            return
        }
        // Maps each of the four ids to its listener method; a null view or any other id does
        // nothing.
        when (v?.id) {
            R.id.tvLongSentence -> mClickListener?.OnLongSentence()
            R.id.tvExamPosition -> mClickListener?.OnExamPosition()
            R.id.tvExamResource -> mClickListener?.OnExamResource()
            R.id.tvGmatWord -> mClickListener?.OnGmatWord()
        }
    }
}
