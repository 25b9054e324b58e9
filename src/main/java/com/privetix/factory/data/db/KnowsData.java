/*
 * Carries one knowledge point as a serializable value: an int id, its text and two int counts,
 * questionSize and makeQueSize. Setters store values as given with no range check, and unset ints
 * read as 0.
 */
package com.privetix.factory.data.db;

import java.io.Serializable;

public class KnowsData implements Serializable {
    private int knowsid;
    private String knows;
    private int questionSize;
    private int makeQueSize;

    public int getKnowsid() {
        return knowsid;
    }

    public void setKnowsid(int knowsid) {
        this.knowsid = knowsid;
    }

    public String getKnows() {
        return knows;
    }

    public void setKnows(String knows) {
        this.knows = knows;
    }

    public int getQuestionSize() {
        return questionSize;
    }

    public void setQuestionSize(int questionSize) {
        this.questionSize = questionSize;
    }

    public int getMakeQueSize() {
        return makeQueSize;
    }

    public void setMakeQueSize(int makeQueSize) {
        this.makeQueSize = makeQueSize;
    }
}
