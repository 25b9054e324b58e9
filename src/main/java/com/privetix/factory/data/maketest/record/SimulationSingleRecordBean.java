/*
 * Record of one answered question: questionid can be set, while section, questiontitle, answertime
 * and duration are read-only.
 */
package com.privetix.factory.data.maketest.record;

public class SimulationSingleRecordBean {
    private int questionid;
    private String section;
    private String questiontitle;
    /**
     * Kept as text, while duration is a long number with no unit stated here.
     */
    private String answertime;
    private long duration;

    public int getQuestionid() {
        return questionid;
    }

    public void setQuestionid(int questionid) {
        this.questionid = questionid;
    }

    public String getSection() {
        return section;
    }

    public String getQuestiontitle() {
        return questiontitle;
    }

    public String getAnswertime() {
        return answertime;
    }

    public long getDuration() {
        return duration;
    }
}
