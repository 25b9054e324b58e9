/*
 * Stores seven String fields for one item with plain accessors; BaseLectureBean holds one under
 * its dateils field.
 */
package com.privetix.factory.data.resource;

public class LecturceDetailBean {
    /**
     * isCollect is a String here, whereas ExamDetailBean and ResourceDetailBean keep collect as an
     * int, so the two cannot be compared without converting.
     */
    private String isCollect;
    private String contentid;
    /**
     * contentTitle is camel case, unlike contenttitle in ExamDetailBean and ExamListBean, so
     * name-based mapping treats them as different keys.
     */
    private String contentTitle;
    private String views;
    private String fine;
    private String contenttext;
    private String contentthumb;

    public String getContentTitle() {
        return contentTitle;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    public String getContentthumb() {
        return contentthumb;
    }

    public void setContentthumb(String contentthumb) {
        this.contentthumb = contentthumb;
    }

    public String getViews() {
        return views;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public String getFine() {
        return fine;
    }

    public void setFine(String fine) {
        this.fine = fine;
    }

    public String getContenttext() {
        return contenttext;
    }

    public void setContenttext(String contenttext) {
        this.contenttext = contenttext;
    }

    public String getContentid() {
        return contentid;
    }

    public void setContentid(String contentid) {
        this.contentid = contentid;
    }

    public String getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }
}
