/*
 * Holds the four values a mock report screen needs: subject type, source (belong), the score
 * record id and the mock id. It is Serializable, so it can be put into an Intent or Bundle as one
 * extra.
 */
package com.privetix.gmat.activity.maketest.simulation.mock;

import com.privetix.factory.presenter.mock.MockType;
import com.privetix.factory.presenter.mock.MockTypeValue;

import java.io.Serializable;

public class MockReportParam implements Serializable {

    private MockType type;
    private int belong;
    private int mkscoreid;//答题分数id
    private int mkId;//模考ID

    public MockType getType() {
        return type;
    }

    public void setType(MockType type) {
        this.type = type;
    }

    /**
     * The old record lists give the type as a number: 1 verbal, 2 quant, 3 all.
     */
    public void setType(int type) {
        // Maps the numeric code to a MockType through MockTypeValue, so both setters fill the same
        // field.
        this.type = MockTypeValue.INSTANCE.getType(type);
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

    public int getMkId() {
        return mkId;
    }

    public void setMkId(int mkId) {
        this.mkId = mkId;
    }
}
