/*
 * Stores one purchased course order as a mutable bean: order and buyer fields, a nested course
 * description, goods details, a list of video SDK entries and live SDK settings. Callers fill it
 * through the setters and read it back through the getters. Apart from getIsEvaluate, no accessor
 * validates, converts or copies, so each getter returns exactly the value or reference last set,
 * or null, 0 or false when nothing was set. getIsEvaluate is the only derived value, turning the
 * stored int into a boolean. The nested static classes follow the same plain getter and setter
 * pattern, and each implements Serializable.
 */
package com.privetix.factory.data.course.mycourse;

import com.privetix.factory.data.course.livecast.LiveSdk;
import com.privetix.factory.data.course.livecast.VideoSdk;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field makes instances serialized before that change fail to read back with
 * InvalidClassException.
 */
public class DatasBean implements Serializable {

    /**
     * nickname is declared apart from the other fields, with its accessors between them;
     * declaration order has no effect on how the bean behaves.
     */
    private String nickname;

    private String id;
    private String order_id;
    /**
     * buy_time is a primitive long, so an order whose time was never set reads as 0 rather than
     * null, and callers cannot tell an unset time from a zero one.
     */
    private long buy_time;
    /**
     * purchasing_time is typed Object, so it holds whatever instance was set, of any class; code
     * reading it must check the runtime type before casting, or a ClassCastException follows.
     */
    private Object purchasing_time;
    /**
     * num, price, account, adjust and leidou are held as text; any arithmetic on them needs
     * parsing first, which throws NumberFormatException on null or non-numeric text.
     */
    private String num;
    private String commodity_type;
    private String userid;
    private String consignee;
    private String conphone;
    private String price;
    private String account;
    private String adjust;
    private String adjust_reason;
    private String leidou;
    /**
     * order_status, status and mark are free text; the bean accepts any value and defines no
     * allowed set.
     */
    private String order_status;
    private String remarks;
    private String mark;
    /**
     * validity_time is text here but a long in OrderDetailData, as is purchasing_time, so copying
     * values between the two beans needs a conversion.
     */
    private String validity_time;
    private String source;
    private String createuser;
    private String title;
    private String url;
    private String image;
    private String commodity_id;
    private String typeid;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    private String commodity_table;
    private String commodity_Num;
    private String Favorable;
    /**
     * lastdate, validity, study_status and leave are typed Object like purchasing_time; each keeps
     * whatever instance was set, and serializing the bean then requires that instance's class to
     * be serializable.
     */
    private Object lastdate;
    private Object validity;
    private Object study_status;
    private Object leave;
    private String extend;
    /**
     * course and goods hold nested beans by reference, so changes made through the object returned
     * by getCourse or getGoods show up in this bean too.
     */
    private CourseBean course;
    private String status;
    private GoodsBean goods;
    private String teacher;
    private String times;
    /**
     * video holds VideoSdk entries, not the nested VideoBean type; to serialize this bean with
     * video set, both the list implementation and each element must be serializable, or
     * writeObject throws NotSerializableException.
     */
    private List<VideoSdk> video;
    /**
     * livesdk is a LiveSdk, not the nested LivesdkidBean; the same serializability rule applies
     * whenever it is non-null.
     */
    private LiveSdk livesdk;
    /**
     * endtime, like buy_time, reads as 0 when never set.
     */
    private long endtime;
    /**
     * isEvaluate starts at 0, so a fresh bean reports getIsEvaluate() as false.
     */
    private int isEvaluate;//    1已评价，不可评价状态

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public long getBuy_time() {
        return buy_time;
    }

    public void setBuy_time(long buy_time) {
        this.buy_time = buy_time;
    }

    public Object getPurchasing_time() {
        return purchasing_time;
    }

    public void setPurchasing_time(Object purchasing_time) {
        this.purchasing_time = purchasing_time;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getCommodity_type() {
        return commodity_type;
    }

    public void setCommodity_type(String commodity_type) {
        this.commodity_type = commodity_type;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getConphone() {
        return conphone;
    }

    public void setConphone(String conphone) {
        this.conphone = conphone;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAdjust() {
        return adjust;
    }

    public void setAdjust(String adjust) {
        this.adjust = adjust;
    }

    public String getAdjust_reason() {
        return adjust_reason;
    }

    public void setAdjust_reason(String adjust_reason) {
        this.adjust_reason = adjust_reason;
    }

    public String getLeidou() {
        return leidou;
    }

    public void setLeidou(String leidou) {
        this.leidou = leidou;
    }

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getValidity_time() {
        return validity_time;
    }

    public void setValidity_time(String validity_time) {
        this.validity_time = validity_time;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getCreateuser() {
        return createuser;
    }

    public void setCreateuser(String createuser) {
        this.createuser = createuser;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getCommodity_id() {
        return commodity_id;
    }

    public void setCommodity_id(String commodity_id) {
        this.commodity_id = commodity_id;
    }

    public String getTypeid() {
        return typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public String getCommodity_table() {
        return commodity_table;
    }

    public void setCommodity_table(String commodity_table) {
        this.commodity_table = commodity_table;
    }

    public String getCommodity_Num() {
        return commodity_Num;
    }

    public void setCommodity_Num(String commodity_Num) {
        this.commodity_Num = commodity_Num;
    }

    public String getFavorable() {
        return Favorable;
    }

    /**
     * Favorable is the only field here that starts with a capital letter, so this setter can
     * assign it without this: the lowercase parameter favorable does not shadow it.
     */
    public void setFavorable(String favorable) {
        Favorable = favorable;
    }

    public Object getLastdate() {
        return lastdate;
    }

    public void setLastdate(Object lastdate) {
        this.lastdate = lastdate;
    }

    public Object getValidity() {
        return validity;
    }

    public void setValidity(Object validity) {
        this.validity = validity;
    }

    public Object getStudy_status() {
        return study_status;
    }

    public void setStudy_status(Object study_status) {
        this.study_status = study_status;
    }

    public Object getLeave() {
        return leave;
    }

    public void setLeave(Object leave) {
        this.leave = leave;
    }

    public String getExtend() {
        return extend;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public CourseBean getCourse() {
        return course;
    }

    public void setCourse(CourseBean course) {
        this.course = course;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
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

    /**
     * Returns the stored list itself, so adding or removing entries through the result changes
     * this bean's list; the result is null when setVideo was never called.
     */
    public List<VideoSdk> getVideo() {
        return video;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list are
     * visible through getVideo.
     */
    public void setVideo(List<VideoSdk> video) {
        this.video = video;
    }

    public LiveSdk getLivesdk() {
        return livesdk;
    }

    public void setLivesdk(LiveSdk livesdk) {
        this.livesdk = livesdk;
    }

    public long getEndtime() {
        return endtime;
    }

    public void setEndtime(long endtime) {
        this.endtime = endtime;
    }

    /**
     * Maps the stored int to a boolean by exact comparison with 1: after setIsEvaluate(1) it
     * returns true, while 0, 2 or -1 all return false. No getter returns the raw int, so it can't
     * be read back.
     */
    public boolean getIsEvaluate() {
        return isEvaluate == 1;
    }

    /**
     * Stores any int unchecked; only the value 1 later counts as true in getIsEvaluate.
     */
    public void setIsEvaluate(int isEvaluate) {
        this.isEvaluate = isEvaluate;
    }

    // 课程信息 课件等
    public static class CourseBean implements Serializable {

        /**
         * Every CourseBean field is text except teacher_row, and like DatasBean an unset field
         * reads as null.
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
         * CourseBean carries its own teacher, times and price, separate from the same-named fields
         * on DatasBean; setting one does not change the other.
         */
        private String teacher;
        /**
         * teacher_row is typed Object and needs a runtime type check before any cast.
         */
        private Object teacher_row;
        private String times;
        private String price;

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

        public Object getTeacher_row() {
            return teacher_row;
        }

        public void setTeacher_row(Object teacher_row) {
            this.teacher_row = teacher_row;
        }

        public String getTimes() {
            return times;
        }

        public void setTimes(String times) {
            this.times = times;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }

    // 课件视频列表
    public static class VideoBean implements Serializable {
        /**
         * data is null until setData is called; getData then returns the same list reference that
         * was set.
         */
        private List<DataBean> data;
        private String type;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * Each DataBean is one element of VideoBean's data list; ischeck is the only field with a
         * non-null starting value.
         */
        public static class DataBean implements Serializable {

            private String name;
            private String sdk;//视频特有

            private String pwd;
            private String liveId;
            /**
             * ischeck is a boxed Boolean initialised to false, so a new entry reads as false
             * rather than null; after setIscheck(null) it reads as null, and unboxing it in a
             * condition would then throw NullPointerException.
             */
            private Boolean ischeck = false;

            public Boolean getIscheck() {
                return ischeck;
            }

            /**
             * Accepts null, which replaces the false default.
             */
            public void setIscheck(Boolean ischeck) {
                this.ischeck = ischeck;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSdk() {
                return sdk;
            }

            public void setSdk(String sdk) {
                this.sdk = sdk;
            }

            public String getPwd() {
                return pwd;
            }

            public void setPwd(String pwd) {
                this.pwd = pwd;
            }

            public String getLiveId() {
                return liveId;
            }

            public void setLiveId(String liveId) {
                this.liveId = liveId;
            }
        }
    }

    // 视频播放参数
    public static class LivesdkidBean implements Serializable {

        private String livesdkid; // 我们的id
        /**
         * Every field here starts null and changes only through its own setter; the class checks
         * no field against another.
         */
        private String clientKey;
        private String auditionKey;
        private String classroom; // 上传到服务器的视频id
        private String sdkType;// 播放视频渠道 (deshivideo, gensee)

        public String getLivesdkid() {
            return livesdkid;
        }

        public void setLivesdkid(String livesdkid) {
            this.livesdkid = livesdkid;
        }

        public String getClientKey() {
            return clientKey;
        }

        public void setClientKey(String clientKey) {
            this.clientKey = clientKey;
        }

        public String getAuditionKey() {
            return auditionKey;
        }

        public void setAuditionKey(String auditionKey) {
            this.auditionKey = auditionKey;
        }

        public String getClassroom() {
            return classroom;
        }

        public void setClassroom(String classroom) {
            this.classroom = classroom;
        }

        public String getSdkType() {
            return sdkType;
        }

        public void setSdkType(String sdkType) {
            this.sdkType = sdkType;
        }
    }

    /**
     * GoodsBean holds six text fields reached through DatasBean.getGoods, and each is null until
     * set.
     */
    public static class GoodsBean implements Serializable {

        private String msg;
        private String title;
        private String url;
        private String name;
        private String time;
        /**
         * delete is a String, not a boolean, so code testing it must compare text; null means it
         * was never set.
         */
        private String delete;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getDelete() {
            return delete;
        }

        public void setDelete(String delete) {
            this.delete = delete;
        }
    }
}
