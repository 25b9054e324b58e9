/*
 * Holds the base addresses of the app's servers, page links and share links as static strings,
 * plus getUrl, which turns a relative resource path into an absolute one on DOMAIN. Network reads
 * the base-URL constants when it builds a Retrofit for a server key. The fields containing %s are
 * format templates that each take one argument.
 */
package com.privetix.factory.net;

import android.text.TextUtils;

/**
 * Final fields initialised with literals are compile-time constants and are copied into the
 * classes that use them, so changing one means rebuilding those classes. The non-final fields can
 * be reassigned at runtime, and every later reader sees the new value.
 */
public class NetWorkUrl {
    public static final String RESOURCE_URL = "https://gmat.studyportal.example";
    public static final String RESOURCE_URL_TOEFL = "https://www.partnersite.example/";
    public static final String WEB_RESOURCE_URL_TOEFL = "https://toefl.studyportal.example/";

    /**
     * DOMAIN has no trailing slash; getUrl adds one when the path lacks a leading slash.
     */
    private static final String DOMAIN = "https://gmat.studyportal.example";

    /**
     * Returns null for null or empty input. A value starting with "http", which includes "https",
     * is returned as is. A value with a leading "/" is joined straight onto DOMAIN, and anything
     * else gets a "/" in between, so "img/a.png" becomes DOMAIN + "/img/a.png".
     */
    public static String getUrl(String url) {
        String url_return;
        if (TextUtils.isEmpty(url)) {
            url_return = null;
        } else {
            // This is a plain prefix test, so any string that begins with those four letters is
            // treated as absolute.
            if (url.startsWith("http")) {
                url_return = url;
            } else if (url.startsWith("/")) {
                url_return = DOMAIN + url;
            } else {
                url_return = DOMAIN + "/" + url;
            }
        }
        return url_return;
    }

    //接口请求BaseUrl
    public static final String BASE_URL = "https://gmat.studyportal.example/";
    /**
     * Network uses this for HostType.API_LIVE and falls back to BASE_URL for any key that it does
     * not list.
     */
    public static final String API_LIVE = "https://testlive.studyportal.example/";
    public static final String LOGIN_URL = "https://login.studyportal.example/";//不带版本号
    public static final String ORDER_URL = "https://order.studyportal.example/";//不带版本号
    public static final String BBS_URL = "https://bbs.studyportal.example/";//不带版本号


    /**
     * Unlike the neighbouring hosts this field is not final. Network reads its current value when
     * it first builds the Retrofit for API_WORD, but a Retrofit that is already cached keeps the
     * old value.
     */
    public static String API_WORD_URL = "https://words.studyportal.example";//不带版本号
    public static String API_QUESTION_ANSWER = "https://answer.studyportal.example/";//快速提问老师回答
    public static String PIC_QUESTION_ANSWER = "https://answer.studyportal.example";//拍照上传图片
    public static String AI_URL = "https://question.studyportal.example/";//AI讲解 快速提问
    public static final String API_GMAT_URL = "https://api-gmat.studyportal.example/";//不带版本号

    /**
     * These three are lookup prefixes: the word is appended at the end, after q= or after the
     * trailing path slash.
     */
    public static String WORD_TRANSLATE_BING = "https://cn.bing.com/dict/search?q=";//必应词典
    public static String WORD_TRANSLATE_COLLINS = "https://www.collinsdictionary.com/zh/dictionary/english/";//柯林斯字典
    public static String WORD_TRANSLATE_OXFORD = "https://www.oxfordlearnersdictionaries.com/definition/english/";//牛津词典
    /**
     * The text to be spoken goes after audio=.
     */
    public static final String youdao = "http://dict.youdao.com/dictvoice?audio=";

    public static String DOCUMENT_LEI_DOU = "http://api-gmat.studyportal.example/wap/html/integral"; //累豆
    public static String DOCUMENT_COPYRIGHT = "http://api-gmat.studyportal.example/wap/html/copyright"; //版权声明
    public static String DOCUMENT_ABOUT_US = "http://api-gmat.studyportal.example/wap/html/about"; //关于我们
    /**
     * The single %s is filled by String.format; for example, a uid of 7 ends the link with uid=7.
     */
    public static String DOCUMENT_VIP = "http://api-gmat.studyportal.example/wap/html/vip?uid=%s"; //vip介绍
    public static String DOCUMENT_USER_LEVEL = "http://api-gmat.studyportal.example/wap/html/buy-vip?userid=%s"; //等级规则
    public static String DOCUMENT_USER_PROTOCOL = "http://words.studyportal.example/cn/index/register-protocol?type=3"; // 用户协议
    public static String DOCUMENT_PRIVATE_PROTOCOL = "https://www.studyportal.example/cn/index/privacy?belong=14&platform=android"; // 隐私协议
    public static final String VIP_XIEYI = "https://www.studyportal.example/cn/index/member"; //vip协议
    /**
     * Each SHARE_ template takes one content id through its single %s.
     */
    public static String SHARE_ARTICLE = "https://api-gmat.studyportal.example/share/article.html?id=%s"; // 分享新闻
    public static String SHARE_POST = "https://api-gmat.studyportal.example/share/gossip.html?id=%s"; //  分享帖子
    public static String SHARE_CASE = "https://mgmat.studyportal.example/highscore_detail.html?contentid=%s"; //  分享满分案例
    public static String SHARE_COURSE = "https://mgmat.studyportal.example/hot_class_one.html?contentid=%s"; //  分享开班
    public static String SHARE_EXAM_INFO = "https://mgmat.studyportal.example/hot_consulation_detail.html?contentid=%s"; //  分享考试资讯
    public static String SHARE_LECTURE = "https://mgmat.studyportal.example/knowledge_detail.html?contentid=%s"; //  分享讲座
}
