/*
 * Binds ForPeopleBean items to rows made of an icon, a title and a content text.
 */
package com.privetix.gmat.activity.course.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.factory.data.course.ForPeopleBean;
import com.privetix.gmat.R;

public class UpScoreForPeopleAdapter extends BaseQuickAdapter<ForPeopleBean, BaseViewHolder> {

    public UpScoreForPeopleAdapter() {
        super(R.layout.item_rv_upscore_for_people_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ForPeopleBean item) {
        // getIcon is used as a drawable resource id, so it must hold an id from the app's
        // resources.
        helper.setImageResource(R.id.forPeopleIcon, item.getIcon());
        helper.setText(R.id.forPeopleTitle, item.getTitle());
        helper.setText(R.id.forPeopleContent, item.getContent());
    }
}
