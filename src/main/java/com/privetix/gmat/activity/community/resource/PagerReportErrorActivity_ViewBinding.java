/*
 * Connects PagerReportErrorActivity's annotated fields to views and connects its commit click. The
 * constructor looks up each required view by id and casts it. It also routes the commit button's
 * clicks through a debouncing listener to onViewClicked. unbind nulls the fields, clears that
 * listener and can run only once.
 */
package com.privetix.gmat.activity.community.resource;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privetix.gmat.R;

public class PagerReportErrorActivity_ViewBinding implements Unbinder {
  private PagerReportErrorActivity target;

  private View viewCommit;

  public PagerReportErrorActivity_ViewBinding(PagerReportErrorActivity target) {
    // Binding against the window's decor view searches the whole activity layout for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public PagerReportErrorActivity_ViewBinding(final PagerReportErrorActivity target,
      View view) {
    this.target = target;

    target.cb1 = Utils.findRequiredViewAsType(view, R.id.cb_1, "field 'cb1'", CheckBox.class);
    target.cb2 = Utils.findRequiredViewAsType(view, R.id.cb_2, "field 'cb2'", CheckBox.class);
    target.cb3 = Utils.findRequiredViewAsType(view, R.id.cb_3, "field 'cb3'", CheckBox.class);
    target.cb4 = Utils.findRequiredViewAsType(view, R.id.cb_4, "field 'cb4'", CheckBox.class);
    target.cb5 = Utils.findRequiredViewAsType(view, R.id.cb_5, "field 'cb5'", CheckBox.class);
    target.cb6 = Utils.findRequiredViewAsType(view, R.id.cb_6, "field 'cb6'", CheckBox.class);
    target.etReportError = Utils.findRequiredViewAsType(view, R.id.et_report_error, "field 'etReportError'", EditText.class);
    // The commit button is kept in viewCommit so that unbind can remove its listener later.
    view = Utils.findRequiredView(view, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    viewCommit = view;
    // DebouncingOnClickListener drops rapid repeat clicks, which limits duplicate submissions from
    // one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PagerReportErrorActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb1 = null;
    target.cb2 = null;
    target.cb3 = null;
    target.cb4 = null;
    target.cb5 = null;
    target.cb6 = null;
    target.etReportError = null;
    target.btnCommit = null;

    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
