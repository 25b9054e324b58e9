/*
 * Binds each invitation to answer a question, showing who sent the invitation, the question text,
 * the creation date, the reward points and an answered or unanswered status label.
 */
package com.privetix.gmat.activity.community.forum.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.common.utils.TimeUtil;
import com.privetix.factory.data.resource.InvitedAnswerBean;
import com.privetix.gmat.R;

public class InvitedAdapter extends QuickRecyclerAdapter<InvitedAnswerBean> {

    public InvitedAdapter() {
        super(R.layout.item_invite_anwser);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvitedAnswerBean item) {
        helper.setText(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tv_name, String.format("%s邀你回答问题", item.getInviteName()));
        helper.setText(R.id.tv_comtent, item.getContent());
        helper.setText(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tv_time, item.getCreateTime());
        helper.setText(R.id.tv_admire, item.getRewardIntegral());


        TextView tvStatus = helper.getView(R.id.tv_status);

        // This second setText on tv_time replaces the raw createTime set above. createTime must be
        // epoch milliseconds as a numeric string, or Long.parseLong throws.
        helper.setText(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tv_time, TimeUtil.longToString(Long.parseLong(item.getCreateTime()), "yyyy-MM-dd"));

        // Status "0" shows the answered label in green; any other value, including null, shows the
        // unanswered label in grey.
        if (TextUtils.equals(item.getStatus(), "0")) {
            tvStatus.setText("已回答");
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.bg_green));
        } else {
            tvStatus.setText("未回答");
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.font_dark_light));
        }
    }
}
