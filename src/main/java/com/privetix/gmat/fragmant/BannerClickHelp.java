/*
 * Routes a banner or ad click to a screen and records an analytics event for it first. jump takes
 * a click type string, an item id and a source code. setClickEvent builds the event id and label
 * from the click type plus getClickId and getClickName for that source, then jump opens the
 * matching screen with the id. A click type outside "1" to "5" logs nothing and opens nothing.
 */
package com.privetix.gmat.fragmant;

import android.content.Context;

import com.privetix.gmat.activity.common.NewH5Activity;
import com.privetix.gmat.activity.community.resource.ExamInformationActivity;
import com.privetix.gmat.activity.course.CourseDetailActivity;
import com.privetix.gmat.activity.course.PubCourseDetailActivity;
import com.umeng.analytics.MobclickAgent;

public class BannerClickHelp {
    /**
     * Source codes passed as from; each maps to an id suffix and a label in the two lookups below,
     * and any other value falls back to "_0" and "_未定义".
     */
    public static final int FROM_AD = 100;                   //启动广告
    public static final int FROM_MAKE_TEST_AD = 101;           //首页顶部广告
    public static final int FROM_MAKE_TEST_POP = 102;           //首页弹窗
    public static final int FROM_AD_PRACTICE_RESULT = 103;   //练习结果页_广告
    public static final int FROM_AD_SIMULAITON_RESULT = 104; //模考结果页_广告
    public static final int FROM_AD_PERSONAL_CENTER = 105;   //个人中心_广告
    public static final int FROM_AD_PRACTICE = 106;          //做题内容_广告
    public static final int FROM_AD_UPDATE_COURSE = 107;     //提升课程得Banner

    /**
     * clickNum must not be null, since a switch on a null String throws NullPointerException; the
     * event is sent before navigating.
     */
    public static void jump(Context context, String clickNum, String id, int from) {
        setClickEvent(context, clickNum, from);
        switch (clickNum) {
            case "1":
                NewH5Activity.show(context,"活动",id);
                break;
            case "2":
                CourseDetailActivity.show(context,id);
                break;
            case "3":
                PubCourseDetailActivity.showToVod(context,id,-1);
                break;
            case "4":
                PubCourseDetailActivity.show(context,id,PubCourseDetailActivity.FROM_BRUSH);
                break;
            case "5":
                ExamInformationActivity.show(context, id);
                break;
        }
    }

    /**
     * The event id is "click", a digit, then the source suffix: clickNum "3" with from 106 gives
     * "click3_7" and the label "跳转公开课_做题内容广告". The digit follows clickNum, except that "2" logs
     * under click4 and "4" under click2.
     */
    private static void setClickEvent(Context context, String clickNum, int from) {
        switch (clickNum) {
            case "1":
                MobclickAgent.onEvent(context, "click1" + getClickId(from), "跳转网页链接" + getClickName(from));
                break;
            case "2":
                MobclickAgent.onEvent(context, "click4" + getClickId(from), "跳转课程" + getClickName(from));
                break;
            case "3":
                MobclickAgent.onEvent(context, "click3" + getClickId(from), "跳转公开课" + getClickName(from));
                break;
            case "4":
                MobclickAgent.onEvent(context, "click2" + getClickId(from), "跳转刷题活动" + getClickName(from));
                break;
            case "5":
                MobclickAgent.onEvent(context, "click5" + getClickId(from), "跳转咨询" + getClickName(from));
                break;
        }
    }

    /**
     * Maps the eight source codes 100 to 107 to "_1" through "_8" in order.
     */
    private static String getClickId(int from) {
        switch (from) {
            case FROM_AD:
                return "_1";
            case FROM_MAKE_TEST_AD:
                return "_2";
            case FROM_MAKE_TEST_POP:
                return "_3";
            case FROM_AD_PRACTICE_RESULT:
                return "_4";
            case FROM_AD_SIMULAITON_RESULT:
                return "_5";
            case FROM_AD_PERSONAL_CENTER:
                return "_6";
            case FROM_AD_PRACTICE:
                return "_7";
            case FROM_AD_UPDATE_COURSE:
                return "_8";
            default:
                return "_0";
        }
    }

    /**
     * Gives the readable label suffix for the same source codes, appended to the event's label.
     */
    private static String getClickName(int from) {
        switch (from) {
            case FROM_AD:
                return "_启动广告";
            case FROM_MAKE_TEST_AD:
                return "_首页顶部广告";
            case FROM_MAKE_TEST_POP:
                return "_首页弹窗";
            case FROM_AD_PRACTICE_RESULT:
                return "_练习结果页广告";
            case FROM_AD_SIMULAITON_RESULT:
                return "_模考结果页广告";
            case FROM_AD_PERSONAL_CENTER:
                return "_个人中心广告";
            case FROM_AD_PRACTICE:
                return "_做题内容广告";
            case FROM_AD_UPDATE_COURSE:
                return "_提升课程得Banner";
            default:
                return "_未定义";
        }
    }
}
