/*
 * Holds one discussion post with its author, counts, flags, image list and replies, as a
 * serializable bean. Only title, questionId, likeNum, replyNum, the three flags and the reply list
 * have setters; the other fields can be filled only by deserialization or reflection. Serializing
 * a post also writes its nested ReplyBean tree.
 */
package com.privetix.factory.data.discuss;

import java.io.Serializable;
import java.util.List;

public class DiscussBean implements Serializable {
    private String id;
    private String uid;
    private String title;
    private String content;
    private String createTime;
    private String catId;
    private String questionId;
    private String publisher;
    private String icon;
    /**
     * Kept as text while replyNum is an int, so arithmetic on likes needs parsing; nothing here
     * keeps likeNum in step with isLikeId.
     */
    private String likeNum;
    private int replyNum;
    /**
     * Also a string, with a getter only.
     */
    private String viewCount;
    /**
     * The field isLikeId is read through isLikeId() and written through setLikeId(boolean).
     */
    private boolean isLikeId;
    private boolean checkFollow;
    private boolean collect;
    private List<String> image;
    private List<ReplyBean> reply;

    public String getId() {
        return id;
    }

    public String getUid() {
        return uid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCatId() {
        return catId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getPublisher() {
        return publisher;
    }

    public String getIcon() {
        return icon;
    }

    public String getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(String likeNum) {
        this.likeNum = likeNum;
    }

    public int getReplyNum() {
        return replyNum;
    }

    public void setReplyNum(int replyNum) {
        this.replyNum = replyNum;
    }

    public String getViewCount() {
        return viewCount;
    }

    public boolean isLikeId() {
        return isLikeId;
    }

    public void setLikeId(boolean isLikeId) {
        this.isLikeId = isLikeId;
    }

    public boolean isCheckFollow() {
        return checkFollow;
    }

    public void setCheckFollow(boolean checkFollow) {
        this.checkFollow = checkFollow;
    }

    public boolean isCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    public List<String> getImage() {
        return image;
    }

    public List<ReplyBean> getReply() {
        return reply;
    }

    /**
     * Replaces the reference to the replies list; it neither copies the list nor updates replyNum.
     */
    public void setReply(List<ReplyBean> reply) {
        this.reply = reply;
    }
}
