package com.privetix.factory.data.maketest;

import com.google.gson.annotations.SerializedName;
import com.privetix.factory.data.bean.PublicCourseBean;

import java.util.List;

public class MakeTestIndexData {
    private String questionNum;
    private String userTotal;
    private boolean isSign;
    private int examTime;
    private JumpBean jump;
    private MeansBean means;
    private List<FirstTitleBean> firstTitle;
    private List<PublicCourseBean> courseNow;
    private List<PublicCourseBean> openCourse;
    private List<PublicCourseBean> action;
    private MakeTestRecord record;
    private List<JumpBean> homeAd;
    private UserBehaviorBean userBehavior;

    public String getQuestionNum() {
        return questionNum;
    }

    public void setQuestionNum(String questionNum) {
        this.questionNum = questionNum;
    }

    public String getUserTotal() {
        return userTotal;
    }

    public void setUserTotal(String userTotal) {
        this.userTotal = userTotal;
    }

    public boolean isSign() {
        return isSign;
    }

    public void setSign(boolean isSign) {
        this.isSign = isSign;
    }

    public int getExamTime() {
        return examTime;
    }

    public void setExamTime(int examTime) {
        this.examTime = examTime;
    }

    public JumpBean getJump() {
        return jump;
    }

    public void setJump(JumpBean jump) {
        this.jump = jump;
    }

    public MeansBean getMeans() {
        return means;
    }

    public void setMeans(MeansBean means) {
        this.means = means;
    }

    public List<FirstTitleBean> getFirstTitle() {
        return firstTitle;
    }

    public void setFirstTitle(List<FirstTitleBean> firstTitle) {
        this.firstTitle = firstTitle;
    }

    public List<PublicCourseBean> getCourseNow() {
        return courseNow;
    }

    public void setCourseNow(List<PublicCourseBean> courseNow) {
        this.courseNow = courseNow;
    }

    public List<PublicCourseBean> getOpenCourse() {
        return openCourse;
    }

    public void setOpenCourse(List<PublicCourseBean> openCourse) {
        this.openCourse = openCourse;
    }

    public List<PublicCourseBean> getAction() {
        return action;
    }

    public void setAction(List<PublicCourseBean> action) {
        this.action = action;
    }

    public MakeTestRecord getRecord() {
        return record;
    }

    public void setRecord(MakeTestRecord record) {
        this.record = record;
    }

    /**
     * 首页弹窗广告（HomeAdPop），可为空
     */
    public List<JumpBean> getHomeAd() {
        return homeAd;
    }

    /**
     * 等级变化（LevelChangePop），没有变化时为空
     */
    public UserBehaviorBean getUserBehavior() {
        return userBehavior;
    }

    public static class FirstTitleBean {
        private String contentid;
        private int type;
        private String title;

        public String getContentid() {
            return contentid;
        }

        public void setContentid(String contentid) {
            this.contentid = contentid;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public static class GiveBean {
        private String name;
        private String icon;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }
    }

    public static class JumpBean {
        private String image;
        private String content;
        private int type;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    public static class MeansBean {
        private String content;
        private String chat;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getChat() {
            return chat;
        }

        public void setChat(String chat) {
            this.chat = chat;
        }
    }

    public static class UserBehaviorBean {
        private int level;
        @SerializedName("class")
        private String classX;
        private int oldLevel;
        private String oldClass;
        private List<GiveBean> give;

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getClassX() {
            return classX;
        }

        public void setClassX(String classX) {
            this.classX = classX;
        }

        public int getOldLevel() {
            return oldLevel;
        }

        public void setOldLevel(int oldLevel) {
            this.oldLevel = oldLevel;
        }

        public String getOldClass() {
            return oldClass;
        }

        public void setOldClass(String oldClass) {
            this.oldClass = oldClass;
        }

        public List<GiveBean> getGive() {
            return give;
        }

        public void setGive(List<GiveBean> give) {
            this.give = give;
        }
    }
}
