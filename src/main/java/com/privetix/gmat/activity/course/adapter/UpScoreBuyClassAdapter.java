/*
 * Shows each UpScoreNote as a title followed by one inflated text line per non-empty content
 * string. The lines are added into a LinearLayout inside the row.
 */
package com.privetix.gmat.activity.course.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.factory.data.course.UpScoreNote;
import com.privetix.gmat.R;

import java.util.List;

public class UpScoreBuyClassAdapter extends BaseQuickAdapter<UpScoreNote, BaseViewHolder> {

    public UpScoreBuyClassAdapter() {
        super(R.layout.item_upscore_buy_class_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, UpScoreNote item) {
        helper.setText(R.id.itemTitle, item.getTitle());
        LinearLayout linearLayout = helper.getView(R.id.itemLl);
        // Rows are recycled, so old lines must be removed before new ones are added; otherwise
        // each rebind would stack another copy.
        linearLayout.removeAllViews();

        List<String> content = item.getContent();
        if (content!=null&&content.size()>0){
            for (int i = 0; i < content.size(); i++) {
                // Null or empty strings are skipped, so a list of three entries with one empty
                // entry yields two lines.
                if (!TextUtils.isEmpty(content.get(i))) {
                    // Inflated with no parent, so the layout params on item_tv_layout's root are
                    // not applied; addView gives the view the LinearLayout's default params.
                    TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_tv_layout, null);
                    textView.setText(content.get(i));
                    linearLayout.addView(textView);
                }
            }
        }

    }
}
