/*
 * Binds the fields of a PracticeView to views found by resource id and sends clicks on seven views
 * to the target's single onClick method. Construction resolves every id inside source and throws
 * if one is missing or has the wrong type. The clickable views are also held here so their
 * listeners can be detached. unbind is a one-time teardown: it clears the target's fields, then
 * the listeners, and it throws if it is called again.
 */
package com.privetix.gmat.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privetix.common.common.widget.CirclePercentView;
import com.privetix.gmat.R;
import com.privetix.gmat.view.audio.AudioPlayProgressView;
import com.privetix.gmat.view.web.CommenWebView;
import com.privetix.gmat.view.web.CustomWebView;

public class PracticeView_ViewBinding implements Unbinder {
  /**
   * null once unbind has run, which is how a repeated unbind is detected.
   */
  private PracticeView target;

  /**
   * These keep each clickable view reachable after the target's fields are cleared; for
   * tvMyExplain this is the only reference.
   */
  private View rlShowTitleView;
  private View rlGetAudioView;
  private View ivPlayView;
  private View tvCheckDiscussView;
  private View tvCommentView;
  private View ivAdView;
  private View tvMyExplainView;

  public PracticeView_ViewBinding(PracticeView target) {
    // Uses the target as the root to search, for when the PracticeView holds its own child views.
    this(target, target);
  }

  /**
   * Lookups happen in source in the listed order; a missing id throws there, and the fields
   * assigned before it stay set.
   */
  public PracticeView_ViewBinding(final PracticeView target, View source) {
    this.target = target;

    target.webTitle = Utils.findRequiredViewAsType(source, R.id.webTitle, "field 'webTitle'", CustomWebView.class);
    target.webTest = Utils.findRequiredViewAsType(source, R.id.webTest, "field 'webTest'", CommenWebView.class);
    target.llOptionContainer = Utils.findRequiredViewAsType(source, R.id.llOptionContainer, "field 'llOptionContainer'", LinearLayout.class);
    target.ivGetAudio = Utils.findRequiredViewAsType(source, R.id.ivGetAudio, "field 'ivGetAudio'", ImageView.class);
    target.rlAudioExplain = Utils.findRequiredViewAsType(source, R.id.rlAudioExplain, "field 'rlAudioExplain'", RelativeLayout.class);
    target.tvCorrectAns = Utils.findRequiredViewAsType(source, R.id.tvCorrectAns, "field 'tvCorrectAns'", TextView.class);
    target.llDetailExplain = Utils.findRequiredViewAsType(source, R.id.llDetailExplain, "field 'llDetailExplain'", LinearLayout.class);
    target.llExplainContainer = Utils.findRequiredViewAsType(source, R.id.llExplainContainer, "field 'llExplainContainer'", LinearLayout.class);
    target.llContentContainer = Utils.findRequiredViewAsType(source, R.id.llContentContainer, "field 'llContentContainer'", LinearLayout.class);
    target.cpv = Utils.findRequiredViewAsType(source, R.id.cpv, "field 'cpv'", CirclePercentView.class);
    // The field tvUseTime is fed from id tvUserUseTime; the names differ, so a rename in one place
    // does not carry over to the other.
    target.tvUseTime = Utils.findRequiredViewAsType(source, R.id.tvUserUseTime, "field 'tvUseTime'", TextView.class);
    View view;
    // For clickable views, one findRequiredView result serves both the typed field cast and the
    // stored listener holder.
    view = Utils.findRequiredView(source, R.id.rlShowTitle, "field 'rlShowTitle' and method 'onClick'");
    target.rlShowTitle = Utils.castView(view, R.id.rlShowTitle, "field 'rlShowTitle'", RelativeLayout.class);
    rlShowTitleView = view;
    // Debouncing drops a click that arrives while an earlier one is still being handled, so one
    // fast double tap triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same onClick and pass in the clicked view.
        target.onClick(p0);
      }
    });
    target.ivShowTitle = Utils.findRequiredViewAsType(source, R.id.ivShowTitle, "field 'ivShowTitle'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlGetAudio, "field 'rlGetAudio' and method 'onClick'");
    target.rlGetAudio = Utils.castView(view, R.id.rlGetAudio, "field 'rlGetAudio'", RelativeLayout.class);
    rlGetAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyNetParView.class);
    // The field ogCopyright is bound to id ogCoryRight, spelled differently.
    target.ogCopyright = Utils.findRequiredViewAsType(source, R.id.ogCoryRight, "field 'ogCopyright'", OGCopyrightTipView.class);
    target.llAudioPlayContainer = Utils.findRequiredViewAsType(source, R.id.llAudioPlayContainer, "field 'llAudioPlayContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivPlay, "field 'ivPlay' and method 'onClick'");
    target.ivPlay = Utils.castView(view, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
    ivPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.audioProgress = Utils.findRequiredViewAsType(source, R.id.audioProgress, "field 'audioProgress'", AudioPlayProgressView.class);
    target.llAudioContainer = Utils.findRequiredViewAsType(source, R.id.llAudioContainer, "field 'llAudioContainer'", LinearLayout.class);
    target.tvAvgTime = Utils.findRequiredViewAsType(source, R.id.tvAvgTime, "field 'tvAvgTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCheckDiscuss, "field 'tvCheckDiscuss' and method 'onClick'");
    target.tvCheckDiscuss = Utils.castView(view, R.id.tvCheckDiscuss, "field 'tvCheckDiscuss'", TextView.class);
    tvCheckDiscussView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // recycler is resolved from another package's R class, not com.privetix.gmat.R.
    target.recycler = Utils.findRequiredViewAsType(source, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvComment, "field 'tvComment' and method 'onClick'");
    target.tvComment = Utils.castView(view, R.id.tvComment, "field 'tvComment'", TextView.class);
    tvCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAd, "field 'ivAd' and method 'onClick'");
    target.ivAd = Utils.castView(view, R.id.ivAd, "field 'ivAd'", ImageView.class);
    ivAdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlEmptyTalk = Utils.findRequiredViewAsType(source, R.id.rlEmptyTalk, "field 'rlEmptyTalk'", RelativeLayout.class);
    // The view tvMyExplain has a listener only; the target has no field for it.
    view = Utils.findRequiredView(source, R.id.tvMyExplain, "method 'onClick'");
    tvMyExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PracticeView target = this.target;
    // Throws on a repeated unbind instead of ignoring it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the target no longer refers to views from a layout it has
    // released.
    target.webTitle = null;
    target.webTest = null;
    target.llOptionContainer = null;
    target.ivGetAudio = null;
    target.rlAudioExplain = null;
    target.tvCorrectAns = null;
    target.llDetailExplain = null;
    target.llExplainContainer = null;
    target.llContentContainer = null;
    target.cpv = null;
    target.tvUseTime = null;
    target.rlShowTitle = null;
    target.ivShowTitle = null;
    target.rlGetAudio = null;
    target.emptyView = null;
    target.ogCopyright = null;
    target.llAudioPlayContainer = null;
    target.ivPlay = null;
    target.audioProgress = null;
    target.llAudioContainer = null;
    target.tvAvgTime = null;
    target.tvCheckDiscuss = null;
    target.recycler = null;
    target.tvComment = null;
    target.ivAd = null;
    target.rlEmptyTalk = null;

    // The anonymous listeners capture the final target, so setting them to null removes the views'
    // path back to the PracticeView.
    rlShowTitleView.setOnClickListener(null);
    rlShowTitleView = null;
    rlGetAudioView.setOnClickListener(null);
    rlGetAudioView = null;
    ivPlayView.setOnClickListener(null);
    ivPlayView = null;
    tvCheckDiscussView.setOnClickListener(null);
    tvCheckDiscussView = null;
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
    ivAdView.setOnClickListener(null);
    ivAdView = null;
    tvMyExplainView.setOnClickListener(null);
    tvMyExplainView = null;
  }
}
