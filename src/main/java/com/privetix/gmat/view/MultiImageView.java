/*
 * Creates one centre-cropped ImageView per photo and lays the views out as a grid of equal square
 * cells. setList rebuilds all children and requests layout. onMeasure and onLayout both get the
 * cell size from cellSize, using the width and the child count. A single photo therefore gets one
 * larger cell, while several photos share three columns separated by gap.
 */
package com.privetix.gmat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.privetix.common.utils.SizeUtils;
import com.privetix.common.utils.glide.GlideUtil;
import com.privetix.factory.data.PhotoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The images of a post: one image shows large (two thirds of the width), several show as square
 * thumbnails, three to a row. A tap reports the tapped thumbnail and its index.
 */
public class MultiImageView extends ViewGroup {
    private static final int COLUMNS = 3;
    /**
     * Space in pixels between cells, both horizontally and vertically.
     */
    private final int gap = SizeUtils.dp2px(4);
    private List<PhotoBean> list = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public MultiImageView(Context context) {
        this(context, null);
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setList(List<PhotoBean> list) {
        // A null list is treated as empty, which leaves no children and a height of 0.
        this.list = list == null ? new ArrayList<PhotoBean>() : list;
        removeAllViews();
        for (int i = 0; i < this.list.size(); i++) {
            // Copied into a final local so each click listener reports its own index.
            final int position = i;
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, position);
                    }
                }
            });
            addView(imageView);
            // Each child starts loading its photo's url through GlideUtil as soon as it is added.
            GlideUtil.load(this.list.get(i).url, imageView);
        }
        // The child count changes the cell size and the row count, so a new measure pass is
        // needed.
        requestLayout();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Example: content width 330 with a gap of 12px. One child gives 330*2/3 = 220. Several
     * children give (330-24)/3 = 102 per cell.
     */
    private int cellSize(int width) {
        int content = width - getPaddingLeft() - getPaddingRight();
        if (getChildCount() == 1) {
            return content * 2 / 3;
        }
        return (content - gap * (COLUMNS - 1)) / COLUMNS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        if (count == 0) {
            setMeasuredDimension(width, 0);
            return;
        }
        int cell = cellSize(width);
        int childSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(childSpec, childSpec);
        }
        // Rounds the row count up: 7 photos give (7+2)/3 = 3 rows.
        int rows = (count + COLUMNS - 1) / COLUMNS;
        // Example: 3 rows of 102 with a gap of 12 give 3*102 + 2*12 = 330, plus the vertical
        // padding.
        int height = rows * cell + (rows - 1) * gap + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the laid-out width, which matches the measured width under normal layout. Cell i
        // goes to column i%3 and row i/3.
        int cell = cellSize(r - l);
        for (int i = 0; i < getChildCount(); i++) {
            int left = getPaddingLeft() + (i % COLUMNS) * (cell + gap);
            int top = getPaddingTop() + (i / COLUMNS) * (cell + gap);
            getChildAt(i).layout(left, top, left + cell, top + cell);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
