// Stand-in for ViewPagerIndicator (com.shizhefei, not served by any registry): only the members this app calls.
package com.shizhefei.view.utils;

import android.graphics.Color;

/** The colors between two colors in a number of steps: getColor(0) is the start, getColor(step) the end. */
public class ColorGradient {
    private final int startColor;
    private final int endColor;
    private final int step;

    public ColorGradient(int startColor, int endColor, int step) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.step = step;
    }

    public int getColor(int position) {
        float f = step <= 0 ? 1f : Math.max(0f, Math.min(1f, position / (float) step));
        return Color.argb(mix(Color.alpha(startColor), Color.alpha(endColor), f),
                mix(Color.red(startColor), Color.red(endColor), f),
                mix(Color.green(startColor), Color.green(endColor), f),
                mix(Color.blue(startColor), Color.blue(endColor), f));
    }

    private static int mix(int a, int b, float f) {
        return Math.round(a + (b - a) * f);
    }
}
