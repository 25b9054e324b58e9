/*
 * Serializable description of one simulation whose fields are set and read through plain
 * accessors; questionid can be set but has no getter here. The overloaded setType picks its target
 * by the argument's static type, so getType and getMockType each report only their own field.
 */
package com.privetix.factory.data.maketest;

import com.privetix.factory.presenter.mock.MockType;

import java.io.Serializable;

public class SimulationData implements Serializable {
    private String id;
    private String name;
    /**
     * The old simulation screens set and read the type as an int (1 verbal, 2 quant, 3 all); the
     * mock flow sets it as a MockType. Each form is kept as it was set.
     */
    private int type;
    /**
     * Stays null until setType(MockType) is called; setting the int type never fills it.
     */
    private MockType mockType;
    private int code;
    private int belong;
    private int mkscoreid;
    private String markquestion;
    private int questionid;
    private int averscore;
    private int doNumber;
    private String questionids;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public MockType getMockType() {
        return mockType;
    }

    /**
     * Overload of setType: passing a MockType writes mockType and leaves the int type alone, so
     * after setType(2) and then setType(m), getType() still returns 2.
     */
    public void setType(MockType type) {
        this.mockType = type;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getBelong() {
        return belong;
    }

    public void setBelong(int belong) {
        this.belong = belong;
    }

    public int getMkscoreid() {
        return mkscoreid;
    }

    public void setMkscoreid(int mkscoreid) {
        this.mkscoreid = mkscoreid;
    }

    public String getMarkquestion() {
        return markquestion;
    }

    public void setMarkquestion(String markquestion) {
        this.markquestion = markquestion;
    }

    public void setQuestionid(int questionid) {
        this.questionid = questionid;
    }

    public int getAverscore() {
        return averscore;
    }

    public int getDoNumber() {
        return doNumber;
    }

    public String getQuestionids() {
        return questionids;
    }
}
