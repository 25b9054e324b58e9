package com.privetix.factory.data.maketest.record;

public class SimuRecordBean {
    private String mkid;
    private String mkscoreid;
    private int belong;
    private String markquestion;
    private String name;
    private String nameid;
    private long mktime;
    private long buyTime;
    private long remainTime;
    private Releattr releattr;

    public String getMkid() {
        return mkid;
    }

    public void setMkid(String mkid) {
        this.mkid = mkid;
    }

    public String getMkscoreid() {
        return mkscoreid;
    }

    public void setMkscoreid(String mkscoreid) {
        this.mkscoreid = mkscoreid;
    }

    public int getBelong() {
        return belong;
    }

    public void setBelong(int belong) {
        this.belong = belong;
    }

    public String getMarkquestion() {
        return markquestion;
    }

    public void setMarkquestion(String markquestion) {
        this.markquestion = markquestion;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameid() {
        return nameid;
    }

    public void setNameid(String nameid) {
        this.nameid = nameid;
    }

    public long getMktime() {
        return mktime;
    }

    public void setMktime(long mktime) {
        this.mktime = mktime;
    }

    public long getBuyTime() {
        return buyTime;
    }

    public void setBuyTime(long buyTime) {
        this.buyTime = buyTime;
    }

    public long getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(long remainTime) {
        this.remainTime = remainTime;
    }

    public Releattr getReleattr() {
        return releattr;
    }

    public void setReleattr(Releattr releattr) {
        this.releattr = releattr;
    }
}
