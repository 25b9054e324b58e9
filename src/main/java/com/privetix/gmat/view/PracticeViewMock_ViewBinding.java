/*
 * Connects a PracticeViewMock's fields to the views in its layout by resource id and sends clicks
 * on seven of those views to the target's one onClick method. The constructor resolves each id
 * inside source and throws if a view is missing or has the wrong type. Each clickable view is also
 * kept in this binding's own fields, so unbind can detach its listener later. unbind may run only
 * once: it nulls every bound field on the target, then removes the listeners, and a second call
 * throws.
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

public class PracticeViewMock_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also makes this field the marker that bindings were cleared.
   */
  private PracticeViewMock target;

  /**
   * The clickable views are kept here so their listeners can still be removed after the target's
   * fields are nulled; tvMyExplainView is the only reference to its view, since the target has no
   * field for it.
   */
  private View rlShowTitleView;
  private View rlGetAudioView;
  private View ivPlayView;
  private View tvCheckDiscussView;
  private View tvCommentView;
  private View ivAdView;
  private View tvMyExplainView;

  public PracticeViewMock_ViewBinding(PracticeViewMock target) {
    // Searches the target's own hierarchy, for when the target is itself the root view.
    this(target, target);
  }

  /**
   * Views are looked up in source in this order, so a missing id throws midway and the fields
   * bound before it keep their values.
   */
  public PracticeViewMock_ViewBinding(final PracticeViewMock target, View source) {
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
    // The field tvUseTime takes the view with id tvUserUseTime; the two names differ, so renaming
    // one leaves the other unchanged.
    target.tvUseTime = Utils.findRequiredViewAsType(source, R.id.tvUserUseTime, "field 'tvUseTime'", TextView.class);
    View view;
    // A view that also takes a click is found once as a plain View, cast for the field, and kept
    // so its listener can be removed.
    view = Utils.findRequiredView(source, R.id.rlShowTitle, "field 'rlShowTitle' and method 'onClick'");
    target.rlShowTitle = Utils.castView(view, R.id.rlShowTitle, "field 'rlShowTitle'", RelativeLayout.class);
    rlShowTitleView = view;
    // The debouncing listener ignores a second click while the first is still being handled, so a
    // fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same onClick and passes itself as p0.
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
    // The field ogCopyright is bound to id ogCoryRight, which is spelled differently.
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
    // This id comes from org.zywx.wbpalmstar.widgetone.uex11597450.R instead of the app's R, so
    // the layout must hold a view with that id.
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
    // tvMyExplain only gets a click listener; no field on the target is set for it.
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
    PracticeViewMock target = this.target;
    // A second call finds target null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the target no longer points at views from a layout it has let go.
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

    // Each anonymous listener holds the final target, so removing the listeners breaks the link
    // from the views back to the target.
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
