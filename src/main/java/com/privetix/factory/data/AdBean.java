/*
 * Read-only holder for an ad's image, content, type and isJudge flag. InitData carries one as
 * jump.
 */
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

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }

    public boolean isJudge() {
        return isJudge;
    }
}
