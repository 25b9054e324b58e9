/*
 * Shows a centred feedback form for one course. Each scoring item from a FeedbackModel is rated in
 * UserFeedbackAdapter, a teacher is picked through StringListPop, and a suggestion can be typed.
 * setDataSource must run before the pop is shown, because init reads mModel to fill the list, the
 * greeting and the question number. Save first checks that a teacher is picked and every item is
 * rated. It then posts params through HttpUtil.commitFeedback, and the form closes only on a
 * successful result.
 */
package com.privetix.gmat.gmatpop.feedback

import android.content.Context
import android.text.TextUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.privetix.common.utils.MapUtil
import com.privetix.factory.base.BaseResult
import com.privetix.factory.data.login.FeedbackModel
import com.privetix.factory.data.login.FeedbackParam
import com.privetix.factory.net.BaseObserver
import com.privetix.factory.net.HttpUtil
import com.privetix.factory.persistence.Account
import com.privetix.gmat.R
import com.privetix.player.live.util.MeasureUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView

class UserFeedBackPop(context: Context) : CenterPopupView(context) {

    private lateinit var btnSave: TextView

    private var mModel: FeedbackModel? = null
    internal lateinit var etTeacherName: TextView
    private lateinit var optionRv: RecyclerView
    private lateinit var opTitle: TextView
    private lateinit var tvUserTipContent: TextView
    private var show: BasePopupView? = null
    private lateinit var tvSuggest: EditText
    private val mAdapter: UserFeedbackAdapter by lazy { UserFeedbackAdapter() }
    /**
     * The request body is filled in step by step: by setDataSource, the teacher picker, the save
     * handler and save.
     */
    var params: FeedbackParam = FeedbackParam(1, "", "", "", "", "")

    private lateinit var tvUserName: TextView

    override fun getImplLayoutId(): Int {
        return R.layout.layout_user_feedbak
    }


    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<ImageView>(R.id.close).setOnClickListener {
            dismiss()
        }

        tvUserName = findViewById(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvUserName)
        tvUserTipContent = findViewById(R.id.tvUserTipContent)
        etTeacherName = findViewById(R.id.etTeacherName)
        tvSuggest = findViewById(R.id.tvSuggest)
        optionRv = findViewById(R.id.optionRv)
        optionRv.layoutManager = LinearLayoutManager(context)
        optionRv.adapter = mAdapter
        opTitle = findViewById(R.id.opTitle)
        btnSave = findViewById(R.id.btnSave)
        btnSave.setOnClickListener {
            // Score is cleared first, so a second tap rebuilds the string instead of adding to the
            // previous attempt.
            params.score = ""
            // manger holds the picked teacher's id, not the shown name, and it must be set before
            // the scores are checked.
            if (params.manger == null || params.manger?.isEmpty()!!) {
                ToastUtils.showShort("请选您的学管老师")
                return@setOnClickListener
            } else {
                // 所有评分项都已打分后，按顺序拼接成逗号分隔的分数串
                if (mAdapter.getScoreMap() != null && mAdapter.getScoreMap()?.size!! >= mModel?.content?.size!!) {
                    // Entries join in the order the items were first rated, because mutableMapOf
                    // keeps insertion order. For example, rating item 2 with 4 and then item 1
                    // with 5 gives "4,5".
                    mAdapter.getScoreMap()?.entries?.forEach {
                        if (TextUtils.isEmpty(params.score)) {
                            params.score = it.value
                        } else {
                            params.score = params.score + "," + it.value
                        }
                    }
                } else {
                    ToastUtils.showShort("您还有评分为点亮哦")
                    return@setOnClickListener
                }
            }
            save()

        }
        // The picker opens under the tapped field and is built fresh on each tap. Nothing opens
        // before setDataSource.
        etTeacherName.setOnClickListener {
            mModel?.let { m ->
                StringListPop(context,
                    m.user, object : StringListListener {
                        override fun onStr(str: String, id: String) {
                            etTeacherName.text = str
                            params.manger = id
                        }

                    }).showPop(it)
            }

        }

    }

    override fun init() {
        super.init()
        tvUserName.text = "亲爱的" + Account.getUser().nickname + "同学"
        // Without a model, the list, the tip text and the question title stay empty.
        mModel?.let {
            mAdapter.setNewData(it.content)

            SpanUtils.with(tvUserTipContent).append("你在示例学苑学习")
                    .append(it.name)
                    .setForegroundColor(context.resources.getColor(R.color.colorAccent))
                    .append("已超过" + it.day + "天，我们非常注重你的学习感受，请动动你的小手指对示例学苑的服务做出评价，你宝贵的建议会帮助我们在后续的服务中做得更好！")
                    .create()
            // Numbers the open question after the scored items, so with three items it reads "4.".
            opTitle.text = (it.content.size + 1).toString() + ".你对学管老师有什么意见或者建议吗?"
        }
    }

    fun setDataSource(model: FeedbackModel) {
        mModel = model
        // Course name and order number are copied into params here, so they are sent even if the
        // form never edits them.
        params.courseName = model.name
        params.orderNumber = model.orderNumber
    }


    fun showPop() {
        if (show != null) {
            show()
        } else {
            // The popup cannot be closed by tapping outside it or by pressing back. Only the close
            // button or a successful save dismisses it.
            show = XPopup.Builder(context)
                    .dismissOnTouchOutside(false)
                    .autoOpenSoftInput(false)
                    .autoFocusEditText(false)
                    .dismissOnBackPressed(false)
                    .maxHeight((MeasureUtil.getScreenHeightPixels(context) * 0.8).toInt())
                    .maxWidth((MeasureUtil.getScreenWidthPixels(context) * 0.95).toInt())
                    .asCustom(this)
                    .show()
        }
    }

    /**
     * Matches the builder's 80% height cap, so the form always takes that height.
     */
    override fun getPopupHeight(): Int {
        return (MeasureUtil.getScreenHeightPixels(context) * 0.8).toInt()
    }

    private fun save() {
        // An empty box leaves params.suggest at its previous value, which starts as an empty
        // string.
        if (!TextUtils.isEmpty(tvSuggest.text)) {
            params.suggest = tvSuggest.text.toString()
        }
        HttpUtil.commitFeedback(MapUtil.objectToMap(params)).subscribe(object : BaseObserver<BaseResult<Any?>?>() {
            override fun onSuccess(t: BaseResult<Any?>?) {
                if (t != null && t.isSuccess) {
                    dismiss()
                } else {
                    ToastUtils.showShort(t?.message)
                }
            }
        })
    }
}
