/*
 * One comment entry with a username, a userPhoto, the comment text and two time fields. Contentid
 * and comtime have setters but no getters, so nothing in this class reads them back.
 */
package com.privetix.factory.data.course;

public class PubCourseMsgBean {
    private String contentid;
    private String username;
    private String userPhoto;
    private String comment;
    private String comtime;
    /**
     * A long that defaults to 0, kept beside the string comtime. Neither value is derived from the
     * other here, so each must be set on its own.
     */
    private long createTime;

    public void setContentid(String contentid) {
        this.contentid = contentid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setComtime(String comtime) {
        this.comtime = comtime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
