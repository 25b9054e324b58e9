/*
 * Bottom popup that lets the user pick one of four post types from a two-column grid, with the
 * adapter holding the selected index. Callers chain selected() or selectedTitle() and
 * setOnTypeSelectedListener() before showPop(). Confirming reports the index plus one, together
 * with its title, and then closes the popup.
 */
package com.privetix.gmat.view.shiro.PostTypeSelector

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager

import com.privetix.gmat.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.enums.PopupType

import kotlinx.android.synthetic.main.view_post_type_select_pop.view.*

import unnamed.PostTypeSelectPopAdapter

/**
 * 发送帖子时候用来选择帖子类型的
 */
class PostTypeSelectPop(context: Context) : BottomPopupView(context) {
    val adapter = PostTypeSelectPopAdapter()
    /**
     * Order matters: position i maps to type code i + 1, which matches the TYPE_ constants 1 to 4.
     */
    val types = listOf("试题讨论", "备考答疑", "鸡精答疑", "鸡精回忆")
    private lateinit var onTypeSelectedListener: OnTypeSelectedListener

    override fun initPopupContent() {
        super.initPopupContent()
        tvCancel.setOnClickListener {
            dismiss()
        }
        tvOk.setOnClickListener {
            // Turns the zero-based adapter index into a type code; for example, the third entry,
            // index 2, is reported as 3.
            val i = adapter.selected + 1
            onTypeSelectedListener.onSelected(i, types[adapter.selected])
            dismiss()
        }
        listPostType.layoutManager = GridLayoutManager(context, 2)
        // Grid spacing comes from the dp_14 dimension, truncated to whole pixels.
        listPostType.addItemDecoration(PostTypeSelectPopAdapter.ItemDecoration(context.resources.getDimension(R.dimen.dp_14).toInt()))
        listPostType.setHasFixedSize(true)
        listPostType.adapter = adapter
        adapter.setNewData(types)
    }

    /**
     * 根据选中的title修改adapter的选中项目
     */
    fun selectedTitle(title: String): PostTypeSelectPop {
        // indexOf gives -1 for an unknown title, which selected() turns into the first entry.
        val index = types.indexOf(title)
        return selected(index)
    }

    fun selected(selected: Int): PostTypeSelectPop {
        // Out-of-range values fall back to 0; for example, 7 or -1 selects the first type.
        adapter.selected = if (selected < 0 || selected >= types.size) {
            0
        } else {
            selected
        }
        return this
    }

    fun setOnTypeSelectedListener(onTypeSelectedListener: OnTypeSelectedListener): PostTypeSelectPop {
        this.onTypeSelectedListener = onTypeSelectedListener
        return this
    }

    fun showPop() {
        XPopup.Builder(context)
                .autoOpenSoftInput(false)
                .popupType(PopupType.Bottom)
                .asCustom(this)
                .show()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.view_post_type_select_pop
    }

    interface OnTypeSelectedListener {
        // 选中类型
        // 当前选中的item
        fun onSelected(type: Int, title: String)

    }

    companion object {
        const val TYPE_OTHER = 0 // 默认字段，表示其他
        const val TYPE_SHI_TI_TAO_LUN = 1 // 试题讨论
        const val TYPE_BEI_KAO_DA_YI = 2 // 备考答疑
        const val TYPE_JI_JIN_DA_YI = 3 // 鸡精答疑
        const val TYPE_JI_JIN_HUI_YI = 4 // 鸡精回忆
    }

}
