/*
 * Connects ReSearchActivity's annotated fields to views in its layout and wires the commit button
 * to onViewClicked; unbind undoes both. The one-argument constructor searches from the activity's
 * decor view, so the content layout must already be set. Each lookup throws if its id is missing
 * or the view has the wrong type, and the quoted field name appears in the exception message.
 */
package com.privetix.gmat.activity.research;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privetix.gmat.R;
import com.privetix.gmat.view.wheel.SelectedTimeView;

public class ReSearchActivity_ViewBinding implements Unbinder {
  private ReSearchActivity target;

  /**
   * Kept so that unbind can detach the click listener from the commit view.
   */
  private View view7f090942;

  public ReSearchActivity_ViewBinding(ReSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReSearchActivity_ViewBinding(final ReSearchActivity target, View source) {
    this.target = target;

    View view;
    target.rgGmatNumber = Utils.findRequiredViewAsType(source, R.id.rg_gmat_number, "field 'rgGmatNumber'", RadioGroup.class);
    target.svSelectTime = Utils.findRequiredViewAsType(source, R.id.sv_select_time, "field 'svSelectTime'", SelectedTimeView.class);
    target.etGoalScore = Utils.findRequiredViewAsType(source, R.id.etGoalScore, "field 'etGoalScore'", EditText.class);
    target.etMakeNum = Utils.findRequiredViewAsType(source, R.id.etMakeNum, "field 'etMakeNum'", EditText.class);
    target.cbBox = Utils.findRequiredViewAsType(source, R.id.cb_box, "field 'cbBox'", CheckBox.class);
    target.cbIetls = Utils.findRequiredViewAsType(source, R.id.cb_ietls, "field 'cbIetls'", CheckBox.class);
    target.rb0 = Utils.findRequiredViewAsType(source, R.id.rb_0, "field 'rb0'", RadioButton.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb_2, "field 'rb2'", RadioButton.class);
    target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb_3, "field 'rb3'", RadioButton.class);
    // Looked up as a plain View first because it serves both the tvCommit field and the click
    // handler, then cast to a TextView for the field.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view7f090942 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive too close together, so a fast
    // double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * May be called only once, because a second call finds target null and throws. Clearing the
   * fields and the listener drops this binding's references to the activity's views.
   */
  @Override
  public void unbind() {
    ReSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgGmatNumber = null;
    target.svSelectTime = null;
    target.etGoalScore = null;
    target.etMakeNum = null;
    target.cbBox = null;
    target.cbIetls = null;
    target.rb0 = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.tvCommit = null;

    view7f090942.setOnClickListener(null);
    view7f090942 = null;
  }
}
