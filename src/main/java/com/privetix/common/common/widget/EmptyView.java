package com.privetix.common.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.privetix.common.R;

/**
 * Shown in place of a bound list while the list has nothing to show. Without children of its own
 * it shows the app's empty_view layout.
 */
public class EmptyView extends FrameLayout {
    private View bindView;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() == 0) {
            LayoutInflater.from(getContext()).inflate(R.layout.empty_view, this, true);
        }
    }

    /**
     * @param view the view this one stands in for, e.g. a RecyclerView
     */
    public void bind(View view) {
        bindView = view;
    }

    /**
     * @param ok true shows the bound view and hides this one; false the other way round
     */
    public void triggerOkOrEmpty(boolean ok) {
        if (bindView != null) {
            bindView.setVisibility(ok ? VISIBLE : GONE);
        }
        setVisibility(ok ? GONE : VISIBLE);
    }
}
