/*
 * Connects ExchangeBeanActivity's annotated fields and its click handler to the layout. The
 * constructor looks up each view by id in the source view and assigns it to the matching field. It
 * then attaches a debouncing listener to the buy and exchange views; that listener forwards to
 * onViewClicked, which switches on the view id. unbind reverses all of this, nulling the fields
 * and listeners so the activity no longer holds the views.
 */
package com.privetix.gmat.activity.course;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privetix.gmat.R;

public class ExchangeBeanActivity_ViewBinding implements Unbinder {
  private ExchangeBeanActivity target;

  private View tvBuyBeanView;
  private View tvExchangeBeanView;

  public ExchangeBeanActivity_ViewBinding(ExchangeBeanActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ExchangeBeanActivity_ViewBinding(final ExchangeBeanActivity target, View source) {
    this.target = target;

    View view;
    // Required lookup: a missing id, or a view of a different type, fails here with the quoted
    // field name in the message.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.etWechat = Utils.findRequiredViewAsType(source, R.id.etWechat, "field 'etWechat'", EditText.class);
    target.llUserInfo = Utils.findRequiredViewAsType(source, R.id.llUserInfo, "field 'llUserInfo'", LinearLayout.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    target.tvNeedNum = Utils.findRequiredViewAsType(source, R.id.tvNeedNum, "field 'tvNeedNum'", TextView.class);
    target.convertorTipTv = Utils.findRequiredViewAsType(source, R.id.convertorTipTv, "field 'convertorTipTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvBuyBean, "method 'onViewClicked'");
    // Kept only so unbind can detach the listener later.
    tvBuyBeanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvExchangeBean, "method 'onViewClicked'");
    tvExchangeBeanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExchangeBeanActivity target = this.target;
    // A second call to unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.etWechat = null;
    target.llUserInfo = null;
    target.line = null;
    target.tvTotal = null;
    target.tvNeedNum = null;
    target.convertorTipTv = null;

    tvBuyBeanView.setOnClickListener(null);
    tvBuyBeanView = null;
    tvExchangeBeanView.setOnClickListener(null);
    tvExchangeBeanView = null;
  }
}
