/*
 * A centred text view with 20dp padding on every side and a muted text colour, showing a fixed
 * message that is set once in the constructor.
 */
package com.privetix.gmat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.privetix.common.utils.SizeUtils;
import com.privetix.gmat.R;

/**
 * Shown in place of the users' explanations of a question when it has none.
 */
public class EmptyNetParView extends AppCompatTextView {

    public EmptyNetParView(Context context) {
        // Passes null attributes so the styling in the two-argument constructor also runs for
        // views created in code.
        this(context, null);
    }

    public EmptyNetParView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int padding = SizeUtils.dp2px(20);
        setPadding(padding, padding, padding, padding);
        setTextColor(getResources().getColor(R.color.font_dark_light));
        setText("暂无解析");
    }
}
