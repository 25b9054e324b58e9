/*
 * Note holder that mixes written and read fields: saveId, type and finish can only be set; mkid,
 * mkscoreid and belong can only be read; name, nameid, content, updateTime and tikuData have both.
 * It carries a TikuData object alongside the note text.
 */
package com.privetix.factory.data.maketest.record;

import com.privetix.factory.data.db.TikuData;

public class SimulationNoteBean {
    private String saveId;
    /**
     * A String here, unlike the int type in SimulationData.
     */
    private String type;
    private String name;
    private String nameid;
    private String content;
    private long updateTime;
    /**
     * Write-only in this class; nothing here reads finish back.
     */
    private boolean finish;
    private String mkid;
    /**
     * No setter, so this stays 0 unless filled from outside the class.
     */
    private int mkscoreid;
    private int belong;
    private TikuData tikuData;

    public void setSaveId(String saveId) {
        this.saveId = saveId;
    }

    public void setType(String type) {
        this.type = type;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }

    public String getMkid() {
        return mkid;
    }

    public int getMkscoreid() {
        return mkscoreid;
    }

    public int getBelong() {
        return belong;
    }

    public TikuData getTikuData() {
        return tikuData;
    }

    public void setTikuData(TikuData tikuData) {
        this.tikuData = tikuData;
    }
}
