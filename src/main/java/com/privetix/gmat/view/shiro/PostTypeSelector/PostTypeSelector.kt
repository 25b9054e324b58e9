/*
 * Compound view for composing a post that keeps the chosen post type and the attached question id.
 * Tapping the type row opens PostTypeSelectPop and stores its result. Tapping the question row
 * opens the question search, whose choice comes back as a "POST_ADD_TEST" RxBus event. That event
 * is received only while the view is attached. The close icon clears the attached question.
 */
package com.privetix.gmat.view.shiro.PostTypeSelector

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

import com.blankj.rxbus.RxBus
import com.privetix.factory.data.db.QuestionsData
import com.privetix.gmat.R
import com.privetix.gmat.activity.maketest.search.SearchQuestionActivity

import kotlinx.android.synthetic.main.view_post_type_selector.view.*

/**
 * 发送帖子时的帖子类型选择器
 */
class PostTypeSelector(context: Context?, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    // 当前帖子的类型
    var currentType = 0
    // 当前贴子绑定的试题
    var currentQuestionId = 0

    init {
        RelativeLayout.inflate(context, R.layout.view_post_type_selector, this)
        relatSelectPostType.setOnClickListener {
            PostTypeSelectPop(context!!)
                    .selected(0)
                    .setOnTypeSelectedListener(object : PostTypeSelectPop.OnTypeSelectedListener {
                        override fun onSelected(type: Int, title: String) {
                            // Stores the type code from the popup, which is the index plus one, so
                            // the first entry gives 1.
                            currentType = type
                            tvPostTypeTitle.text = title
                        }
                    })
                    .showPop()
        }
        // 选择试题
        relatAddTest.setOnClickListener {
            SearchQuestionActivity.show(context!!, "", true)
        }
        // 关闭试题
        imgCloseTest.setOnClickListener {
            // Zero marks that no question is attached, the same as the initial value.
            currentQuestionId = 0
            tvTestTitle.text = "添加试题"
            imgCloseTest.setImageResource(R.mipmap.book_read_down)
        }
    }

    // Subscribing on attach and unregistering on detach ties event delivery to the window, so
    // results sent while the view is detached are not applied.
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 监听选择试题
        RxBus.getDefault().subscribe(this, "POST_ADD_TEST",
                object : RxBus.Callback<QuestionsData>() {
                    override fun onEvent(data: QuestionsData?) {
                        currentQuestionId = data?.questionid!!
                        // The title joins section and question id with a dash; for example,
                        // section X and id 12 give X-12.
                        tvTestTitle.text = "${data?.section}-${data?.questionid}"
                        imgCloseTest.setImageResource(R.mipmap.ic_close_red)
                    }
                })
    }

    override fun onDetachedFromWindow() {
        // Removes the subscription registered under this view, so later events no longer reach it.
        RxBus.getDefault().unregister(this)
        super.onDetachedFromWindow()
    }

}
