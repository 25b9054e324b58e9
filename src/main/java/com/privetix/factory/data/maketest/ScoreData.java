/*
 * Holds three part scores as Strings and the total as an int. Nothing here adds the parts or
 * checks them against Totalscore, so whoever sets them must keep them consistent; Totalscore reads
 * 0 until set.
 */
package com.privetix.factory.data.maketest;

/**
 * 模考成绩
 */

public class ScoreData {

    private String D_score;
    private String V_score;
    private String Q_score;
    private int Totalscore;

    public String getD_score() {
        return D_score;
    }

    public void setD_score(String d_score) {
        D_score = d_score;
    }

    public String getV_score() {
        return V_score;
    }

    public void setV_score(String v_score) {
        V_score = v_score;
    }

    public String getQ_score() {
        return Q_score;
    }

    public void setQ_score(String q_score) {
        Q_score = q_score;
    }

    public int getTotalscore() {
        return Totalscore;
    }

    public void setTotalscore(int totalscore) {
        Totalscore = totalscore;
    }
}
