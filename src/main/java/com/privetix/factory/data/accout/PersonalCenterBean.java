/*
 * Holds the personal-center answer: a UserinfoBean and a BannerBean. UserinfoBean keeps most
 * values as strings and only days and totalnum as ints.
 */
package com.privetix.factory.data.accout;

import com.google.gson.annotations.SerializedName;
import com.privetix.factory.data.course.BannerBean;

public class PersonalCenterBean {
    private UserinfoBean userinfo;
    private BannerBean banner;

    public UserinfoBean getUserinfo() {
        return userinfo;
    }

    public BannerBean getBanner() {
        return banner;
    }

    public static class UserinfoBean {
        private String target;
        private String inter;
        private String weixin;
        /**
         * The field starts with a lowercase q followed by a capital Q, and its getter is
         * getQQclube.
         */
        private String qQclube;
        private String correct;
        private String examtime;
        private int days;
        /**
         * do is a Java keyword, so the field is named doX, and Gson's SerializedName maps it to
         * the JSON key "do".
         */
        @SerializedName("do")
        private String doX;
        private int totalnum;

        public String getTarget() {
            return target;
        }

        public String getInter() {
            return inter;
        }

        public String getWeixin() {
            return weixin;
        }

        public String getQQclube() {
            return qQclube;
        }

        public String getCorrect() {
            return correct;
        }

        public String getExamtime() {
            return examtime;
        }

        public int getDays() {
            return days;
        }

        public String getDoX() {
            return doX;
        }

        public int getTotalnum() {
            return totalnum;
        }
    }
}
