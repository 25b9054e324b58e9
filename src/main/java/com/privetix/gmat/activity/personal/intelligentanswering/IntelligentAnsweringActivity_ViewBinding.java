/*
 * Connects the answering screen's views to the activity's fields and click handlers. The
 * constructor looks up each required view, casts it and stores it on the activity. It also keeps
 * the three clickable views so unbind can remove their listeners and null every bound field.
 * unbind may run only once, after construction.
 */
package com.privetix.gmat.activity.personal.intelligentanswering;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.privetix.gmat.R;

public class IntelligentAnsweringActivity_ViewBinding implements Unbinder {
  private IntelligentAnsweringActivity target;

  /**
   * These three fields hold the clickable views whose listeners unbind must remove; only the
   * constructor sets them.
   */
  private View view7f0909ef;

  private View view7f090319;

  private View view7f0909cc;

  /**
   * Searches the activity's whole window decor view, so the activity's content view must be set
   * before this runs.
   */
  public IntelligentAnsweringActivity_ViewBinding(IntelligentAnsweringActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IntelligentAnsweringActivity_ViewBinding(final IntelligentAnsweringActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, so a layout
    // that drops one of these views fails here instead of later.
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sub_question, "field 'tvSubQuestion' and method 'onViewClicked'");
    target.tvSubQuestion = Utils.castView(view, R.id.tv_sub_question, "field 'tvSubQuestion'", TextView.class);
    view7f0909ef = view;
    // The sub-question view calls the no-argument handler. The back and right buttons pass the
    // clicked view, so one handler can tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // These ids come from a different R class than the others, but they must still resolve to
    // views inside the same source hierarchy.
    target.tabLayout = Utils.findRequiredViewAsType(source, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivLeftBtn, "field 'ivLeftBtn' and method 'onViewClicked'");
    target.ivLeftBtn = Utils.castView(view, R.id.ivLeftBtn, "field 'ivLeftBtn'", ImageView.class);
    view7f090319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tv_right, "field 'tvRight'", TextView.class);
    view7f0909cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMessageNum = Utils.findRequiredViewAsType(source, R.id.tv_message_num, "field 'tvMessageNum'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rlTitle, "field 'rlTitle'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    IntelligentAnsweringActivity target = this.target;
    // A second call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInput = null;
    target.tvSubQuestion = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.llTop = null;
    target.ivLeftBtn = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tvMessageNum = null;
    target.rlTitle = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so these views no
    // longer reference it after unbinding.
    view7f0909ef.setOnClickListener(null);
    view7f0909ef = null;
    view7f090319.setOnClickListener(null);
    view7f090319 = null;
    view7f0909cc.setOnClickListener(null);
    view7f0909cc = null;
  }
}
