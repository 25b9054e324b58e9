/*
 * Binds MyLeiDouActivity's balance text and explanation link on top of the base tab bindings, and
 * sends link clicks to onViewClicked. unbind clears this class's fields and listener first, then
 * calls the parent's unbind.
 */
package com.privetix.gmat.activity.personal.leidou;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privetix.gmat.R;
import com.privetix.gmat.base.BaseTabActivity_ViewBinding;

public class MyLeiDouActivity_ViewBinding extends BaseTabActivity_ViewBinding {
  private MyLeiDouActivity target;

  private View tvHowToGetLeiBeanView;

  public MyLeiDouActivity_ViewBinding(MyLeiDouActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyLeiDouActivity_ViewBinding(final MyLeiDouActivity target, View source) {
    // The parent binds the base tab activity's views first, so this constructor adds only the two
    // fields declared in MyLeiDouActivity.
    super(target, source);

    this.target = target;

    target.tvLeiBeanNum = Utils.findRequiredViewAsType(source, R.id.tv_lei_bean_num, "field 'tvLeiBeanNum'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.tv_how_to_get_lei_bean, "field 'tvHowToGetLeiBean' and method 'onViewClicked'");
    target.tvHowToGetLeiBean = Utils.castView(view, R.id.tv_how_to_get_lei_bean, "field 'tvHowToGetLeiBean'", TextView.class);
    tvHowToGetLeiBeanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MyLeiDouActivity target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeiBeanNum = null;
    target.tvHowToGetLeiBean = null;

    // Removing the listener drops the click callback's reference to the activity.
    tvHowToGetLeiBeanView.setOnClickListener(null);
    tvHowToGetLeiBeanView = null;

    super.unbind();
  }
}
