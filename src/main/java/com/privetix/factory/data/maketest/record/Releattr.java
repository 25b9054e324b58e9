/*
 * Holds a record's credit scores, total time and correctness data, with CreditBean replacing
 * missing scores by a placeholder on read.
 */
package com.privetix.factory.data.maketest.record;

import android.text.TextUtils;

import com.privetix.factory.data.maketest.CorrectData;

public class Releattr {

    private CreditBean credit;
    private String totletime;
    private CorrectData correct;


    public CreditBean getCredit() {
        return credit;
    }

    public void setCredit(CreditBean credit) {
        this.credit = credit;
    }


    public String getTotletime() {
        return totletime;
    }

    public void setTotletime(String totletime) {
        this.totletime = totletime;
    }


    public CorrectData getCorrect() {
        return correct;
    }

    public void setCorrect(CorrectData correct) {
        this.correct = correct;
    }

    /**
     * A non-static inner class, so each CreditBean needs an enclosing Releattr instance to be
     * created.
     */
    public class CreditBean {
        private String Totalscore;
        private String V_score;
        private String Q_score;


        // Empty scores are shown as "/"
        public String getQ_score() {
            // TextUtils.isEmpty is true for null and for zero-length strings, so both come back as
            // "/", while a blank " " is returned as is.
            return TextUtils.isEmpty(Q_score)?"/":Q_score;
        }

        /**
         * The setter stores the raw value, so the placeholder appears only through the getter and
         * a stored "/" reads the same as a missing score.
         */
        public void setQ_score(String q_score) {
            Q_score = q_score;
        }

        public String getTotalscore() {
            return TextUtils.isEmpty(Totalscore)?"/":Totalscore;
        }

        public void setTotalscore(String totalscore) {
            Totalscore = totalscore;
        }

        public String getV_score() {
            return TextUtils.isEmpty(V_score)?"/":V_score;
        }

        public void setV_score(String v_score) {
            V_score = v_score;
        }
    }
}
