/*
 * Binds one mock-exam note per row, with its last update time, the paper title and the note
 * content. It exposes a check-result button through the adapter's child-click listener.
 */
package com.privetix.gmat.activity.personal.record.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.common.utils.TimeUtil;
import com.privetix.factory.data.maketest.record.SimulationNoteBean;
import com.privetix.gmat.R;

public class SimulationNoteAdapter extends QuickRecyclerAdapter<SimulationNoteBean> {
    public SimulationNoteAdapter() {
        super(R.layout.item_simulation_note_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, SimulationNoteBean item) {
        helper.setText(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvTime, TimeUtil.longToString(item.getUpdateTime(), "yyyy-MM-dd HH:mm"));
        // The title is the name alone when nameid is null or empty, otherwise both joined by a
        // dash: "Test" and "3" give "Test-3".
        if (TextUtils.isEmpty(item.getNameid())) {
            helper.setText(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvTitle, item.getName());
        } else {
            helper.setText(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvTitle, item.getName() + "-" + item.getNameid());
        }
        helper.setText(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvContent, item.getContent());
        helper.addOnClickListener(R.id.tvCheckResult);
    }
}
