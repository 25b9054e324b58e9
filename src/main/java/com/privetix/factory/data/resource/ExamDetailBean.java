/*
 * Stores one detailed content record as flat fields, each with a getter and setter and no other
 * behavior. Nearly every value, including views, contentinputtime and contentmodifytime, is kept
 * as a String, so callers parse what they need. follow and collect are the int exceptions, and
 * pictureSet is untyped. ExamBaseBean holds one of these, and ExamListBean repeats seven of its
 * fields under the same names and types.
 */
package com.privetix.factory.data.resource;

public class ExamDetailBean {
    private String contentid;
    private String contentcatid;
    private String contentmoduleid;
    private String contentuserid;
    private String contentusername;
    private String contenttitle;
    private String contentthumb;
    private String contentlink;
    /**
     * The time fields are Strings with no format enforced here; any parsing and its failure
     * handling belong to the caller.
     */
    private String contentinputtime;
    private String contentmodifytime;
    /**
     * Kept as a String, so comparing values as Strings orders "10" before "9"; convert first if
     * numeric order matters.
     */
    private String contentsequence;
    private String contentdescribe;
    /**
     * contentinfo and contenttext are stored as given; nothing here trims, limits or escapes them.
     */
    private String contentinfo;
    private String contentstatus;
    private String contenttemplate;
    private String contenttext;
    private String product_pictures;
    private String images_pictures;
    /**
     * Kept as a String: Integer.parseInt on it throws NumberFormatException when it is null or not
     * a plain integer, so parse defensively.
     */
    private String views;
    private String contentdefault;
    private String contentshow;
    private String contentsubtitle;
    /**
     * fine is a String here and in LecturceDetailBean alike.
     */
    private String fine;
    /**
     * Typed Object, so its runtime class depends on what was stored; test with instanceof before
     * casting.
     */
    private Object pictureSet;
    /**
     * follow and collect are ints and read 0 when never set, unlike the String fields, which read
     * null.
     */
    private int follow;
    private int collect;
    /**
     * categoryName and editorName use camel case while the content fields are all lower case, so a
     * mapper keyed on names sees both styles.
     */
    private String categoryName;
    private String editorName;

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
     * Returns the stored reference unchanged; no copy or conversion is made.
     */
    public Object getPictureSet() {
        return pictureSet;
    }

    public void setPictureSet(Object pictureSet) {
        this.pictureSet = pictureSet;
    }

    public int getFollow() {
        return follow;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }

    public int getCollect() {
        return collect;
    }

    public void setCollect(int collect) {
        this.collect = collect;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getEditorName() {
        return editorName;
    }

    public void setEditorName(String editorName) {
        this.editorName = editorName;
    }
}
