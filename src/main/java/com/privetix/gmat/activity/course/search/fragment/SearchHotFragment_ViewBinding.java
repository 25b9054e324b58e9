/*
 * Butter Knife binding that fills SearchHotFragment's recycler field from the root view and clears
 * it on unbind. A missing view fails the lookup, and a second unbind throws because target is
 * already null.
 */
package com.privetix.gmat.activity.course.search.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

public class SearchHotFragment_ViewBinding implements Unbinder {
    private SearchHotFragment target;

    public SearchHotFragment_ViewBinding(SearchHotFragment target, View source) {
        this.target = target;

        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SearchHotFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
    }
}
