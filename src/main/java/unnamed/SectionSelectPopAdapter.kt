/*
 * Binds section beans to rows of a section selector popup and shows the row at the stored selected
 * position in the selected style. Its ItemDecoration gives the rows a two-column layout.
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

class SectionSelectPopAdapter : QuickRecyclerAdapter<SelectOGBean>(R.layout.item_practice_selector_pop) {

    /**
     * Defaults to 0, so the first row shows as selected until setSelected is called.
     */
    private var selected = 0

    /**
     * Makes no notify call, so the caller must refresh the adapter for the new selection to show.
     */
    fun setSelected(selected: Int) {
        this.selected = selected
    }

    override fun convert(helper: BaseViewHolder?, item: SelectOGBean) {
        val view = helper?.getView<TextView>(R.id.tvTypeName)
        val index = helper?.layoutPosition
        view?.text = item.name

        if (index != null && selected == index) {
            view?.setTextColor(Color.parseColor("#FFFFFF"))
            view?.setBackgroundResource(R.drawable.shape_post_type_select_pop_item_selected)
        } else {
            view?.setTextColor(Color.parseColor("#777777"))
            view?.setBackgroundResource(R.drawable.shape_post_type_select_pop_item_normal)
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

            // Every row gets the full space on top, and the position == 0 branch gives the same
            // margins as the even branch.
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
                // Odd positions form the right column, with the half margin on the inner side;
                // space / 2 rounds down, so space 15 gives 7.
                position % 2 == 1 -> {
                    outRect.left = space / 2
                    outRect.right = space
                }
            }
        }
    }
}
