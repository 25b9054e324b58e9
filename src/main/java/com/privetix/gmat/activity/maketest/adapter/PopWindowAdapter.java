/*
 * Binds SelectOGBean entries into item_type_wrong_view rows with a title, a count and a tip. The
 * list can be passed to the constructor or supplied later.
 */
package com.privetix.gmat.activity.maketest.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.factory.data.bean.SelectOGBean;
import com.privetix.gmat.R;

import java.util.List;

public class PopWindowAdapter extends BaseQuickAdapter<SelectOGBean, BaseViewHolder> {

    public PopWindowAdapter(List<SelectOGBean> data) {
        super(R.layout.item_type_wrong_view, data);
    }

    public PopWindowAdapter() {
        super(R.layout.item_type_wrong_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectOGBean item) {
        helper.setText(R.id.tv_title, item.getName());
        TextView tvTitle = helper.getView(R.id.tv_title);

        // A selected item is blue whatever its type. An unselected item is darker when getType()
        // is 1 and lighter for any other type.
        if (item.isSelect()) {
            tvTitle.setTextColor(tvTitle.getContext().getResources().getColor(R.color.font_blue_in_login_reward));
        } else {
            if (item.getType() != 1) {
                tvTitle.setTextColor(tvTitle.getContext().getResources().getColor(R.color.font_dark_light));
            } else {
                tvTitle.setTextColor(tvTitle.getContext().getResources().getColor(R.color.font_dark_dark));
            }
        }

        // The tip is shown in both cases. The count is blanked when isShowNum() is false, so a
        // recycled row cannot keep an old number.
        if (item.isShowNum()) {
            helper.setText(R.id.tv_num, "" + item.getNum());
            helper.setText(R.id.tvTip, item.getTip());
        } else {
            helper.setText(R.id.tv_num, "");
            helper.setText(R.id.tvTip, item.getTip());
        }
    }
}
