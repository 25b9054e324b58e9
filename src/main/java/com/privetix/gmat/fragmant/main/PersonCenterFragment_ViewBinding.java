/*
 * Binds the person-center fragment's views from an inflated root into the fragment's fields and
 * routes clicks on seven views to the fragment's single onViewClicked handler. The constructor
 * resolves every id against the source view, and ButterKnife's lookup throws if a required id is
 * absent, naming the field or method from the description string. Seven view* fields keep the
 * clicked views so that unbind can detach their listeners, including the three that have no
 * fragment field. Create one binding per inflated view and call unbind once when that view goes
 * away; a second unbind throws.
 */
package com.privetix.gmat.fragmant.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privetix.gmat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonCenterFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null here also means the bindings are already gone.
   */
  private PersonCenterFragment target;

  /**
   * Each view* field holds a view that got a click listener, so unbind can remove it later.
   */
  private View viewCivUserPortrait;

  private View viewEditGoal;

  private View viewEditDo;

  private View viewBannerAd;

  private View viewUserInfo;

  private View viewSync;

  private View viewContinue;

  public PersonCenterFragment_ViewBinding(final PersonCenterFragment target, View source) {
    this.target = target;

    View view;
    // Looked up and cast in two steps because this view needs both a fragment field and a
    // listener.
    view = Utils.findRequiredView(source, R.id.civUserPortrait, "field 'civUserPortrait' and method 'onViewClicked'");
    target.civUserPortrait = Utils.castView(view, R.id.civUserPortrait, "field 'civUserPortrait'", CircleImageView.class);
    viewCivUserPortrait = view;
    // Every listener forwards to the same onViewClicked, so the handler must tell the views apart
    // by the clicked view, such as its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tvUserName, tvDoNum and tvCorrectRate take their ids from the org.zywx R class, while the
    // rest take them from com.privetix.gmat.R; each lookup fails at bind time if its id is not in
    // the inflated layout.
    target.tvUserName = Utils.findRequiredViewAsType(source, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvTestTime = Utils.findRequiredViewAsType(source, R.id.tvTestTime, "field 'tvTestTime'", TextView.class);
    target.tvDoNum = Utils.findRequiredViewAsType(source, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvDoNum, "field 'tvDoNum'", TextView.class);
    target.tvCorrectRate = Utils.findRequiredViewAsType(source, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvCorrectRate, "field 'tvCorrectRate'", TextView.class);
    target.tvGoalScore = Utils.findRequiredViewAsType(source, R.id.tvGoalScore, "field 'tvGoalScore'", TextView.class);
    target.tvPlanDays = Utils.findRequiredViewAsType(source, R.id.tvPlanDays, "field 'tvPlanDays'", TextView.class);
    target.tvRecentMake = Utils.findRequiredViewAsType(source, R.id.tvRecentMake, "field 'tvRecentMake'", TextView.class);
    target.recyclerRecord = Utils.findRequiredViewAsType(source, R.id.recyclerRecord, "field 'recyclerRecord'", RecyclerView.class);
    target.recyclerService = Utils.findRequiredViewAsType(source, R.id.recyclerService, "field 'recyclerService'", RecyclerView.class);
    target.recyclerMyMessage = Utils.findRequiredViewAsType(source, R.id.recyclerMyMessage, "field 'recyclerMyMessage'", RecyclerView.class);
    target.ivSync = Utils.findRequiredViewAsType(source, R.id.ivSync, "field 'ivSync'", ImageView.class);
    target.llLastDoContainer = Utils.findRequiredViewAsType(source, R.id.llLastDoContainer, "field 'llLastDoContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_edit_goal, "field 'llEditGoal' and method 'onViewClicked'");
    target.llEditGoal = Utils.castView(view, R.id.ll_edit_goal, "field 'llEditGoal'", LinearLayout.class);
    viewEditGoal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_edit_do, "field 'llEditDo' and method 'onViewClicked'");
    target.llEditDo = Utils.castView(view, R.id.ll_edit_do, "field 'llEditDo'", LinearLayout.class);
    viewEditDo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_banner_ad, "field 'ivBannerAd' and method 'onViewClicked'");
    target.ivBannerAd = Utils.castView(view, R.id.iv_banner_ad, "field 'ivBannerAd'", ImageView.class);
    viewBannerAd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The user-info row, the continue text and the sync row get only a listener and no fragment
    // field, so the view* field is the only reference kept to them.
    view = Utils.findRequiredView(source, R.id.rlUserInfo, "method 'onViewClicked'");
    viewUserInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvContinue, "method 'onViewClicked'");
    viewContinue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSync, "method 'onViewClicked'");
    viewSync = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PersonCenterFragment target = this.target;
    // Calling unbind twice is rejected here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields leaves it no reference to the old view tree after unbinding.
    target.civUserPortrait = null;
    target.tvUserName = null;
    target.tvTestTime = null;
    target.tvDoNum = null;
    target.tvCorrectRate = null;
    target.tvGoalScore = null;
    target.tvPlanDays = null;
    target.tvRecentMake = null;
    target.recyclerRecord = null;
    target.recyclerService = null;
    target.recyclerMyMessage = null;
    target.ivSync = null;
    target.llLastDoContainer = null;
    target.llEditGoal = null;
    target.llEditDo = null;
    target.ivBannerAd = null;

    // The anonymous listeners capture the fragment, so detaching them stops later clicks from
    // reaching it and lets the views drop that reference.
    viewCivUserPortrait.setOnClickListener(null);
    viewCivUserPortrait = null;
    viewEditGoal.setOnClickListener(null);
    viewEditGoal = null;
    viewEditDo.setOnClickListener(null);
    viewEditDo = null;
    viewBannerAd.setOnClickListener(null);
    viewBannerAd = null;
    viewUserInfo.setOnClickListener(null);
    viewUserInfo = null;
    viewContinue.setOnClickListener(null);
    viewContinue = null;
    viewSync.setOnClickListener(null);
    viewSync = null;
  }
}
