/*
 * Holds seven fields that also appear, with the same names and types, on ExamDetailBean, so values
 * can be copied across field by field.
 */
package com.privetix.factory.data.resource;

public class ExamListBean {
    /**
     * Every String field reads null until set; follow reads 0.
     */
    private String contentid;
    private String contentthumb;
    private String contentinputtime;
    private String contenttitle;
    /**
     * views is a String, so numeric use needs parsing that tolerates null.
     */
    private String views;
    private String contentuserid;
    /**
     * An int, so a missing value and an explicit 0 look the same.
     */
    private int follow;


    public String getContentid() {
        return contentid;
    }

    public void setContentid(String contentid) {
        this.contentid = contentid;
    }

    public String getContentthumb() {
        return contentthumb;
    }

    public void setContentthumb(String contentthumb) {
        this.contentthumb = contentthumb;
    }

    public String getContentinputtime() {
        return contentinputtime;
    }

    public void setContentinputtime(String contentinputtime) {
        this.contentinputtime = contentinputtime;
    }

    public String getContenttitle() {
        return contenttitle;
    }

    public void setContenttitle(String contenttitle) {
        this.contenttitle = contenttitle;
    }

    public String getViews() {
        return views;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public String getContentuserid() {
        return contentuserid;
    }

    public void setContentuserid(String contentuserid) {
        this.contentuserid = contentuserid;
    }

    public int getFollow() {
        return follow;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }
}
