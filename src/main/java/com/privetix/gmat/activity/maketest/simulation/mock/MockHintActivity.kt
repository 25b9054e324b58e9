/*
 * Shows the instructions screen before an adaptive mock test and then starts the test. The int
 * extra "type" picks the mode: 1 hides the quant tab, 2 hides the verbal tab, and any other value
 * shows the section-order chooser. For type 3, the chosen order is sent through
 * MockHttpUtil.mockSelectMode, and MockPracticeActivity opens only once that call succeeds.
 * Single-section mocks open it directly, and either way this screen finishes after launching it.
 */
package com.privetix.gmat.activity.maketest.simulation.mock

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.privetix.common.factory.presenter.BaseContract
import com.privetix.factory.base.BaseResult
import com.privetix.factory.net.BaseObserver
import com.privetix.factory.net.MockHttpUtil
import com.privetix.gmat.R
import com.privetix.gmat.base.BasePracticeActivity

class MockHintActivity : BasePracticeActivity<BaseContract.Presenter>() {

    companion object {
        /**
         * Values other than 1 and 2 get the full-mock layout, but only 3 sends the order to the
         * server when Continue is pressed.
         */
        fun show(context: Context, type: Int) {
            context.startActivity(Intent(context, MockHintActivity::class.java).apply {
                putExtra("type", type)
            })
        }
    }

    val QUANT_TO_VERBAR = 1
    val VERBAL_TO_QUANT = 2

    /**
     * Read lazily from the intent; a missing extra yields 3, the full mock.
     */
    val type by lazy {
        intent.getIntExtra("type", 3)
    }

    //只有全套模考才有0 代表数学先切，1语文先切
    var order: Int = 1

    override fun initWidget() {
        super.initWidget()
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { finish() }
        // Verbal-first is highlighted at start to match the default order of 1.
        findViewById<LinearLayout>(R.id.tvOrderStartVerbal).isSelected = true
        when (type) {
            1 -> {
                findViewById<LinearLayout>(R.id.llTabQuant).visibility = View.GONE
                findViewById<TextView>(R.id.tvPracticeTitle).text = "自适应语文模考说明"
            }

            2 -> {
                findViewById<LinearLayout>(R.id.llTabVerbal).visibility = View.GONE
                findViewById<TextView>(R.id.tvPracticeTitle).text = "自适应数学模考说明"
            }

            else -> {
                findViewById<TextView>(R.id.llChooseOrder).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.llChooseOrderContent).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvPracticeTitle).text = "自适应全套模考说明"
            }
        }
        findViewById<TextView>(R.id.tvContinue).setOnClickListener {
            if (type == 3) {
                // An order of 0 maps to QUANT_TO_VERBAR (1) and any other value to VERBAL_TO_QUANT
                // (2); the practice screen is started and this one closed only inside onSuccess.
                MockHttpUtil.mockSelectMode(if (order == 0) QUANT_TO_VERBAR else VERBAL_TO_QUANT)
                    .subscribe(object : BaseObserver<BaseResult<Any>>() {
                        override fun onSuccess(t: BaseResult<Any>) {
                            MockPracticeActivity.show(
                                this@MockHintActivity,
                                type,
                                1,
                                order
                            )
                            finish()
                        }

                    })
            } else {
                // Single-section mocks pass an order matching their section: type 1 gives 1 and
                // type 2 gives 0.
                MockPracticeActivity.show(this, type, 1, if (type == 1) 1 else 0)
                finish()
            }
        }
        // Each option click selects its own group and clears the other, keeping order and the
        // highlight in step.
        findViewById<LinearLayout>(R.id.tvOrderStartVerbal).setOnClickListener {
            startVerbal(true)
            order = 1
            startQuant(false)
        }
        findViewById<LinearLayout>(R.id.tvOrderStartQuant).setOnClickListener {
            startQuant(true)
            order = 0
            startVerbal(false)
        }
    }

    /**
     * Sets the selected state on the option container and its three child views, so their
     * state-based styling changes together.
     */
    private fun startVerbal(boolean: Boolean) {
        findViewById<LinearLayout>(R.id.tvOrderStartVerbal).isSelected = boolean
        findViewById<TextView>(R.id.tvOrderStartVerbal1).isSelected = boolean
        findViewById<ImageView>(R.id.tvOrderStartVerbal2).isSelected = boolean
        findViewById<TextView>(R.id.tvOrderStartVerbal3).isSelected = boolean
    }

    private fun startQuant(boolean: Boolean) {
        findViewById<LinearLayout>(R.id.tvOrderStartQuant).isSelected = boolean
        findViewById<TextView>(R.id.tvOrderStartQuant1).isSelected = boolean
        findViewById<ImageView>(R.id.tvOrderStartQuant2).isSelected = boolean
        findViewById<TextView>(R.id.tvOrderStartQuant3).isSelected = boolean
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_slef_simulation_tip
    }

    override fun getToolBarLayoutId(): Int {
        return 0
    }

    override fun initData() {
        super.initData()
        // The hint request is made with an empty callback, so its response does not change this
        // screen.
        MockHttpUtil.mockHint().subscribe {  }
    }

}
