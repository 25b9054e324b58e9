package com.privetix.gmat.activity.course.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.factory.data.course.UpScoreSysData;
import com.privetix.gmat.R;

/**
 * Study-stage rows showing name, time and content.
 */
public class UpScoreStructureAdapter extends BaseQuickAdapter<UpScoreSysData, BaseViewHolder> {

    public UpScoreStructureAdapter() {
        super(R.layout.item_upscore_detail_sys_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, UpScoreSysData item) {
        helper.setText(R.id.itemTitle, item.getName());
        helper.setText(R.id.itemTime, item.getTime());
        helper.setText(R.id.itemContent, item.getContent());

        // Only the first three positions get a stage label: basics, consolidation and sprint, each
        // with its own background. Equal items share the first one's stage, and from the fourth
        // item on the label is cleared.
        int indexOf = getData().indexOf(item);

        switch (indexOf){
            case 0:
                helper.setText(R.id.labelTv, "基础阶段");
                helper.setBackgroundRes(R.id.labelTv, R.drawable.shape_upscore_sys_item_yellow_bg);
                break;
            case 1:
                helper.setText(R.id.labelTv, "巩固阶段");
                helper.setBackgroundRes(R.id.labelTv, R.drawable.shape_upscore_sys_item_orange_bg);
                break;
            case 2:
                helper.setText(R.id.labelTv, "冲刺阶段");
                helper.setBackgroundRes(R.id.labelTv, R.drawable.shape_upscore_sys_item_red_bg);
                break;
            default:
                helper.setText(R.id.labelTv, "");
                helper.setBackgroundRes(R.id.labelTv, 0);
                break;

        }

    }
}
