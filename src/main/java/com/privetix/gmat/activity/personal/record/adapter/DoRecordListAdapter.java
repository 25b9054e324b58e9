/*
 * Binds one practice record per list row: question label, the user's answer and the correct
 * answer, the question text, when the attempt started, how long it took and a done-by count. Each
 * field is set on every bind, with blank text in the zero cases. The base adapter reuses row
 * views, so a field left unset would show another record's value.
 */
package com.privetix.gmat.activity.personal.record.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.common.utils.HtmlUtil;
import com.privetix.common.utils.TimeUtil;
import com.privetix.factory.data.db.PracticeRecordData;
import com.privetix.factory.persistence.Account;
import com.privetix.gmat.R;

public class DoRecordListAdapter extends QuickRecyclerAdapter<PracticeRecordData> {

    public DoRecordListAdapter() {
        super(R.layout.item_do_record_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, PracticeRecordData item) {
        helper.setText(R.id.record_topic_type,
                helper.itemView.getContext().getString(
                        R.string.str_record_title,
                        item.getSection(),
                        item.getQuestionid()));
        helper.setText(R.id.record_topic_you_answer,
                helper.itemView.getContext().getString(R.string.str_record_your_answer,
                        item.getYouanswer()));
        helper.setText(R.id.record_topic_correct_answer,
                helper.itemView.getContext().getString(R.string.str_record_correct_answer,
                        item.getQuestionanswer()));
        String question = HtmlUtil.replaceSpace(item.getQuestiontitle());
        // With the OG setting off, 【…】 spans containing OG are stripped. Because .* is greedy and
        // stays within one line, a line with 【A】 OG 【B】 loses everything from the first 【 to the
        // last 】.
        helper.setText(R.id.record_title, HtmlUtil.fromHtml(Account.isIsLoadOG() ? question
                : question.replaceAll("【.*OG.*】", "")));
        //时间
        if (item.getStartmake() != 0) {
            helper.setText(R.id.record_times, TimeUtil.longToString(item.getStartmake(), "yyyy.MM.dd HH:mm:ss"));
        }else{
            helper.setText(R.id.record_times, "");
        }
        //用时
        if (item.getUsetime() != 0) {
            // Use time is divided by 1000 and truncated to whole seconds, then split into parts.
            // For 3725000, 3725 s passes 3600, so 1h, 125/60 = 2m and 5s give "1h2m5s"; 59999
            // gives "59s".
            int usetime = (int) (item.getUsetime() / 1000f);
            StringBuffer sb = new StringBuffer();
            if (usetime < 60) {
                sb.append(usetime + "s");
            } else if (usetime < 3600) {
                int minute = usetime / 60;
                int second = usetime % 60;
                sb.append(minute + "m" + second + "s");
            } else {
                int hour = usetime / 3600;
                int minute = usetime % 3600 / 60;
                int second = usetime % 60;
                sb.append(hour + "h" + minute + "m" + second + "s");
            }
            helper.setText(R.id.use_times, "用时：" + sb.toString());
        }else {
            helper.setText(R.id.use_times,"");
        }
        //人数
            if (TextUtils.isEmpty(item.getTwoObjectStr())) {
                // With no count text, a number from 800 to 879 is drawn on each bind, so it can
                // change whenever the row is rebound.
                int people = (int) (80 * Math.random()) + 800;
                helper.setText(R.id.total_num, people + "人已做");
            } else {
                helper.setText(R.id.total_num, item.getTwoObjectStr());
            }
    }


}
