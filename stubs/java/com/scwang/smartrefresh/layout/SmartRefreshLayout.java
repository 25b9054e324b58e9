// Stand-in for SmartRefreshLayout 1.1.x (not served by any registry): only the members this app calls.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pull-to-refresh container: a RefreshHeader child (if any) sits above the content; pulling the
 * content down when it is at its top moves both, and releasing past the header's height starts a
 * refresh (OnRefreshListener) until finishRefresh().
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private RefreshHeader header;
    private View content;
    private RefreshState state = RefreshState.None;
    private OnRefreshListener refreshListener;
    private boolean enableRefresh = true;
    private int spinner;
    private float downY;
    private boolean dragging;
    private ValueAnimator animator;
    private final int touchSlop;
    private final int defaultHeaderHeight;

    private final RefreshKernel kernel = new RefreshKernel() {
        @Override
        public RefreshLayout getRefreshLayout() {
            return SmartRefreshLayout.this;
        }

        @Override
        public RefreshKernel setState(RefreshState newState) {
            notifyState(newState);
            return this;
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        // This stub reads no XML attributes of its own, unlike the library, which reads attributes
        // such as srlEnableRefresh from the layout. Refreshing is therefore always enabled and the
        // header height always comes from measurement, unless code calls setEnableRefresh.
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        defaultHeaderHeight = (int) (60 * getResources().getDisplayMetrics().density);
        setClipToPadding(false);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // When no child is a RefreshHeader, header stays null in this stub. Pulling then moves
            // only the content, and the threshold falls back to 60 dp. The library instead
            // supplies a default header when none is declared.
            if (header == null && child instanceof RefreshHeader) {
                header = (RefreshHeader) child;
            } else if (content == null) {
                content = child;
            }
        }
    }

    private int headerHeight() {
        if (header == null) return defaultHeaderHeight;
        int h = header.getView().getMeasuredHeight();
        return h > 0 ? h : defaultHeaderHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int maxChildHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            if (header != null && child == header.getView()) {
                measureChild(child, widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            } else {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                maxChildHeight = Math.max(maxChildHeight, child.getMeasuredHeight());
            }
        }
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            height = maxChildHeight + getPaddingTop() + getPaddingBottom();
        }
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = content != null ? content.getMeasuredWidth() : 0;
        }
        setMeasuredDimension(width, height);
    }

    private boolean initialized;

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            if (header != null && child == header.getView()) {
                int h = child.getMeasuredHeight();
                child.layout(left, top - h + spinner, left + child.getMeasuredWidth(), top + spinner);
            } else {
                child.layout(left, top + spinner, left + child.getMeasuredWidth(), top + spinner + child.getMeasuredHeight());
            }
        }
        if (!initialized && header != null) {
            initialized = true;
            header.onInitialized(kernel, headerHeight(), maxDrag());
        }
    }

    private int maxDrag() {
        return (int) (headerHeight() * 2.5f);
    }

    private boolean canPull() {
        return enableRefresh && content != null && state != RefreshState.Refreshing
                && state != RefreshState.RefreshFinish && !content.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && ev.getY() - downY > touchSlop && canPull()) {
                    dragging = true;
                    notifyState(RefreshState.PullDownToRefresh);
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return canPull();
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    if (ev.getY() - downY > touchSlop && canPull()) {
                        dragging = true;
                        notifyState(RefreshState.PullDownToRefresh);
                    } else {
                        return true;
                    }
                }
                // Here the spinner follows half the finger's travel, capped at maxDrag. For
                // example, a 200 px drag gives 100 px. The library instead eases the spinner
                // toward its maximum along a damped curve, so the same gesture can leave the
                // header at a different offset.
                float total = (ev.getY() - downY) * 0.5f;
                moveSpinner((int) Math.max(0, Math.min(total, maxDrag())), true);
                notifyState(spinner >= headerHeight() ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (state == RefreshState.ReleaseToRefresh) {
                        startRefresh();
                    } else {
                        notifyState(RefreshState.PullDownCanceled);
                        animateSpinner(0, () -> notifyState(RefreshState.None));
                    }
                }
                return true;
            default:
                return true;
        }
    }

    private void startRefresh() {
        int h = headerHeight();
        notifyState(RefreshState.RefreshReleased);
        if (header != null) header.onReleased(this, h, maxDrag());
        animateSpinner(h, () -> {
            notifyState(RefreshState.Refreshing);
            if (header != null) header.onStartAnimator(this, h, maxDrag());
            if (refreshListener != null) refreshListener.onRefresh(this);
        });
    }

    private void moveSpinner(int value, boolean isDragging) {
        spinner = value;
        if (header != null) {
            int h = headerHeight();
            header.onMoving(isDragging, h == 0 ? 0 : value / (float) h, value, h, maxDrag());
        }
        requestLayout();
    }

    private void animateSpinner(int to, final Runnable end) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofInt(spinner, to);
        animator.setDuration(250);
        animator.addUpdateListener(a -> moveSpinner((int) a.getAnimatedValue(), false));
        animator.start();
        postDelayed(() -> {
            moveSpinner(to, false);
            if (end != null) end.run();
        }, 250);
    }

    private void notifyState(RefreshState newState) {
        if (newState == state) return;
        RefreshState old = state;
        state = newState;
        if (header != null) header.onStateChanged(this, old, newState);
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public RefreshState getState() {
        return state;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public SmartRefreshLayout finishRefresh(boolean success) {
        if (state != RefreshState.Refreshing) return this;
        notifyState(RefreshState.RefreshFinish);
        int delay = header != null ? header.onFinish(this, success) : 0;
        postDelayed(() -> animateSpinner(0, () -> notifyState(RefreshState.None)), Math.max(0, delay));
        return this;
    }
}
