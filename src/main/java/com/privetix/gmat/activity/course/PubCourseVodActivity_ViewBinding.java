/*
 * Binds the video and audio playback screen's views into fields of a PubCourseVodActivity and
 * sends clicks on twelve views to its onViewClicked. The two-argument constructor calls the base
 * binding first, then looks up each view by id under source. Some views become typed fields, some
 * only get a listener, and some get both. Every clicked view is also kept in a private field.
 * unbind runs once: it nulls the activity's fields, detaches all twelve listeners, and ends with
 * the base unbind.
 */
package com.privetix.gmat.activity.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privetix.gmat.R;
import com.privetix.gmat.base.BaseTabActivity_ViewBinding;

public class PubCourseVodActivity_ViewBinding extends BaseTabActivity_ViewBinding {
  /**
   * Set in the constructor and set to null by unbind, which checks it to refuse a second call.
   */
  private PubCourseVodActivity target;

  /**
   * Each click-view field keeps the exact view that got a listener, so unbind can clear it without
   * looking it up again.
   */
  private View llConsultChildClickView;

  private View tvVodBuyClickView;

  private View tvCloseHeaderClickView;

  private View ivPlayClickView;

  private View ivPreClickView;

  private View ivNextClickView;

  private View tvWactchClickView;

  private View tvBookNextClickView;

  /**
   * btnBuyVod, tvAudioBuyNow, ivVodPlay and tv_contact_btn have no field on the activity, so these
   * four fields are the only references to those views.
   */
  private View btnBuyVodClickView;

  private View tvAudioBuyNowClickView;

  private View ivVodPlayClickView;

  private View tvContactBtnClickView;

  public PubCourseVodActivity_ViewBinding(PubCourseVodActivity target) {
    // The decor view as root means the ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public PubCourseVodActivity_ViewBinding(final PubCourseVodActivity target, View source) {
    // The base binding runs first, so its views are bound before this class adds its own.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails when the id is missing under source or the view has a different
    // type, so every id listed here must exist in the layout.
    target.llConsult = Utils.findRequiredViewAsType(source, R.id.llConsult, "field 'llConsult'", LinearLayout.class);
    View view;
    // A view that is both a field and a click source is looked up once with findRequiredView,
    // typed with castView, and that same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.llConsultChild, "field 'llConsultChild' and method 'onViewClicked'");
    target.llConsultChild = Utils.castView(view, R.id.llConsultChild, "field 'llConsultChild'", LinearLayout.class);
    llConsultChildClickView = view;
    // All twelve listeners forward the clicked view to the single onViewClicked, so the activity
    // must tell them apart itself; each listener captures target and keeps it reachable until
    // unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVodTip = Utils.findRequiredViewAsType(source, R.id.tvVodTip, "field 'tvVodTip'", TextView.class);
    target.rlVodMask = Utils.findRequiredViewAsType(source, R.id.rlVodMask, "field 'rlVodMask'", RelativeLayout.class);
    target.tvVodFreeTime = Utils.findRequiredViewAsType(source, R.id.tvVodFreeTime, "field 'tvVodFreeTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvVodBuy, "field 'tvVodBuy' and method 'onViewClicked'");
    target.tvVodBuy = Utils.castView(view, R.id.tvVodBuy, "field 'tvVodBuy'", TextView.class);
    tvVodBuyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVodPlayTimes = Utils.findRequiredViewAsType(source, R.id.tvVodPlayTimes, "field 'tvVodPlayTimes'", TextView.class);
    target.tvVodPrice = Utils.findRequiredViewAsType(source, R.id.tvVodPrice, "field 'tvVodPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCloseHeader, "field 'tvCloseHeader' and method 'onViewClicked'");
    target.tvCloseHeader = Utils.castView(view, R.id.tvCloseHeader, "field 'tvCloseHeader'", TextView.class);
    tvCloseHeaderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain typed lookups without listeners; their order only affects which missing id is reported
    // first.
    target.rlVodContainer = Utils.findRequiredViewAsType(source, R.id.rlVodContainer, "field 'rlVodContainer'", RelativeLayout.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tvCourseName, "field 'tvCourseName'", TextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    target.tvProgressTime = Utils.findRequiredViewAsType(source, R.id.tvProgressTime, "field 'tvProgressTime'", TextView.class);
    target.tvTotalTime = Utils.findRequiredViewAsType(source, R.id.tvTotalTime, "field 'tvTotalTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivPlay, "field 'ivPlay' and method 'onViewClicked'");
    target.ivPlay = Utils.castView(view, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
    ivPlayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAudioFreeTime = Utils.findRequiredViewAsType(source, R.id.tvAudioFreeTime, "field 'tvAudioFreeTime'", TextView.class);
    target.tvTeacherNameForLis = Utils.findRequiredViewAsType(source, R.id.tvTeacherNameForLis, "field 'tvTeacherNameForLis'", TextView.class);
    target.tvPlayAudioTimes = Utils.findRequiredViewAsType(source, R.id.tvPlayAudioTimes, "field 'tvPlayAudioTimes'", TextView.class);
    target.llAudioContainer = Utils.findRequiredViewAsType(source, R.id.llAudioContainer, "field 'llAudioContainer'", LinearLayout.class);
    target.llAudioFreeTipContainer = Utils.findRequiredViewAsType(source, R.id.llAudioFreeTipContainer, "field 'llAudioFreeTipContainer'", LinearLayout.class);
    target.llVodFreeTipContainer = Utils.findRequiredViewAsType(source, R.id.llVodFreeTipContainer, "field 'llVodFreeTipContainer'", LinearLayout.class);
    target.rlPlayCover = Utils.findRequiredViewAsType(source, R.id.rlPlayCover, "field 'rlPlayCover'", RelativeLayout.class);
    // The field ivVodCorver is bound to the id ivVideoCover; the error text names the field, not
    // the id.
    target.ivVodCorver = Utils.findRequiredViewAsType(source, R.id.ivVideoCover, "field 'ivVodCorver'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivPre, "field 'ivPre' and method 'onViewClicked'");
    target.ivPre = Utils.castView(view, R.id.ivPre, "field 'ivPre'", ImageView.class);
    ivPreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivNext, "field 'ivNext' and method 'onViewClicked'");
    target.ivNext = Utils.castView(view, R.id.ivNext, "field 'ivNext'", ImageView.class);
    ivNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVodTeacherName = Utils.findRequiredViewAsType(source, R.id.tvVodTeacherName, "field 'tvVodTeacherName'", TextView.class);
    target.tvVodTime = Utils.findRequiredViewAsType(source, R.id.tvVodTime, "field 'tvVodTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvWactch, "field 'tvWactch' and method 'onViewClicked'");
    target.tvWactch = Utils.castView(view, R.id.tvWactch, "field 'tvWactch'", TextView.class);
    tvWactchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views from here through ivAudition share id names with the course detail binding.
    // ivAudition is bound here without a click listener.
    target.pubCourseNormalLL = Utils.findRequiredViewAsType(source, R.id.pubCourseNormalLL, "field 'pubCourseNormalLL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvBookNext, "field 'tvBookNext' and method 'onViewClicked'");
    target.tvBookNext = Utils.castView(view, R.id.tvBookNext, "field 'tvBookNext'", TextView.class);
    tvBookNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.studyNumTv = Utils.findRequiredViewAsType(source, R.id.studyNumTv, "field 'studyNumTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.moneyTv, "field 'moneyTv'", TextView.class);
    target.ivPubCourseCover = Utils.findRequiredViewAsType(source, R.id.ivPubCourseCover, "field 'ivPubCourseCover'", ImageView.class);
    target.tvPubCourseTitle = Utils.findRequiredViewAsType(source, R.id.tvPubCourseTitle, "field 'tvPubCourseTitle'", TextView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tvTeacherName, "field 'tvTeacherName'", TextView.class);
    target.ivAudition = Utils.findRequiredViewAsType(source, R.id.ivAudition, "field 'ivAudition'", ImageView.class);
    // Bound only for its click, never stored on the activity, so no castView step is needed.
    view = Utils.findRequiredView(source, R.id.btnBuyVod, "method 'onViewClicked'");
    btnBuyVodClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAudioBuyNow, "method 'onViewClicked'");
    tvAudioBuyNowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivVodPlay, "method 'onViewClicked'");
    ivVodPlayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_contact_btn is the last of the twelve listeners; unbind detaches it after the other
    // eleven.
    view = Utils.findRequiredView(source, R.id.tv_contact_btn, "method 'onViewClicked'");
    tvContactBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PubCourseVodActivity target = this.target;
    // Fails on a second call, before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every activity field assigned in the constructor is reset here, so the activity holds no
    // views after unbind.
    target.llConsult = null;
    target.llConsultChild = null;
    target.tvVodTip = null;
    target.rlVodMask = null;
    target.tvVodFreeTime = null;
    target.tvVodBuy = null;
    target.tvVodPlayTimes = null;
    target.tvVodPrice = null;
    target.tvCloseHeader = null;
    target.rlVodContainer = null;
    target.tvCourseName = null;
    target.seekBar = null;
    target.tvProgressTime = null;
    target.tvTotalTime = null;
    target.ivPlay = null;
    target.tvAudioFreeTime = null;
    target.tvTeacherNameForLis = null;
    target.tvPlayAudioTimes = null;
    target.llAudioContainer = null;
    target.llAudioFreeTipContainer = null;
    target.llVodFreeTipContainer = null;
    target.rlPlayCover = null;
    target.ivVodCorver = null;
    target.ivPre = null;
    target.ivNext = null;
    target.tvVodTeacherName = null;
    target.tvVodTime = null;
    target.tvTitle = null;
    target.tvWactch = null;
    target.pubCourseNormalLL = null;
    target.tvBookNext = null;
    target.studyNumTv = null;
    target.moneyTv = null;
    target.ivPubCourseCover = null;
    target.tvPubCourseTitle = null;
    target.tvTeacherName = null;
    target.ivAudition = null;

    // Removing each listener drops the view's reference to the captured activity; the fields are
    // then set to null.
    llConsultChildClickView.setOnClickListener(null);
    llConsultChildClickView = null;
    tvVodBuyClickView.setOnClickListener(null);
    tvVodBuyClickView = null;
    tvCloseHeaderClickView.setOnClickListener(null);
    tvCloseHeaderClickView = null;
    ivPlayClickView.setOnClickListener(null);
    ivPlayClickView = null;
    ivPreClickView.setOnClickListener(null);
    ivPreClickView = null;
    ivNextClickView.setOnClickListener(null);
    ivNextClickView = null;
    tvWactchClickView.setOnClickListener(null);
    tvWactchClickView = null;
    tvBookNextClickView.setOnClickListener(null);
    tvBookNextClickView = null;
    btnBuyVodClickView.setOnClickListener(null);
    btnBuyVodClickView = null;
    tvAudioBuyNowClickView.setOnClickListener(null);
    tvAudioBuyNowClickView = null;
    ivVodPlayClickView.setOnClickListener(null);
    ivVodPlayClickView = null;
    tvContactBtnClickView.setOnClickListener(null);
    tvContactBtnClickView = null;

    // The base unbind runs last, after this class has cleared its own bindings.
    super.unbind();
  }
}
