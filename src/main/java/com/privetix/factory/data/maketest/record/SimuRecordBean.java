/*
 * Read-only record: mkid and mkscoreid strings, belong as an int, markquestion, name and nameid
 * strings, three long times and a Releattr object.
 */
package com.privetix.factory.data.maketest.record;

public class SimuRecordBean {
    private String mkid;
    /**
     * A String here, while SimulationData and SimulationNoteBean keep mkscoreid as an int, so
     * moving the value between them needs a conversion.
     */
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

    public String getMkscoreid() {
        return mkscoreid;
    }

    public int getBelong() {
        return belong;
    }

    public String getMarkquestion() {
        return markquestion;
    }

    public String getName() {
        return name;
    }

    public String getNameid() {
        return nameid;
    }

    public long getMktime() {
        return mktime;
    }

    public long getBuyTime() {
        return buyTime;
    }

    public long getRemainTime() {
        return remainTime;
    }

    public Releattr getReleattr() {
        return releattr;
    }
}
