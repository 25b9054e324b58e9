/*
 * Looks up the views of MakeTestFragment's layout by id, assigns them to the fragment's fields,
 * and routes clicks on four of them to the fragment's one onViewClicked handler. The constructor
 * does all lookups and listener setup in one pass over the source view; unbind later reverses it
 * by nulling the fields and detaching the listeners. The four clickable views are also kept in
 * this object so their listeners can be removed. unbind may run only after construction and only
 * once.
 */
package com.privetix.gmat.fragmant.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privetix.common.common.widget.RoundImageView;
import com.privetix.gmat.view.CoustomScrollView;
import com.privetix.gmat.view.LimitScrollerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

public class MakeTestFragment_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind, and null afterwards; unbind uses that null to
   * detect a repeated call.
   */
  private MakeTestFragment target;

  /**
   * These references exist so unbind can clear listeners; ivClose and llSync have no field on the
   * fragment, so this is the only place they are held.
   */
  private View ivPortraitView;
  private View ivSignView;
  private View ivCloseView;
  private View llSyncView;

  /**
   * Each required lookup throws if the id is absent under source or the view has the wrong type,
   * and the quoted field text appears in that error, so a layout change surfaces here at bind
   * time.
   */
  public MakeTestFragment_ViewBinding(final MakeTestFragment target, View source) {
    this.target = target;

    // toolbar and nestScrollView resolve their ids through the imported R class, while the
    // remaining ids use com.privetix.gmat.R; both sets must exist in the layout inflated into
    // source.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.nestScrollView = Utils.findRequiredViewAsType(source, R.id.nestScrollView, "field 'nestScrollView'", CoustomScrollView.class);
    target.llAdReward = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.ll_ad_reward, "field 'llAdReward'", ConstraintLayout.class);
    target.tvAdContent = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.tvAdContent, "field 'tvAdContent'", TextView.class);
    View mView;
    // The view is found once and then serves as both the typed field and the click target, so the
    // field and the listener always refer to the same view.
    mView = Utils.findRequiredView(source, com.privetix.gmat.R.id.ivPortrait, "field 'ivPortrait' and method 'onViewClicked'");
    target.ivPortrait = Utils.castView(mView, com.privetix.gmat.R.id.ivPortrait, "field 'ivPortrait'", CircleImageView.class);
    ivPortraitView = mView;
    // The debouncing base ignores clicks that arrive before an earlier click is released, so a
    // quick double tap reaches onViewClicked once.
    mView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same method, so the fragment must branch on p0's id to tell
        // the views apart.
        target.onViewClicked(p0);
      }
    });
    target.ivSync = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.ivSync, "field 'ivSync'", ImageView.class);
    target.tvSync = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.tvSync, "field 'tvSync'", TextView.class);
    target.ivHeadAD = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.ivHeadAD, "field 'ivHeadAD'", RoundImageView.class);
    // The id ivSign fills the field txtSign, and the cast requires that view to be a TextView in
    // the layout.
    mView = Utils.findRequiredView(source, com.privetix.gmat.R.id.ivSign, "field 'txtSign' and method 'onViewClicked'");
    target.txtSign = Utils.castView(mView, com.privetix.gmat.R.id.ivSign, "field 'txtSign'", TextView.class);
    ivSignView = mView;
    mView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.smartRefresh = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.limitScroll = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.limitScroll, "field 'limitScroll'", LimitScrollerView.class);
    target.recyclerHotPub = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.recyclerHotPub, "field 'recyclerHotPub'", RecyclerView.class);
    target.llHotPub = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.ll_hot_pub, "field 'llHotPub'", LinearLayout.class);
    target.recyclerHotRefresh = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.recyclerHotRefresh, "field 'recyclerHotRefresh'", RecyclerView.class);
    target.llHotRefresh = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.ll_hot_refresh, "field 'llHotRefresh'", LinearLayout.class);
    target.tvLiveTitle = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.tv_live_title, "field 'tvLiveTitle'", TextView.class);
    target.tvLiveEndTime = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.tv_live_end_time, "field 'tvLiveEndTime'", TextView.class);
    target.llLive = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.ll_live, "field 'llLive'", ConstraintLayout.class);
    target.ivLiveImg = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.iv_live_img, "field 'ivLiveImg'", ImageView.class);
    target.llGmatHeadLine = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.ll_gmat_head_line, "field 'llGmatHeadLine'", LinearLayout.class);
    // This view gets only a listener, so the fragment can react to its clicks but cannot reach the
    // view through a field.
    mView = Utils.findRequiredView(source, com.privetix.gmat.R.id.ivClose, "method 'onViewClicked'");
    ivCloseView = mView;
    mView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    mView = Utils.findRequiredView(source, com.privetix.gmat.R.id.llSync, "method 'onViewClicked'");
    llSyncView = mView;
    mView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is nulled before any cleanup, so a second unbind fails at the check even if the
    // first one threw partway.
    MakeTestFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.nestScrollView = null;
    target.llAdReward = null;
    target.tvAdContent = null;
    target.ivPortrait = null;
    target.ivSync = null;
    target.tvSync = null;
    target.ivHeadAD = null;
    target.txtSign = null;
    target.smartRefresh = null;
    target.limitScroll = null;
    target.recyclerHotPub = null;
    target.llHotPub = null;
    target.recyclerHotRefresh = null;
    target.llHotRefresh = null;
    target.tvLiveTitle = null;
    target.tvLiveEndTime = null;
    target.llLive = null;
    target.ivLiveImg = null;
    target.llGmatHeadLine = null;

    // Removing each listener drops the anonymous class, which captured target, so the views stop
    // holding the fragment.
    ivPortraitView.setOnClickListener(null);
    ivPortraitView = null;
    ivSignView.setOnClickListener(null);
    ivSignView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    llSyncView.setOnClickListener(null);
    llSyncView = null;
  }
}
