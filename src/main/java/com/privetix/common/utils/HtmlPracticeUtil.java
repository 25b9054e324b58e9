package com.privetix.common.utils;

import android.text.Spanned;
import android.text.TextUtils;

/**
 * <pre>
 *     desc   : 做题页（题干、填空题）的 Html 文本工具
 * </pre>
 * Like HtmlUtil.getHtml, plus the scripts the fill-in questions use: a blank rendered as
 * &lt;span id="in_N" onclick="fun_N()"&gt; calls window.android.click(N), and
 * selectContent(N, text) writes the chosen text into that blank.
 */
public class HtmlPracticeUtil {

    private static final String SCRIPT = "<script type=\"text/javascript\">"
            + "for (var i = 0; i < 50; i++) {"
            + "(function (n) {"
            + "window['fun_' + n] = function () { if (window.android) { window.android.click(n); } };"
            + "})(i);"
            + "}"
            + "function selectContent(index, content) {"
            + "var el = document.getElementById('in_' + index);"
            + "if (el) { el.innerText = content; }"
            + "}"
            + "</script>";

    public static Spanned fromHtml(String html) {
        return HtmlUtil.fromHtml(html);
    }

    public static String getHtml(String body, String baseUrl, int fontSize) {
        return "<!DOCTYPE html><html><head>"
                + "<meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\">"
                + (TextUtils.isEmpty(baseUrl) ? "" : "<base href=\"" + baseUrl + "\">")
                + "<style>"
                + "body{margin:0;padding:0;word-wrap:break-word;line-height:1.8;color:#333333;font-size:" + HtmlUtil.fontPx(fontSize) + "px;}"
                + "img{max-width:100%;height:auto;}"
                + "p{margin:0 0 10px 0;}"
                + "</style>"
                + SCRIPT
                + "</head><body>"
                + (body == null ? "" : body)
                + "</body></html>";
    }
}
