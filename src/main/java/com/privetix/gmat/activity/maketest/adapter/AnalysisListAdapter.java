/*
 * Binds each NetParData entry into an item_my_analysis_view row. The avatar and nickname come from
 * the user held by Account, the same for every row, while the time and content come from the item.
 * The content goes through HtmlUtil.replaceAll and is then rendered from HTML.
 */
package com.privetix.gmat.activity.maketest.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.common.utils.HtmlUtil;
import com.privetix.common.utils.glide.GlideUtil;
import com.privetix.factory.data.db.NetParData;
import com.privetix.factory.persistence.Account;
import com.privetix.gmat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AnalysisListAdapter extends QuickRecyclerAdapter<NetParData> {

    public AnalysisListAdapter() {
        super(R.layout.item_my_analysis_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, NetParData item) {
        CircleImageView ivUserHead = helper.getView(R.id.civUserPortrait);
        GlideUtil.loadCircleImage(ivUserHead, "https://app.example" + Account.getUser().getPhoto());
        helper.setText(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvUserName, Account.getUser().getNickname());
        helper.setText(R.id.tvCreateTime, item.getP_time());
        helper.setText(R.id.tvAnalysisContent, HtmlUtil.fromHtml(HtmlUtil.replaceAll(item.getP_content())));
        // A delete tap reaches the host through the adapter's item-child click listener. The
        // button shows only when getP_audit() is 0 and is hidden for any other value.
        helper.addOnClickListener(R.id.tvDelete);
        if (item.getP_audit() == 0) {
            helper.getView(R.id.tvDelete).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tvDelete).setVisibility(View.GONE);
        }
    }
}
