/*
 * Lists verbal test records with name, test time, duration and accuracy. Tapping a record's result
 * view opens VerbalResultActivity for that record's id.
 */
package com.privetix.gmat.activity.personal.record.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.factory.data.mock.VerbalRecordData;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.verbal.VerbalResultActivity;

public class VerbalRecordAdapter extends BaseQuickAdapter<VerbalRecordData, BaseViewHolder> {
    public VerbalRecordAdapter() {
        super(R.layout.item_verbal_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, final VerbalRecordData item) {
        helper.setText(R.id.tvItemTitle, item.getName());
        helper.setText(R.id.tvItemTime, item.getTestTime());
        // The percent sign is appended after formatting, since a bare % inside the format string
        // would need escaping as %%.
        helper.setText(R.id.tvItemUseTime, String.format("耗时：%s min | 正确率：%s ", item.getUseTime(), item.getCorrectrate()) + "%");
        // A new listener is set on each bind and replaces the one a reused view held, so it opens
        // the item bound last.
        helper.getView(R.id.tvItemResult).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VerbalResultActivity.Companion.show(mContext, item.getId());
            }
        });
    }
}
