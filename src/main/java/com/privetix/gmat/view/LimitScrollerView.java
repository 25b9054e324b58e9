package com.privetix.gmat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Headline ticker: shows one item of its adapter at a time and every few seconds scrolls the next
 * one up into place, wrapping round to the first. A tap reports the item view's tag.
 */
public class LimitScrollerView extends FrameLayout {
    private static final long INTERVAL = 3000;
    private static final long DURATION = 500;

    private LimitScrollAdapter adapter;
    private OnItemClickListener onItemClickListener;
    private int index;
    private View current;

    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            showItem((index + 1) % adapter.getCount(), true);
            postDelayed(this, INTERVAL);
        }
    };

    public LimitScrollerView(Context context) {
        this(context, null);
    }

    public LimitScrollerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDataAdapter(LimitScrollAdapter adapter) {
        this.adapter = adapter;
        index = 0;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Shows the current item again (the data may have changed) and scrolls on from there; with a
     * single item nothing scrolls, with none the view is empty.
     */
    public void startScroll() {
        cancel();
        if (adapter == null || adapter.getCount() == 0) {
            removeAllViews();
            current = null;
            return;
        }
        showItem(index < adapter.getCount() ? index : 0, false);
        if (adapter.getCount() > 1) {
            postDelayed(scrollTask, INTERVAL);
        }
    }

    public void cancel() {
        removeCallbacks(scrollTask);
    }

    private void showItem(int position, boolean animate) {
        index = position;
        final View next = adapter.getView(position);
        next.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v.getTag());
                }
            }
        });
        addView(next, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        final View old = current;
        current = next;
        if (old == null) {
            return;
        }
        if (!animate || getHeight() == 0) {
            removeView(old);
            return;
        }
        next.setTranslationY(getHeight());
        next.animate().translationY(0).setDuration(DURATION).start();
        old.animate().translationY(-getHeight()).setDuration(DURATION).withEndAction(new Runnable() {
            @Override
            public void run() {
                removeView(old);
            }
        }).start();
    }

    @Override
    protected void onDetachedFromWindow() {
        cancel();
        super.onDetachedFromWindow();
    }

    public interface LimitScrollAdapter {
        int getCount();

        View getView(int position);
    }

    public interface OnItemClickListener {
        void onItemClick(Object object);
    }
}
