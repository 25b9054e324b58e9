package com.privetix.factory.data.resource;

public class ResourceListBean {
    private String id;
    private String title;
    private String catId;
    private String dateTime;
    private String viewCount;
    private Boolean hotLast;
    private String hot;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public void setCatId(String catId) {
        this.catId = catId;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getViewCount() {
        return viewCount;
    }

    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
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

    public void setHot(String hot) {
        this.hot = hot;
    }
}
