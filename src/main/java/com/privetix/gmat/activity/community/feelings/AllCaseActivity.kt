/*
 * Opens a screen titled 学员案例 that holds one CaseFragment and asks it to load its data. initWindows
 * creates and adds the fragment, and initData then calls getData on it. initData therefore depends
 * on initWindows having run first to set the lateinit field.
 */
package com.privetix.gmat.activity.community.feelings

import android.content.Context
import android.content.Intent

import androidx.fragment.app.FragmentTransaction

import com.privetix.common.factory.presenter.BaseContract
import com.privetix.gmat.R
import com.privetix.gmat.activity.community.feelings.fragment.CaseFragment
import com.privetix.gmat.base.BaseActivity

class AllCaseActivity : BaseActivity<BaseContract.Presenter>() {
    override fun getContentLayoutId(): Int {
        return R.layout.activity_resgister
    }
    lateinit var fragmentTransaction: FragmentTransaction
    lateinit var caseFragment:CaseFragment
    override fun initToolbar() {
        super.initToolbar()
        tv_title.text = "学员案例"
    }

    override fun initWindows() {
        super.initWindows()
        fragmentTransaction = supportFragmentManager.beginTransaction()
        caseFragment = CaseFragment()
        fragmentTransaction.add(R.id.fl_container,caseFragment)
        // commit schedules the add rather than running it at once.
        fragmentTransaction.commit()
    }

    override fun initData() {
        super.initData()
        caseFragment.getData()
    }
    companion object {
        fun show(context: Context?) {
            // A null context makes show do nothing.
            if (context == null) return
            val intent = Intent(context, AllCaseActivity::class.java)
            context?.startActivity(intent)
        }
    }
}
