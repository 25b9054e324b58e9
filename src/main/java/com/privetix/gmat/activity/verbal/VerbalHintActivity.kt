/*
 * Shows an intro screen for one diagnosis before practice starts. show packs tikuId and type into
 * the Intent, and the lazy properties read them back as -1 when they are absent. initWidget sets
 * the title and tip text from type and wires the start and back buttons. Start opens
 * VerbalPracticeActivity with the tikuId and closes this screen.
 */
package com.privetix.gmat.activity.verbal

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView

import com.privetix.common.factory.presenter.BaseContract
import com.privetix.gmat.R
import com.privetix.gmat.base.BaseActivity

class VerbalHintActivity : BaseActivity<BaseContract.Presenter>() {
    companion object {
        fun show(context: Context, tikuId: Int, type: Int) {
            val intent = Intent(context, VerbalHintActivity::class.java)
            intent.putExtra("tikuId", tikuId)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    /**
     * Read lazily so the Intent is only touched once the activity has it; -1 marks a missing
     * extra.
     */
    val tikuId: Int by lazy { intent.getIntExtra("tikuId", -1) }
    val type: Int by lazy { intent.getIntExtra("type", -1) }
    override fun initWidget() {
        super.initWidget()
        dealUI()

        findViewById<TextView>(R.id.tvVerbalStart).setOnClickListener {
            // Without a valid tikuId the tap does nothing and the screen stays open.
            if (tikuId != -1) {
                VerbalPracticeActivity.show(this, tikuId)
                // Finishing here takes this screen off the back stack, so going back from practice
                // skips it.
                finish()
            }
        }

        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }
    }

    private fun dealUI() {
        // Each type from 1 to 4 sets its own title and tip string; any other value leaves the
        // layout's default text.
        when (type) {
            1 -> {
                findViewById<TextView>(R.id.tvPracticeTitle).text = "Verbal全科智能诊断"
                findViewById<TextView>(R.id.verbalHintTip).setText(R.string.str_verbal_index_1)
            }
            2 -> {
                findViewById<TextView>(R.id.tvPracticeTitle).text = "SC单科智能诊断"
                findViewById<TextView>(R.id.verbalHintTip).setText(R.string.str_verbal_index_1_SC)
            }
            3 -> {
                findViewById<TextView>(R.id.tvPracticeTitle).text = "CR单科智能诊断"
                findViewById<TextView>(R.id.verbalHintTip).setText(R.string.str_verbal_index_1_CR)
            }
            4 -> {
                findViewById<TextView>(R.id.tvPracticeTitle).text = "RC单科智能诊断"
                findViewById<TextView>(R.id.verbalHintTip).setText(R.string.str_verbal_index_1_RC)
            }
        }
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_verbal_hint
    }

    override fun getToolBarLayoutId(): Int {
        return 0
    }
}
