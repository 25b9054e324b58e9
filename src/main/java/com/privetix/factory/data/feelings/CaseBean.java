/*
 * Holds one content record with its metadata, media references, a nested ExaBean sub-record and a
 * collect counter. Values are filled through getter and setter pairs, or by Gson, which the nested
 * class's annotation uses. Nearly all values are kept as raw text, so parsing and validation fall
 * to callers. The bean and its nested record share no state beyond the ExaBean reference the outer
 * bean holds.
 */
package com.privetix.factory.data.feelings;

import com.google.gson.annotations.SerializedName;

/**
 * Has only the implicit no-arg constructor, so every field starts null (collect starts at 0) until
 * set or deserialized.
 */
public class CaseBean {
    /**
     * Identifiers, counts and times are all declared String. When Gson fills them, a JSON number
     * arriving here is stored as its text, and callers must parse it themselves.
     */
    private String contentid;
    private String contentcatid;
    private String contentmoduleid;
    private String contentuserid;
    private String contentusername;
    private String contenttitle;
    private String contentthumb;
    private String contentlink;
    /**
     * Timestamps stay unparsed text, and no format is checked or enforced here.
     */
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
    /**
     * A count held as text. Compared as strings, "9" sorts after "10", so parse before sorting,
     * comparing or summing.
     */
    private String views;
    private String contentdefault;
    private String contentshow;
    private String contentsubtitle;
    private String fine;
    /**
     * Typed as Object, so under Gson its shape follows the JSON: an array becomes a List, an
     * object a map, a number a Double, and null stays null. Check the runtime type before casting.
     */
    private Object pictureSet;
    private String fullName;
    private String basics;
    private String outTime;
    private String classType;
    /**
     * Null when the JSON lacks this key or the bean was built by hand, so check before
     * dereferencing.
     */
    private ExaBean exa;
    private String classTime;
    private String fraction;
    private String details;
    /**
     * Four fixed image slots rather than a collection, and any of them may be null independently
     * of the others.
     */
    private String image1;
    private String image2;
    private String image3;
    private String image4;
    /**
     * Primitive int, so under Gson a missing or null value reads as 0, and 0 cannot be told apart
     * from absence.
     */
    private int collect;

    public String getContentid() {
        return contentid;
    }

    /**
     * Setters store whatever they receive, including null and empty strings, with no checks.
     */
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

    /**
     * Held as one String, unlike pictureSet; no splitting or parsing is done here.
     */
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
     * Returns the stored object itself, so mutating a returned List or map changes this bean.
     */
    public Object getPictureSet() {
        return pictureSet;
    }

    public void setPictureSet(Object pictureSet) {
        this.pictureSet = pictureSet;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getBasics() {
        return basics;
    }

    public void setBasics(String basics) {
        this.basics = basics;
    }

    public String getOutTime() {
        return outTime;
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime;
    }

    /**
     * Free text, and no set of allowed values is enforced.
     */
    public String getClassType() {
        return classType;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    /**
     * Hands out the same ExaBean instance, so edits made through it are visible from this bean.
     */
    public ExaBean getExa() {
        return exa;
    }

    public void setExa(ExaBean exa) {
        this.exa = exa;
    }

    public String getClassTime() {
        return classTime;
    }

    public void setClassTime(String classTime) {
        this.classTime = classTime;
    }

    public String getFraction() {
        return fraction;
    }

    public void setFraction(String fraction) {
        this.fraction = fraction;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getImage1() {
        return image1;
    }

    public void setImage1(String image1) {
        this.image1 = image1;
    }

    public String getImage2() {
        return image2;
    }

    public void setImage2(String image2) {
        this.image2 = image2;
    }

    public String getImage3() {
        return image3;
    }

    public void setImage3(String image3) {
        this.image3 = image3;
    }

    public String getImage4() {
        return image4;
    }

    public void setImage4(String image4) {
        this.image4 = image4;
    }

    public int getCollect() {
        return collect;
    }

    /**
     * No range check, so negative values are stored as given.
     */
    public void setCollect(int collect) {
        this.collect = collect;
    }

    /**
     * Static nested class, so it holds no reference to an enclosing CaseBean and can be created or
     * deserialized on its own. Its contentid and contentcatid are separate values that nothing
     * here keeps equal to the outer ones.
     */
    public static class ExaBean {

        private String id;
        private String title;
        /**
         * Like pictureSet, ptitle, thumb and abstractX are Object, so their runtime type depends
         * on the incoming JSON.
         */
        private Object ptitle;
        private Object thumb;
        private String pid;
        /**
         * abstract is a Java keyword and cannot be a field name, so the annotation maps that JSON
         * key onto abstractX. Renaming the field is harmless, but changing the string breaks the
         * mapping.
         */
        @SerializedName("abstract")
        private Object abstractX;
        private String username;
        private String userid;
        private String contentcatid;
        private String tag;
        private String contentid;
        private String extendid;
        private String value;
        private String text;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public Object getPtitle() {
            return ptitle;
        }

        public void setPtitle(Object ptitle) {
            this.ptitle = ptitle;
        }

        public Object getThumb() {
            return thumb;
        }

        public void setThumb(Object thumb) {
            this.thumb = thumb;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public Object getAbstractX() {
            return abstractX;
        }

        public void setAbstractX(Object abstractX) {
            this.abstractX = abstractX;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getContentcatid() {
            return contentcatid;
        }

        public void setContentcatid(String contentcatid) {
            this.contentcatid = contentcatid;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getContentid() {
            return contentid;
        }

        public void setContentid(String contentid) {
            this.contentid = contentid;
        }

        public String getExtendid() {
            return extendid;
        }

        public void setExtendid(String extendid) {
            this.extendid = extendid;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
