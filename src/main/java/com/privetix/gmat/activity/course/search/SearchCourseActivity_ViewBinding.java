/*
 * Binds the activity's search box, toolbar and pager fields, and attaches click listeners to
 * ivBack and tvRight that both call onViewClicked. The one-argument constructor uses the window's
 * decor view as the place to look up views. unbind clears the fields, removes both listeners and
 * drops the kept view references.
 */
package com.privetix.gmat.activity.course.search;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privetix.common.common.widget.NoScrollViewPager;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

public class SearchCourseActivity_ViewBinding implements Unbinder {
  private SearchCourseActivity target;

  /**
   * The clicked views are kept only so that unbind can detach their listeners.
   */
  private View ivBackView;

  private View tvRightView;

  public SearchCourseActivity_ViewBinding(SearchCourseActivity target) {
    // Looking up from the decor view covers the whole window content of the activity.
    this(target, target.getWindow().getDecorView());
  }

  public SearchCourseActivity_ViewBinding(final SearchCourseActivity target, View source) {
    this.target = target;

    View view;
    target.circleEt = Utils.findRequiredViewAsType(source, R.id.etSearchBox, "field 'circleEt'", EditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, com.privetix.common.R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous one has
    // been released, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.privetix.gmat.R.id.tvRight, "method 'onViewClicked'");
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SearchCourseActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circleEt = null;
    target.toolbar = null;
    target.viewPager = null;

    // Removing the listeners stops the views from keeping a reference to the activity after
    // unbinding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
