/*
 * Fills each BrushVideo row, inflated from the brush-video item layout, with the item's name as
 * its title.
 */
package com.privetix.gmat.activity.course.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.factory.data.course.BrushVideo;
import com.privetix.gmat.R;

public class BrushVideoAdapter extends BaseQuickAdapter<BrushVideo, BaseViewHolder> {

    public BrushVideoAdapter() {
        super(R.layout.item_brush_video_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrushVideo item) {
        // The name is the only field of BrushVideo that reaches the row.
        helper.setText(R.id.itemTitle, item.getName());
    }
}
