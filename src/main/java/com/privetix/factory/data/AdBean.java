package com.privetix.factory.data;

import java.io.Serializable;

public class AdBean implements Serializable {
    private String image;
    private String content;
    private String type;
    private boolean isJudge;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isJudge() {
        return isJudge;
    }

    public void setJudge(boolean isJudge) {
        this.isJudge = isJudge;
    }
}
