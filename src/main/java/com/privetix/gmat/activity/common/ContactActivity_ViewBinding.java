/*
 * Fills ContactActivity's two EditText fields from views found by id and attaches a debounced
 * click listener to each of five views. All five listeners forward the clicked view to the
 * activity's single onClick, which branches on its id. A reference to each clickable view is kept
 * so unbind can detach its listener. The one-argument constructor uses the window's decor view as
 * root; unbind may run once and throws if called again.
 */
package com.privetix.gmat.activity.common;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privetix.gmat.R;

public class ContactActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the bindings as already released.
   */
  private ContactActivity target;

  /**
   * This field and the four below hold clickable views only so unbind can remove their listeners.
   */
  private View placeOneView;

  private View placeTwoView;

  private View placeThrView;

  private View placeCloseView;

  private View preproCommitView;

  public ContactActivity_ViewBinding(ContactActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContactActivity_ViewBinding(final ContactActivity target, View source) {
    this.target = target;

    View view;
    target.proPhone = Utils.findRequiredViewAsType(source, R.id.prepro_et_phone, "field 'proPhone'", EditText.class);
    target.proName = Utils.findRequiredViewAsType(source, R.id.prepro_et_name, "field 'proName'", EditText.class);
    // findRequiredView fails when the id is not found, so every one of these five ids must exist
    // under the source view.
    view = Utils.findRequiredView(source, R.id.place_one_view, "method 'onClick'");
    placeOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets onClick tell the five views apart by id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.place_two_view, "method 'onClick'");
    placeTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.place_thr_view, "method 'onClick'");
    placeThrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.place_close, "method 'onClick'");
    placeCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.prepro_commit, "method 'onClick'");
    preproCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ContactActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.proPhone = null;
    target.proName = null;

    // Listeners are detached after the activity's fields are nulled, and each saved view reference
    // is then dropped.
    placeOneView.setOnClickListener(null);
    placeOneView = null;
    placeTwoView.setOnClickListener(null);
    placeTwoView = null;
    placeThrView.setOnClickListener(null);
    placeThrView = null;
    placeCloseView.setOnClickListener(null);
    placeCloseView = null;
    preproCommitView.setOnClickListener(null);
    preproCommitView = null;
  }
}
