package com.privetix.factory.data.db.localdb;

import java.io.Serializable;

/**
 * A note of record.db: on a question (type 1, with its images as a JSON list) or on a question set.
 */
public class LocalNoteData implements Serializable {
    private int saveId;
    private int type;
    private String content;
    private long updateTime;
    private String image;

    public int getSaveId() {
        return saveId;
    }

    public void setSaveId(int saveId) {
        this.saveId = saveId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
