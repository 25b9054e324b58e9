/*
 * Holds eleven values, ten strings and the int isbuy, with getters and setters and a toString that
 * prints all of them. The fields are declared in two groups around toString. Java lets a method
 * read fields declared later in the class, so the split has no effect on behaviour.
 */
package com.privetix.factory.data.course.literacy;

public class LiteracyCourseEntity {

    private String contentid;
    private String contentthumb;
    private String contenttitle;
    private String fine;
    /**
     * isbuy defaults to 0 when never set, and nothing here limits it to particular values.
     */
    private int isbuy;

    public int getIsbuy() {
        return isbuy;
    }

    public void setIsbuy(int isbuy) {
        this.isbuy = isbuy;
    }

    @Override
    public String toString() {
        // isbuy is printed inside single quotes like the string fields, so a value of 1 appears as
        // isbuy='1' even though its type is int.
        return "LiteracyCourseEntity{" +
                "contentid='" + contentid + '\'' +
                ", contentthumb='" + contentthumb + '\'' +
                ", contenttitle='" + contenttitle + '\'' +
                ", fine='" + fine + '\'' +
                ", leidou='" + leidou + '\'' +
                ", password='" + password + '\'' +
                ", sdk='" + sdk + '\'' +
                ", time='" + time + '\'' +
                ", type='" + type + '\'' +
                ", views='" + views + '\'' +
                ", isbuy='" + isbuy + '\'' +
                '}';
    }

    /**
     * These fields are declared after toString but are still read by it. Each one stays null until
     * its setter runs.
     */
    private String leidou;
    private String password;
    private String sdk;
    private String time;
    private String type;
    private String views;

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

    public String getContenttitle() {
        return contenttitle;
    }

    public void setContenttitle(String contenttitle) {
        this.contenttitle = contenttitle;
    }

    public String getFine() {
        return fine;
    }

    public void setFine(String fine) {
        this.fine = fine;
    }

    public String getLeidou() {
        return leidou;
    }

    public void setLeidou(String leidou) {
        this.leidou = leidou;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getSdk() {
        return sdk;
    }

    public void setSdk(String sdk) {
        this.sdk = sdk;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getViews() {
        return views;
    }

    public void setViews(String views) {
        this.views = views;
    }
}
