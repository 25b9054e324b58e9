/*
 * Looks up the report screen's views in a root view and stores them in the activity's fields. The
 * commit and cancel buttons also get click listeners that both call the activity's onViewClicked
 * with the clicked view. The type checkmarks, rows, text inputs and gallery are plain lookups, and
 * their clicks are handled elsewhere. The two buttons are kept in fields so that unbind can remove
 * their listeners. unbind clears every field it set and works only once.
 */
package com.privetix.gmat.activity.community.resource;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privetix.gmat.R;
import com.privetix.gmat.view.shiro.gallerySelector.GallerySelector;

public class TopicReportErrorActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which uses this as its guard against a second call.
   */
  private TopicReportErrorActivity target;

  /**
   * The commit button, kept only so unbind can detach its listener; the next field does the same
   * for cancel.
   */
  private View view7f0900db;

  private View view7f0900da;

  /**
   * Uses the window's decor view as the lookup root, so the content view must already be set.
   */
  public TopicReportErrorActivity_ViewBinding(TopicReportErrorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required and throws at once with the description string if the view is missing
   * or of the wrong type.
   */
  public TopicReportErrorActivity_ViewBinding(final TopicReportErrorActivity target, View source) {
    this.target = target;

    View view;
    target.etReportError = Utils.findRequiredViewAsType(source, R.id.et_report_error, "field 'etReportError'", EditText.class);
    target.etContactInfo = Utils.findRequiredViewAsType(source, R.id.et_contact_information, "field 'etContactInfo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    view7f0900db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Commit and cancel share this handler, which tells them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    view7f0900da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cb1 = Utils.findRequiredViewAsType(source, R.id.cb_1, "field 'cb1'", ImageView.class);
    target.cb2 = Utils.findRequiredViewAsType(source, R.id.cb_2, "field 'cb2'", ImageView.class);
    target.cb3 = Utils.findRequiredViewAsType(source, R.id.cb_3, "field 'cb3'", ImageView.class);
    target.cb4 = Utils.findRequiredViewAsType(source, R.id.cb_4, "field 'cb4'", ImageView.class);
    target.relat01 = Utils.findRequiredViewAsType(source, R.id.relat_01, "field 'relat01'", RelativeLayout.class);
    target.relat02 = Utils.findRequiredViewAsType(source, R.id.relat_02, "field 'relat02'", RelativeLayout.class);
    target.relat03 = Utils.findRequiredViewAsType(source, R.id.relat_03, "field 'relat03'", RelativeLayout.class);
    target.relat04 = Utils.findRequiredViewAsType(source, R.id.relat_04, "field 'relat04'", RelativeLayout.class);
    // This id comes from a different R class than the other lookups, so that id must exist in the
    // inflated layout.
    target.gallerySelector = Utils.findRequiredViewAsType(source, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.gallerySelector, "field 'gallerySelector'", GallerySelector.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before the field is cleared, so the fields below can still
    // be nulled through it.
    TopicReportErrorActivity target = this.target;
    // Calling unbind again throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etReportError = null;
    target.etContactInfo = null;
    target.btnCommit = null;
    target.btnCancel = null;
    target.cb1 = null;
    target.cb2 = null;
    target.cb3 = null;
    target.cb4 = null;
    target.relat01 = null;
    target.relat02 = null;
    target.relat03 = null;
    target.relat04 = null;
    target.gallerySelector = null;

    // Both button listeners are removed before the saved references are dropped.
    view7f0900db.setOnClickListener(null);
    view7f0900db = null;
    view7f0900da.setOnClickListener(null);
    view7f0900da = null;
  }
}
