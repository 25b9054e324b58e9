/*
 * Connects BrushActFragment's fields and click handling to a laid-out view tree, and later
 * disconnects them. The constructor finds each required view in source and assigns it to the
 * fragment. It gives the six shortcut layouts debounced listeners that all forward to
 * onViewClicked, and keeps its own reference to each of those six views. unbind uses those
 * references to detach the listeners, clears the fragment's fields, and may be called only once
 * for each binding.
 */
package com.privetix.gmat.fragmant.main.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

public class BrushActFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and also serves as the marker that detects a second
   * unbind.
   */
  private BrushActFragment target;

  /**
   * Each of these six fields holds one shortcut layout, kept only so unbind can remove its
   * listener.
   */
  private View view7f0903e4;

  private View view7f0903e2;

  private View view7f0903e3;

  private View view7f0903e6;

  private View view7f0903e7;

  private View view7f0903e5;

  public BrushActFragment_ViewBinding(final BrushActFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field description if the view is missing or has
    // another type.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.banner, "field 'banner'", Banner.class);
    // The lookup and the cast are separate here because the same view reference is needed for the
    // field, the kept reference and the listener.
    view = Utils.findRequiredView(source, com.privetix.gmat.R.id.llActDi, "field 'llActSc' and method 'onViewClicked'");
    target.llActSc = Utils.castView(view, com.privetix.gmat.R.id.llActDi, "field 'llActSc'", LinearLayout.class);
    view7f0903e4 = view;
    // The debouncing listener ignores a click that follows another too quickly, so a double tap
    // does not open the category screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.privetix.gmat.R.id.llAct, "field 'llAct' and method 'onViewClicked'");
    target.llAct = Utils.castView(view, com.privetix.gmat.R.id.llAct, "field 'llAct'", LinearLayout.class);
    view7f0903e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.privetix.gmat.R.id.llActCR, "field 'llActCR' and method 'onViewClicked'");
    target.llActCR = Utils.castView(view, com.privetix.gmat.R.id.llActCR, "field 'llActCR'", LinearLayout.class);
    view7f0903e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.privetix.gmat.R.id.llActMath, "field 'llActMath' and method 'onViewClicked'");
    target.llActMath = Utils.castView(view, com.privetix.gmat.R.id.llActMath, "field 'llActMath'", LinearLayout.class);
    view7f0903e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.privetix.gmat.R.id.llActWord, "field 'llActWord' and method 'onViewClicked'");
    target.llActWord = Utils.castView(view, com.privetix.gmat.R.id.llActWord, "field 'llActWord'", LinearLayout.class);
    view7f0903e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.privetix.gmat.R.id.llActExam, "field 'llActExam' and method 'onViewClicked'");
    target.llActExam = Utils.castView(view, com.privetix.gmat.R.id.llActExam, "field 'llActExam'", LinearLayout.class);
    view7f0903e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BrushActFragment target = this.target;
    // A second unbind throws instead of silently running again on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as used before the fields are released.
    this.target = null;

    target.recycler = null;
    target.swipeLayout = null;
    target.banner = null;
    target.llActSc = null;
    target.llAct = null;
    target.llActCR = null;
    target.llActMath = null;
    target.llActWord = null;
    target.llActExam = null;

    // The listeners capture target, so they are removed to stop the views from keeping the
    // fragment reachable.
    view7f0903e4.setOnClickListener(null);
    view7f0903e4 = null;
    view7f0903e2.setOnClickListener(null);
    view7f0903e2 = null;
    view7f0903e3.setOnClickListener(null);
    view7f0903e3 = null;
    view7f0903e6.setOnClickListener(null);
    view7f0903e6 = null;
    view7f0903e7.setOnClickListener(null);
    view7f0903e7 = null;
    view7f0903e5.setOnClickListener(null);
    view7f0903e5 = null;
  }
}
