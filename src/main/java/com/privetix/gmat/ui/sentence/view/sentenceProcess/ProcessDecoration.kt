/*
 * Draws connector drawables between process steps laid out in a row. getItemOffsets reserves a
 * right gap after every item but the last. onDrawOver then paints one connector over the right
 * edge of each visible child except the last. It uses mCurDivider for the child at the adapter's
 * currentState and mDivider for the others.
 */
package com.privetix.gmat.ui.sentence.view.sentenceProcess

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ProcessDecoration(
    private val mDivider: Drawable,
    //当前步骤的divider
    private val mCurDivider: Drawable
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // The last item gets no right gap, so no connector follows the final step.
        if (parent.getChildAdapterPosition(view) == state.itemCount - 1) {
            //每个item的右底边
            outRect[0, 0, 0] = mCurDivider.intrinsicHeight
            return
        }
        //每个item的右底边
        outRect[0, 0, mCurDivider.intrinsicWidth] = mCurDivider.intrinsicHeight
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        //画右底边
        drawHorizontal(c, parent, state)
    }

    /**
     * 画右底边
     */
    private fun drawHorizontal(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        //个数-1就是边的个数
        val size = parent.childCount - 1
        if (size > 0) {
            for (i in 0 until size) {
                // Compares the child index with currentState, so child i must be adapter position
                // i; the cast needs the adapter to be a ProcessAdapter.
                if ((parent.adapter as ProcessAdapter).currentState == i) {
                    val child = parent.getChildAt(i)
                    //画右底边
                    val sHeight = child.bottom - child.top
                    // Vertical bounds use only the child's height, not child.top, so they are
                    // canvas y values; a 120 px tall child puts the highlighted connector's top at
                    // 120/3.5 ≈ 34 and the others at 120/3 = 40.
                    val top = sHeight / 3.5
                    val sHeightCur = sHeight / 3.5 + mCurDivider.intrinsicHeight
                    // The drawable spans intrinsicWidth/1.5 on each side of the child's right
                    // edge; with a 30 px wide drawable that is right-20 to right+20, overlapping
                    // both neighbouring steps.
                    val cLeft = child.right - mCurDivider.intrinsicWidth / 1.5
                    val cRight = child.right + mCurDivider.intrinsicWidth / 1.5
                    mCurDivider.setBounds(cLeft.toInt(), top.toInt(), cRight.toInt(), sHeightCur.toInt())
                    mCurDivider.draw(c)
                } else {
                    val child = parent.getChildAt(i)
                    //画右底边
                    val sHeight = (child.bottom - child.top) / 3
                    val sHeightCur = (child.bottom - child.top) / 3 + mDivider.intrinsicHeight
                    val cLeft = child.right - mDivider.intrinsicWidth / 1.5
                    val cRight = child.right + mDivider.intrinsicWidth / 1.5
                    mDivider.setBounds(cLeft.toInt(), sHeight, cRight.toInt(), sHeightCur)
                    mDivider.draw(c)
                }

            }
        }
    }


}
