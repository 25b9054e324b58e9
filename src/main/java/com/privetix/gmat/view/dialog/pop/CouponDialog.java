/*
 * Bottom sheet that lists coupons and lets the user pick at most one, then reports the pick on
 * confirm. The constructor takes the list; initPopupContent finds the views and then fills the
 * adapter, and the item click handler keeps one selection flag set across the adapter's data. The
 * confirm button hands the selected coupon, or null, to the optional callback and dismisses
 * through the instance stored by showPop.
 */
package com.privetix.gmat.view.dialog.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privetix.factory.data.CouponBean;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.enums.PopupType;

import java.util.List;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

/**
 * Description  优惠券选择弹框页
 */
public class CouponDialog extends BottomPopupView {

    RecyclerView recycler;
    TextView tvSure;
    private Context context;
    private OnChooseCouponCallBack chooseCouponCallBack;
    private List<CouponBean> couponBeans;
    private CouponListAdapter couponListAdapter;

    public void setChooseCouponCallBack(OnChooseCouponCallBack chooseCouponCallBack) {
        this.chooseCouponCallBack = chooseCouponCallBack;
    }

    public interface OnChooseCouponCallBack {
        void onChoose(CouponBean bean);
    }

    public CouponDialog(Context context, List<CouponBean> couponBeans) {
        super(context);
        this.context = context;
        this.couponBeans = couponBeans;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // initWidget must run first because initData uses the recycler it looks up.
        initWidget();//初始化控件和点击事件
        //初始化相关数据
        initData();
    }

    /**
     * 设置当前的优惠券数据
     */
    private void initData() {
        couponListAdapter = new CouponListAdapter();
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(couponListAdapter);
        couponListAdapter.replaceData(couponBeans);
        couponListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CouponBean bean = couponListAdapter.getItem(position);
                // Status 0 marks an unusable coupon: its tip is shown as a toast and the selection
                // is left unchanged.
                if (bean.getStatus() == 0) {//该优惠券不可点击
                    ToastUtils.showShort(bean.getTips());
                    return;
                }
                List<CouponBean> data = couponListAdapter.getData();
                // Toggles the tapped row and clears all others, so at most one coupon is selected;
                // e.g. with A selected, tapping B selects only B, and tapping B again leaves none
                // selected.
                for (int i = 0; i < data.size(); i++) {
                    if (position == i) {
                        data.get(i).setSelect(!data.get(i).isSelect());
                    } else {
                        data.get(i).setSelect(false);
                    }
                }
                // Redraws every row because the flags of up to two rows changed.
                couponListAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initWidget() {
        recycler = findViewById(R.id.recycler);
        tvSure = findViewById(com.privetix.gmat.R.id.tvSure);
        tvSure.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                CouponBean mChooseCoupon = null;
                List<CouponBean> list = couponListAdapter.getData();
                // The last selected bean wins; under the single-selection rule there is at most
                // one, and none leaves mChooseCoupon null.
                for (CouponBean bean : list) {
                    if (bean.isSelect()) {
                        mChooseCoupon = bean;
                    }
                }
                if (chooseCouponCallBack != null) {
                    // The callback receives null when nothing is selected.
                    chooseCouponCallBack.onChoose(mChooseCoupon);
                }
                // couponDialog is only assigned by showPop, so this handler depends on the dialog
                // having been shown that way.
                couponDialog.dismiss();
            }
        });
    }

    CouponDialog couponDialog;

    public void showPop() {
        // Builds a new popup on every call; unlike the other popups in this package it does not
        // check for an earlier instance.
        couponDialog = (CouponDialog) new XPopup.Builder(context)
                .autoOpenSoftInput(false)
                .popupType(PopupType.Bottom)
                .asCustom(this)
                .show();
    }

    @Override
    protected int getImplLayoutId() {
        return com.privetix.gmat.R.layout.dialog_coupon_list;
    }


}
