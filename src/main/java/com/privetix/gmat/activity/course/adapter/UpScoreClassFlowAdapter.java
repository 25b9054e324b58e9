/*
 * Renders UpScoreNote items as numbered steps: a two-digit position number, a title parsed from
 * HTML, and one inflated text line per non-empty content string in the row's LinearLayout.
 */
package com.privetix.gmat.activity.course.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.common.utils.HtmlUtil;
import com.privetix.factory.data.course.UpScoreNote;
import com.privetix.gmat.R;

import java.util.List;

public class UpScoreClassFlowAdapter extends BaseQuickAdapter<UpScoreNote, BaseViewHolder> {

    public UpScoreClassFlowAdapter() {
        super(R.layout.item_upscore_class_flow_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, UpScoreNote item) {

        // The position comes from indexOf and is then made one-based. An item equal to an earlier
        // one gets that earlier item's number.
        int indexOf = getData().indexOf(item);
        ++indexOf;
        // Numbers below 10 get a leading zero: position 0 shows 01, position 9 shows 10 and
        // position 12 shows 13.
        if (indexOf<10){
            helper.setText(R.id.itemNum, "0" + indexOf);
        }else {
            helper.setText(R.id.itemNum, "" + indexOf);
        }

        helper.setText(R.id.itemTitle, HtmlUtil.fromHtml(item.getTitle()));
        LinearLayout linearLayout = helper.getView(R.id.itemClassFlowLL);
        // Cleared before refilling because recycled rows still hold the previous item's lines.
        linearLayout.removeAllViews();

        List<String> content = item.getContent();

        if (content!=null&&content.size()>0){
            for (int i = 0; i < content.size(); i++) {
                // Null or empty strings add no line.
                if (!TextUtils.isEmpty(content.get(i))) {
                    TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_tv_layout, null);
                    textView.setText(content.get(i));
                    linearLayout.addView(textView);
                }
            }
        }

    }
}
