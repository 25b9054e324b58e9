/*
 * Binds LevelChangePop's view fields by id and sends taps on tv_kown and tv_get to its
 * onViewClicked through ButterKnife debouncing listeners. It keeps the two clickable views so
 * unbind can remove their listeners as well as clearing the five fields. The RecyclerView field
 * rvTip is looked up under the id tv_tip.
 */
package com.privetix.gmat.view.dialog.levelview;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privetix.gmat.R;
import com.privetix.gmat.view.LevelChangeView;

public class LevelChangePop_ViewBinding implements Unbinder {
  private LevelChangePop target;

  private View tvKownView;
  private View tvGetView;

  public LevelChangePop_ViewBinding(final LevelChangePop target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.lcv = Utils.findRequiredViewAsType(source, R.id.lcv, "field 'lcv'", LevelChangeView.class);
    target.rvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'rvTip'", RecyclerView.class);
    View view;
    // One lookup serves both the field and the click method; the description names both so a
    // missing view gives a clear error.
    view = Utils.findRequiredView(source, R.id.tv_kown, "field 'tvKown' and method 'onViewClicked'");
    target.tvKown = Utils.castView(view, R.id.tv_kown, "field 'tvKown'", TextView.class);
    tvKownView = view;
    // The debouncing listener ignores a tap that follows too quickly after one already handled, so
    // rapid taps do not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get, "field 'tvGet' and method 'onViewClicked'");
    target.tvGet = Utils.castView(view, R.id.tv_get, "field 'tvGet'", TextView.class);
    tvGetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LevelChangePop target = this.target;
    // Unbinding works once: target is nulled below, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.lcv = null;
    target.rvTip = null;
    target.tvKown = null;
    target.tvGet = null;

    // Removing the listeners stops the views from keeping the callbacks that refer to the dialog.
    tvKownView.setOnClickListener(null);
    tvKownView = null;
    tvGetView.setOnClickListener(null);
    tvGetView = null;
  }
}
