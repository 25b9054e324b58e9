/*
 * Read-only index-page data: counts as strings, a sign flag, an int examTime, jump and means
 * objects, lists of titles and PublicCourseBean courses, homeAd entries and a UserBehaviorBean.
 * record is the one field with a setter, and it has no getter here.
 */
package com.privetix.factory.data.maketest;

import com.google.gson.annotations.SerializedName;
import com.privetix.factory.data.bean.PublicCourseBean;

import java.util.List;

public class MakeTestIndexData {
    private String questionNum;
    private String userTotal;
    /**
     * Primitive boolean, so a missing value reads as false.
     */
    private boolean isSign;
    private int examTime;
    private JumpBean jump;
    private MeansBean means;
    private List<FirstTitleBean> firstTitle;
    private List<PublicCourseBean> courseNow;
    private List<PublicCourseBean> openCourse;
    private List<PublicCourseBean> action;
    private MakeTestRecord record;
    /**
     * Reuses JumpBean, so each ad carries the same image, content and type fields as jump.
     */
    private List<JumpBean> homeAd;
    private UserBehaviorBean userBehavior;

    public String getQuestionNum() {
        return questionNum;
    }

    public String getUserTotal() {
        return userTotal;
    }

    public boolean isSign() {
        return isSign;
    }

    public int getExamTime() {
        return examTime;
    }

    public JumpBean getJump() {
        return jump;
    }

    public MeansBean getMeans() {
        return means;
    }

    public List<FirstTitleBean> getFirstTitle() {
        return firstTitle;
    }

    public List<PublicCourseBean> getCourseNow() {
        return courseNow;
    }

    public List<PublicCourseBean> getOpenCourse() {
        return openCourse;
    }

    public List<PublicCourseBean> getAction() {
        return action;
    }

    /**
     * Setter only; nothing in this class reads record back.
     */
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

    /**
     * One title entry; title is the only field that can be replaced.
     */
    public static class FirstTitleBean {
        private String contentid;
        private int type;
        private String title;

        public String getContentid() {
            return contentid;
        }

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Name and icon of one item in UserBehaviorBean's give list.
     */
    public static class GiveBean {
        private String name;
        private String icon;

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }
    }

    /**
     * Image, content and type triple used both for jump and for each homeAd entry; type is an int
     * whose meaning is left to callers.
     */
    public static class JumpBean {
        private String image;
        private String content;
        private int type;

        public String getImage() {
            return image;
        }

        public String getContent() {
            return content;
        }

        public int getType() {
            return type;
        }
    }

    public static class MeansBean {
        private String content;
        private String chat;

        public String getContent() {
            return content;
        }

        public String getChat() {
            return chat;
        }
    }

    /**
     * Pairs level with oldLevel and class with oldClass, so the old and new state are available
     * together; give lists GiveBean items.
     */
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

        public String getClassX() {
            return classX;
        }

        public int getOldLevel() {
            return oldLevel;
        }

        public String getOldClass() {
            return oldClass;
        }

        public List<GiveBean> getGive() {
            return give;
        }
    }
}
