/*
 * Binds plain strings to selectable rows in a post-type popup, where tapping a row makes it the
 * selected one and redraws the whole list. Its ItemDecoration spaces the rows in two columns.
 */
package unnamed

import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter
import com.privetix.gmat.R

class PostTypeSelectPopAdapter : QuickRecyclerAdapter<String>(R.layout.item_post_type_selector_pop) {

    /**
     * Public and starts at 0, so the first row is highlighted until a tap or a caller changes it.
     */
    var selected = 0

    override fun convert(helper: BaseViewHolder?, text: String?) {
        val view = helper?.getView<TextView>(R.id.tvTypeName)
        val index = helper?.layoutPosition
        view?.text = text

        // The index is nullable, and null never equals selected, so such a row stays gray.
        if (selected == index) {
            view?.setTextColor(Color.parseColor("#FFFFFF"))
            view?.setBackgroundResource(R.drawable.shape_post_type_select_pop_item_selected)
        } else {
            view?.setTextColor(Color.parseColor("#777777"))
            view?.setBackgroundResource(R.drawable.shape_post_type_select_pop_item_normal)
        }
        view?.setOnClickListener {
            if (index != null) {
                selected = index
                // Rebinding every row is what moves the highlight from the old row to the new one.
                notifyDataSetChanged()
            }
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

            outRect.top = space
            // getChildAdapterPosition can return -1, and -1 % 2 is -1 in Kotlin, so no branch
            // matches and left and right stay as the super call left them.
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
