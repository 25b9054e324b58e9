/*
 * Combines an int code, a Mkinfo under mkscore, a MkInfoBean under mk and one QuestionsData.
 * Mkinfo and MkInfoBean are distinct types despite their similar names, so mkscore and mk are not
 * interchangeable; code reads 0 until set.
 */
package com.privetix.factory.data.maketest;

import com.privetix.factory.data.db.QuestionsData;

public class SimulationTestData   {

    private int code;
    private Mkinfo mkscore;
    private MkInfoBean mk;
    private QuestionsData question;

    public Mkinfo getMkscore() {
        return mkscore;
    }

    public void setMkscore(Mkinfo mkscore) {
        this.mkscore = mkscore;
    }

    public MkInfoBean getMk() {
        return mk;
    }

    public void setMk(MkInfoBean mk) {
        this.mk = mk;
    }



    public QuestionsData getQuestion() {
        return question;
    }

    public void setQuestion(QuestionsData question) {
        this.question = question;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
