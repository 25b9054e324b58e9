/*
 * Places every adapter item in rows, filling each row from the left padding and starting a new one
 * when the next item, margins included, would pass the right padding. onLayoutChildren measures
 * and positions all items and records the total content height. scrollVerticallyBy moves the
 * attached children by a clamped amount and keeps the result in verticalOffset. Layout subtracts
 * that offset, so a relayout keeps the current scroll position.
 */
package com.privetix.gmat.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the items out left to right and wraps to a new row when an item no longer fits; the rows
 * scroll vertically. Every item is laid out, which suits the short lists it is used for.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {
    /**
     * How far the content is scrolled up, in pixels. After each layout or scroll it lies between 0
     * and totalHeight minus the view height.
     */
    private int verticalOffset;
    /**
     * Height of all rows plus the top and bottom padding. onLayoutChildren computes it and
     * scrolling uses it as the bound.
     */
    private int totalHeight;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Each pass starts from scrap and adds every item again, so positions always follow the
        // current data.
        detachAndScrapAttachedViews(recycler);
        if (getItemCount() == 0) {
            verticalOffset = 0;
            totalHeight = 0;
            return;
        }
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int w = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int h = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            // Wraps only when the row already holds an item, so an item wider than the row is
            // placed alone at the left. Example: right 300, x 250 and w 80 give 330 > 300, so the
            // item starts a new row at left.
            if (x + w > right && x > left) {
                x = left;
                y += rowHeight;
                rowHeight = 0;
            }
            // Items are placed in content coordinates and then shifted up by the current scroll
            // offset.
            layoutDecorated(child, x + lp.leftMargin, y + lp.topMargin - verticalOffset,
                    x + w - lp.rightMargin, y + h - lp.bottomMargin - verticalOffset);
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
        totalHeight = y + rowHeight + getPaddingBottom();
        // After the list shrank, the offset is clamped and the rows moved to match.
        int clamped = Math.max(0, Math.min(verticalOffset, totalHeight - getHeight()));
        offsetChildrenVertical(verticalOffset - clamped);
        verticalOffset = clamped;
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Clamps the new offset to 0..maxOffset. Example: offset 90, dy 30 and max 100 give a
        // target of 100, so only 10 is consumed. The returned amount tells RecyclerView that the
        // rest of the scroll hit the edge.
        int maxOffset = Math.max(0, totalHeight - getHeight());
        int target = Math.max(0, Math.min(verticalOffset + dy, maxOffset));
        int consumed = target - verticalOffset;
        verticalOffset = target;
        offsetChildrenVertical(-consumed);
        return consumed;
    }
}
