/*
 * Looks up the views of PreOrderActivity's layout, stores them in the activity's fields, and
 * attaches click handlers to the coupon row and the pay button. All binding happens in the
 * constructor, so the activity's fields are usable as soon as this object exists. unbind()
 * reverses it by nulling those fields and detaching both listeners. The two listener views are
 * kept here because the pay button has no activity field to recover it from. unbind() may run
 * once; a second call throws.
 */
package com.privetix.gmat.pay;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privetix.gmat.R;

public class PreOrderActivity_ViewBinding implements Unbinder {
    private PreOrderActivity target;

    /**
     * Held only so unbind() can clear their click listeners; each is set in the constructor next
     * to its listener.
     */
    private View llCouponView;
    private View tvPayBtnView;

    /**
     * Binds against the activity's whole window, so every id below must already exist in the
     * content view set before this runs.
     */
    public PreOrderActivity_ViewBinding(PreOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PreOrderActivity_ViewBinding(final PreOrderActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception quoting its description when the id is absent or the
        // view is not of the stated class. A layout change that drops or retypes one of these
        // views therefore breaks at bind time, not later.
        target.tvShouldPayNum = Utils.findRequiredViewAsType(source, R.id.tv_should_pay_num, "field 'tvShouldPayNum'", TextView.class);
        target.llPayContentContainer = Utils.findRequiredViewAsType(source, R.id.ll_pay_content_container, "field 'llPayContentContainer'", LinearLayout.class);
        target.etWechat = Utils.findRequiredViewAsType(source, R.id.etWechat, "field 'etWechat'", EditText.class);
        target.ivCourseCover = Utils.findRequiredViewAsType(source, R.id.iv_course_cover, "field 'ivCourseCover'", ImageView.class);
        target.tvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tvCourseTitle'", TextView.class);
        target.tvCoursePrice = Utils.findRequiredViewAsType(source, R.id.tv_course_price, "field 'tvCoursePrice'", TextView.class);
        target.tvCourseNumReal = Utils.findRequiredViewAsType(source, R.id.tv_course_num_real, "field 'tvCourseNumReal'", TextView.class);
        target.tvLeiBeanTotal = Utils.findRequiredViewAsType(source, R.id.tv_lei_bean_total, "field 'tvLeiBeanTotal'", TextView.class);
        target.tvValuePrice = Utils.findRequiredViewAsType(source, R.id.tv_value_price, "field 'tvValuePrice'", TextView.class);
        target.etDeductionLeibean = Utils.findRequiredViewAsType(source, R.id.et_deduction_leibean, "field 'etDeductionLeibean'", EditText.class);
        target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
        target.tvDeductionPrice = Utils.findRequiredViewAsType(source, R.id.tv_deduction_price, "field 'tvDeductionPrice'", TextView.class);
        target.tvShouldPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_should_pay_price, "field 'tvShouldPayPrice'", TextView.class);
        target.llUserInfo = Utils.findRequiredViewAsType(source, R.id.llUserInfo, "field 'llUserInfo'", LinearLayout.class);
        target.llBeanInfo = Utils.findRequiredViewAsType(source, R.id.llBeanInfo, "field 'llBeanInfo'", LinearLayout.class);
        target.llUserAddress = Utils.findRequiredViewAsType(source, R.id.llUserAddress, "field 'llUserAddress'", LinearLayout.class);
        target.etBuyName = Utils.findRequiredViewAsType(source, R.id.et_buy_name, "field 'etBuyName'", EditText.class);
        target.etBuyPhone = Utils.findRequiredViewAsType(source, R.id.et_buy_phone, "field 'etBuyPhone'", EditText.class);
        target.etBuyAddress = Utils.findRequiredViewAsType(source, R.id.et_buy_address, "field 'etBuyAddress'", EditText.class);
        View view;
        // The coupon row is both a field and a click target, so it is fetched once as a plain
        // View, cast for the field, and reused for the listener.
        view = Utils.findRequiredView(source, R.id.llCoupon, "field 'llCoupon' and method 'onClick'");
        target.llCoupon = Utils.castView(view, R.id.llCoupon, "field 'llCoupon'", LinearLayout.class);
        llCouponView = view;
        // The debouncing listener drops taps that follow too quickly. The clicked view is passed
        // through so the activity's shared onClick can tell which view fired.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tvCoupon, "field 'tvCoupon'", TextView.class);
        // The pay button is bound only for its click and is not stored on the activity; its
        // handler takes no arguments.
        view = Utils.findRequiredView(source, R.id.tv_pay_btn, "method 'onViewClicked'");
        tvPayBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        PreOrderActivity target = this.target;
        // target is cleared before the fields are, so this check makes a second unbind() fail with
        // a clear message instead of dereferencing null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvShouldPayNum = null;
        target.llPayContentContainer = null;
        target.etWechat = null;
        target.ivCourseCover = null;
        target.tvCourseTitle = null;
        target.tvCoursePrice = null;
        target.tvCourseNumReal = null;
        target.tvLeiBeanTotal = null;
        target.tvValuePrice = null;
        target.etDeductionLeibean = null;
        target.tvOrderPrice = null;
        target.tvDeductionPrice = null;
        target.tvShouldPayPrice = null;
        target.llUserInfo = null;
        target.llBeanInfo = null;
        target.llUserAddress = null;
        target.etBuyName = null;
        target.etBuyPhone = null;
        target.etBuyAddress = null;
        target.llCoupon = null;
        target.tvCoupon = null;

        // Removes the anonymous listeners, which capture the activity, from both views.
        llCouponView.setOnClickListener(null);
        llCouponView = null;
        tvPayBtnView.setOnClickListener(null);
        tvPayBtnView = null;
    }
}
