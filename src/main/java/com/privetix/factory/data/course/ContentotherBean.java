/*
 * Carries just an id and a subtitle string. CourseDetailBean keeps a list of these in its
 * contentother field, alongside its own fields of the same two names.
 */
package com.privetix.factory.data.course;

public class ContentotherBean {
    private String contentid;
    private String contentsubtitle;

    public String getContentid() {
        return contentid;
    }

    public void setContentid(String contentid) {
        this.contentid = contentid;
    }

    public String getContentsubtitle() {
        return contentsubtitle;
    }

    public void setContentsubtitle(String contentsubtitle) {
        this.contentsubtitle = contentsubtitle;
    }
}
