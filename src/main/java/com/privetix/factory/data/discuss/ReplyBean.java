package com.privetix.factory.data.discuss;

import java.io.Serializable;
import java.util.List;

public class ReplyBean implements Serializable {
    private String id;
    private String uid;
    private String userid;
    private String pid;
    private String commentid;
    private String questionid;
    private String nickname;
    private String uName;
    private String photo;
    private String userImage;
    private String image;
    private String img;
    private String content;
    private String createTime;
    private String c_time;
    private String fine;
    private boolean isLikeId;
    private String replyName;
    private String replyUserName;
    private String replyUser;
    private String type;
    private List<ReplyBean> reply;
    private List<ReplyBean> child;
    private List<ReplyBean> son;
    private List<ReplyBean> toReply;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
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

    public void setNickname(String nickname) {
        this.nickname = nickname;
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

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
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

    public void setC_time(String c_time) {
        this.c_time = c_time;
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

    public void setReplyName(String replyName) {
        this.replyName = replyName;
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

    public void setReplyUser(String replyUser) {
        this.replyUser = replyUser;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<ReplyBean> getReply() {
        return reply;
    }

    public void setReply(List<ReplyBean> reply) {
        this.reply = reply;
    }

    public List<ReplyBean> getChild() {
        return child;
    }

    public void setChild(List<ReplyBean> child) {
        this.child = child;
    }

    public List<ReplyBean> getSon() {
        return son;
    }

    public void setSon(List<ReplyBean> son) {
        this.son = son;
    }

    public List<ReplyBean> getToReply() {
        return toReply;
    }

    public void setToReply(List<ReplyBean> toReply) {
        this.toReply = toReply;
    }
}
