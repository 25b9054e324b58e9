/*
 * Binds one wrong-question record per row with its title and start time. It registers check and
 * redo buttons as child clicks for the list's listener.
 */
package com.privetix.gmat.activity.personal.record.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.common.utils.TimeUtil;
import com.privetix.factory.data.db.TikuData;
import com.privetix.gmat.R;

public class WrongRecordAdapter extends QuickRecyclerAdapter<TikuData> {
    public WrongRecordAdapter() {
        super(R.layout.item_wrong_record_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, TikuData item) {
        helper.setText(R.id.tv_title, item.getQuestionTitle());
        // The time view id comes from the org.zywx R class, unlike the title's, so the layout must
        // contain it.
        helper.setText(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tv_time, TimeUtil.longToString(item.getStartMake(),"yyyy-MM-dd HH:mm"));
        helper.addOnClickListener(R.id.tv_check_record);
        helper.addOnClickListener(R.id.tv_remake_record);
    }
}
