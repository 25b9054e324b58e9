/*
 * Connects a PracticeView to the views in its layout. The constructor looks up each required id
 * under the target, casts the view to the field's type and stores it in the target. Seven of those
 * views also get a click listener that forwards to target.onClick. unbind undoes all of this: it
 * clears the fields and removes the listeners, and it may run only once. If an id is missing or a
 * view has the wrong type, ButterKnife's Utils throws, and the description string names the field
 * or method in the message.
 */
package com.privetix.gmat.view.practice;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privetix.common.common.widget.CirclePercentView;
import com.privetix.gmat.R;
import com.privetix.gmat.view.EmptyNetParView;
import com.privetix.gmat.view.OGCopyrightTipView;
import com.privetix.gmat.view.audio.AudioPlayProgressView;
import com.privetix.gmat.view.web.CommenWebView;
import com.privetix.gmat.view.web.CustomWebView;

/**
 * Keeps the target and the seven clickable views so that unbind can undo exactly what the
 * constructor set up.
 */
public class PracticeView_ViewBinding implements Unbinder {
  /**
   * Set back to null by unbind, which then uses the null as its "already cleared" signal.
   */
  private PracticeView target;

  /**
   * Each clickable view is held here as well as in the target because unbind nulls the target's
   * fields before it removes the listeners. tvMyExplain exists only here and has no field in the
   * target.
   */
  private View rlShowTitleClick;
  private View rlGetAudioClick;
  private View ivPlayClick;
  private View tvCheckDiscussClick;
  private View tvCommentClick;
  private View ivAdClick;
  private View tvMyExplainClick;

  /**
   * Uses the target itself as the root for every lookup, so PracticeView has to be a View whose
   * hierarchy contains all of these ids.
   */
  public PracticeView_ViewBinding(PracticeView target) {
    this(target, target);
  }

  public PracticeView_ViewBinding(final PracticeView target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, so that the same instance is
    // cast into the field and kept for unbinding.
    View view;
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
    // The field and the id are named differently here; the binding goes by R.id.tvUserUseTime.
    target.tvUseTime = Utils.findRequiredViewAsType(source, R.id.tvUserUseTime, "field 'tvUseTime'", TextView.class);
    // The view is fetched untyped first so one lookup serves both the cast and the listener. The
    // message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.rlShowTitle, "field 'rlShowTitle' and method 'onClick'");
    target.rlShowTitle = Utils.castView(view, R.id.rlShowTitle, "field 'rlShowTitle'", RelativeLayout.class);
    rlShowTitleClick = view;
    // This listener drops rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same target.onClick, so PracticeView has to branch on v's id to
        // tell the seven views apart.
        target.onClick(v);
      }
    });
    target.ivShowTitle = Utils.findRequiredViewAsType(source, R.id.ivShowTitle, "field 'ivShowTitle'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlGetAudio, "field 'rlGetAudio' and method 'onClick'");
    target.rlGetAudio = Utils.castView(view, R.id.rlGetAudio, "field 'rlGetAudio'", RelativeLayout.class);
    rlGetAudioClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyNetParView.class);
    target.ogCopyright = Utils.findRequiredViewAsType(source, R.id.ogCoryRight, "field 'ogCopyright'", OGCopyrightTipView.class);
    target.llAudioPlayContainer = Utils.findRequiredViewAsType(source, R.id.llAudioPlayContainer, "field 'llAudioPlayContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivPlay, "field 'ivPlay' and method 'onClick'");
    target.ivPlay = Utils.castView(view, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
    ivPlayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.audioProgress = Utils.findRequiredViewAsType(source, R.id.audioProgress, "field 'audioProgress'", AudioPlayProgressView.class);
    target.llAudioContainer = Utils.findRequiredViewAsType(source, R.id.llAudioContainer, "field 'llAudioContainer'", LinearLayout.class);
    target.tvAvgTime = Utils.findRequiredViewAsType(source, R.id.tvAvgTime, "field 'tvAvgTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCheckDiscuss, "field 'tvCheckDiscuss' and method 'onClick'");
    target.tvCheckDiscuss = Utils.castView(view, R.id.tvCheckDiscuss, "field 'tvCheckDiscuss'", TextView.class);
    tvCheckDiscussClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This id comes from a different package's R class, not com.privetix.gmat.R, so the layout must
    // define it under that package.
    target.recycler = Utils.findRequiredViewAsType(source, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvComment, "field 'tvComment' and method 'onClick'");
    target.tvComment = Utils.castView(view, R.id.tvComment, "field 'tvComment'", TextView.class);
    tvCommentClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAd, "field 'ivAd' and method 'onClick'");
    target.ivAd = Utils.castView(view, R.id.ivAd, "field 'ivAd'", ImageView.class);
    ivAdClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlEmptyTalk = Utils.findRequiredViewAsType(source, R.id.rlEmptyTalk, "field 'rlEmptyTalk'", RelativeLayout.class);
    target.rvWebTab = Utils.findRequiredViewAsType(source, R.id.rv_web_tab, "field 'rvWebTab'", RecyclerView.class);
    // PracticeSortTitleView needs no import because it is in this package. The field is bound from
    // R.id.passgae_sort_view.
    target.sortTitleView = Utils.findRequiredViewAsType(source, R.id.passgae_sort_view, "field 'sortTitleView'", PracticeSortTitleView.class);
    target.practice_nest = Utils.findRequiredViewAsType(source, R.id.practice_nest, "field 'practice_nest'", NestedScrollView.class);
    // This view only gets the listener and has no target field, so the message names just the
    // method.
    view = Utils.findRequiredView(source, R.id.tvMyExplain, "method 'onClick'");
    tvMyExplainClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is nulled before any other work, so a second call hits the null check and throws
    // instead of clearing twice.
    PracticeView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields means the target no longer references views from the inflated layout.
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
    target.rvWebTab = null;
    target.sortTitleView = null;
    target.practice_nest = null;

    // Listeners are removed through the views kept in this object, because the target's fields
    // were cleared above.
    rlShowTitleClick.setOnClickListener(null);
    rlShowTitleClick = null;
    rlGetAudioClick.setOnClickListener(null);
    rlGetAudioClick = null;
    ivPlayClick.setOnClickListener(null);
    ivPlayClick = null;
    tvCheckDiscussClick.setOnClickListener(null);
    tvCheckDiscussClick = null;
    tvCommentClick.setOnClickListener(null);
    tvCommentClick = null;
    ivAdClick.setOnClickListener(null);
    ivAdClick = null;
    tvMyExplainClick.setOnClickListener(null);
    tvMyExplainClick = null;
  }
}
