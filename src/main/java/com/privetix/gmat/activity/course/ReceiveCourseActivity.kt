/*
 * Runs a booking form for a course. The user must tick exactly one of three contact checkboxes,
 * enter contact info and a name, and pick a basic level and a grade through a choice dialog. The
 * picks are kept in basicTag and gradeTag, where -1 means nothing has been picked yet. Pressing
 * receiveNow checks the fields in a fixed order and stops at the first missing one with a toast.
 * When all are present, it posts the form. A reply with code 1 opens a success popup, and clicking
 * that popup finishes the activity.
 */
package com.privetix.gmat.activity.course

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.privetix.common.factory.presenter.BaseContract
import com.privetix.factory.base.BaseResult
import com.privetix.factory.net.BaseObserver
import com.privetix.factory.net.HttpUtil
import com.privetix.factory.net.exception.ResponseThrowable
import com.privetix.gmat.R
import com.privetix.gmat.base.BaseActivity
import com.privetix.gmat.view.dialog.ReceiveChoiceDialog
import com.privetix.gmat.view.dialog.UpScoreReservationSuccessDialog

import io.reactivex.disposables.Disposable

class ReceiveCourseActivity : BaseActivity<BaseContract.Presenter>(), View.OnClickListener {

    companion object {
        @JvmStatic
        fun start(context: Context, contentId: String, contentTitle:String) {
            context.startActivity(
                    Intent(context, ReceiveCourseActivity::class.java)
                            .putExtra("contentId", contentId)
                            .putExtra("contentTitle", contentTitle)
            )
        }
    }

    /**
     * Both tags stay -1 until the choice dialog reports a position. Each is passed back to the
     * dialog as its current selection.
     */
    var basicTag = -1
    var gradeTag = -1

    var contentId = ""
    var contentTitle = ""

    /**
     * Returns 0 as the toolbar layout; back navigation is instead handled through ivBack in
     * onClick.
     */
    override fun getToolBarLayoutId() = 0

    override fun initBefore() {
        super.initBefore()
        // The !! throws if the extra is absent, which start() prevents.
        contentId = intent.getStringExtra("contentId")!!
        contentTitle = intent.getStringExtra("contentTitle")!!
        Log.e("传递", "contentId: $contentId")
        Log.e("传递", "contentTitle: $contentTitle")
    }

    override fun initWidget() {
        super.initWidget()
        findViewById<TextView>(R.id.receiveNow).setOnClickListener(this)
        initCb()
        initChoice()
    }

    private fun initChoice() {
        findViewById<TextView>(R.id.tvBasic).setOnClickListener(this)
        findViewById<TextView>(R.id.tvGrade).setOnClickListener(this)
        findViewById<TextView>(R.id.receiveNow).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivBack).setOnClickListener(this)
    }

    /**
     * Makes the three boxes act as a single choice. Checking one unchecks the other two. Those
     * unchecks fire the other listeners with isChecked false, so nothing loops. Unchecking a box
     * directly leaves none checked, which checkCheckBoxs later rejects.
     */
    private fun initCb(){
        findViewById<CheckBox>(R.id.cbWechat).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                findViewById<CheckBox>(R.id.cbQQ).isChecked = false
                findViewById<CheckBox>(R.id.cbPhone).isChecked = false
            }
        }
        findViewById<CheckBox>(R.id.cbQQ).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                findViewById<CheckBox>(R.id.cbWechat).isChecked = false
                findViewById<CheckBox>(R.id.cbPhone).isChecked = false
            }
        }
        findViewById<CheckBox>(R.id.cbPhone).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                findViewById<CheckBox>(R.id.cbQQ).isChecked = false
                findViewById<CheckBox>(R.id.cbWechat).isChecked = false
            }
        }

    }

    override fun onClick(v: View?) {
        // The !! assumes a non-null view, which holds for the listeners registered in this class.
        when (v!!.id) {
            R.id.ivBack -> { finish() }
            R.id.receiveNow -> {
                // 预约课程
                if (!checkCheckBoxs()) {
                    ToastUtils.showShort("请选择联系方式")
                    return
                }
                val info = findViewById<EditText>(R.id.etInfo).text.toString()
                if (TextUtils.isEmpty(info.trim())) {
                    ToastUtils.showShort("请输入微信号或微信绑定的手机号")
                    return
                }
                val name = findViewById<EditText>(R.id.etName).text.toString()
                if (TextUtils.isEmpty(name.trim())) {
                    ToastUtils.showShort("请输入你的称呼")
                    return
                }
                if (basicTag == -1) {
                    ToastUtils.showShort("请选择你的基础")
                    return
                }
                if (gradeTag == -1) {
                    ToastUtils.showShort("请选择你的年级")
                    return
                }
                // Maps the ticked box to a code: WeChat 1, QQ 2, otherwise 3. Because exactly one
                // box is ticked at this point, 3 means the phone box.
                var callWay = 1
                if (findViewById<CheckBox>(R.id.cbWechat).isChecked) {
                    callWay = 1
                } else if (findViewById<CheckBox>(R.id.cbQQ).isChecked) {
                    callWay = 2
                } else {
                    callWay = 3
                }
                // Info and name are re-read and trimmed. The basic level is sent as position plus
                // one, so pick 0 becomes 1. The grade is sent as the tvGrade text, not as
                // gradeTag.
                HttpUtil.upScoreAuditionCommit(
                        findViewById<EditText>(R.id.etInfo).text.toString().trim(),
                        findViewById<EditText>(R.id.etName).text.toString().trim(),
                        basicTag + 1,
                        findViewById<TextView>(R.id.tvGrade).text.toString().trim(),
                        contentId, contentTitle, callWay)
                        .subscribe(object : BaseObserver<BaseResult<Any>>() {
                            override fun onSubscribe(d: Disposable) {
                                super.onSubscribe(d)
                                showLoading()
                            }

                            override fun onSuccess(t: BaseResult<Any>?) {
                                hideLoading()
                                // Only code 1 opens the success dialog; any other code, or a null
                                // result, just clears the loading indicator.
                                if (t != null) {
                                    if (t.code == 1){
                                        showReservationSuccessDialog()
                                    }
                                }
                            }

                            override fun onFail(responseThrowable: ResponseThrowable?) {
                                super.onFail(responseThrowable)
                                hideLoading()
                            }
                        })
            }
            // Type 0 picks the basic level and type 1 picks the grade; each passes its current tag
            // so the dialog can show the prior choice.
            R.id.tvBasic -> { showReceiveChoiceDialog(0, basicTag) }
            R.id.tvGrade -> { showReceiveChoiceDialog(1, gradeTag) }
        }
    }

    /**
     * The callback stores the picked position and writes its label into the matching TextView. Any
     * type other than 0 is treated as grade.
     */
    private fun showReceiveChoiceDialog(type: Int, tag:Int){
        ReceiveChoiceDialog(this, type, tag, object : ReceiveChoiceDialog.ReceiveChoiceClick{
            override fun choiceItem(pos: Int, str: String) {
                if (type == 0) {
                    basicTag = pos
                    findViewById<TextView>(R.id.tvBasic).text = str
                } else {
                    gradeTag = pos
                    findViewById<TextView>(R.id.tvGrade).text = str
                }
            }
        }).showDialog(supportFragmentManager)
    }
    
    /**
     * Assigned only in showReservationSuccessDialog, so it must not be read before a successful
     * submit.
     */
    lateinit var successDialog:UpScoreReservationSuccessDialog

    private fun showReservationSuccessDialog() {
        successDialog = UpScoreReservationSuccessDialog(this)
        // Any click on the popup closes this activity, ending the booking flow.
        successDialog.setOnClickListener(View.OnClickListener {
            this.finish()
        })
        successDialog.showPop()
    }

    /**
     * True when at least one contact box is ticked; initCb ensures no more than one can be.
     */
    private fun checkCheckBoxs(): Boolean {
        return findViewById<CheckBox>(R.id.cbWechat).isChecked
                || findViewById<CheckBox>(R.id.cbQQ).isChecked
                || findViewById<CheckBox>(R.id.cbPhone).isChecked
    }

    override fun getContentLayoutId() = R.layout.activity_receive_course_layout

}
