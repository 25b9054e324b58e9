// Stand-in for ViewPagerIndicator (com.shizhefei, not served by any registry): only the members this app calls.
package com.shizhefei.view.indicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.shizhefei.view.indicator.slidebar.ScrollBar;

/** Tabs laid out in one row filling the width, with an optional sliding scroll bar. */
public class FixedIndicatorView extends LinearLayout implements Indicator {

    public static final int SPLITMETHOD_EQUALS = 0;
    public static final int SPLITMETHOD_WEIGHT = 1;
    public static final int SPLITMETHOD_WRAP = 2;

    private IndicatorAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private OnTransitionListener onTransitionListener;
    private ScrollBar scrollBar;
    private int splitMethod = SPLITMETHOD_EQUALS;
    private int selectedItem = 0;
    private int scrollPosition = 0;
    private float scrollOffset = 0f;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            buildTabs();
        }
    };

    public FixedIndicatorView(Context context) {
        this(context, null);
    }

    public FixedIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
    }

    @Override
    public void setAdapter(IndicatorAdapter adapter) {
        if (this.adapter != null) this.adapter.unRegisterDataSetObserver(observer);
        this.adapter = adapter;
        adapter.registerDataSetObserver(observer);
        buildTabs();
    }

    @Override
    public IndicatorAdapter getIndicatorAdapter() {
        return adapter;
    }

    public void setSplitMethod(int splitMethod) {
        this.splitMethod = splitMethod;
        applySplit();
    }

    private void buildTabs() {
        removeAllViews();
        if (adapter == null) return;
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            View tab = adapter.getView(i, null, this);
            final int position = i;
            tab.setOnClickListener(v -> setCurrentItem(position, true));
            addView(tab);
        }
        if (selectedItem >= count) selectedItem = Math.max(0, count - 1);
        scrollPosition = selectedItem;
        scrollOffset = 0f;
        applySplit();
        updateTransitions();
    }

    private void applySplit() {
        for (int i = 0; i < getChildCount(); i++) {
            View tab = getChildAt(i);
            LayoutParams lp;
            if (splitMethod == SPLITMETHOD_WRAP) {
                lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            } else if (splitMethod == SPLITMETHOD_WEIGHT) {
                lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1);
            } else {
                lp = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            }
            lp.gravity = android.view.Gravity.CENTER_VERTICAL;
            tab.setLayoutParams(lp);
        }
    }

    @Override
    public void setOnItemSelectListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    @Override
    public void setOnTransitionListener(OnTransitionListener listener) {
        this.onTransitionListener = listener;
        updateTransitions();
    }

    @Override
    public void setScrollBar(ScrollBar scrollBar) {
        this.scrollBar = scrollBar;
        invalidate();
    }

    @Override
    public void setCurrentItem(int item, boolean anim) {
        int count = getChildCount();
        if (count == 0 || item < 0 || item >= count) return;
        int pre = selectedItem;
        selectedItem = item;
        if (pre != item || scrollOffset != 0f) {
            scrollPosition = item;
            scrollOffset = 0f;
            updateTransitions();
            invalidate();
        }
        if (onItemSelectedListener != null && pre != item) {
            onItemSelectedListener.onItemSelected(getChildAt(item), item, pre);
        }
    }

    @Override
    public int getCurrentItem() {
        return selectedItem;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        scrollPosition = position;
        scrollOffset = positionOffset;
        if (scrollBar != null) scrollBar.onPageScrolled(position, positionOffset, positionOffsetPixels);
        updateTransitions();
        invalidate();
    }

    private void updateTransitions() {
        for (int i = 0; i < getChildCount(); i++) {
            float percent = 0f;
            if (i == scrollPosition) percent = 1f - scrollOffset;
            else if (i == scrollPosition + 1) percent = scrollOffset;
            View tab = getChildAt(i);
            tab.setSelected(i == selectedItem);
            if (onTransitionListener != null) onTransitionListener.onTransition(tab, i, percent);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        boolean behind = scrollBar != null && scrollBar.getGravity() == ScrollBar.Gravity.CENTENT_BACKGROUND;
        if (behind) drawScrollBar(canvas);
        super.dispatchDraw(canvas);
        if (!behind) drawScrollBar(canvas);
    }

    private void drawScrollBar(Canvas canvas) {
        if (scrollBar == null || getChildCount() == 0 || scrollPosition >= getChildCount()) return;
        View tab = getChildAt(scrollPosition);
        View next = scrollPosition + 1 < getChildCount() ? getChildAt(scrollPosition + 1) : tab;
        float tabWidth = tab.getWidth() + (next.getWidth() - tab.getWidth()) * scrollOffset;
        float center = tab.getLeft() + tab.getWidth() / 2f
                + ((next.getLeft() + next.getWidth() / 2f) - (tab.getLeft() + tab.getWidth() / 2f)) * scrollOffset;
        int height = getHeight();
        int barWidth = scrollBar.getWidth((int) tabWidth);
        int barHeight = scrollBar.getHeight(height);
        View slide = scrollBar.getSlideView();
        slide.measure(MeasureSpec.makeMeasureSpec(barWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(barHeight, MeasureSpec.EXACTLY));
        slide.layout(0, 0, barWidth, barHeight);
        float top;
        switch (scrollBar.getGravity()) {
            case TOP:
            case TOP_FLOAT:
                top = 0;
                break;
            case BOTTOM:
            case BOTTOM_FLOAT:
                top = height - barHeight;
                break;
            default:
                top = (height - barHeight) / 2f;
                break;
        }
        int save = canvas.save();
        canvas.translate(center - barWidth / 2f, top);
        slide.draw(canvas);
        canvas.restoreToCount(save);
    }
}
