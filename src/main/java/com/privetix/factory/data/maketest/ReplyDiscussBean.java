/*
 * Read-only comment that nests its replies: son holds more ReplyDiscussBean items, so a thread
 * forms a tree of any depth; only recyclePosition can be set.
 */
package com.privetix.factory.data.maketest;

import java.util.List;

public class ReplyDiscussBean {
    private String commentid;
    private String userid;
    private String nickname;
    private String photo;
    private String content;
    private String c_time;
    /**
     * Set through setRecyclePosition rather than filled with the rest, and 0 until then.
     */
    private int recyclePosition;
    /**
     * May be null or empty at a leaf, so walking the tree needs a check at each level.
     */
    private List<ReplyDiscussBean> son;

    public String getCommentid() {
        return commentid;
    }

    public String getUserid() {
        return userid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhoto() {
        return photo;
    }

    public String getContent() {
        return content;
    }

    public String getC_time() {
        return c_time;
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
}
