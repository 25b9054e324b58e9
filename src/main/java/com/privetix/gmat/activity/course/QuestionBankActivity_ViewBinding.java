/*
 * Binds the views of a question bank screen into fields of QuestionBankActivity and sends clicks
 * on four of them to the activity's single onViewClicked handler. The constructor looks up each
 * required view by id in the source view, casts it to the field's type and stores it on the
 * target. Views with click handlers are also kept in private fields here, so unbind can detach
 * their listeners later. unbind nulls every bound field and listener, and a second call throws
 * IllegalStateException.
 */
package com.privetix.gmat.activity.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privetix.common.R;

public class QuestionBankActivity_ViewBinding implements Unbinder {
  private QuestionBankActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the three View fields below serve
   * the same purpose.
   */
  private View view7f090302;

  private View view7f090904;

  private View view7f0908c4;

  private View view7f09082b;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required-view lookups throw.
   */
  public QuestionBankActivity_ViewBinding(QuestionBankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuestionBankActivity_ViewBinding(final QuestionBankActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view7f090302 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap reaches onViewClicked once. The activity tells the four
    // buttons apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These ids come from three different generated R classes, but each must still resolve to a
    // view inside the same source tree or the lookup throws.
    target.tvName = Utils.findRequiredViewAsType(source, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvName, "field 'tvName'", TextView.class);
    target.tvQuestionNum = Utils.findRequiredViewAsType(source, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvQuestionNum, "field 'tvQuestionNum'", TextView.class);
    target.tvStudyNum = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.tvStudyNum, "field 'tvStudyNum'", TextView.class);
    target.tvCorrectRate = Utils.findRequiredViewAsType(source, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvCorrectRate, "field 'tvCorrectRate'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.tvDuration, "field 'tvDuration'", TextView.class);
    target.tvDoneNum = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.tvDoneNum, "field 'tvDoneNum'", TextView.class);
    target.tvRightNum = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.tvRightNum, "field 'tvRightNum'", TextView.class);
    view = Utils.findRequiredView(source, com.privetix.gmat.R.id.tvDoNow, "field 'tvDoNow' and method 'onViewClicked'");
    target.tvDoNow = Utils.castView(view, com.privetix.gmat.R.id.tvDoNow, "field 'tvDoNow'", TextView.class);
    view7f09082b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.privetix.gmat.R.id.tvWatchVideo, "field 'tvWatchVideo' and method 'onViewClicked'");
    target.tvWatchVideo = Utils.castView(view, com.privetix.gmat.R.id.tvWatchVideo, "field 'tvWatchVideo'", TextView.class);
    view7f090904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.privetix.gmat.R.id.tvShowResult, "field 'tvShowResult' and method 'onViewClicked'");
    target.tvShowResult = Utils.castView(view, com.privetix.gmat.R.id.tvShowResult, "field 'tvShowResult'", TextView.class);
    view7f0908c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QuestionBankActivity target = this.target;
    // Guards against a second unbind; target is cleared next, so any repeated call fails here
    // instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvName = null;
    target.tvQuestionNum = null;
    target.tvStudyNum = null;
    target.tvCorrectRate = null;
    target.tvDuration = null;
    target.tvDoneNum = null;
    target.tvRightNum = null;
    target.tvDoNow = null;
    target.tvWatchVideo = null;
    target.tvShowResult = null;

    // Removing the listeners drops their references to the activity, which the anonymous listener
    // classes hold through target.
    view7f090302.setOnClickListener(null);
    view7f090302 = null;
    view7f09082b.setOnClickListener(null);
    view7f09082b = null;
    view7f090904.setOnClickListener(null);
    view7f090904 = null;
    view7f0908c4.setOnClickListener(null);
    view7f0908c4 = null;
  }
}
