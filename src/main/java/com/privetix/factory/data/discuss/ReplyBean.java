/*
 * Represents one reply as a serializable node of a tree: the same class serves at every level, and
 * reply, child, son and toReply are four separate lists that can each hold nested ReplyBean items,
 * so nesting has no fixed depth. Many similar fields are distinct slots, such as uid and userid or
 * createTime and c_time; setting one never touches another, so a reader must pick the field its
 * source fills. Serializing a node writes its whole subtree.
 */
package com.privetix.factory.data.discuss;

import java.io.Serializable;
import java.util.List;

public class ReplyBean implements Serializable {
    private String id;
    private String uid;
    private String userid;
    /**
     * pid and commentid are strings with setters; nothing here checks that they refer to an
     * existing node in the same tree.
     */
    private String pid;
    private String commentid;
    private String questionid;
    private String nickname;
    /**
     * Read through getUName and written through setuName; both names refer to this one field.
     */
    private String uName;
    private String photo;
    private String userImage;
    private String image;
    private String img;
    private String content;
    private String createTime;
    private String c_time;
    /**
     * fine is a string with a setter, stored as given without any check of its value.
     */
    private String fine;
    /**
     * Read through isLikeId() and written through setLikeId(boolean).
     */
    private boolean isLikeId;
    private String replyName;
    private String replyUserName;
    private String replyUser;
    private String type;
    /**
     * The four nested lists have getters only and stay null until filled, so code walking the tree
     * checks each for null before descending.
     */
    private List<ReplyBean> reply;
    private List<ReplyBean> child;
    private List<ReplyBean> son;
    private List<ReplyBean> toReply;

    public String getId() {
        return id;
    }

    public String getUid() {
        return uid;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getCommentid() {
        return commentid;
    }

    public void setCommentid(String commentid) {
        this.commentid = commentid;
    }

    public String getQuestionid() {
        return questionid;
    }

    public void setQuestionid(String questionid) {
        this.questionid = questionid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUName() {
        return uName;
    }

    public void setuName(String uName) {
        this.uName = uName;
    }

    public String getPhoto() {
        return photo;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public String getImg() {
        return img;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getC_time() {
        return c_time;
    }

    public String getFine() {
        return fine;
    }

    public void setFine(String fine) {
        this.fine = fine;
    }

    public boolean isLikeId() {
        return isLikeId;
    }

    public void setLikeId(boolean isLikeId) {
        this.isLikeId = isLikeId;
    }

    public String getReplyName() {
        return replyName;
    }

    public String getReplyUserName() {
        return replyUserName;
    }

    public void setReplyUserName(String replyUserName) {
        this.replyUserName = replyUserName;
    }

    public String getReplyUser() {
        return replyUser;
    }

    public List<ReplyBean> getReply() {
        return reply;
    }

    public List<ReplyBean> getChild() {
        return child;
    }

    public List<ReplyBean> getSon() {
        return son;
    }

    public List<ReplyBean> getToReply() {
        return toReply;
    }
}
