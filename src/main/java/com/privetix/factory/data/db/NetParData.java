/*
 * Holds one explanation entry as a serializable bean: an int id, a user id, text content, a time
 * string, an int p_audit, an audio reference string and an int price. Its fields match
 * LocalParseData by name and type except that it has no questionid, and here every field has a
 * setter, so a copy can be built from a LocalParseData one getter and setter pair at a time.
 */
package com.privetix.factory.data.db;

import java.io.Serializable;

public class NetParData implements Serializable {
    private int parsid;
    private String userid;
    private String p_content;
    private String p_time;
    private int p_audit;
    private String explainAudio;
    private int price;

    public int getParsid() {
        return parsid;
    }

    public void setParsid(int parsid) {
        this.parsid = parsid;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getP_content() {
        return p_content;
    }

    public void setP_content(String p_content) {
        this.p_content = p_content;
    }

    public String getP_time() {
        return p_time;
    }

    public void setP_time(String p_time) {
        this.p_time = p_time;
    }

    public int getP_audit() {
        return p_audit;
    }

    public void setP_audit(int p_audit) {
        this.p_audit = p_audit;
    }

    public String getExplainAudio() {
        return explainAudio;
    }

    public void setExplainAudio(String explainAudio) {
        this.explainAudio = explainAudio;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }
}
