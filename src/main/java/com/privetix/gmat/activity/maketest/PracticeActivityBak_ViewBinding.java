/*
 * Connects PracticeActivityBak's view fields to views found by id in a source view, and routes
 * clicks on six views to its onViewClicked. The constructor looks up each id, casts the view to
 * the field's type and installs a DebouncingOnClickListener, keeping each clicked view in its own
 * field. unbind then clears the activity's fields and detaches those listeners, and it may be
 * called only once.
 */
package com.privetix.gmat.activity.maketest;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privetix.gmat.view.web.CommenWebView;
import com.privetix.gmat.view.web.CustomWebView;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

public class PracticeActivityBak_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that null state to reject a second call.
   */
  private PracticeActivityBak target;

  /**
   * Kept only so that unbind can remove the click listeners installed here.
   */
  private View tvExplainView;
  private View tvNoteView;
  private View tvNextView;
  private View ivGetAudioView;
  private View tvDiscussView;
  private View ivBackView;

  public PracticeActivityBak_ViewBinding(PracticeActivityBak target) {
    // The activity's decor view is the source, so ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public PracticeActivityBak_ViewBinding(final PracticeActivityBak target, View source) {
    this.target = target;

    // The required lookups fail, naming the field in the message, when the layout lacks the id or
    // the view has a different type.
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tvProgress, "field 'tvProgress'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view = Utils.findRequiredView(source, R.id.tvExplain, "field 'tvExplain' and method 'onViewClicked'");
    target.tvExplain = Utils.castView(view, R.id.tvExplain, "field 'tvExplain'", TextView.class);
    tvExplainView = view;
    // The debouncing listener passes each click to onViewClicked, which dispatches on the view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNote, "field 'tvNote' and method 'onViewClicked'");
    target.tvNote = Utils.castView(view, R.id.tvNote, "field 'tvNote'", TextView.class);
    tvNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tvNext, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These ids come from com.privetix.gmat.R, while the others come from the imported R. Each id must
    // be taken from the R class that declares it.
    target.llBottomContainer = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.llBottomContainer, "field 'llBottomContainer'", LinearLayout.class);
    target.webTitle = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.webTitle, "field 'webTitle'", CustomWebView.class);
    target.webTest = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.webTest, "field 'webTest'", CommenWebView.class);
    target.llOptionContainer = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.llOptionContainer, "field 'llOptionContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.privetix.gmat.R.id.ivGetAudio, "field 'ivGetAudio' and method 'onViewClicked'");
    target.ivGetAudio = Utils.castView(view, com.privetix.gmat.R.id.ivGetAudio, "field 'ivGetAudio'", ImageView.class);
    ivGetAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlAudioExplain = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.rlAudioExplain, "field 'rlAudioExplain'", RelativeLayout.class);
    target.tvCorrectAns = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.tvCorrectAns, "field 'tvCorrectAns'", TextView.class);
    target.llDetailExplain = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.llDetailExplain, "field 'llDetailExplain'", LinearLayout.class);
    target.llExplainContainer = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.llExplainContainer, "field 'llExplainContainer'", LinearLayout.class);
    target.llContentContainer = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.llContentContainer, "field 'llContentContainer'", LinearLayout.class);
    // tvDiscuss and ivBack get only click listeners, since the activity has no fields for them.
    view = Utils.findRequiredView(source, R.id.tvDiscuss, "method 'onViewClicked'");
    tvDiscussView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivBack's id is taken from com.privetix.video.R, the same class the activity's switch
    // compares against.
    view = Utils.findRequiredView(source, com.privetix.video.R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PracticeActivityBak target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProgress = null;
    target.tvTime = null;
    target.toolbar = null;
    target.tvExplain = null;
    target.tvNote = null;
    target.tvNext = null;
    target.llBottomContainer = null;
    target.webTitle = null;
    target.webTest = null;
    target.llOptionContainer = null;
    target.ivGetAudio = null;
    target.rlAudioExplain = null;
    target.tvCorrectAns = null;
    target.llDetailExplain = null;
    target.llExplainContainer = null;
    target.llContentContainer = null;

    // The listeners are detached so the views no longer call into the released activity.
    tvExplainView.setOnClickListener(null);
    tvExplainView = null;
    tvNoteView.setOnClickListener(null);
    tvNoteView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    ivGetAudioView.setOnClickListener(null);
    ivGetAudioView = null;
    tvDiscussView.setOnClickListener(null);
    tvDiscussView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
