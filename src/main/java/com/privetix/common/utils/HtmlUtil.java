/*
 * Converts server HTML text for display: fromHtml gives a Spanned for TextViews, delHTMLTag and
 * replaceSpace give plain text, replaceAll unescapes entities, and getHtml wraps a fragment in a
 * full page for a WebView. fontPx is package-private so that HtmlPracticeUtil can size its pages
 * the same way.
 */
package com.privetix.common.utils;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

/**
 * <pre>
 *     desc   : Html 文本工具
 * </pre>
 * Question and post texts come from the server HTML-escaped ("&lt;p&gt;…"), so fromHtml or
 * replaceAll first turns them back into markup.
 */
public class HtmlUtil {

    public static Spanned fromHtml(String html) {
        if (html == null) {
            html = "";
        }
        // On API 24 and above, the single-argument call is deprecated; FROM_HTML_MODE_LEGACY keeps
        // the same parsing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(html);
    }

    /**
     * 去掉 script、style 块和所有标签，只留文字
     */
    public static String delHTMLTag(String html) {
        if (html == null) {
            return "";
        }
        // Script and style blocks are removed first, together with their content,
        // case-insensitively and across lines; otherwise the generic tag strip would leave their
        // code behind as text. Entities such as &nbsp; are left in place.
        return html.replaceAll("(?is)<script[^>]*?>.*?</script>", "")
                .replaceAll("(?is)<style[^>]*?>.*?</style>", "")
                .replaceAll("<[^>]+>", "")
                .trim();
    }

    /**
     * 包一层段落标签
     */
    public static String setPtag(String content) {
        return "<p>" + content + "</p>";
    }

    /**
     * 图片地址转成 img 标签
     */
    public static String setImgtag(String url) {
        return "<img src=\"" + url + "\"/>";
    }

    // 还原转义的 html 字符: "&lt;p&gt;a&lt;/p&gt;" gives "<p>a</p>"
    public static String replaceAll(String content) {
        if (content == null) {
            return "";
        }
        // "&amp;" is replaced last so that an escaped entity stays literal: "&amp;lt;" becomes
        // "&lt;", not "<".
        return content.replace("&lt;", "<")
                .replace("&gt;", ">")
                .replace("&quot;", "\"")
                .replace("&#39;", "'")
                .replace("&nbsp;", " ")
                .replace("&amp;", "&");
    }

    /**
     * &nbsp; 和换行、制表等空白都变成一个空格，去掉首尾空白
     */
    public static String replaceSpace(String content) {
        if (content == null) {
            return "";
        }
        // For example, "a&nbsp;\n\tb " becomes "a \n\tb ", then "a b ", then "a b" after trim.
        return content.replace("&nbsp;", " ").replaceAll("\\s+", " ").trim();
    }

    /**
     * 把 html 片段包成完整页面：baseUrl 不为空时作为相对地址（图片、音频）的基准，
     * 图片按宽度自适应，字号由字体设置档位 fontSize 决定（0 为标准 16px，每档加 2px）
     */
    public static String getHtml(String body, String baseUrl, int fontSize) {
        return "<!DOCTYPE html><html><head>"
                + "<meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\">"
                + (TextUtils.isEmpty(baseUrl) ? "" : "<base href=\"" + baseUrl + "\">")
                + "<style>"
                + "body{margin:0;padding:0;word-wrap:break-word;line-height:1.6;color:#333333;font-size:" + fontPx(fontSize) + "px;}"
                + "img{max-width:100%;height:auto;}"
                + "p{margin:0 0 8px 0;}"
                + "</style></head><body>"
                + (body == null ? "" : body)
                + "</body></html>";
    }

    /**
     * For example, setting 2 gives 16 + 4 = 20px; negative settings give sizes below 16px.
     */
    static int fontPx(int fontSize) {
        return 16 + fontSize * 2;
    }
}
