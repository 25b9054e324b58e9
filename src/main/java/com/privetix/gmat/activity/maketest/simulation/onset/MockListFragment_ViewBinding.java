/*
 * Fills the fragment's three bound view fields from its inflated layout and clears them on unbind.
 */
package com.privetix.gmat.activity.maketest.simulation.onset;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privetix.gmat.view.OGCopyrightTipView;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

public class MockListFragment_ViewBinding implements Unbinder {
    private MockListFragment target;

    public MockListFragment_ViewBinding(MockListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if a view is missing or of another type, naming the field
        // in the message, so a layout change shows up at bind time.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.ogMarkView = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.ogMarkView, "field 'ogMarkView'", OGCopyrightTipView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MockListFragment target = this.target;
        // A second unbind throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the fragment holding on to views after its view is gone.
        target.recycler = null;
        target.ogMarkView = null;
        target.swipeLayout = null;
    }
}
