/*
 * Shows how many mock sets each section has and opens the matching mock list when a section card
 * is tapped. The host activity is captured on attach and the views are bound in initWidget.
 * initData then fills the three count texts from the mock index request. Each tap first goes
 * through the activity's login check, then launches MockListActivity with a MockType.
 */
package com.privetix.gmat.activity.maketest.simulation.onset

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.privetix.common.factory.presenter.BaseContract
import com.privetix.factory.base.BaseResult
import com.privetix.factory.data.mock.MockNumberData
import com.privetix.factory.net.BaseObserver
import com.privetix.factory.net.MockHttpUtil
import com.privetix.factory.presenter.mock.MockType
import com.privetix.gmat.R
import com.privetix.gmat.base.BaseFragment

/**
 * 套题模考主页
 */
class OneSetMockExamIndexFragment : BaseFragment<BaseContract.Presenter>(), View.OnClickListener {

    /**
     * Set in onAttach; the cast throws ClassCastException if the fragment is attached to any other
     * activity.
     */
    private lateinit var mActivity: OneSetMockExamIndexActivity

    private lateinit var verbalNum: TextView//语言套数
    private lateinit var mathNum: TextView
    private lateinit var diNum: TextView
    private lateinit var llNewSimulation: LinearLayout

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as OneSetMockExamIndexActivity
    }

    override fun initWidget(root: View?) {
        super.initWidget(root)
        // Views are bound only when a root exists. The request's success callback writes to these
        // lateinit fields, so they must be set before that response arrives.
        root?.let {
            verbalNum = root.findViewById(R.id.text_verbal_num)
            mathNum = root.findViewById(R.id.text_math_num)
            diNum = root.findViewById(R.id.text_di_num)
            llNewSimulation = root.findViewById(R.id.llNewSimulation)
            root.findViewById<CardView>(R.id.simulation_language_container)
                .setOnClickListener(this)
            root.findViewById<CardView>(R.id.simulation_math_container)
                .setOnClickListener(this)
            root.findViewById<CardView>(R.id.simulation_all_container)
                .setOnClickListener(this)
        }
    }

    override fun initData() {
        super.initData()
        MockHttpUtil.mockIndex().subscribe(object : BaseObserver<BaseResult<MockNumberData>>() {
            override fun onSuccess(t: BaseResult<MockNumberData>?) {
                // A null result or null data leaves the texts unchanged. Otherwise each count is
                // prefixed to a fixed suffix, so a verbal count of 5 yields text starting with
                // "5".
                t?.let {
                    it.data?.let {
                        verbalNum.text = "${it.verbal}套模考全方位满足你的需求"
                        mathNum.text = "${it.quant}套模考全方位满足你的需求"
                        diNum.text = "${it.di}套模考全方位满足你的需求"
                    }
                }
            }
        })
    }

    override fun onClick(v: View) {
        //登录成功后才能进行操作
        val needLogin = mActivity.checkNeedLogin()
        // When checkNeedLogin returns true, the tap is dropped here and no list opens.
        if (needLogin) return
        when (v.id) {
            R.id.simulation_language_container -> {
                MockListActivity.show(requireActivity(), MockType.VERBAL)
            }
            R.id.simulation_math_container -> {
                MockListActivity.show(requireActivity(), MockType.QUANT)
            }
            // The third card opens the DI list.
            R.id.simulation_all_container -> {
                MockListActivity.show(requireActivity(), MockType.DI)
            }
        }
    }

    override fun getContentLayoutId(): Int = R.layout.fragment_one_set_mock_index

}
