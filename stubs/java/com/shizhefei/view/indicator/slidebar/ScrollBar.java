// Stand-in for ViewPagerIndicator (com.shizhefei, not served by any registry): only the members this app calls.
package com.shizhefei.view.indicator.slidebar;

import android.view.View;

/** The bar an indicator draws under/over the selected tab, sliding as pages scroll. */
public interface ScrollBar {
    enum Gravity {
        TOP, TOP_FLOAT, BOTTOM, BOTTOM_FLOAT, CENTENT, CENTENT_BACKGROUND
    }

    int getHeight(int tabHeight);

    int getWidth(int tabWidth);

    View getSlideView();

    Gravity getGravity();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
