/*
 * Binds each question-room list entry into an item_anwser row. Each row has a content line that
 * may start with a reward badge, a section tag whose background depends on the section name, a
 * solved or unsolved status chip, and the time. Every row is styled only from its own item, with
 * each branch setting the background it owns.
 */
package com.privetix.gmat.activity.personal.intelligentanswering.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.common.utils.StringUtil;
import com.privetix.factory.data.answer.IntelligentRoomListBean;
import com.privetix.gmat.R;

/**
 * @Description: 答疑间
 */

public class AnswerItemAdapter extends QuickRecyclerAdapter<IntelligentRoomListBean> {

    public AnswerItemAdapter() {
        super(R.layout.item_anwser);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntelligentRoomListBean item) {

        SpanUtils spanUtils = new SpanUtils();
        // The badge appears only when integral converts to a positive number. For example, "20"
        // prepends the icon and "20  " in the highlight colour, while "0" leaves just the question
        // text.
        if (StringUtil.StringToInt(item.getIntegral()) > 0) {
            spanUtils.appendImage(mContext.getResources().getDrawable(R.mipmap.icon_reward), 2)
                    .append(item.getIntegral() + "  ")
                    .setForegroundColor(mContext.getResources().getColor(R.color.color_sc));
        }
        // The question is HTML, so it is parsed into styled text and appended after any badge in
        // the same span.
        spanUtils.append(Html.fromHtml(item.getQuestion()));
        helper.setText(R.id.tv_content, spanUtils.create());

        TextView tvSection = helper.getView(R.id.tv_type);
        if (TextUtils.equals(item.getSection(), mContext.getString(R.string.sc))) {
            tvSection.setBackgroundResource(R.drawable.shape_bg_answer_sc);

        } else if (TextUtils.equals(item.getSection(), mContext.getString(R.string.cr))) {
            tvSection.setBackgroundResource(R.drawable.shape_bg_answer_cr);

        } else if (TextUtils.equals(item.getSection(), mContext.getString(R.string.rc))) {
            tvSection.setBackgroundResource(R.drawable.shape_bg_answer_rc);
        } else if (TextUtils.equals(item.getSection(), mContext.getString(R.string.math))) {
            tvSection.setBackgroundResource(R.drawable.shape_bg_answer_math);
        } else {            tvSection.setBackgroundResource(R.drawable.shape_bg_answer_beikao);
        }

        TextView textView = helper.getView(R.id.tv_solve);
        // Only status "1" counts as solved; any other value gets the unsolved border, text and
        // colour.
        if (TextUtils.equals("1", item.getStatus())) {
            textView.setBackgroundResource(R.drawable.shape_broder_awa);
            textView.setTextColor(mContext.getResources().getColor(R.color.color_awa));
            textView.setText(mContext.getString(R.string.solve));
        } else {
            textView.setBackgroundResource(R.drawable.shape_broder_other);
            textView.setText(mContext.getString(R.string.not_solve));
            textView.setTextColor(mContext.getResources().getColor(R.color.font_dark_light));
        }

        // The text is set after the background, so an empty section shows the other label on the
        // default background.
        tvSection.setText(TextUtils.isEmpty(item.getSection()) ? mContext.getResources().getString(R.string.str_other) : item.getSection());
        helper.setText(R.id.tv_time, item.getTime());
    }
}
