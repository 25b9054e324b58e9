/*
 * Fills each row of a bottom pop-up list with one string, reusing the post type selector item
 * layout and centring its text in code on every bind.
 */
package com.privetix.gmat.activity.personal.setting.pop;

import android.view.Gravity;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.gmat.R;

/**
 * 底部弹窗里的文字选项列表，一行一个选项，文字居中
 */
public class BaseListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public BaseListAdapter() {
        super(R.layout.item_post_type_selector_pop);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView textView = helper.getView(R.id.tvTypeName);
        textView.setGravity(Gravity.CENTER);
        textView.setText(item);
    }
}
