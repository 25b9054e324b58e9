/*
 * Connects LectureHallChildFragment's three @BindView fields to views found under a given root
 * view, and clears them again on unbind. The constructor looks up each id and casts the result to
 * the field's type, and it fails if a view is missing or has the wrong type. unbind nulls the
 * fields and works only once.
 */
package com.privetix.gmat.activity.community.lecture.Fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.privetix.common.R;

public class LectureHallChildFragment_ViewBinding implements Unbinder {
  private LectureHallChildFragment target;

  public LectureHallChildFragment_ViewBinding(LectureHallChildFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swRefresh = Utils.findRequiredViewAsType(source, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.sw_refresh, "field 'swRefresh'", SwipeRefreshLayout.class);
    // The three ids come from three different R classes, the same ones named in the fragment's
    // @BindView annotations.
    target.fabRelease = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.fab_release, "field 'fabRelease'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    LectureHallChildFragment target = this.target;
    // A second unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swRefresh = null;
    target.fabRelease = null;
  }
}
