/*
 * Mutable pair of a QuestionsData list and a list of Integer question ids, each replaced as a
 * whole through its setter.
 */
package com.privetix.factory.data.maketest.record;

import com.privetix.factory.data.db.QuestionsData;

import java.util.List;

public class SimulationWrongRecordDetailData {
    private List<QuestionsData> mokaoDatails;
    /**
     * A list of boxed Integers, so elements can be null and unboxing one would throw.
     */
    private List<Integer> questionid;

    public List<QuestionsData> getMokaoDatails() {
        return mokaoDatails;
    }

    public void setMokaoDatails(List<QuestionsData> mokaoDatails) {
        this.mokaoDatails = mokaoDatails;
    }

    public List<Integer> getQuestionid() {
        return questionid;
    }

    public void setQuestionid(List<Integer> questionid) {
        this.questionid = questionid;
    }
}
