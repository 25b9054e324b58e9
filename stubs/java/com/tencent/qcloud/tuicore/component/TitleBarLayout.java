// Stand-in for Tencent TUIKit TUICore (a host service that can't run here): a plain title bar of views.
package com.tencent.qcloud.tuicore.component;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.component.interfaces.ITitleBarLayout;

public class TitleBarLayout extends LinearLayout implements ITitleBarLayout {
    private final TextView leftTitle;
    private final TextView middleTitle;
    private final TextView rightTitle;
    private final ImageView rightIcon;

    public TitleBarLayout(Context context) {
        this(context, null);
    }

    /**
     * The bar is built in code from three text views and a right icon 48 dp square, without the
     * library's own inflated layout or its back button.
     */
    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        setMinimumHeight(height);
        leftTitle = new TextView(context);
        middleTitle = new TextView(context);
        middleTitle.setGravity(Gravity.CENTER);
        rightTitle = new TextView(context);
        rightIcon = new ImageView(context);
        rightIcon.setVisibility(GONE);
        addView(leftTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(middleTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(rightTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(rightIcon, new LayoutParams(height, height));
    }

    @Override
    public void setTitle(String title, Position position) {
        switch (position) {
            case LEFT:
                leftTitle.setText(title);
                break;
            case RIGHT:
                rightTitle.setText(title);
                break;
            default:
                middleTitle.setText(title);
                break;
        }
    }

    @Override
    public ImageView getRightIcon() {
        return rightIcon;
    }

    /**
     * 0 hides the icon.
     */
    @Override
    public void setRightIcon(int resId) {
        if (resId == 0) {
            rightIcon.setImageDrawable(null);
            rightIcon.setVisibility(View.GONE);
        } else {
            rightIcon.setImageResource(resId);
            rightIcon.setVisibility(View.VISIBLE);
        }
    }
}
