/*
 * Connects SimulationNoteDialog's note field and its cancel and confirm buttons to the inflated
 * layout. Both clicks go to onViewClicked, and unbind undoes the wiring once. The cancel id comes
 * from one R class and the confirm id from another, matching the case labels in onViewClicked.
 */
package com.privetix.gmat.view.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

public class SimulationNoteDialog_ViewBinding implements Unbinder {
  private SimulationNoteDialog target;

  private View view7f0907fd;

  private View view7f0908d1;

  public SimulationNoteDialog_ViewBinding(SimulationNoteDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the field is missing or is not an EditText.
    target.etNoteContent = Utils.findRequiredViewAsType(source, R.id.etNoteContent, "field 'etNoteContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onViewClicked'");
    view7f0907fd = view;
    // Debounced, so a fast double tap on confirm yields one onViewClicked call and one save
    // attempt.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.privetix.gmat.R.id.tvSure, "method 'onViewClicked'");
    view7f0908d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SimulationNoteDialog target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNoteContent = null;

    // Clearing the listeners drops their hold on the dialog.
    view7f0907fd.setOnClickListener(null);
    view7f0907fd = null;
    view7f0908d1.setOnClickListener(null);
    view7f0908d1 = null;
  }
}
