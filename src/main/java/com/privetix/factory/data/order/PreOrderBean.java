/*
 * Models a pre-order payload: the buyer's integral value and userCode, the GoodsBean being bought
 * and a list of CouponBean entries. GoodsBean nests lists of CourseBean items and ExtendBean
 * title/value pairs, and UserinfoBean is a separate nested record of account fields. Every class
 * is a passive holder with getters and setters, and no value is checked, converted or derived, so
 * prices, times and ids arrive and leave as whatever strings were stored. Unset references are
 * null and unset ints are 0.
 */
package com.privetix.factory.data.order;

import com.privetix.factory.data.CouponBean;

import java.util.List;

public class PreOrderBean {

    /**
     * integral is kept as a String while userCode is an int; reading integral as a number needs
     * parsing, and an unset userCode reads 0 just like a real zero.
     */
    private String integral;
    private int userCode;
    private GoodsBean goods;
    /**
     * Null until set; an empty list and an absent list are different states, and callers must
     * handle both.
     */
    private List<CouponBean> coupon;

    /**
     * Returns the stored list itself, not a copy, so adding or removing coupons through it changes
     * this bean.
     */
    public List<CouponBean> getCoupon() {
        return coupon;
    }

    /**
     * Keeps the caller's list reference; later edits to that list appear here, and null is
     * accepted.
     */
    public void setCoupon(List<CouponBean> coupon) {
        this.coupon = coupon;
    }

    /**
     * Null until setGoods runs; callers that go on to getCourse or getExtend must check each level
     * for null.
     */
    public GoodsBean getGoods() {
        return goods;
    }

    /**
     * Stores the reference given, so the GoodsBean is shared, not copied.
     */
    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    /**
     * Primitive int, so it can never be null; it returns 0 when the value was never set.
     */
    public int getUserCode() {
        return userCode;
    }

    /**
     * Accepts any int, including negatives; no range is checked.
     */
    public void setUserCode(int userCode) {
        this.userCode = userCode;
    }

    /**
     * Returns null if setIntegral was never called.
     */
    public String getIntegral() {
        return integral;
    }

    /**
     * Stored as given; no trimming or number check happens.
     */
    public void setIntegral(String integral) {
        this.integral = integral;
    }


    /**
     * Flat record of account fields, almost all kept as strings, with a few typed Object and one
     * int; like the rest of this file it only stores and returns values.
     */
    public static class UserinfoBean {

        private String userid;
        private String username;
        private String useremail;
        /**
         * userpassword and userpwd are two separate fields; setting one leaves the other
         * unchanged.
         */
        private String userpassword;
        private String userpwd;
        private String usercoin;
        private String userregip;
        private String userregtime;
        private String userlogtime;
        private String usergroupid;
        private String usermoduleid;
        private String manager_apps;
        private String photo;
        private String usertruename;
        private String normal_favor;
        private String teacher_subjects;
        private String ssss_xxx;
        private String webstatus;
        private String nickname;
        private String phone;
        /**
         * school, professional, grade, place, personstatus and qq are declared Object, so their
         * runtime type depends on whatever filled them, and callers must check it before casting.
         */
        private Object school;
        private Object professional;
        private Object grade;
        private Object place;
        private Object personstatus;
        /**
         * Times such as userregtime, userlogtime and lastlogintime are strings with no enforced
         * format, so comparing or ordering them needs parsing first.
         */
        private String lastlogintime;
        /**
         * reviewdays is the only int in this record and is 0 when unset.
         */
        private int reviewdays;
        private Object qq;
        private String remark;
        private String openid;
        private String bbs;
        private String chepin;
        private String appAccountTest;
        private String machineCode;
        /**
         * deviceToken, machineCode and uid are plain strings with no format check.
         */
        private String deviceToken;
        private String uid;
        private String videocard;
        private String phonevideocard;
        private String ipadvideocard;
        private String sign;
        private String leveladmin;
        private String userType;
        private String messagenum;
        private String rank;
        /**
         * rank and level are strings, so comparing them as numbers needs parsing; as strings, 10
         * sorts before 2.
         */
        private String level;

        /**
         * Each accessor below reads or writes one field directly with no validation, so a null
         * passed to a setter is stored as null.
         */
        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getUseremail() {
            return useremail;
        }

        public void setUseremail(String useremail) {
            this.useremail = useremail;
        }

        public String getUserpassword() {
            return userpassword;
        }

        public void setUserpassword(String userpassword) {
            this.userpassword = userpassword;
        }

        public String getUserpwd() {
            return userpwd;
        }

        public void setUserpwd(String userpwd) {
            this.userpwd = userpwd;
        }

        public String getUsercoin() {
            return usercoin;
        }

        public void setUsercoin(String usercoin) {
            this.usercoin = usercoin;
        }

        public String getUserregip() {
            return userregip;
        }

        public void setUserregip(String userregip) {
            this.userregip = userregip;
        }

        public String getUserregtime() {
            return userregtime;
        }

        public void setUserregtime(String userregtime) {
            this.userregtime = userregtime;
        }

        public String getUserlogtime() {
            return userlogtime;
        }

        public void setUserlogtime(String userlogtime) {
            this.userlogtime = userlogtime;
        }

        public String getUsergroupid() {
            return usergroupid;
        }

        public void setUsergroupid(String usergroupid) {
            this.usergroupid = usergroupid;
        }

        public String getUsermoduleid() {
            return usermoduleid;
        }

        public void setUsermoduleid(String usermoduleid) {
            this.usermoduleid = usermoduleid;
        }

        public String getManager_apps() {
            return manager_apps;
        }

        public void setManager_apps(String manager_apps) {
            this.manager_apps = manager_apps;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getUsertruename() {
            return usertruename;
        }

        public void setUsertruename(String usertruename) {
            this.usertruename = usertruename;
        }

        public String getNormal_favor() {
            return normal_favor;
        }

        public void setNormal_favor(String normal_favor) {
            this.normal_favor = normal_favor;
        }

        public String getTeacher_subjects() {
            return teacher_subjects;
        }

        public void setTeacher_subjects(String teacher_subjects) {
            this.teacher_subjects = teacher_subjects;
        }

        public String getSsss_xxx() {
            return ssss_xxx;
        }

        public void setSsss_xxx(String ssss_xxx) {
            this.ssss_xxx = ssss_xxx;
        }

        public String getWebstatus() {
            return webstatus;
        }

        public void setWebstatus(String webstatus) {
            this.webstatus = webstatus;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        /**
         * Returns the raw Object; a caller casting it to a specific type gets a ClassCastException
         * if the stored value is something else.
         */
        public Object getSchool() {
            return school;
        }

        public void setSchool(Object school) {
            this.school = school;
        }

        public Object getProfessional() {
            return professional;
        }

        public void setProfessional(Object professional) {
            this.professional = professional;
        }

        public Object getGrade() {
            return grade;
        }

        public void setGrade(Object grade) {
            this.grade = grade;
        }

        public Object getPlace() {
            return place;
        }

        public void setPlace(Object place) {
            this.place = place;
        }

        public Object getPersonstatus() {
            return personstatus;
        }

        public void setPersonstatus(Object personstatus) {
            this.personstatus = personstatus;
        }

        public String getLastlogintime() {
            return lastlogintime;
        }

        public void setLastlogintime(String lastlogintime) {
            this.lastlogintime = lastlogintime;
        }

        /**
         * Returns 0 both when unset and when truly zero; the two cannot be told apart.
         */
        public int getReviewdays() {
            return reviewdays;
        }

        public void setReviewdays(int reviewdays) {
            this.reviewdays = reviewdays;
        }

        /**
         * Like the other Object fields, check the runtime type before use.
         */
        public Object getQq() {
            return qq;
        }

        public void setQq(Object qq) {
            this.qq = qq;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getOpenid() {
            return openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public String getBbs() {
            return bbs;
        }

        public void setBbs(String bbs) {
            this.bbs = bbs;
        }

        public String getChepin() {
            return chepin;
        }

        public void setChepin(String chepin) {
            this.chepin = chepin;
        }

        public String getAppAccountTest() {
            return appAccountTest;
        }

        public void setAppAccountTest(String appAccountTest) {
            this.appAccountTest = appAccountTest;
        }

        public String getMachineCode() {
            return machineCode;
        }

        public void setMachineCode(String machineCode) {
            this.machineCode = machineCode;
        }

        public String getDeviceToken() {
            return deviceToken;
        }

        public void setDeviceToken(String deviceToken) {
            this.deviceToken = deviceToken;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getVideocard() {
            return videocard;
        }

        public void setVideocard(String videocard) {
            this.videocard = videocard;
        }

        public String getPhonevideocard() {
            return phonevideocard;
        }

        public void setPhonevideocard(String phonevideocard) {
            this.phonevideocard = phonevideocard;
        }

        public String getIpadvideocard() {
            return ipadvideocard;
        }

        public void setIpadvideocard(String ipadvideocard) {
            this.ipadvideocard = ipadvideocard;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getLeveladmin() {
            return leveladmin;
        }

        public void setLeveladmin(String leveladmin) {
            this.leveladmin = leveladmin;
        }

        public String getUserType() {
            return userType;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public String getMessagenum() {
            return messagenum;
        }

        public void setMessagenum(String messagenum) {
            this.messagenum = messagenum;
        }

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        /**
         * Returns level as stored; no ordering among level values is defined here.
         */
        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }
    }

    /**
     * Describes the goods in the order: id, link, title, prices, image, category and type strings,
     * plus two lists, course and extend. Nothing links the fields, so price and oldprice are not
     * compared and no total is computed here.
     */
    public static class GoodsBean {

        /**
         * id and contentid are separate fields; neither is filled from the other.
         */
        private String id;
        private String url;
        private String title;
        /**
         * price and oldprice are strings, so any comparison or arithmetic must parse them first,
         * and a value that is not a number fails at that point, not here.
         */
        private String price;
        private String oldprice;
        private String img;
        private String catid;
        private String contentid;
        private String commodity_type;
        /**
         * Both lists are null until set and are shared by reference with whoever set or read them.
         */
        private List<CourseBean> course;
        private List<ExtendBean> extend;

        /**
         * Returns contentid as stored, or null if unset.
         */
        public String getContentid() {
            return contentid;
        }

        public void setContentid(String contentid) {
            this.contentid = contentid;
        }

        public String getCatid() {
            return catid;
        }

        public void setCatid(String catid) {
            this.catid = catid;
        }

        /**
         * commodity_type is a free string; no set of allowed values is enforced here.
         */
        public String getCommodity_type() {
            return commodity_type;
        }

        public void setCommodity_type(String commodity_type) {
            this.commodity_type = commodity_type;
        }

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


        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        /**
         * Returns the text as stored, e.g. if set to 19.90 it returns that same string, with no
         * rounding or currency handling.
         */
        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getOldprice() {
            return oldprice;
        }

        public void setOldprice(String oldprice) {
            this.oldprice = oldprice;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }


        /**
         * Returns the stored list reference, so callers iterating it must handle null first.
         */
        public List<CourseBean> getCourse() {
            return course;
        }

        /**
         * Stores the given list without copying, so later changes by the caller show through
         * getCourse.
         */
        public void setCourse(List<CourseBean> course) {
            this.course = course;
        }

        /**
         * Returns the stored extend list, null if never set, so check before iterating.
         */
        public List<ExtendBean> getExtend() {
            return extend;
        }

        /**
         * Same sharing rule as setCourse: the list is kept by reference and may be null.
         */
        public void setExtend(List<ExtendBean> extend) {
            this.extend = extend;
        }

        /**
         * One course entry within the goods, holding content metadata strings, a leidou int, a vip
         * value of type Object and a price string; being a static nested class it has no link to
         * an enclosing GoodsBean instance, and it computes nothing.
         */
        public static class CourseBean {

            /**
             * CourseBean has its own contentid; nothing ties it to the enclosing goods' contentid.
             */
            private String contentid;
            private String contenttitle;
            private String contentusername;
            private String contentthumb;
            private String contentsubtitle;
            private String contentdescribe;
            private String contentstatus;
            private String contentcatid;
            private String contentmoduleid;
            private String contentlink;
            private String contentinfo;
            /**
             * contentinputtime and contentmodifytime are plain strings; ordering entries by them
             * needs parsing, since string order only matches time order for fixed-width formats.
             */
            private String contentinputtime;
            private String contentmodifytime;
            /**
             * contentsequence is text, so sorting by it as a string puts 10 before 9; parse it to
             * sort numerically.
             */
            private String contentsequence;
            private String contentuserid;
            private String contentdefault;
            private String contentshow;
            private String contenttemplate;
            /**
             * leidou here is an int, while PushData keeps a field of the same name as a String, so
             * moving the value between them needs a conversion.
             */
            private int leidou;
            private String product_pictures;
            private String contenttext;
            /**
             * vip is typed Object, so its runtime type must be checked before casting.
             */
            private Object vip;
            private String images_pictures;
            /**
             * views is a string, not a count, so summing views needs parsing first.
             */
            private String views;
            private String fine;
            private String teacher;
            private String times;
            /**
             * This price is separate from GoodsBean.price, and nothing here keeps the two equal.
             */
            private String price;

            /**
             * Each accessor in CourseBean passes its field straight through, with no validation,
             * trimming or conversion.
             */
            public String getContentid() {
                return contentid;
            }

            public void setContentid(String contentid) {
                this.contentid = contentid;
            }

            public String getContenttitle() {
                return contenttitle;
            }

            public void setContenttitle(String contenttitle) {
                this.contenttitle = contenttitle;
            }

            public String getContentusername() {
                return contentusername;
            }

            public void setContentusername(String contentusername) {
                this.contentusername = contentusername;
            }

            public String getContentthumb() {
                return contentthumb;
            }

            public void setContentthumb(String contentthumb) {
                this.contentthumb = contentthumb;
            }

            public String getContentsubtitle() {
                return contentsubtitle;
            }

            public void setContentsubtitle(String contentsubtitle) {
                this.contentsubtitle = contentsubtitle;
            }

            public String getContentdescribe() {
                return contentdescribe;
            }

            public void setContentdescribe(String contentdescribe) {
                this.contentdescribe = contentdescribe;
            }

            public String getContentstatus() {
                return contentstatus;
            }

            public void setContentstatus(String contentstatus) {
                this.contentstatus = contentstatus;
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

            public String getContentlink() {
                return contentlink;
            }

            public void setContentlink(String contentlink) {
                this.contentlink = contentlink;
            }

            public String getContentinfo() {
                return contentinfo;
            }

            public void setContentinfo(String contentinfo) {
                this.contentinfo = contentinfo;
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

            public String getContentuserid() {
                return contentuserid;
            }

            public void setContentuserid(String contentuserid) {
                this.contentuserid = contentuserid;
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

            public String getContenttemplate() {
                return contenttemplate;
            }

            public void setContenttemplate(String contenttemplate) {
                this.contenttemplate = contenttemplate;
            }

            /**
             * Returns 0 when leidou was never set.
             */
            public int getLeidou() {
                return leidou;
            }

            /**
             * Any int is accepted, including negative values.
             */
            public void setLeidou(int leidou) {
                this.leidou = leidou;
            }

            public String getProduct_pictures() {
                return product_pictures;
            }

            public void setProduct_pictures(String product_pictures) {
                this.product_pictures = product_pictures;
            }

            public String getContenttext() {
                return contenttext;
            }

            public void setContenttext(String contenttext) {
                this.contenttext = contenttext;
            }

            /**
             * Returns the raw Object, and a mismatched cast throws ClassCastException.
             */
            public Object getVip() {
                return vip;
            }

            public void setVip(Object vip) {
                this.vip = vip;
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

            public String getPrice() {
                return price;
            }

            /**
             * Stores the price string as given; an empty or non-numeric string is accepted.
             */
            public void setPrice(String price) {
                this.price = price;
            }
        }

        /**
         * A single ptitle and value pair of strings; GoodsBean keeps a list of them, and nothing
         * here stops two entries from sharing the same ptitle.
         */
        public static class ExtendBean {

            private String ptitle;
            private String value;

            public String getPtitle() {
                return ptitle;
            }

            public void setPtitle(String ptitle) {
                this.ptitle = ptitle;
            }

            /**
             * Returns value as stored, or null if unset.
             */
            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }

}
