/*
 * Centered help dialog for the focus-edition mock that builds its tip text in code.
 * initPopupContent fills help_tip_content with bold labels, inline icons and explanations, and
 * makes the close text dismiss the dialog. showPop displays this same instance through XPopup.
 */
package com.privetix.gmat.activity.maketest.simulation.pop

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.privetix.gmat.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
public class MockFocusEditionHelpPop(context: Context) : CenterPopupView(context) {

    private lateinit var mHelpTip: TextView

    override fun getImplLayoutId(): Int = R.layout.layout_mock_focus_help
    override fun initPopupContent() {
        super.initPopupContent()
        mHelpTip = findViewById(R.id.help_tip_content)
        // Each section appends a bold label, then plain text with an optional inline icon, and
        // ends with a newline. create() applies the accumulated spans to mHelpTip.
        SpanUtils.with(mHelpTip)
            .append("时间：")
            .setBold()
            .append("题目左上角时间")
            .appendImage(R.mipmap.mock_tip_time)
            .append("会对每道题和所有题计时\n")

            .append("收藏：").setBold()
            .append("点击右上角的星").appendImage(R.mipmap.mock_tip_collect)
            .append("可收藏题目，再次点击则取消\n")

            .append("标签：").setBold()
            .append("点击左下角的标签").appendImage(R.mipmap.mock_tip_mark_2)
            .append("可标记题目，便 于检查和编辑\n")

            .append("编辑：：").setBold()
            .append("在剩余时间内可检查任意题，编辑最多3个答案\n")

            .append("Pace：").setBold()
            .append("每道题建议做题时间2分钟以内\n")

            .append("Quit：").setBold()
            .append("题目左上角的").appendImage(R.mipmap.mock_tip_quite)
            .append("点击即可退出做题界面\n")
            .create()
        findViewById<TextView>(R.id.help_tip_close).setOnClickListener {
            dismiss()
        }
    }

    public fun showPop() {
        // Outside taps do not dismiss this dialog, so it closes through the close text or through
        // XPopup's default back-key handling.
        XPopup.Builder(context)
            .autoOpenSoftInput(false)
            .dismissOnTouchOutside(false)
            .asCustom(this)
            .show()
    }
}
