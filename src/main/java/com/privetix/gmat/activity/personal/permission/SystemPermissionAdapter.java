/*
 * Renders each permission row's title and subtitle, and shows granted rows as allowed in a muted
 * colour and others as a blue settings prompt.
 */
package com.privetix.gmat.activity.personal.permission;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.gmat.R;

public class SystemPermissionAdapter extends BaseQuickAdapter<PermissionBean, BaseViewHolder> {
    public SystemPermissionAdapter() {
        super(R.layout.item_system_permission_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, PermissionBean item) {
        helper.setText(R.id.title, item.getTitle());
        helper.setText(R.id.secondTitle, item.getSecondTitle());
        TextView textView = helper.getView(R.id.allowTv);
        // A granted row shows "已允许" in the dark-light font colour; otherwise "权限设置" is shown in
        // blue as the call to action.
        if (item.isAllow()) {
            textView.setText("已允许");
            textView.setTextColor(mContext.getResources().getColor(R.color.font_dark_light));
        } else {
            textView.setText("权限设置");
            textView.setTextColor(Color.BLUE);
        }

    }
}
