/*
 * Holds everything one course detail view reads. That covers the course's content fields, pricing
 * and duration text, a comment count and comment list, related entries, fit strings, and nested
 * lists of notes, system data, teachers and user cases. It is a flat mutable bean: each private
 * field has one getter and one setter that store and return the given reference as is, with no
 * checks, defaults or copies. CourseDetailData wraps one instance under its data field. Values
 * such as price, oldPrice, cost and hour are kept as strings, so anything that totals or compares
 * them must parse them first.
 */
package com.privetix.factory.data.course;

import com.privetix.factory.data.feelings.CaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable lets an instance go through Java object serialization. That only
 * succeeds if every non-null value it reaches, including each element of its lists, is
 * serializable too, and any added field carries the same requirement.
 */
public class CourseDetailBean implements Serializable {
    /**
     * shcooltime is a separate string from times and hour below; nothing here derives one from
     * another.
     */
    private String shcooltime;

    /**
     * noteData wraps a List<UpScoreNote> inside UpScoreNoteData, while processData holds a
     * List<UpScoreNote> directly, so the same element type is reached by two different paths.
     */
    private UpScoreNoteData noteData;
    private List<UpScoreNote> processData;
    private List<UpScoreSysData> sysData;
    private List<UpScoreTeacher> teachers;
    private List<CaseBean> userCase;



    /**
     * The fit field it returns is declared further down. Java resolves fields regardless of where
     * they appear in the class, so this order has no effect.
     */
    public List<String> getFit() {
        return fit;
    }

    public void setFit(List<String> fit) {
        this.fit = fit;
    }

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
     * A single string, separate from the teachers list of UpScoreTeacher above; setting one does
     * not touch the other.
     */
    private String teacher;
    private String times;
    /**
     * A String here, whereas BrushActBean keeps its status as an int, so values cannot move
     * between the two without conversion.
     */
    private String status;





    private String sdk;
    private String hour;
    /**
     * price, oldPrice and cost are independent strings. Comparing price with oldPrice needs both
     * parsed: "99" and "199" give a difference of 100 only after conversion to numbers.
     */
    private String price;
    private String oldPrice;//原价
    private String cost;
    private String url;
    private String message;
    /**
     * Stored separately from the comment list, so it can differ from comment.size(), for example a
     * total of 20 with only 3 entries in the list; nothing here keeps them in step. Being an int,
     * it reads 0 before setComment_total is called.
     */
    private int comment_total;
    private String commodity_type;
    /**
     * Each element carries only a contentid and a contentsubtitle.
     */
    private List<ContentotherBean> contentother;
    private List<UserCommentBean> comment;
    private List<String> fit;

    public UpScoreNoteData getNoteData() {
        return noteData;
    }

    public void setNoteData(UpScoreNoteData noteData) {
        this.noteData = noteData;
    }

    public List<UpScoreNote> getProcessData() {
        return processData;
    }

    public void setProcessData(List<UpScoreNote> processData) {
        this.processData = processData;
    }

    public List<UpScoreSysData> getSysData() {
        return sysData;
    }

    public void setSysData(List<UpScoreSysData> sysData) {
        this.sysData = sysData;
    }

    public List<UpScoreTeacher> getTeachers() {
        return teachers;
    }

    public void setTeachers(List<UpScoreTeacher> teachers) {
        this.teachers = teachers;
    }

    public List<CaseBean> getUserCase() {
        return userCase;
    }

    public void setUserCase(List<CaseBean> userCase) {
        this.userCase = userCase;
    }

    public String getShcooltime() {
        return shcooltime;
    }

    public void setShcooltime(String shcooltime) {
        this.shcooltime = shcooltime;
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

    public String getTeacher() {
        return teacher;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSdk() {
        return sdk;
    }

    public void setSdk(String sdk) {
        this.sdk = sdk;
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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getComment_total() {
        return comment_total;
    }

    public void setComment_total(int comment_total) {
        this.comment_total = comment_total;
    }

    public String getCommodity_type() {
        return commodity_type;
    }

    public void setCommodity_type(String commodity_type) {
        this.commodity_type = commodity_type;
    }

    public List<ContentotherBean> getContentother() {
        return contentother;
    }

    public void setContentother(List<ContentotherBean> contentother) {
        this.contentother = contentother;
    }

    public List<UserCommentBean> getComment() {
        return comment;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getComment.
     */
    public void setComment(List<UserCommentBean> comment) {
        this.comment = comment;
    }
}
