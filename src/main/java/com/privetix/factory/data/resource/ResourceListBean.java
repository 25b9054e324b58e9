/*
 * One list row with id, title, catId, dateTime, viewCount and hot as text plus a hotLast flag; of
 * these, only title and hotLast can be set later.
 */
package com.privetix.factory.data.resource;

public class ResourceListBean {
    private String id;
    private String title;
    private String catId;
    private String dateTime;
    private String viewCount;
    /**
     * hotLast is a boxed Boolean, so it is null until filled or set. Using it directly in an if
     * test unboxes it and throws NullPointerException, which Boolean.TRUE.equals avoids.
     */
    private Boolean hotLast;
    private String hot;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCatId() {
        return catId;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getViewCount() {
        return viewCount;
    }

    public Boolean getHotLast() {
        return hotLast;
    }

    public void setHotLast(Boolean hotLast) {
        this.hotLast = hotLast;
    }

    public String getHot() {
        return hot;
    }
}
