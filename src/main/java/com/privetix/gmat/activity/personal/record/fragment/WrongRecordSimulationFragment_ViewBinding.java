/*
 * Binds the fragment's view fields to views in an inflated layout and routes clicks on the type
 * label and the arrow to `onViewClicked`. The constructor looks up each required view and stores
 * it in the fragment. It keeps the two clickable views so that `unbind` can detach their listeners
 * later.
 */
package com.privetix.gmat.activity.personal.record.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

public class WrongRecordSimulationFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by `unbind`, which is how a second call is detected.
   */
  private WrongRecordSimulationFragment target;

  private View tvWrongTypeClickView;

  private View ivArrow1ClickView;

  public WrongRecordSimulationFragment_ViewBinding(WrongRecordSimulationFragment target,
      View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    View view;
    // The description string names both the field and the click method so a failed lookup reports
    // what needed this view.
    view = Utils.findRequiredView(source, com.privetix.gmat.R.id.tvWrongType, "field 'tvWrongType' and method 'onViewClicked'");
    target.tvWrongType = Utils.castView(view, com.privetix.gmat.R.id.tvWrongType, "field 'tvWrongType'", TextView.class);
    tvWrongTypeClickView = view;
    // A debouncing listener drops rapid repeat taps, so one burst of taps opens the popup only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.privetix.gmat.R.id.ivArrow1, "field 'ivArrow1' and method 'onViewClicked'");
    target.ivArrow1 = Utils.castView(view, com.privetix.gmat.R.id.ivArrow1, "field 'ivArrow1'", ImageView.class);
    ivArrow1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTopSelect = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.llTopSelect, "field 'llTopSelect'", LinearLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  /**
   * Can run only once; a second call throws. It clears every bound field and removes both click
   * listeners so the views no longer call into the fragment.
   */
  @Override
  public void unbind() {
    WrongRecordSimulationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.tvWrongType = null;
    target.ivArrow1 = null;
    target.llTopSelect = null;
    target.swipeLayout = null;

    tvWrongTypeClickView.setOnClickListener(null);
    tvWrongTypeClickView = null;
    ivArrow1ClickView.setOnClickListener(null);
    ivArrow1ClickView = null;
  }
}
