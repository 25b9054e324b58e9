/*
 * Shows each OgAnalysisBean's number name in one text view, wrapped in parentheses when it has
 * text.
 */
package com.privetix.gmat.activity.maketest.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.factory.data.maketest.OgAnalysisBean;
import com.privetix.gmat.R;

public class OgAnalysisAdapter extends QuickRecyclerAdapter<OgAnalysisBean> {

    public OgAnalysisAdapter() {
        super(R.layout.item_og_analysis_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, OgAnalysisBean item) {
        // An empty or null name is set unchanged, so the row shows blank rather than "()". A name
        // of "12" shows as "(12)".
        if (TextUtils.isEmpty(item.getNumName())) {
            helper.setText(R.id.tvOgName, item.getNumName());
        } else {
            helper.setText(R.id.tvOgName, "(" + item.getNumName() + ")");
        }
    }
}
