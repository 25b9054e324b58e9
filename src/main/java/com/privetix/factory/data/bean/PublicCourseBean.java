/*
 * Represents one row of a sectioned course list: either a header carrying title and secondTitle,
 * or a course entry carrying the many content, pricing, schedule and live-status fields. The row
 * kind lives in typeX, which the list adapter reads through getItemType; it starts as the
 * public-course code until setItemType changes it. getPrice replaces an empty or zero price with a
 * fixed prompt string, so displayed and stored prices can differ. clone gives a shallow copy so
 * callers can vary a row without touching the original.
 */
package com.privetix.factory.data.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Implements MultiItemEntity so the adapter library can choose a layout per row from getItemType,
 * and Cloneable so Object.clone works in clone().
 */
public class PublicCourseBean implements MultiItemEntity ,Cloneable{
    /**
     * These are the item type codes for title, public-course, past-course and ongoing rows; they
     * must stay distinct from each other and from any other codes registered with the same
     * adapter.
     */
    public static final int ITEM_COURSE_TTEM_TITLE = 1100;
    public static final int ITEM_COURSE_TTEM_PUBLIC = 1101;
    public static final int ITEM_COURSE_ITEM_PAST = 1102;
    public static final int ITEM_COURSE_ITEM_GOING = 1103;
    /**
     * title and secondTitle hold the header text; DataUtil.getPubCourse sets them on positions 0
     * and 3 and leaves them null elsewhere.
     */
    private String title;
    private String secondTitle;
    public PublicCourseBean() {
    }

    /**
     * Backing field for getItemType, separate from the String type field below. It defaults to
     * ITEM_COURSE_TTEM_PUBLIC, so a bean whose item type is never set reports 1101, including the
     * header rows built by getPubCourse.
     */
    private int typeX=ITEM_COURSE_TTEM_PUBLIC;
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
     * pictureSet is typed as Object, so callers must cast it; clone copies this reference, so a
     * clone and its source share the same object.
     */
    private Object pictureSet;

    public int getIsVideo() {
        return isVideo;
    }

    public int getVideoEndtime() {
        return videoEndtime;
    }

    public void setVideoEndtime(int videoEndtime) {
        this.videoEndtime = videoEndtime;
    }

    public void setIsVideo(int isVideo) {
        this.isVideo = isVideo;
    }

    /**
     * isVideo and videoEndtime are ints that default to 0 when never set.
     */
    private int isVideo;
    private int videoEndtime;

    public String getLivesdk() {
        return livesdk;
    }

    public void setLivesdk(String livesdk) {
        this.livesdk = livesdk;
    }

    private String livesdk;

    public String getTimeExtend() {
        return timeExtend;
    }

    public void setTimeExtend(String timeExtend) {
        this.timeExtend = timeExtend;
    }

    private String timeExtend;

    @Override
    public PublicCourseBean clone() {
        PublicCourseBean ob = null;
        try {
            ob = (PublicCourseBean)super.clone();
        } catch(CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return ob;
    }

    @Override
    public int getItemType() {
        return typeX;
    }

    /**
     * Accepts any int; a value not registered with the adapter is not rejected here.
     */
    public void setItemType(int itemType) {
        this.typeX = itemType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSecondTitle() {
        return secondTitle;
    }

    public void setSecondTitle(String secondTitle) {
        this.secondTitle = secondTitle;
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

    public Object getPictureSet() {
        return pictureSet;
    }

    public void setPictureSet(Object pictureSet) {
        this.pictureSet = pictureSet;
    }

    public String getTeacherImage() {
        return teacherImage;
    }

    public void setTeacherImage(String teacherImage) {
        this.teacherImage = teacherImage;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }

    private String teacherImage;
    private String totalNum;

    public int getIsSign() {
        return isSign;
    }

    public void setIsSign(int isSign) {
        this.isSign = isSign;
    }

    private int isSign;

    /**
     * Returns the stored price unless it is null, empty or exactly "0", in which case a fixed
     * prompt string is returned instead. For example, "199" and "0.00" come back unchanged, while
     * "0" and null both yield the prompt. getPrice therefore never returns null, and copying a
     * bean via setPrice(getPrice()) would store the prompt text as the price.
     */
    public String getPrice() {
        return !TextUtils.isEmpty(price)&&!TextUtils.equals(price,"0")?price:"点击了解";
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Holds the raw value as set; only getPrice applies the prompt substitution, and clone copies
     * this raw value.
     */
    private String price;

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

    public String getCourseStartTime() {
        return courseStartTime;
    }

    public void setCourseStartTime(String courseStartTime) {
        this.courseStartTime = courseStartTime;
    }

    public String getCourseEndTime() {
        return courseEndTime;
    }

    public void setCourseEndTime(String courseEndTime) {
        this.courseEndTime = courseEndTime;
    }

    /**
     * Enrollment and course start and end times are strings copied as given; nothing here parses
     * them or checks that start precedes end.
     */
    private String enorllStartTime;
    private String enorllEendTime;
    private String courseStartTime;
    private String courseEndTime;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * This String field is unrelated to the int item type: changing it does not change the layout
     * chosen through getItemType.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBelong() {
        return belong;
    }

    public void setBelong(String belong) {
        this.belong = belong;
    }

    public int getFreeTime() {
        return freeTime;
    }

    public void setFreeTime(int freeTime) {
        this.freeTime = freeTime;
    }

    private String url;
    private String type;
    private String belong;
    private int freeTime;

    private String videoType;

    public String getVideoType() {
        return videoType;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }


    public String getTeacher() {
        return teacher;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public String getCouresTime() {
        return couresTime;
    }

    public void setCouresTime(String couresTime) {
        this.couresTime = couresTime;
    }
    /**
     * cost and oldPrice are returned as stored, unlike price, so an empty or zero value reaches
     * callers unchanged.
     */
    private String cost;
    private String oldPrice;
    private String teacher;
    private String couresTime;

    public int getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public int getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(int signStatus) {
        this.signStatus = signStatus;
    }

    /**
     * liveStatus, signStatus and isSign are independent ints; the class does not derive one from
     * another or limit their values.
     */
    private int liveStatus;
    private int signStatus;

    public String getLivePassword() {
        return livePassword;
    }

    public void setLivePassword(String livePassword) {
        this.livePassword = livePassword;
    }

    private String livePassword;

    public String getActivetype() {
        return activetype;
    }

    public void setActivetype(String activetype) {
        this.activetype = activetype;
    }

    /**
     * activetype and activetypeImg are independent strings; setting one does not fill the other.
     */
    private String activetype;



    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getActivetypeImg() {
        return activetypeImg;
    }

    public void setActivetypeImg(String activetypeImg) {
        this.activetypeImg = activetypeImg;
    }

    /**
     * status is a separate int from liveStatus and signStatus; setting one leaves the others
     * untouched.
     */
    private int status;
    private String orderNum;
    private String startTime;
    private String activetypeImg;
}
