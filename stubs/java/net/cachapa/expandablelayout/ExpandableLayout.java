// Stand-in for ExpandableLayout (net.cachapa, not served by any registry): only the members this app calls.
package net.cachapa.expandablelayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

/**
 * A FrameLayout that shows a fraction (0 collapsed .. 1 expanded) of its children's height,
 * animating between the two. Reads el_expanded and el_duration when the app declares them.
 */
public class ExpandableLayout extends FrameLayout {

    public interface State {
        int COLLAPSED = 0;
        int COLLAPSING = 1;
        int EXPANDING = 2;
        int EXPANDED = 3;
    }

    public interface OnExpansionUpdateListener {
        void onExpansionUpdate(float expansionFraction, int state);
    }

    /**
     * Nothing here saves expansion with the view's instance state, so after the view is recreated
     * it starts again from el_expanded; the library view saves its expansion and restores it.
     */
    private int duration = 300;
    private float expansion;
    private int state;
    private ValueAnimator animator;
    private OnExpansionUpdateListener listener;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            int expandedId = getResources().getIdentifier("el_expanded", "attr", context.getPackageName());
            int durationId = getResources().getIdentifier("el_duration", "attr", context.getPackageName());
            if (expandedId != 0) {
                TypedArray a = context.obtainStyledAttributes(attrs, new int[]{expandedId});
                expansion = a.getBoolean(0, false) ? 1 : 0;
                a.recycle();
            }
            if (durationId != 0) {
                TypedArray a = context.obtainStyledAttributes(attrs, new int[]{durationId});
                duration = a.getInt(0, duration);
                a.recycle();
            }
        }
        state = expansion == 0 ? State.COLLAPSED : State.EXPANDED;
    }

    /**
     * This stub scales only the measured height and ignores android:orientation and el_parallax,
     * whereas the library view can expand horizontally by scaling the width and can offset its
     * children by a parallax factor.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = getMeasuredHeight();
        setVisibility(expansion == 0 && height == 0 ? GONE : VISIBLE);
        int size = Math.round(height * expansion);
        setMeasuredDimension(getMeasuredWidth(), size);
    }

    public boolean isExpanded() {
        return state == State.EXPANDING || state == State.EXPANDED;
    }

    public void toggle() {
        toggle(true);
    }

    public void toggle(boolean animate) {
        if (isExpanded()) collapse(animate);
        else expand(animate);
    }

    public void expand() {
        expand(true);
    }

    public void expand(boolean animate) {
        setExpanded(true, animate);
    }

    public void collapse() {
        collapse(true);
    }

    public void collapse(boolean animate) {
        setExpanded(false, animate);
    }

    public void setExpanded(boolean expand) {
        setExpanded(expand, true);
    }

    public void setExpanded(boolean expand, boolean animate) {
        if (expand == isExpanded()) return;
        int target = expand ? 1 : 0;
        if (animate) {
            animateSize(target);
        } else {
            setExpansion(target);
        }
    }

    public int getState() {
        return state;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setExpansion(float expansion) {
        if (this.expansion == expansion) return;
        float delta = expansion - this.expansion;
        if (expansion == 0) state = State.COLLAPSED;
        else if (expansion == 1) state = State.EXPANDED;
        else if (delta < 0) state = State.COLLAPSING;
        else state = State.EXPANDING;
        setVisibility(state == State.COLLAPSED ? GONE : VISIBLE);
        this.expansion = expansion;
        requestLayout();
        if (listener != null) listener.onExpansionUpdate(expansion, state);
    }

    public void setOnExpansionUpdateListener(OnExpansionUpdateListener listener) {
        this.listener = listener;
    }

    private void animateSize(final int target) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(expansion, target);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(duration);
        animator.addUpdateListener(a -> setExpansion((float) a.getAnimatedValue()));
        state = target == 0 ? State.COLLAPSING : State.EXPANDING;
        animator.start();
        postDelayed(() -> setExpansion(target), duration);
    }
}
