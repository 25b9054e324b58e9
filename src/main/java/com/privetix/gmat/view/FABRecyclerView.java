/*
 * Behaves exactly as RecyclerView: its three constructors only pass their arguments on, so the
 * layout manager, adapter and scrolling all come from the code that uses it.
 */
package com.privetix.gmat.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * List of the word detail page (similar words).
 */
public class FABRecyclerView extends RecyclerView {

    public FABRecyclerView(Context context) {
        super(context);
    }

    public FABRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FABRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
