/*
 * Every field is read-only except questionid, which alone has a setter and can be changed after
 * the row is built. The other fields match NetParData by name and type, so an explanation row can
 * be copied into one by pairing each getter here with the matching setter there.
 */
package com.privetix.factory.data.db.localdb;

import java.io.Serializable;

/**
 * One row of the bank's explanation table, as the question-bank update delivers it.
 */
public class LocalParseData implements Serializable {
    private int parsid;
    private int questionid;
    private String userid;
    private String p_content;
    private String p_time;
    private int p_audit;
    private String explainAudio;
    private int price;

    public int getParsid() {
        return parsid;
    }

    public int getQuestionid() {
        return questionid;
    }

    public void setQuestionid(int questionid) {
        this.questionid = questionid;
    }

    public String getUserid() {
        return userid;
    }

    public String getP_content() {
        return p_content;
    }

    public String getP_time() {
        return p_time;
    }

    public int getP_audit() {
        return p_audit;
    }

    public String getExplainAudio() {
        return explainAudio;
    }

    public int getPrice() {
        return price;
    }
}
