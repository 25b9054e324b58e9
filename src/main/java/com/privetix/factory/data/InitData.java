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
    private AdBean jump;
    private FissionPopBean activeShare;
    private ActivityInfo activity;
    private List<SelectOGBean> xuhao;
    private List<SelectOGBean> twoobject;
    private List<FocusEd> focus_ed;
    private List<SearchCateData> searchCate;

    public String getOgStr() {
        return ogStr;
    }

    public void setOgStr(String ogStr) {
        this.ogStr = ogStr;
    }

    public QuestionInfoBean getQuestionInfo() {
        return questionInfo;
    }

    public void setQuestionInfo(QuestionInfoBean questionInfo) {
        this.questionInfo = questionInfo;
    }

    public List<PackInfoBean> getWordsCategory() {
        return wordsCategory;
    }

    public void setWordsCategory(List<PackInfoBean> wordsCategory) {
        this.wordsCategory = wordsCategory;
    }

    public WechatInfoBean getChat() {
        return chat;
    }

    public void setChat(WechatInfoBean chat) {
        this.chat = chat;
    }

    public AdBean getJump() {
        return jump;
    }

    public void setJump(AdBean jump) {
        this.jump = jump;
    }

    public FissionPopBean getActiveShare() {
        return activeShare;
    }

    public void setActiveShare(FissionPopBean activeShare) {
        this.activeShare = activeShare;
    }

    public ActivityInfo getActivity() {
        return activity;
    }

    public void setActivity(ActivityInfo activity) {
        this.activity = activity;
    }

    public List<SelectOGBean> getXuhao() {
        return xuhao;
    }

    public void setXuhao(List<SelectOGBean> xuhao) {
        this.xuhao = xuhao;
    }

    public List<SelectOGBean> getTwoobject() {
        return twoobject;
    }

    public void setTwoobject(List<SelectOGBean> twoobject) {
        this.twoobject = twoobject;
    }

    public List<FocusEd> getFocus_ed() {
        return focus_ed;
    }

    public void setFocus_ed(List<FocusEd> focus_ed) {
        this.focus_ed = focus_ed;
    }

    public List<SearchCateData> getSearchCate() {
        return searchCate;
    }

    public void setSearchCate(List<SearchCateData> searchCate) {
        this.searchCate = searchCate;
    }

    /**
     * code 1 means a question-bank update is waiting at url; time is its server time.
     */
    public static class QuestionInfoBean {
        private int code;
        private String url;
        private long time;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }
    }

    public static class ActivityInfo {
        private String image;
        private String url;
        private boolean isJudge;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public boolean isJudge() {
            return isJudge;
        }

        public void setJudge(boolean isJudge) {
            this.isJudge = isJudge;
        }
    }
}
