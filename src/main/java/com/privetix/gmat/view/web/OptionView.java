/*
 * Shows one answer option: a label TextView, a CustomWebView with the option text, and a container
 * whose background shows the state. The view starts invisible and becomes visible only once the
 * web view reports that its page has finished, after the load listener is called with this view.
 * It takes every touch from its children, so taps reach this view's own click handling and not the
 * page. Selected state is held in the label's selected flag.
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

import com.privetix.common.utils.LogUtil;
import com.privetix.gmat.R;
import com.privetix.gmat.view.web.callback.OnWebViewLoadFinishedListener;

public class OptionView extends RelativeLayout {
    private LayoutInflater layoutInflater;
    private TextView optionTv;
    private LinearLayout mContentContainer;
    private CustomWebView title_webview;

    public OptionView(Context context) {
        this(context, null);
    }

    public OptionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        layoutInflater = LayoutInflater.from(context);

        // Inflated without a parent and then added, so the layout's root becomes this view's
        // child.
        View view = layoutInflater.inflate(R.layout.item_practice_option_layout, null, false);
        title_webview = view.findViewById(R.id.title_webview);
        optionTv = view.findViewById(R.id.new_option_sele_tv);
        mContentContainer = view.findViewById(R.id.new_option_container_ll);
        addView(view);
        // Bridges the web view's finish callback to this view's listener, passing OptionView
        // rather than the web view.
        title_webview.setOnPageFinishedListener(new CustomWebView.OnPageFinishedListener() {
            @Override
            public void onPageFinish() {
                if (onWebViewLoadFinishedListener != null) {
                    onWebViewLoadFinishedListener.onLoadPageFinished(OptionView.this);
                }
                OptionView.this.setVisibility(View.VISIBLE);
            }
        });
        // A transparent web view background lets the container's state drawable show through.
        title_webview.setBackgroundColor(0);
        // Stays hidden until the first page finishes, so an empty option is never shown.
        this.setVisibility(INVISIBLE);
    }

    private OnWebViewLoadFinishedListener onWebViewLoadFinishedListener;


    /**
     * 设置错题的样式
     */
    public void setErrorBg() {
        optionTv.setBackgroundResource(R.drawable.shape_big_corner_red_bg);
        mContentContainer.setBackgroundResource(R.drawable.option_error_bg);
    }

    /**
     * 设置正确选项解析的样式
     */
    public void setDetailBg() {
        optionTv.setBackgroundResource(R.drawable.shape_big_corner_green_bg);
        mContentContainer.setBackgroundResource(R.drawable.option_corr_bg);
    }

    /**
     * 设置默认的样式
     */
    public void setNormalBg() {
        Drawable drawable = getResources().getDrawable(R.drawable.option_default_bg);
        mContentContainer.setBackgroundDrawable(drawable);
        optionTv.setSelected(false);
    }

    /**
     * 设置选中时候的样式
     */
    private void setSelectBg() {
        mContentContainer.setBackgroundResource(R.drawable.option_selected_bg);
        optionTv.setSelected(true);
    }

    /**
     * Because this returns true, neither the web view nor the label receives touches;
     * CustomWebView's click detection never runs inside an option.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;// 拦截所有触摸事件，不传给子View
    }

    /**
     * 设置选项的背景
     */
    public void setSelectedBg(boolean isSelect) {
        // setNormalBg and setSelectBg then set the backgrounds, and both also set the label's
        // selected flag, which isOptionSelected reads back.
        optionTv.setSelected(isSelect);
        mContentContainer.setSelected(isSelect);
        if (!isSelect) {
            setNormalBg();
        } else {
            setSelectBg();
        }
    }

    /**
     * 获取本选项是否选中
     *
     * @return
     */
    public Boolean isOptionSelected() {
        // The error and detail styles leave this flag unchanged, so after setErrorBg the option
        // still reports its earlier selection.
        return optionTv.isSelected();
    }

    /**
     * 设置模拟考试小题内容
     *
     * @param optionStr
     * @param optionText
     */
    public void setSimulationText(String optionStr, String optionText) {
        optionTv.setText(optionStr);
        LogUtil.logD("OptionView", optionText);
        title_webview.setQuestionText(optionText);
    }

    public void setOnWebViewLoadFinshedListener(OnWebViewLoadFinishedListener onWebViewLoadFinshedListener) {
        this.onWebViewLoadFinishedListener = onWebViewLoadFinshedListener;
    }
}
