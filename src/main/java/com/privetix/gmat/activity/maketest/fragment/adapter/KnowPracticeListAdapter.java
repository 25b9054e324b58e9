/*
 * Fills each knowledge-point row with its title and an HTML-rendered summary line built from a
 * string resource.
 */
package com.privetix.gmat.activity.maketest.fragment.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.common.utils.HtmlUtil;
import com.privetix.factory.data.db.KnowsData;
import com.privetix.gmat.R;

public class KnowPracticeListAdapter extends QuickRecyclerAdapter<KnowsData> {
    public KnowPracticeListAdapter() {
        super(R.layout.item_practice_know_point_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, KnowsData item) {
        holder.setText(R.id.know_practice_title_tv, item.getKnows());
        // The format arguments go in this order: question count first, then the count already
        // made; the resource may hold HTML tags that fromHtml renders.
        String content = mContext.getString(R.string.str_know_item_content, item.getQuestionSize(), item.getMakeQueSize());
        holder.setText(R.id.know_practice_content, HtmlUtil.fromHtml(content));
    }
}
