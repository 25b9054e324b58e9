/*
 * Holds the startup data as one read-only object. It carries a string, the question-bank update
 * info, word pack categories, a WechatInfoBean, an AdBean as jump, a FissionPopBean as
 * activeShare, activity info and several lists. The two nested types are filled the same way:
 * fields with getters only.
 */
package com.privetix.factory.data;

import com.privetix.factory.data.bean.SelectOGBean;
import com.privetix.factory.data.fission.FissionPopBean;
import com.privetix.factory.data.login.WechatInfoBean;
import com.privetix.factory.data.word.PackInfoBean;

import java.util.List;

public class InitData {
    private String ogStr;
    private QuestionInfoBean questionInfo;
    private List<PackInfoBean> wordsCategory;
    private WechatInfoBean chat;
    /**
     * The ad entry is stored under the name jump, not ad.
     */
    private AdBean jump;
    private FissionPopBean activeShare;
    private ActivityInfo activity;
    /**
     * xuhao and twoobject are separate lists of the same type, SelectOGBean.
     */
    private List<SelectOGBean> xuhao;
    private List<SelectOGBean> twoobject;
    private List<FocusEd> focus_ed;
    private List<SearchCateData> searchCate;

    public String getOgStr() {
        return ogStr;
    }

    public QuestionInfoBean getQuestionInfo() {
        return questionInfo;
    }

    public List<PackInfoBean> getWordsCategory() {
        return wordsCategory;
    }

    public WechatInfoBean getChat() {
        return chat;
    }

    public AdBean getJump() {
        return jump;
    }

    public FissionPopBean getActiveShare() {
        return activeShare;
    }

    public ActivityInfo getActivity() {
        return activity;
    }

    public List<SelectOGBean> getXuhao() {
        return xuhao;
    }

    public List<SelectOGBean> getTwoobject() {
        return twoobject;
    }

    public List<FocusEd> getFocus_ed() {
        return focus_ed;
    }

    public List<SearchCateData> getSearchCate() {
        return searchCate;
    }

    /**
     * code 1 means a question-bank update is waiting at url; time is its server time.
     */
    public static class QuestionInfoBean {
        private int code;
        private String url;
        /**
         * time is a long, unlike the string times kept in the other beans.
         */
        private long time;

        public int getCode() {
            return code;
        }

        public String getUrl() {
            return url;
        }

        public long getTime() {
            return time;
        }
    }

    /**
     * Shares image and isJudge with AdBean, but has url in place of content and type.
     */
    public static class ActivityInfo {
        private String image;
        private String url;
        private boolean isJudge;

        public String getImage() {
            return image;
        }

        public String getUrl() {
            return url;
        }

        public boolean isJudge() {
            return isJudge;
        }
    }
}
