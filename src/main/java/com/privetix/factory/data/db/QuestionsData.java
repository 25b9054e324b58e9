/*
 * All members are plain accessors with no logic, so the class keeps no rule between fields and
 * callers own every invariant. The bank fields cover ids, section names, texts, the article,
 * options, answer, difficulty and timing, while the attached fields hold the user's answer and
 * time, a correctness flag, a collect flag, a note, explanation lists, an audio explanation and
 * articles. Every nested type is also Serializable, so serializing a question writes its options,
 * note, explanations and articles too. Fields that have only a getter can be filled only by
 * deserialization or reflection, not by calls from other classes.
 */
package com.privetix.factory.data.db;

import com.privetix.factory.data.db.localdb.LocalNoteData;

import java.io.Serializable;
import java.util.List;

/**
 * A question of the local bank (gmat.db) or of a mock paper; the second group of fields is what
 * the screens attach to it while it is practised.
 */
public class QuestionsData implements Serializable {
    private int questionid;
    private int sectionid;
    private String section;
    private String sectiontype;
    private String twoobjecttype;
    private int questiontype;
    private String questiontitle;
    private String question;
    private String qtitle;
    private String questionarticle;
    private String articletitle;
    private int articleType;
    private String questionselect;
    /**
     * Stored separately from questionselect and qslctarr; nothing here keeps this count equal to
     * the number of options in either.
     */
    private int questionselectnumber;
    private String questionanswer;
    private String answertype;
    private String difficult;
    private String keyword;
    private String rowValue;
    private String columnValue;
    /**
     * Timing arrives in mixed forms: avgTime, duration, userTime and timeData are strings while
     * answertime is a long; none is parsed, converted or cross-checked in this class.
     */
    private String avgTime;
    /**
     * useranswer and youAnswer are two independent fields with their own accessors; writing one
     * leaves the other unchanged, and neither is compared with questionanswer here.
     */
    private String useranswer;
    private String duration;
    private long answertime;
    /**
     * mkid and mkscoreid are strings, the same names and types TikuData uses, but here they have
     * getters only.
     */
    private String mkid;
    private String mkscoreid;
    /**
     * Has no setter; the option list is filled only through deserialization or reflection, and
     * each option is fixed once built.
     */
    private List<QslctarrBean> qslctarr;
    private String youAnswer;
    private String userTime;
    /**
     * Read through both getYouChooseResult and isYouChooseResult, which return this same field, so
     * either name gives the same value.
     */
    private boolean youChooseResult;
    /**
     * Like youChooseResult, read through two getters, getCollect and isCollect, both returning
     * this field.
     */
    private boolean collect;
    private LocalNoteData note;
    private String timeData;
    /**
     * Holds a list of NetParData explanations while audioExplain holds a single one; the two are
     * independent, so an audio entry need not appear in the list.
     */
    private List<NetParData> netParDatas;
    private NetParData audioExplain;
    private List<QuestionArticleData> articleData;

    public boolean getCollect() {
        return collect;
    }

    public int getQuestionid() {
        return questionid;
    }

    public void setQuestionid(int questionid) {
        this.questionid = questionid;
    }

    public int getSectionid() {
        return sectionid;
    }

    public void setSectionid(int sectionid) {
        this.sectionid = sectionid;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getSectiontype() {
        return sectiontype;
    }

    public void setSectiontype(String sectiontype) {
        this.sectiontype = sectiontype;
    }

    public String getTwoobjecttype() {
        return twoobjecttype;
    }

    public int getQuestiontype() {
        return questiontype;
    }

    public void setQuestiontype(int questiontype) {
        this.questiontype = questiontype;
    }

    public String getQuestiontitle() {
        return questiontitle;
    }

    public void setQuestiontitle(String questiontitle) {
        this.questiontitle = questiontitle;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getQtitle() {
        return qtitle;
    }

    public String getQuestionarticle() {
        return questionarticle;
    }

    public void setQuestionarticle(String questionarticle) {
        this.questionarticle = questionarticle;
    }

    public String getArticletitle() {
        return articletitle;
    }

    public int getArticleType() {
        return articleType;
    }

    public void setArticleType(int articleType) {
        this.articleType = articleType;
    }

    public String getQuestionselect() {
        return questionselect;
    }

    public void setQuestionselect(String questionselect) {
        this.questionselect = questionselect;
    }

    public int getQuestionselectnumber() {
        return questionselectnumber;
    }

    public void setQuestionselectnumber(int questionselectnumber) {
        this.questionselectnumber = questionselectnumber;
    }

    public String getQuestionanswer() {
        return questionanswer;
    }

    public void setQuestionanswer(String questionanswer) {
        this.questionanswer = questionanswer;
    }

    public String getAnswertype() {
        return answertype;
    }

    public void setAnswertype(String answertype) {
        this.answertype = answertype;
    }

    public String getDifficult() {
        return difficult;
    }

    public void setDifficult(String difficult) {
        this.difficult = difficult;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getRowValue() {
        return rowValue;
    }

    public void setRowValue(String rowValue) {
        this.rowValue = rowValue;
    }

    public String getColumnValue() {
        return columnValue;
    }

    public void setColumnValue(String columnValue) {
        this.columnValue = columnValue;
    }

    public String getAvgTime() {
        return avgTime;
    }

    public void setAvgTime(String avgTime) {
        this.avgTime = avgTime;
    }

    public String getUseranswer() {
        return useranswer;
    }

    public void setUseranswer(String useranswer) {
        this.useranswer = useranswer;
    }

    public String getDuration() {
        return duration;
    }

    public long getAnswertime() {
        return answertime;
    }

    public String getMkid() {
        return mkid;
    }

    public String getMkscoreid() {
        return mkscoreid;
    }

    public List<QslctarrBean> getQslctarr() {
        return qslctarr;
    }

    public String getYouAnswer() {
        return youAnswer;
    }

    public void setYouAnswer(String youAnswer) {
        this.youAnswer = youAnswer;
    }

    public String getUserTime() {
        return userTime;
    }

    public void setUserTime(String userTime) {
        this.userTime = userTime;
    }

    public boolean getYouChooseResult() {
        return youChooseResult;
    }

    public boolean isYouChooseResult() {
        return youChooseResult;
    }

    public void setYouChooseResult(boolean youChooseResult) {
        this.youChooseResult = youChooseResult;
    }

    public boolean isCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    public void setNote(LocalNoteData note) {
        this.note = note;
    }

    public String getTimeData() {
        return timeData;
    }

    public List<NetParData> getNetParDatas() {
        return netParDatas;
    }

    /**
     * Stores the given list itself, not a copy, so later changes to that list show through
     * getNetParDatas.
     */
    public void setNetParDatas(List<NetParData> netParDatas) {
        this.netParDatas = netParDatas;
    }

    public NetParData getAudioExplain() {
        return audioExplain;
    }

    public void setAudioExplain(NetParData audioExplain) {
        this.audioExplain = audioExplain;
    }

    public List<QuestionArticleData> getArticleData() {
        return articleData;
    }

    /**
     * One option as a name and its text; both are fixed by the constructor, with no setters, so
     * changing an option means building a new bean.
     */
    public static class QslctarrBean implements Serializable {
        private String name;
        private String select;

        public QslctarrBean(String name, String select) {
            this.name = name;
            this.select = select;
        }

        public String getName() {
            return name;
        }

        public String getSelect() {
            return select;
        }
    }
}
