/*
 * Holds a popup's content id, title, thumbnail and start time. The content id getter substitutes a
 * default, while the other getters return raw values that may be null.
 */
package com.privetix.factory.data.fission;

import android.text.TextUtils;

public class FissionPopBean {
    private String contentid;
    private String contenttitle;
    private String contentthumb;
    private String startTime;

    /**
     * Null or empty reads back as "0", since TextUtils.isEmpty covers both. After setContentid("")
     * this returns "0", while "15" passes through unchanged; the stored field itself keeps the raw
     * value.
     */
    public String getContentid() {
        return TextUtils.isEmpty(contentid) ? "0" : contentid;
    }

    public void setContentid(String contentid) {
        this.contentid = contentid;
    }

    public String getContenttitle() {
        return contenttitle;
    }

    public void setContenttitle(String contenttitle) {
        this.contenttitle = contenttitle;
    }

    public String getContentthumb() {
        return contentthumb;
    }

    public void setContentthumb(String contentthumb) {
        this.contentthumb = contentthumb;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
