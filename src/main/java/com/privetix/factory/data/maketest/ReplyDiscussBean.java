package com.privetix.factory.data.maketest;

import java.util.List;

public class ReplyDiscussBean {
    private String commentid;
    private String userid;
    private String nickname;
    private String photo;
    private String content;
    private String c_time;
    private int recyclePosition;
    private List<ReplyDiscussBean> son;

    public String getCommentid() {
        return commentid;
    }

    public void setCommentid(String commentid) {
        this.commentid = commentid;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getC_time() {
        return c_time;
    }

    public void setC_time(String c_time) {
        this.c_time = c_time;
    }

    public int getRecyclePosition() {
        return recyclePosition;
    }

    public void setRecyclePosition(int recyclePosition) {
        this.recyclePosition = recyclePosition;
    }

    public List<ReplyDiscussBean> getSon() {
        return son;
    }

    public void setSon(List<ReplyDiscussBean> son) {
        this.son = son;
    }
}
