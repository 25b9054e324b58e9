/*
 * Binds PracticeActivity's views from the layout and routes six clickable views to its single
 * onViewClicked(View) handler. Nine views are stored into activity fields. tvExplain, tvNote and
 * tvNext are both fields and click targets, while tvDiscuss, ivGetAudio and ivBack only get
 * listeners. The binder keeps its own references to the six clickable views, so unbind can remove
 * their listeners after clearing the activity fields.
 */
package com.privetix.gmat.activity.maketest;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privetix.gmat.view.practice.PracticeView;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

public class PracticeActivity_ViewBinding implements Unbinder {
  private PracticeActivity target;

  /**
   * Held only so unbind can detach the listeners; the activity has no fields for the last three.
   */
  private View tvExplainView;
  private View tvNoteView;
  private View tvNextView;
  private View tvDiscussView;
  private View ivGetAudioView;
  private View ivBackView;

  public PracticeActivity_ViewBinding(PracticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Ids come from three R classes: the widgetone R imported here, com.privetix.gmat.R, and
   * com.privetix.common.R for ivBack. Every lookup is required, so a layout missing any id throws
   * during binding.
   */
  public PracticeActivity_ViewBinding(final PracticeActivity target, View source) {
    this.target = target;

    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tvProgress, "field 'tvProgress'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    // findRequiredView plus castView is used where the same view is both stored and clicked, so it
    // is looked up once and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tvExplain, "field 'tvExplain' and method 'onViewClicked'");
    target.tvExplain = Utils.castView(view, R.id.tvExplain, "field 'tvExplain'", TextView.class);
    tvExplainView = view;
    // DebouncingOnClickListener drops clicks that follow another too quickly, so a rapid double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards the clicked view, so onViewClicked must tell the buttons apart
        // by the view itself, for example by its id.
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
    target.llBottomContainer = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.llBottomContainer, "field 'llBottomContainer'", LinearLayout.class);
    target.practiceView = Utils.findRequiredViewAsType(source, R.id.practiceView, "field 'practiceView'", PracticeView.class);
    target.practice_group = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.practice_group, "field 'practice_group'", LinearLayout.class);
    // For click-only views, the message names just the method, because there is no field to
    // assign.
    view = Utils.findRequiredView(source, R.id.tvDiscuss, "method 'onViewClicked'");
    tvDiscussView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.privetix.gmat.R.id.ivGetAudio, "method 'onViewClicked'");
    ivGetAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.privetix.common.R.id.ivBack, "method 'onViewClicked'");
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
    // The first call nulls target, so a repeated unbind throws IllegalStateException.
    PracticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProgress = null;
    target.tvTime = null;
    target.toolbar = null;
    target.tvExplain = null;
    target.tvNote = null;
    target.tvNext = null;
    target.llBottomContainer = null;
    target.practiceView = null;
    target.practice_group = null;

    // Listeners are removed so the detached views no longer hold callbacks into the activity after
    // unbinding.
    tvExplainView.setOnClickListener(null);
    tvExplainView = null;
    tvNoteView.setOnClickListener(null);
    tvNoteView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvDiscussView.setOnClickListener(null);
    tvDiscussView = null;
    ivGetAudioView.setOnClickListener(null);
    ivGetAudioView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
