/*
 * Holds one activity record as a plain mutable bean. Every field is private, starts as null or 0,
 * and is read and written only through its own getter and setter pair. No method checks, converts
 * or copies anything: each getter hands back exactly the reference or number the last setter
 * stored, so an object passed in stays shared with the caller. Times, prices and counts are kept
 * as strings, so any comparison or arithmetic must parse them first. BrushActData carries one of
 * these as its single active item and a list of them as its pushed items.
 */
package com.privetix.factory.data.course;

/**
 * Nothing here ties fields together: setting status, canBuy or isSign changes no other field. No
 * constructor is declared, so the implicit no-argument one leaves every field unset.
 */
public class BrushActBean {
    /**
     * The content-prefixed fields, together with the picture, views, default, show, subtitle and
     * fine fields, repeat the names and String types used in CourseDetailBean. The two classes
     * share no code, so a change to one is not reflected in the other.
     */
    private String contentid;
    private String contentcatid;
    private String contentmoduleid;
    private String contentuserid;
    private String contentusername;
    private String contenttitle;
    private String contentthumb;
    private String contentlink;
    private String contentinputtime;
    private String contentmodifytime;
    private String contentsequence;
    private String contentdescribe;
    private String contentinfo;
    private String contentstatus;
    private String contenttemplate;
    private String contenttext;
    private String product_pictures;
    private String images_pictures;
    private String views;
    private String contentdefault;
    private String contentshow;
    private String contentsubtitle;
    private String fine;
    /**
     * Typed as Object rather than String, so it can hold any value or null; a reader has to check
     * the runtime type before using it, and the same holds for teacherImage below.
     */
    private Object pictureSet;
    private Object teacherImage;
    /**
     * totalNum and orderNum are strings, so comparing them as text gives string order: "9" sorts
     * after "10". Parse them to numbers before comparing.
     */
    private String totalNum;
    /**
     * Stored exactly as given, with no format check; nothing in this class decides whether an item
     * is free.
     */
    private String price;
    private String timeExtend;
    private String orderNum;
    /**
     * The two window bounds are separate strings, and nothing checks that the start comes before
     * the end; a caller comparing them must parse both.
     */
    private String enorllStartTime;
    private String enorllEendTime;
    private String teacher;
    private String activetype;
    private String activetypeImg;
    /**
     * Unlike the String fields above, isSign, canBuy and status are ints, so before any setter
     * call they read as 0 rather than null.
     */
    private int isSign;
    //是否能购买
    private int canBuy;
    private int status;


    /**
     * Returns 0 until setCanBuy is called, so an explicit 0 cannot be told apart from an unset
     * value.
     */
    public int getCanBuy() {
        return canBuy;
    }

    public void setCanBuy(int canBuy) {
        this.canBuy = canBuy;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getTimeExtend() {
        return timeExtend;
    }

    public void setTimeExtend(String timeExtend) {
        this.timeExtend = timeExtend;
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

    public String getContentmoduleid() {
        return contentmoduleid;
    }

    public void setContentmoduleid(String contentmoduleid) {
        this.contentmoduleid = contentmoduleid;
    }

    public String getContentuserid() {
        return contentuserid;
    }

    public void setContentuserid(String contentuserid) {
        this.contentuserid = contentuserid;
    }

    public String getContentusername() {
        return contentusername;
    }

    public void setContentusername(String contentusername) {
        this.contentusername = contentusername;
    }

    public String getContenttitle() {
        return contenttitle;
    }

    public void setContenttitle(String contenttitle) {
        this.contenttitle = contenttitle;
    }

    public String getContentthumb() {
        return contentthumb;
    }

    public void setContentthumb(String contentthumb) {
        this.contentthumb = contentthumb;
    }

    public String getContentlink() {
        return contentlink;
    }

    public void setContentlink(String contentlink) {
        this.contentlink = contentlink;
    }

    public String getContentinputtime() {
        return contentinputtime;
    }

    public void setContentinputtime(String contentinputtime) {
        this.contentinputtime = contentinputtime;
    }

    public String getContentmodifytime() {
        return contentmodifytime;
    }

    public void setContentmodifytime(String contentmodifytime) {
        this.contentmodifytime = contentmodifytime;
    }

    public String getContentsequence() {
        return contentsequence;
    }

    public void setContentsequence(String contentsequence) {
        this.contentsequence = contentsequence;
    }

    public String getContentdescribe() {
        return contentdescribe;
    }

    public void setContentdescribe(String contentdescribe) {
        this.contentdescribe = contentdescribe;
    }

    public String getContentinfo() {
        return contentinfo;
    }

    public void setContentinfo(String contentinfo) {
        this.contentinfo = contentinfo;
    }

    public String getContentstatus() {
        return contentstatus;
    }

    public void setContentstatus(String contentstatus) {
        this.contentstatus = contentstatus;
    }

    public String getContenttemplate() {
        return contenttemplate;
    }

    public void setContenttemplate(String contenttemplate) {
        this.contenttemplate = contenttemplate;
    }

    public String getContenttext() {
        return contenttext;
    }

    public void setContenttext(String contenttext) {
        this.contenttext = contenttext;
    }

    public String getProduct_pictures() {
        return product_pictures;
    }

    public void setProduct_pictures(String product_pictures) {
        this.product_pictures = product_pictures;
    }

    public String getImages_pictures() {
        return images_pictures;
    }

    public void setImages_pictures(String images_pictures) {
        this.images_pictures = images_pictures;
    }

    public String getViews() {
        return views;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public String getContentdefault() {
        return contentdefault;
    }

    public void setContentdefault(String contentdefault) {
        this.contentdefault = contentdefault;
    }

    public String getContentshow() {
        return contentshow;
    }

    public void setContentshow(String contentshow) {
        this.contentshow = contentshow;
    }

    public String getContentsubtitle() {
        return contentsubtitle;
    }

    public void setContentsubtitle(String contentsubtitle) {
        this.contentsubtitle = contentsubtitle;
    }

    public String getFine() {
        return fine;
    }

    public void setFine(String fine) {
        this.fine = fine;
    }

    /**
     * Returns the stored object itself, so changes made through a returned mutable object are seen
     * by every holder of this bean.
     */
    public Object getPictureSet() {
        return pictureSet;
    }

    public void setPictureSet(Object pictureSet) {
        this.pictureSet = pictureSet;
    }

    public Object getTeacherImage() {
        return teacherImage;
    }

    public void setTeacherImage(Object teacherImage) {
        this.teacherImage = teacherImage;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }

    public int getIsSign() {
        return isSign;
    }

    public void setIsSign(int isSign) {
        this.isSign = isSign;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTeacher() {
        return teacher;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public String getEnorllStartTime() {
        return enorllStartTime;
    }

    public void setEnorllStartTime(String enorllStartTime) {
        this.enorllStartTime = enorllStartTime;
    }

    public String getEnorllEendTime() {
        return enorllEendTime;
    }

    public void setEnorllEendTime(String enorllEendTime) {
        this.enorllEendTime = enorllEendTime;
    }

    public String getActivetype() {
        return activetype;
    }

    public void setActivetype(String activetype) {
        this.activetype = activetype;
    }

    public String getActivetypeImg() {
        return activetypeImg;
    }

    public void setActivetypeImg(String activetypeImg) {
        this.activetypeImg = activetypeImg;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Any int is accepted; no range of status values is enforced here.
     */
    public void setStatus(int status) {
        this.status = status;
    }
}
