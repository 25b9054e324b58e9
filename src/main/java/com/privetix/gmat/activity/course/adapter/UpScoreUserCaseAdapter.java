/*
 * Binds CaseBean student cases to rows: a photo, a full name, and labeled basics, score-release
 * time, class type, exam count and score.
 */
package com.privetix.gmat.activity.course.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.common.utils.glide.GlideUtil;
import com.privetix.factory.data.feelings.CaseBean;
import com.privetix.gmat.R;

public class UpScoreUserCaseAdapter extends BaseQuickAdapter<CaseBean, BaseViewHolder> {

    public UpScoreUserCaseAdapter() {
        super(R.layout.item_upscore_usercase_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, CaseBean item) {

        // image3 is used as is when it starts with "http", otherwise image1 is appended to
        // the media host. getImage3 must not be null.
        if (item.getImage3().startsWith("http")){
            GlideUtil.load(item.getImage3(), (ImageView) helper.getView(R.id.itemIv));
        }else {
            GlideUtil.load("https://media.example"+ item.getImage1(), (ImageView) helper.getView(R.id.itemIv));
        }
        helper.setText(R.id.itemName, item.getFullName());
        // Each label is a fixed prefix joined with the raw value; the value itself is not
        // formatted.
        helper.setText(R.id.itemBasic, "基础:"+item.getBasics());
        helper.setText(R.id.itemDate, "出分时间:"+item.getOutTime());
        helper.setText(R.id.itemClass, "班型:"+item.getClassType());
        // getExa must not be null. Its value sits between the count prefix and the unit suffix, so
        // a value of 2 reads as the prefix, then 2, then the unit.
        helper.setText(R.id.itemFrequency, "考试次数:"+item.getExa().getValue()+"次");
        helper.setText(R.id.fractionTv, item.getFraction());
    }
}
