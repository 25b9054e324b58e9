/*
 * Binds the fragment's header views and list to its fields, sends taps on the three filter headers
 * to onViewClicked, and undoes all of this in unbind. The constructor must run on the inflated
 * layout, since Utils.findRequiredView throws when an id is missing.
 */
package com.privetix.gmat.activity.personal.record.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privetix.gmat.R;

public class WrongRecordPracticeFragment_ViewBinding implements Unbinder {
    private WrongRecordPracticeFragment target;

    /**
     * Header views are kept so that unbind can detach their click listeners.
     */
    private View wrongTypeView;
    private View sectionTypeView;
    private View originTypeView;

    public WrongRecordPracticeFragment_ViewBinding(WrongRecordPracticeFragment target, View source) {
        this.target = target;

        target.tvWrongType = Utils.findRequiredViewAsType(source, R.id.tvWrongType, "field 'tvWrongType'", TextView.class);
        target.ivArrow1 = Utils.findRequiredViewAsType(source, R.id.ivArrow1, "field 'ivArrow1'", ImageView.class);
        target.tvWrongSingle = Utils.findRequiredViewAsType(source, R.id.tvWrongSingle, "field 'tvWrongSingle'", TextView.class);
        target.ivArrow2 = Utils.findRequiredViewAsType(source, R.id.ivArrow2, "field 'ivArrow2'", ImageView.class);
        target.tvWrongOrigin = Utils.findRequiredViewAsType(source, R.id.tvWrongOrigin, "field 'tvWrongOrigin'", TextView.class);
        target.ivArrow3 = Utils.findRequiredViewAsType(source, R.id.ivArrow3, "field 'ivArrow3'", ImageView.class);
        target.llTopSelect = Utils.findRequiredViewAsType(source, R.id.llTopSelect, "field 'llTopSelect'", LinearLayout.class);
        // The list's id comes from a different R class than the other views, matching the
        // fragment's annotation.
        target.recycler = Utils.findRequiredViewAsType(source, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.recycler, "field 'recycler'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.wrongType, "method 'onViewClicked'");
        wrongTypeView = view;
        // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.sectionType, "method 'onViewClicked'");
        sectionTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.originType, "method 'onViewClicked'");
        originTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        WrongRecordPracticeFragment target = this.target;
        // A second unbind throws instead of clearing twice; nulling target first marks this
        // binding as spent.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any use of these view fields in the fragment sees null.
        target.tvWrongType = null;
        target.ivArrow1 = null;
        target.tvWrongSingle = null;
        target.ivArrow2 = null;
        target.tvWrongOrigin = null;
        target.ivArrow3 = null;
        target.llTopSelect = null;
        target.recycler = null;

        // Detaching the listeners keeps the views from holding on to the old fragment.
        wrongTypeView.setOnClickListener(null);
        wrongTypeView = null;
        sectionTypeView.setOnClickListener(null);
        sectionTypeView = null;
        originTypeView.setOnClickListener(null);
        originTypeView = null;
    }
}
