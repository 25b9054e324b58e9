package com.privetix.factory.data.accout;

import com.google.gson.annotations.SerializedName;
import com.privetix.factory.data.course.BannerBean;

public class PersonalCenterBean {
    private UserinfoBean userinfo;
    private BannerBean banner;

    public UserinfoBean getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserinfoBean userinfo) {
        this.userinfo = userinfo;
    }

    public BannerBean getBanner() {
        return banner;
    }

    public void setBanner(BannerBean banner) {
        this.banner = banner;
    }

    public static class UserinfoBean {
        private String target;
        private String inter;
        private String weixin;
        private String qQclube;
        private String correct;
        private String examtime;
        private int days;
        @SerializedName("do")
        private String doX;
        private int totalnum;

        public String getTarget() {
            return target;
        }

        public void setTarget(String target) {
            this.target = target;
        }

        public String getInter() {
            return inter;
        }

        public void setInter(String inter) {
            this.inter = inter;
        }

        public String getWeixin() {
            return weixin;
        }

        public void setWeixin(String weixin) {
            this.weixin = weixin;
        }

        public String getQQclube() {
            return qQclube;
        }

        public void setQQclube(String qQclube) {
            this.qQclube = qQclube;
        }

        public String getCorrect() {
            return correct;
        }

        public void setCorrect(String correct) {
            this.correct = correct;
        }

        public String getExamtime() {
            return examtime;
        }

        public void setExamtime(String examtime) {
            this.examtime = examtime;
        }

        public int getDays() {
            return days;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public String getDoX() {
            return doX;
        }

        public void setDoX(String doX) {
            this.doX = doX;
        }

        public int getTotalnum() {
            return totalnum;
        }

        public void setTotalnum(int totalnum) {
            this.totalnum = totalnum;
        }
    }
}
