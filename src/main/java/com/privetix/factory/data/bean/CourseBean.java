/*
 * Holds one course's details as mutable fields with getters and setters, and is serializable so
 * instances can be written to an object stream. Most values, including prices, counts and
 * durations, are kept as strings and never parsed here, while type, isbuy and purchase are ints.
 * toString prints most fields but leaves out sdk, time, type, leidou and password.
 */
package com.privetix.factory.data.bean;

import java.io.Serializable;

/**
 * Only a no-argument constructor exists, so every field starts null or zero and is filled through
 * setters, as the empty instances from DataUtil show.
 */
public class CourseBean implements Serializable {

    /**
     * Keep this serial version unchanged when adding fields so previously serialized instances
     * still deserialize; changing it makes old streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 8805576446918816097L;

    private String sdk;
    private String time;
    /**
     * Int flags default to 0 when no value is set; the meaning of each code is decided by callers,
     * not here.
     */
    private int type;
    /**
     * isbuy and purchase are separate ints with independent setters; nothing keeps them in step.
     */
    private int isbuy;

    public String getCatname() {
        return catname;
    }

    public void setCatname(String catname) {
        this.catname = catname;
    }

    public int getIsbuy() {
        return isbuy;
    }

    public void setIsbuy(int isbuy) {
        this.isbuy = isbuy;
    }

    private String catname;

    public String getLeidou() {
        return leidou;
    }

    public void setLeidou(String leidou) {
        this.leidou = leidou;
    }

    private String leidou;
    /**
     * The password value is stored and returned as a plain string and is not part of the toString
     * output.
     */
    private String password;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getStudyNumber() {
        return studyNumber;
    }

    public void setStudyNumber(String studyNumber) {
        this.studyNumber = studyNumber;
    }

    private String studyNumber;

    public String getContentthumb() {
        return contentthumb;
    }

    public void setContentthumb(String contentthumb) {
        this.contentthumb = contentthumb;
    }

    private String contentthumb;

    public String getQuestionNumber() {
        return questionNumber;
    }

    public void setQuestionNumber(String questionNumber) {
        this.questionNumber = questionNumber;
    }

    public String getVideoHour() {
        return videoHour;
    }

    public void setVideoHour(String videoHour) {
        this.videoHour = videoHour;
    }
    /**
     * id：课程id
     * name
     * representativeid
     * contenttitle课程标题
     * contentthumb 缩略图地址
     * contentid
     * views
     * image 封面图片
     * hour 课时数
     * price 新价格
     * oldPrice 旧价格
     * cost
     * message
     * videoHour
     * questionNumber
     * studyNumber
     */

    private String id;
    private String name;


    private String representativeid;
    /**
     * contenttitle and name are separate fields with separate setters; nothing copies one into the
     * other.
     */
    private String contenttitle;

    public String getContentid() {
        return contentid;
    }

    public void setContentid(String contentid) {
        this.contentid = contentid;
    }

    private String contentid;


    /**
     * views is also a string, so sorting by it compares text: 9 would sort after 10.
     */
    private String views;

    private String image;

    /**
     * hour and videoHour are both strings set independently; the class does not derive one from
     * the other.
     */
    private String hour;

    /**
     * price, oldPrice and cost are strings, so a value such as 19.9 is returned exactly as set,
     * and any arithmetic must parse it first.
     */
    private String price;

    private String oldPrice;

    private String cost;

    private String message;

    private String videoHour;

    private String questionNumber;
    private String contentcatid;

    public int getPurchase() {
        return purchase;
    }

    public void setPurchase(int purchase) {
        this.purchase = purchase;
    }

    private int purchase;

    public String getFine() {
        return fine;
    }

    public void setFine(String fine) {
        this.fine = fine;
    }

    private String fine;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRepresentativeid() {
        return representativeid;
    }

    public void setRepresentativeid(String representativeid) {
        this.representativeid = representativeid;
    }

    public String getContenttitle() {
        return contenttitle;
    }

    public void setContenttitle(String contenttitle) {
        this.contenttitle = contenttitle;
    }

    public String getViews() {
        return views;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getContentcatid() {
        return contentcatid;
    }

    public void setContentcatid(String contentcatid) {
        this.contentcatid = contentcatid;
    }

    /**
     * Concatenates twenty-one fields into one line for logging; a null field prints as the word
     * null, for example name='null', and isbuy is shown in quotes although it is an int.
     */
    @Override
    public String toString() {
        return "CourseBean{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", representativeid='" + representativeid + '\'' +
                ", contenttitle='" + contenttitle + '\'' +
                ", contentthumb='" + contentthumb + '\'' +
                ", contentid='" + contentid + '\'' +
                ", views='" + views + '\'' +
                ", image='" + image + '\'' +
                ", hour='" + hour + '\'' +
                ", price='" + price + '\'' +
                ", oldPrice='" + oldPrice + '\'' +
                ", cost='" + cost + '\'' +
                ", message='" + message + '\'' +
                ", videoHour='" + videoHour + '\'' +
                ", questionNumber='" + questionNumber + '\'' +
                ", studyNumber='" + studyNumber + '\'' +
                ", purchase=" + purchase +
                ", fine='" + fine + '\'' +
                ", isbuy='" + isbuy + '\'' +
                ", catname='" + catname + '\'' +
                ", contentcatid='" + contentcatid + '\'' +
                '}';
    }
}
