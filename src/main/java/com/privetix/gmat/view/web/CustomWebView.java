/*
 * A WebView that turns question and option text into HTML pages and loads them against the asset
 * base URL, going through setLoadOG, an HtmlUtil or HtmlPracticeUtil builder, and then loadLocal.
 * The fill-in methods split text on a fixed marker and put a styled span box for each blank
 * between the pieces, either an empty box that can be tapped or a colored answer. When a page
 * finishes, both listeners are called first and then a script fits the viewport and images. Touch
 * handling keeps parents from taking gestures while intercept is set and reports short taps to an
 * optional click listener.
 */
package com.privetix.gmat.view.web;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.privetix.common.utils.HtmlPracticeUtil;
import com.privetix.common.utils.HtmlUtil;
import com.privetix.common.utils.LogUtil;
import com.privetix.factory.persistence.Account;
import com.privetix.factory.persistence.sp.IdentSPUtil;
import com.privetix.gmat.view.web.callback.OnWebViewLoadFinishedListener;

import org.json.JSONObject;

import java.util.regex.Pattern;

public class CustomWebView extends WebView {
    /**
     * Same fitting script as CommenWebView: a viewport tag for device width with zoom off, and
     * images capped at 100% width.
     */
    private String js = "var meta = document.createElement('meta'); meta.setAttribute('name', 'viewport'); meta.setAttribute('content', 'width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'); document.getElementsByTagName('head')[0].appendChild(meta);var imgArry = document.getElementsByTagName('img');for (var i = 0; i < imgArry.length; i++) {imgArry[i].style.maxWidth='100%';imgArry[i].style.height='auto';}";

    public CustomWebView(Context context) {
        this(context, null);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Turns the 20 dp field value into pixels once per instance, for example 40 px at density
        // 2.0. The shorter constructors both delegate here, so the conversion is never applied
        // twice.
        MOVE_THRESHOLD_DP *= context.getResources().getDisplayMetrics().density;
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        requestFocus();
        this.setWebViewClient(new WebViewClient() {

            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return super.shouldOverrideUrlLoading(view, url);
            }

            // Listeners are called before the fitting script is injected, so at that moment they
            // see the page without it.
            @Override
            public void onPageFinished(WebView view, String url) {
                if (listener != null) {
                    listener.onPageFinish();
                }
                if (onWebViewLoadFinshedListener != null) {
                    onWebViewLoadFinshedListener.onLoadPageFinished(CustomWebView.this);
                }
                view.loadUrl("javascript:(function(){" + js + "})()");
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

        });

    }

    private OnWebViewLoadFinishedListener onWebViewLoadFinshedListener;

    /**
     * True by default, so unless it is turned off this view keeps all gestures from a scrolling
     * parent.
     */
    private boolean intercept = true;

    private final int CLICK_ON_WEBVIEW = 1;

    public void setIntercept(boolean intercept) {
        this.intercept = intercept;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Runs on every event, DOWN included, so the parent cannot take over a drag started inside
        // the page.
        if (intercept) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(event);
    }


    /**
     * 设置Html内容
     *
     * @param text
     */
    public void setText(String text) {
        loadLocal(HtmlUtil.getHtml(setLoadOG(text), "https://exam-site.example/", IdentSPUtil.getFontSize()));
    }

    /**
     * 设置本地Html
     *
     * @param text
     */
    public void setLocalTestText(String text) {
        // Uses an empty base for HtmlUtil instead of the site address used by setText.
        loadLocal(HtmlUtil.getHtml(setLoadOG(text), "", IdentSPUtil.getFontSize()));
    }

    public void setQuestionText(String text) {
        LogUtil.logD("setQuestionText", text);
        loadLocal(HtmlPracticeUtil.getHtml(setLoadOG(text), "https://exam-site.example/", IdentSPUtil.getFontSize()));
    }

    /**
     * js 方法设置选项内容
     * @param index
     * @param content
     */
    public void setSelectContent(int index, String content) {
        // quote the content so it is passed as a JS string literal
        this.evaluateJavascript("selectContent(" + index + "," + JSONObject.quote(content) + ")", null);
    }

    /**
     * 设置填空 非练习题 ,解析问题
     * @param text
     */
    public void setQuestionInputText(String text) {
        // Splits text on the marker; n pieces give n−1 blanks, each placed after its piece. For
        // "A·B·C" with · as the marker, this yields A, box in_0, B, box in_1, C. Each box has id
        // in_i and calls fun_i() on click, so the page must define those functions. Pattern.split
        // drops trailing empty pieces, so a marker at the very end adds no box.
        int i1 = 0;
        Pattern p =  Pattern.compile("lgwIRcy");
        String[] allStrs = p.split(text);
        StringBuilder sb = new StringBuilder();
        String temp = "";

        for (String str : allStrs) {
            if (i1 < allStrs.length - 1) {
                sb.append(str);
                temp = "<span " +
                        "style=\" " +
                        "display: inline-block; " +
                        "min-width: 80px;" +
                        "text-align: center; " +
                        "border: 1px solid #5077E0 ;" +
                        "padding-left: 10px ; " +
                        "padding-right: 10px;" +
                        " padding-top: 4px ; " +
                        "padding-bottom: 4px;" +
                        "font-size: 14px; " +
                        "color:#5077E0 ;" +
                        "vertical-align: center;\"\n" +
                        "id=\"in_"+i1+"\" onclick=\"fun_"+i1+"()\">"+"请选择"+"</span>";
                sb.append(temp);
            } else {
                sb.append(str);
            }
            i1++;
        }

        // The blank markup is built before setLoadOG runs, so OG stripping also sees the added
        // spans.
        String lastResult =  HtmlPracticeUtil.getHtml(setLoadOG(sb.toString()), "https://exam-site.example/", IdentSPUtil.getFontSize());
        LogUtil.logE("PracticeView=>", lastResult);
        loadLocal(lastResult);
    }

    /**
     * 设置填空 回答结果
     * @param text
     * @param allAnswers
     * @param answers
     */
    public void setQuestionInputResult(String text, String allAnswers,String answers) {
        // Shows the answers the user gave, color-coded against the correct ones, in place of each
        // blank. When answers is empty, the correct answers are shown instead, all in green. Both
        // lists are comma-separated and matched to blanks by index.
        int i1 = 0;
        // The text is passed through HtmlUtil.fromHtml and turned back into a string before
        // splitting, unlike the other fill-in methods, which split the raw text.
        String html =	HtmlUtil.fromHtml(text).toString();

        final String allAnswer[] = allAnswers.split(",");

        Pattern p =  Pattern.compile("lgwIRcy");
        String[] allStrs = p.split(html);
        StringBuilder sb = new StringBuilder();
        String temp = "";

        if(!TextUtils.isEmpty(answers)){
            final String answer[] = answers.split(",");
            for (String str : allStrs) {
                if (i1 < allStrs.length - 1) {
                    if(i1 < answer.length){
                        // green for a correct answer, red for a wrong one
                        String color;
                        // Index-wise match: with allAnswers "a,b" and answers "a,c", blank 0 is
                        // green and blank 1 is red.
                        if (TextUtils.equals(answer[i1], allAnswer[i1])) {
                            color = "#21BB83";
                        } else {
                            color = "#E14343";
                        }
                        sb.append(str);
                        temp =  "<span style=\"display: inline-block; min-width: 80px;text-align: center; padding-left: 10px ; padding-right: 10px; padding-top: 4px ; padding-bottom: 4px;border: 1px solid " + color + "; font-size: 14px; color: " + color + ";\" >" + answer[i1] + "</span>";
                        sb.append(temp);
                    }
                } else {
                    sb.append(str);
                }
                i1++;
            }
        }else{
            for (String str : allStrs) {
                if (i1 < allStrs.length - 1) {
                    if(i1 < allAnswer.length){
                        sb.append(str);
                        temp =  "<span style=\"display: inline-block; min-width: 80px;text-align: center; padding-left: 10px ; padding-right: 10px; padding-top: 4px ; padding-bottom: 4px;border: 1px solid #21BB83; font-size: 14px; color: #21BB83;\" >" + allAnswer[i1] + "</span>";
                        sb.append(temp);
                    }
                } else {
                    sb.append(str);
                }
                i1++;
            }
        }
        String lastResult =  HtmlPracticeUtil.getHtml(setLoadOG(sb.toString()), "https://exam-site.example/", IdentSPUtil.getFontSize());
        LogUtil.logE("PracticeView=>", lastResult);
        loadLocal(lastResult);
    }

    /**
     * 设置填空 非回答结果
     * @param text 题目内容
     * @param answer 答案
     */
    public void setQuestionInputResult(String text, String answer) {
        // Without an answer nothing is loaded, and the previous page stays.
        if(TextUtils.isEmpty(answer)) return;
        final String answers[] = answer.split(",");
        int i1 = 0;
        Pattern p =  Pattern.compile("lgwIRcy");
        String[] allStrs = p.split(text);
        StringBuilder sb = new StringBuilder();
        String temp = "";

        for (String str : allStrs) {
            if (i1 < allStrs.length - 1) {
                // Every answer is drawn in the same blue as the empty boxes in
                // setQuestionInputText, with no right or wrong coloring.
                if(i1 < answers.length){
                    sb.append(str);
                    temp =  "<span style=\"display: inline-block; min-width: 80px;text-align: center; padding-left: 10px ; padding-right: 10px; padding-top: 4px ; padding-bottom: 4px;border: 1px solid #5077E0; font-size: 14px; color: #5077E0;\" >" + answers[i1] + "</span>";
                    sb.append(temp);
                }
            } else {
                sb.append(str);
            }
            i1++;
        }
        String lastResult =  HtmlPracticeUtil.getHtml(setLoadOG(sb.toString()), "https://exam-site.example/", IdentSPUtil.getFontSize());
        LogUtil.logE("PracticeView=>", lastResult);
        loadLocal(lastResult);
    }

    /**
     * Same OG stripping rule as in CommenWebView: greedy, within one line, applied only when
     * isIsLoadOG is false.
     */
    private String setLoadOG(String text) {
        if (!Account.isIsLoadOG()) {
            return text.replaceAll("【.*OG.*】", "");
        }
        return text;
    }

    /**
     * 加载本地text数据
     *
     * @param data
     */
    private void loadLocal(String data) {
        LogUtil.logD("CustomWebView", "set-html="+data );
        loadDataWithBaseURL("file:///android_asset/", data, "text/html", "utf-8", null);
    }

    private OnPageFinishedListener listener;

    public void setOnPageFinishedListener(OnPageFinishedListener listener) {
        this.listener = listener;
    }

    public interface OnPageFinishedListener {
        void onPageFinish();
    }

    public void setOnWebViewLoadFinshedListener(OnWebViewLoadFinishedListener onWebViewLoadFinshedListener) {
        this.onWebViewLoadFinshedListener = onWebViewLoadFinshedListener;
    }

    public OnWebViewLoadFinishedListener getOnWebViewLoadFinishedListener() {
        return onWebViewLoadFinshedListener;
    }

    /**
     * 定义webview被点击时的响应动作
     */
    private View.OnClickListener clickListener;

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * A touch that ends within MOVE_THRESHOLD_DP of where it started counts as a click.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only DOWN and UP are looked at; positions are in view pixels and compared with the
        // threshold after its conversion to pixels.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownPosX = event.getX();
                mDownPosY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                mUpPosX = event.getX();
                mUpPosY = event.getY();
                if (clickListener != null && Math.abs(mUpPosX - mDownPosX) < MOVE_THRESHOLD_DP
                        && Math.abs(mUpPosY - mDownPosY) < MOVE_THRESHOLD_DP) {
                    clickListener.onClick(this);
                }
                break;
        }
        // The event is always passed to the WebView as well, so links and scrolling still work
        // when a click is reported.
        return super.onTouchEvent(event);
    }

    private float MOVE_THRESHOLD_DP = 20;
    private float mDownPosX;
    private float mDownPosY;
    private float mUpPosX;
    private float mUpPosY;


}
