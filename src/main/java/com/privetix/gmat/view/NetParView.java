/*
 * Builds a vertical pair of text views in code. A small, muted line with the author and time sits
 * above a larger line for the content, and all sizes and colours are fixed in the constructor.
 */
package com.privetix.gmat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privetix.common.utils.HtmlUtil;
import com.privetix.common.utils.SizeUtils;
import com.privetix.gmat.R;

/**
 * One user's explanation of a question: who wrote it and when, then its HTML content.
 */
public class NetParView extends LinearLayout {
    private TextView tvUser;
    private TextView tvContent;

    public NetParView(Context context) {
        this(context, null);
    }

    public NetParView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int padding = SizeUtils.dp2px(12);
        // The full 12dp padding goes at the sides and half of it above and below.
        setPadding(padding, padding / 2, padding, padding / 2);
        tvUser = new TextView(context);
        tvUser.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tvUser.setTextColor(getResources().getColor(R.color.font_dark_light));
        addView(tvUser, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        tvContent = new TextView(context);
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvContent.setTextColor(getResources().getColor(R.color.font_dark_dark));
        // 6dp of top padding separates the content from the author line.
        tvContent.setPadding(0, SizeUtils.dp2px(6), 0, 0);
        addView(tvContent, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Only the user id is shown, behind the "lgw***" prefix the question view uses too.
     */
    public void setNetParContent(String time, String userId, String content) {
        // A null time shows as nothing after the two spaces.
        tvUser.setText("lgw***" + userId + "  " + (time == null ? "" : time));
        // Null content clears the line. Otherwise the HTML is passed through HtmlUtil.fromHtml
        // before it is shown.
        tvContent.setText(content == null ? "" : HtmlUtil.fromHtml(content));
    }
}
