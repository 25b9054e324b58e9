/*
 * Butter Knife binding for ReadAloudActivity. The constructor finds the seven annotated views
 * under the given root and assigns them to the activity's fields. It also gives each of the five
 * buttons a debouncing click listener that forwards to onViewClicked. The five buttons are also
 * kept here, so unbind can remove their listeners. unbind clears all of this once, and a second
 * call throws.
 */
package com.privetix.gmat.activity.word;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privetix.gmat.R;

/**
 * Binds the word, sentence and progress views and routes the five buttons to onViewClicked.
 */
public class ReadAloudActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as already cleared.
   */
  private ReadAloudActivity target;

  /**
   * The button views are kept only so unbind can detach their listeners. btn_pre and btn_next have
   * no field on the activity.
   */
  private View btnPreView;

  private View btnPlayView;

  private View btnNextView;

  private View btnTimesView;

  private View btnSentenceView;

  public ReadAloudActivity_ViewBinding(ReadAloudActivity target) {
    // Searches from the window's decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public ReadAloudActivity_ViewBinding(final ReadAloudActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted name appears in that error.
    target.tvWord = Utils.findRequiredViewAsType(source, R.id.tv_word, "field 'tvWord'", TextView.class);
    target.tvSentence = Utils.findRequiredViewAsType(source, R.id.tv_sentence, "field 'tvSentence'", TextView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btn_pre, "method 'onViewClicked'");
    btnPreView = view;
    // Butter Knife's debouncing listener ignores a click that comes before the previous one has
    // finished dispatching, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // One lookup serves both the btnPlay field and the click listener; castView checks that the
    // view is a Button.
    view = Utils.findRequiredView(source, R.id.btn_play, "field 'btnPlay' and method 'onViewClicked'");
    target.btnPlay = Utils.castView(view, R.id.btn_play, "field 'btnPlay'", Button.class);
    btnPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_times, "field 'btnTimes' and method 'onViewClicked'");
    target.btnTimes = Utils.castView(view, R.id.btn_times, "field 'btnTimes'", Button.class);
    btnTimesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sentence, "field 'btnSentence' and method 'onViewClicked'");
    target.btnSentence = Utils.castView(view, R.id.btn_sentence, "field 'btnSentence'", Button.class);
    btnSentenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReadAloudActivity target = this.target;
    // A second unbind fails loudly instead of touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding its views after unbind.
    target.tvWord = null;
    target.tvSentence = null;
    target.tvProgress = null;
    target.progressBar = null;
    target.btnPlay = null;
    target.btnTimes = null;
    target.btnSentence = null;

    // Each listener is removed so the views no longer reference the activity through it.
    btnPreView.setOnClickListener(null);
    btnPreView = null;
    btnPlayView.setOnClickListener(null);
    btnPlayView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    btnTimesView.setOnClickListener(null);
    btnTimesView = null;
    btnSentenceView.setOnClickListener(null);
    btnSentenceView = null;
  }
}
