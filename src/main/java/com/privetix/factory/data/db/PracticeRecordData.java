/*
 * Records one attempt at a question as a serializable bean: the question id, int codes for
 * exercise state and test result, two long timing values, the question's title and correct answer
 * beside the user's answer, section and second-level ids with their names, and the full
 * QuestionsData. It only stores what callers set; no value is computed, compared or checked here.
 */
package com.privetix.factory.data.db;

import java.io.Serializable;

public class PracticeRecordData implements Serializable {
    private int questionid;
    private int exerciseState;
    private int testResult;
    private long startmake;
    private long usetime;
    private String questiontitle;
    private String questionanswer;
    /**
     * Kept beside questionanswer without any comparison; whether the attempt was right is only
     * what the caller writes into testResult.
     */
    private String youanswer;
    private int sectionId;
    private String section;
    /**
     * Each id has a matching text field (sectionId with section, twoObjectId with twoObjectStr);
     * setting one never updates the other, so callers set both.
     */
    private int twoObjectId;
    private String twoObjectStr;
    /**
     * QuestionsData is Serializable, so serializing this record also writes the whole question
     * object along with its options, note, explanations and articles.
     */
    private QuestionsData questionsData;

    public int getQuestionid() {
        return questionid;
    }

    public void setQuestionid(int questionid) {
        this.questionid = questionid;
    }

    public int getExerciseState() {
        return exerciseState;
    }

    public void setExerciseState(int exerciseState) {
        this.exerciseState = exerciseState;
    }

    public int getTestResult() {
        return testResult;
    }

    public void setTestResult(int testResult) {
        this.testResult = testResult;
    }

    public long getStartmake() {
        return startmake;
    }

    public void setStartmake(long startmake) {
        this.startmake = startmake;
    }

    public long getUsetime() {
        return usetime;
    }

    public void setUsetime(long usetime) {
        this.usetime = usetime;
    }

    public String getQuestiontitle() {
        return questiontitle;
    }

    public void setQuestiontitle(String questiontitle) {
        this.questiontitle = questiontitle;
    }

    public String getQuestionanswer() {
        return questionanswer;
    }

    public void setQuestionanswer(String questionanswer) {
        this.questionanswer = questionanswer;
    }

    public String getYouanswer() {
        return youanswer;
    }

    public void setYouanswer(String youanswer) {
        this.youanswer = youanswer;
    }

    public int getSectionId() {
        return sectionId;
    }

    public void setSectionId(int sectionId) {
        this.sectionId = sectionId;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public int getTwoObjectId() {
        return twoObjectId;
    }

    public void setTwoObjectId(int twoObjectId) {
        this.twoObjectId = twoObjectId;
    }

    public String getTwoObjectStr() {
        return twoObjectStr;
    }

    public void setTwoObjectStr(String twoObjectStr) {
        this.twoObjectStr = twoObjectStr;
    }

    public QuestionsData getQuestionsData() {
        return questionsData;
    }

    public void setQuestionsData(QuestionsData questionsData) {
        this.questionsData = questionsData;
    }
}
