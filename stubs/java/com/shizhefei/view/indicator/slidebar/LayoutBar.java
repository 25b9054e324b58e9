// Stand-in for ViewPagerIndicator (com.shizhefei, not served by any registry): only the members this app calls.
package com.shizhefei.view.indicator.slidebar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** A scroll bar made from a layout; its size comes from the layout's params (match_parent: the tab's). */
public class LayoutBar implements ScrollBar {
    protected final View view;
    protected final Gravity gravity;
    private final ViewGroup.LayoutParams params;

    public LayoutBar(Context context, int layoutId, Gravity gravity) {
        FrameLayout holder = new FrameLayout(context);
        this.view = LayoutInflater.from(context).inflate(layoutId, holder, false);
        this.params = view.getLayoutParams();
        this.gravity = gravity;
    }

    @Override
    public int getHeight(int tabHeight) {
        if (params == null || params.height < 0) return tabHeight;
        return params.height;
    }

    @Override
    public int getWidth(int tabWidth) {
        if (params == null || params.width < 0) return tabWidth;
        return params.width;
    }

    @Override
    public View getSlideView() {
        return view;
    }

    @Override
    public Gravity getGravity() {
        return gravity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
}
