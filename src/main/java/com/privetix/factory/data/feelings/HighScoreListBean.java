/*
 * Carries one ranked content entry: identifiers, title, text, author fields, category name,
 * comment count, a collect counter and a list of picture strings. It implements Serializable, so
 * instances can go through Java serialization as well as plain getters and setters.
 */
package com.privetix.factory.data.feelings;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding or removing
 * fields makes data serialized by the earlier shape fail to deserialize.
 */
public class HighScoreListBean implements Serializable {

    private String contentid;
    private String contentcatid;
    private String contenttitle;
    private String contenttext;
    private String contentinputtime;
    private String fine;
    private String username;
    private String nickname;
    private String photo;
    private String catName;
    /**
     * The comment count is text while collect is int, so the two need different handling when
     * compared or displayed.
     */
    private String commentNum;
    private int collect;
    /**
     * For Java serialization, the list stored here must itself be serializable, such as ArrayList.
     * A non-serializable list makes writeObject throw NotSerializableException.
     */
    private List<String> pictureSet;

    /**
     * Returns the live list, so adding or removing items through it changes this bean.
     */
    public List<String> getPictureSet() {
        return pictureSet;
    }

    public void setPictureSet(List<String> pictureSet) {
        this.pictureSet = pictureSet;
    }

    public String getContentid() {
        return contentid;
    }

    public void setContentid(String contentid) {
        this.contentid = contentid;
    }

    public String getContentcatid() {
        return contentcatid;
    }

    public void setContentcatid(String contentcatid) {
        this.contentcatid = contentcatid;
    }

    public String getContenttitle() {
        return contenttitle;
    }

    public void setContenttitle(String contenttitle) {
        this.contenttitle = contenttitle;
    }

    public String getContenttext() {
        return contenttext;
    }

    public void setContenttext(String contenttext) {
        this.contenttext = contenttext;
    }

    public String getContentinputtime() {
        return contentinputtime;
    }

    public void setContentinputtime(String contentinputtime) {
        this.contentinputtime = contentinputtime;
    }

    public String getFine() {
        return fine;
    }

    public void setFine(String fine) {
        this.fine = fine;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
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

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public int getCollect() {
        return collect;
    }

    public void setCollect(int collect) {
        this.collect = collect;
    }
}
