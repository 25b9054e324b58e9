/*
 * Binds knowledge-point beans to text rows in a selector popup and highlights the row whose layout
 * position equals the stored selection. Its ItemDecoration lays the rows out in two columns.
 */
package unnamed

import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter
import com.privetix.factory.data.bean.SelectOGBean
import com.privetix.gmat.R

/**
 * 知识点
 */
class PointSelectPopAdapter : QuickRecyclerAdapter<SelectOGBean>(R.layout.item_practice_selector_pop) {

    private var selected = 0

    /**
     * Only stores the index, so rows already bound keep their colors until the adapter rebinds
     * them.
     */
    fun setSelected(selected: Int) {
        this.selected = selected
    }

    override fun convert(helper: BaseViewHolder?, item: SelectOGBean) {
        val view = helper?.getView<TextView>(R.id.tvTypeName)
        val index = helper?.layoutPosition
        view?.text = item.name
        // A null holder gives a null index, so that row takes the unselected gray style.
        if (index != null && selected == index) {
            view?.setTextColor(Color.parseColor("#FFFFFF"))
            view?.setBackgroundResource(R.drawable.shape_select_og_selected)
        } else {
            view?.setTextColor(Color.parseColor("#777777"))
            view?.setBackgroundResource(R.drawable.shape_select_og_normal)
        }

    }


    class ItemDecoration(var space: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val position = parent.getChildAdapterPosition(view)

            // Even positions, including 0, get a full left margin and a half right margin, and odd
            // positions get the reverse. With space 20, an even row gets 20 and 10 and an odd row
            // gets 10 and 20, so the gap between the two columns is also 20.
            outRect.top = space
            when {
                position == 0 ->
                {
                    outRect.left = space
                    outRect.right = space / 2
                }
                position % 2 == 0 -> {
                    outRect.left = space
                    outRect.right = space / 2
                }
                position % 2 == 1 -> {
                    outRect.left = space / 2
                    outRect.right = space
                }
            }
        }
    }
}
