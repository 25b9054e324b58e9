/*
 * Rebuilds every row each time setDatas is called, one TextView per reply, with the names coloured
 * by spans. A click on a row reports that row's index to the listener.
 */
package com.privetix.gmat.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privetix.common.utils.SizeUtils;
import com.privetix.factory.data.discuss.ReplyBean;
import com.privetix.gmat.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The replies under one discussion entry, one line each: "name: text" or "name 回复 target: text".
 * Child i is reply i, so callers can find a reply's row with getChildAt(position).
 */
public class CommentListView extends LinearLayout {
    /**
     * Holds the caller's list itself, not a copy. setDatas turns null input into an empty list.
     */
    private List<ReplyBean> datas = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public CommentListView(Context context) {
        this(context, null);
    }

    public CommentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setDatas(List<ReplyBean> datas) {
        this.datas = datas == null ? new ArrayList<>() : datas;
        // All old rows are removed first, so row i always matches reply i, even when the new list
        // is shorter.
        removeAllViews();
        for (int i = 0; i < this.datas.size(); i++) {
            addView(createItem(i), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Example: name "Ann", target "Bo" and content "ok" give "Ann 回复 Bo: ok" with both names in
     * font_blue. Without a target the row reads "Ann: ok".
     */
    private View createItem(final int position) {
        ReplyBean bean = datas.get(position);
        int nameColor = getResources().getColor(R.color.font_blue);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        appendColored(builder, bean.getUName(), nameColor);
        if (!TextUtils.isEmpty(bean.getReplyUserName())) {
            builder.append(" 回复 ");
            appendColored(builder, bean.getReplyUserName(), nameColor);
        }
        builder.append(": ");
        builder.append(bean.getContent() == null ? "" : bean.getContent());

        TextView textView = new TextView(getContext());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setTextColor(getResources().getColor(R.color.font_dark_dark));
        int padding = SizeUtils.dp2px(4);
        textView.setPadding(0, padding, 0, padding);
        textView.setText(builder);
        // The listener is read at click time, so setting it after setDatas still works. The
        // position is the one captured when the row was built.
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
        return textView;
    }

    private static void appendColored(SpannableStringBuilder builder, String text, int color) {
        int start = builder.length();
        // A null name appends nothing, so its span covers zero characters. EXCLUSIVE_EXCLUSIVE
        // keeps text appended later, such as " 回复 ", from taking on the colour.
        builder.append(text == null ? "" : text);
        builder.setSpan(new ForegroundColorSpan(color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
