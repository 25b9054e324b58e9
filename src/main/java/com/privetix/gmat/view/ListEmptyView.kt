/*
 * Placeholder layout that inflates R.layout.empty_view into itself in every constructor. It gets
 * the same children whether it is created in code or inflated from XML through the attribute-set
 * constructors.
 */
package com.privetix.gmat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.privetix.gmat.R

class ListEmptyView : RelativeLayout {
    constructor(context: Context) : super(context) {
        LayoutInflater.from(getContext()).inflate(R.layout.empty_view, this)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.empty_view, this)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(getContext()).inflate(R.layout.empty_view, this)
    }

}
