/*
 * Binds each CouponBean to a coupon row: the validity range, a name built from the coupon amount,
 * and a check image whose selected state mirrors the bean's isSelect flag, which CouponDialog
 * toggles.
 */
package com.privetix.gmat.view.dialog.pop;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.common.utils.StringUtil;
import com.privetix.common.utils.TimeUtil;
import com.privetix.factory.data.CouponBean;
import com.privetix.gmat.R;

public class CouponListAdapter extends QuickRecyclerAdapter<CouponBean> {

    public CouponListAdapter() {
        super(R.layout.item_coupon_select_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean item) {
        // Both times are seconds, parsed from strings and formatted as YYYY_MM_DD. They are shown
        // as "有效期：start-end".
        long createTime = StringUtil.StringToLong(item.getCreateTime());
        long endTime = StringUtil.StringToLong(item.getEndTime());
        // Multiplying by 1000 gives the milliseconds longToString takes, e.g. 60 seconds becomes
        // 60000.
        helper.setText(R.id.tvCouponTime, "有效期：" + TimeUtil.longToString(createTime * 1000, TimeUtil.YYYY_MM_DD) + "-" + TimeUtil.longToString(endTime * 1000, TimeUtil.YYYY_MM_DD));
        // The amount is inserted as given between a fixed prefix and a currency suffix, with no
        // formatting.
        helper.setText(R.id.tvCouponName, "课程代金券" + item.getCoupon() + "元");
        ImageView imageView = helper.getView(R.id.ivCbCoupon);
        imageView.setSelected(item.isSelect());
    }
}
