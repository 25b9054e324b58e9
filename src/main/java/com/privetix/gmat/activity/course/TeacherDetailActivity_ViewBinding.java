/*
 * Binds six views of the teacher detail layout to fields of TeacherDetailActivity and wires the
 * consult and try-listen views to its onViewClicked method. The two click-only views have no
 * activity fields, so they are kept in private fields here just to detach their listeners in
 * unbind. Construction must come after the content view is set. unbind clears the bound fields and
 * listeners and throws if called a second time.
 */
package com.privetix.gmat.activity.course;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privetix.common.common.widget.RoundImageView;
import com.privetix.gmat.R;
import com.privetix.gmat.view.web.CommenWebView;

public class TeacherDetailActivity_ViewBinding implements Unbinder {
  private TeacherDetailActivity target;

  /**
   * Held only so unbind can remove its click listener; the activity never sees this view.
   */
  private View view7f0903f3;

  private View view7f0908e5;

  public TeacherDetailActivity_ViewBinding(TeacherDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeacherDetailActivity_ViewBinding(final TeacherDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivTeacherPortrait = Utils.findRequiredViewAsType(source, R.id.iv_teacher_portrait, "field 'ivTeacherPortrait'", RoundImageView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tvTeacherName, "field 'tvTeacherName'", TextView.class);
    target.tvViews = Utils.findRequiredViewAsType(source, R.id.tvViews, "field 'tvViews'", TextView.class);
    target.commentWeb = Utils.findRequiredViewAsType(source, R.id.commentWeb, "field 'commentWeb'", CommenWebView.class);
    // The toolbar id comes from a different generated R class than the other ids, but it must
    // still resolve within the same view tree.
    target.toolbar = Utils.findRequiredViewAsType(source, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // No cast is needed because only the click listener is attached to this view.
    view = Utils.findRequiredView(source, R.id.llConsult, "method 'onViewClicked'");
    view7f0903f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTryListen, "method 'onViewClicked'");
    view7f0908e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TeacherDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind call hits the guard above.
    this.target = null;

    target.tvTitle = null;
    target.ivTeacherPortrait = null;
    target.tvTeacherName = null;
    target.tvViews = null;
    target.commentWeb = null;
    target.toolbar = null;

    view7f0903f3.setOnClickListener(null);
    view7f0903f3 = null;
    view7f0908e5.setOnClickListener(null);
    view7f0908e5 = null;
  }
}
