// Stand-in for MPAndroidChart 3.1.0 (not served by any registry): only the members this app calls.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public class Easing {
    public interface EasingFunction extends TimeInterpolator {
        @Override
        float getInterpolation(float input);
    }

    public static final EasingFunction Linear = input -> input;

    public static final EasingFunction EaseInOutQuad = input -> {
        input *= 2f;
        if (input < 1f) return 0.5f * input * input;
        input--;
        return -0.5f * (input * (input - 2f) - 1f);
    };
}
