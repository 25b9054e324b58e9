/*
 * Wires the views of WordReportErrorActivity's layout into the activity's fields with ButterKnife.
 * It routes clicks from submit, cancel and the four rows rl, r2, r3 and r4 to the activity's
 * single onClick method. The constructor looks up every view, casts each to its field type, and
 * keeps each clickable view in a private field. unbind later uses those fields to detach the click
 * listeners, then clears both the activity's fields and its own references. The activity's fields
 * are valid only between construction and unbind, and unbind may run once per binding.
 */
package com.privetix.gmat.activity.word;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privetix.gmat.R;

public class WordReportErrorActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private WordReportErrorActivity target;

  /**
   * Holds the submit view so unbind can remove its listener; the five view fields below do the
   * same for cancel, rl, r2, r3 and r4, in that order.
   */
  private View view7f090747;

  private View view7f090102;

  private View view7f09063f;

  private View view7f0905cb;

  private View view7f0905cc;

  private View view7f0905cd;

  public WordReportErrorActivity_ViewBinding(WordReportErrorActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs, or the required lookups find nothing.
    this(target, target.getWindow().getDecorView());
  }

  public WordReportErrorActivity_ViewBinding(final WordReportErrorActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field when the id is absent
    // from source, and castView fails if the view is not of the declared type, so the layout and
    // the activity's fields must match.
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    // submit and cancel are looked up through org.zywx.wbpalmstar.widgetone.uex11597450.R, the
    // rest through com.privetix.gmat.R, so those two ids must exist in that R class.
    view = Utils.findRequiredView(source, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.submit,
        "field 'submit' and method 'onClick'");
    target.submit = Utils.castView(view, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.submit,
        "field 'submit'", TextView.class);
    view7f090747 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous click has been
    // fully handled on the main thread, so a rapid double tap on submit reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view, that is submit, cancel and the four rows, calls this same method
        // with the clicked view, so onClick must tell them apart by view id.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.cancel,
        "field 'cancel' and method 'onClick'");
    target.cancel = Utils.castView(view, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.cancel,
        "field 'cancel'", TextView.class);
    view7f090102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.check1 = Utils.findRequiredViewAsType(source, R.id.check_1, "field 'check1'", ImageView.class);
    // rl, r2, r3 and r4 are the clickable rows; their text and check-mark children (tv1 to tv4,
    // check1 to check4) are bound as plain fields without listeners.
    view = Utils.findRequiredView(source, R.id.rl, "field 'rl' and method 'onClick'");
    target.rl = Utils.castView(view, R.id.rl, "field 'rl'", RelativeLayout.class);
    view7f09063f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.check2 = Utils.findRequiredViewAsType(source, R.id.check_2, "field 'check2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.r2, "field 'r2' and method 'onClick'");
    target.r2 = Utils.castView(view, R.id.r2, "field 'r2'", RelativeLayout.class);
    view7f0905cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.check3 = Utils.findRequiredViewAsType(source, R.id.check_3, "field 'check3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.r3, "field 'r3' and method 'onClick'");
    target.r3 = Utils.castView(view, R.id.r3, "field 'r3'", RelativeLayout.class);
    view7f0905cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.check4 = Utils.findRequiredViewAsType(source, R.id.check_4, "field 'check4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.r4, "field 'r4' and method 'onClick'");
    target.r4 = Utils.castView(view, R.id.r4, "field 'r4'", RelativeLayout.class);
    view7f0905cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WordReportErrorActivity target = this.target;
    // Because target is cleared first, any later call fails here instead of touching the activity
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree, so code in the activity
    // must not use them after unbind.
    target.et = null;
    target.submit = null;
    target.cancel = null;
    target.tv1 = null;
    target.check1 = null;
    target.rl = null;
    target.tv2 = null;
    target.check2 = null;
    target.r2 = null;
    target.tv3 = null;
    target.check3 = null;
    target.r3 = null;
    target.tv4 = null;
    target.check4 = null;
    target.r4 = null;

    // The anonymous listeners hold the activity, so removing each one stops the views from keeping
    // it reachable and stops late clicks from calling onClick on an unbound activity.
    view7f090747.setOnClickListener(null);
    view7f090747 = null;
    view7f090102.setOnClickListener(null);
    view7f090102 = null;
    view7f09063f.setOnClickListener(null);
    view7f09063f = null;
    view7f0905cb.setOnClickListener(null);
    view7f0905cb = null;
    view7f0905cc.setOnClickListener(null);
    view7f0905cc = null;
    view7f0905cd.setOnClickListener(null);
    view7f0905cd = null;
  }
}
