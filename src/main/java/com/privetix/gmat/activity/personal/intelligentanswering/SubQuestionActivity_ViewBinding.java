/*
 * Connects SubQuestionActivity's annotated fields to views in its layout and sends clicks on the
 * source and section labels to onViewClicked. The one-argument constructor searches the activity's
 * window decor view; the other accepts any root. unbind clears the fields and both click
 * listeners, and throws if called again.
 */
package com.privetix.gmat.activity.personal.intelligentanswering;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privetix.gmat.R;

public class SubQuestionActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already released.
     */
    private SubQuestionActivity target;

    /**
     * Held only so unbind can remove the listeners from these two views.
     */
    private View tvSubjectSourceView;
    private View tvSubjectSingleView;

    public SubQuestionActivity_ViewBinding(SubQuestionActivity target) {
        // The decor view is the window's top view, so every id in the activity's content can be
        // found under it.
        this(target, target.getWindow().getDecorView());
    }

    public SubQuestionActivity_ViewBinding(final SubQuestionActivity target, View source) {
        this.target = target;

        target.remarkPostEnterContentEt = Utils.findRequiredViewAsType(source, R.id.remark_post_enter_content_et, "field 'remarkPostEnterContentEt'", EditText.class);
        target.postImgRecycler = Utils.findRequiredViewAsType(source, R.id.post_img_recycler, "field 'postImgRecycler'", RecyclerView.class);
        // Each label is looked up once as a View, cast to TextView for its field, and given a
        // debounced listener. The listener passes the clicked view on, so onViewClicked can switch
        // on its id.
        View view = Utils.findRequiredView(source, R.id.tv_subject_source, "field 'tvSubjectSource' and method 'onViewClicked'");
        target.tvSubjectSource = Utils.castView(view, R.id.tv_subject_source, "field 'tvSubjectSource'", TextView.class);
        tvSubjectSourceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_subject_single, "field 'tvSubjectSingle' and method 'onViewClicked'");
        target.tvSubjectSingle = Utils.castView(view, R.id.tv_subject_single, "field 'tvSubjectSingle'", TextView.class);
        tvSubjectSingleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etLd = Utils.findRequiredViewAsType(source, R.id.et_ld, "field 'etLd'", EditText.class);
    }

    @Override
    public void unbind() {
        SubQuestionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.remarkPostEnterContentEt = null;
        target.postImgRecycler = null;
        target.tvSubjectSource = null;
        target.tvSubjectSingle = null;
        target.etLd = null;

        // Detaching the listeners drops their hold on the activity, which each anonymous listener
        // captures.
        tvSubjectSourceView.setOnClickListener(null);
        tvSubjectSourceView = null;
        tvSubjectSingleView.setOnClickListener(null);
        tvSubjectSingleView = null;
    }
}
