/*
 * Adds no behaviour to NestedScrollView. Each of its three constructors only passes its arguments
 * to the matching parent constructor, so it scrolls and nests exactly as the parent does.
 */
package com.privetix.gmat.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * Scroll container of the practice home page.
 */
public class CoustomScrollView extends NestedScrollView {

    public CoustomScrollView(Context context) {
        super(context);
    }

    public CoustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoustomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
