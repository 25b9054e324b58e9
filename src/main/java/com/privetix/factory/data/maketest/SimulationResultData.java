/*
 * Bundles a MockReportData under add, a ScoreResultData under score, a list of QuestionsData and a
 * log String. Each reference is null until set and is stored exactly as passed, so the list stays
 * shared with whoever supplied it.
 */
package com.privetix.factory.data.maketest;

import com.privetix.factory.data.db.QuestionsData;
import com.privetix.factory.data.maketest.report.MockReportData;

import java.util.List;

public class SimulationResultData {

    private MockReportData add;
    private ScoreResultData score;


    private List<QuestionsData> answerInfo;
    private String log;


    public MockReportData getAdd() {
        return add;
    }

    public void setAdd(MockReportData add) {
        this.add = add;
    }

    public ScoreResultData getScore() {
        return score;
    }

    public void setScore(ScoreResultData score) {
        this.score = score;
    }

    public List<QuestionsData> getAnswerInfo() {
        return answerInfo;
    }

    public void setAnswerInfo(List<QuestionsData> answerInfo) {
        this.answerInfo = answerInfo;
    }

    public String getLog() {
        return log;
    }

    public void setLog(String log) {
        this.log = log;
    }
}
