/*
 * Shows one mock-exam answer option: a label TextView plus a CustomWebView with the option text,
 * inside a container whose background shows the option's state. The row stays invisible until the
 * web view reports its page finished. At that point it notifies any registered listener and then
 * shows itself. Touches never reach its children.
 */
package com.privetix.gmat.view.web;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.privetix.gmat.R;
import com.privetix.gmat.view.web.callback.OnWebViewLoadFinishedListener;

/**
 * 模考选项 详解
 */
public class OptionViewMock extends RelativeLayout {

    private LayoutInflater layoutInflater;

    private TextView optionTv;

    private CustomWebView title_webview;
    /**
     * 整个内容的布局
     */
    private LinearLayout mContentContainer;

    public OptionViewMock(Context context) {
        this(context, null);
    }

    public OptionViewMock(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OptionViewMock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        layoutInflater = LayoutInflater.from(context);
        // Inflated with a null root, so layout_* attributes on the layout's root are ignored and
        // addView below gives it default parameters.
        View v = layoutInflater.inflate(R.layout.item_practice_option_layout_mock, null, false);
        title_webview = ((CustomWebView) v.findViewById(R.id.title_webview));
        optionTv = (TextView) v.findViewById(R.id.new_option_sele_tv);
        mContentContainer = v.findViewById(R.id.new_option_container_ll);
        addView(v);
        // The listener field is read when the page finishes, not now, so a listener set after
        // construction still gets the callback.
        title_webview.setOnPageFinishedListener(() -> {
            if (onWebViewLoadFinishedListener != null) {
                onWebViewLoadFinishedListener.onLoadPageFinished(OptionViewMock.this);
            }
            setVisibility(VISIBLE);
        });
        // Zero is fully transparent, so the container's state background shows behind the option
        // text.
        title_webview.setBackgroundColor(0);
        // Hidden until the page-finished callback above shows it, so an unrendered option never
        // appears.
        setVisibility(INVISIBLE);
    }


    ///////////////////////////////////////// start --- 设置模考选项的背景 ///////////////////////////////////////

    /**
     * 选项错误的样式
     */
    public void setErrorBg() {
        optionTv.setBackgroundResource(R.drawable.shape_big_corner_red_bg);
        mContentContainer.setBackgroundResource(R.drawable.option_error_bg);
    }

    /**
     * 详解对的样式
     */
    public void setDetailBg() {
        optionTv.setBackgroundResource(R.drawable.shape_big_corner_green_bg);
        mContentContainer.setBackgroundResource(R.drawable.option_corr_bg);
    }

    /**
     * 普通样式
     */
    public void setNormalBg() {
        // Clears the label's selected state only; setSelectedBg also clears the container's.
        Drawable drawable = getResources().getDrawable(R.drawable.option_default_bg);
        mContentContainer.setBackgroundDrawable(drawable);
        optionTv.setSelected(false);
    }

    /**
     * 已经选中的样式
     */
    private void setSelectBg() {
        mContentContainer.setBackgroundResource(R.drawable.option_selected_bg);
        optionTv.setSelected(true);
    }

    /**
     * 设置模考的选项选中和没选中的样式
     *
     * @param isSelect 是否选中选项
     */
    public void setSelectedBg(boolean isSelect) {
        // Both views get the state first, then the branch applies the matching background.
        optionTv.setSelected(isSelect);
        mContentContainer.setSelected(isSelect);
        if (!isSelect) {
            setNormalBg();
        } else {
            setSelectBg();
        }

    }
    ///////////////////////////////////////// end --- 设置模考选项的背景 ///////////////////////////////////////

    /**
     * 设置模考的选项
     */
    public void setSimulationText(String optionTxt, String titleTxt) {
        optionTv.setText(optionTxt);
        // titleTxt must be non-null, since trim is called on it.
        title_webview.setText(titleTxt.trim());
    }

    private OnWebViewLoadFinishedListener onWebViewLoadFinishedListener;

    public void setOnWebViewLoadFinshedListener(OnWebViewLoadFinishedListener l) {
        this.onWebViewLoadFinishedListener = l;
    }

    /**
     * Returning true sends every touch to this row's own onTouchEvent, so the web view and label
     * never receive touches.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }
}
