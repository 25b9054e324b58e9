/*
 * Badge view that inflates layout_red_dot into itself and shows a text value in tv_number.
 */
package com.privetix.gmat.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.privetix.gmat.R;

public class RedDotView extends RelativeLayout {

    private TextView tvNumber;

    public RedDotView(Context context) {
        this(context, null);
    }

    public RedDotView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RedDotView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_red_dot, this);
        tvNumber = view.findViewById(R.id.tv_number);
    }

    public void setNumber(String number) {
        if (tvNumber != null) {
            // A null or empty value is shown as a single space rather than an empty string; the
            // null check on tvNumber guards the set.
            tvNumber.setText(TextUtils.isEmpty(number) ? " " : number);
        }
    }

}
