/*
 * Holds three string values, catid, catname and catparent, plus a list of LiteracySubjectBean
 * entries. It only stores these values and prints them.
 */
package com.privetix.factory.data.course.literacy;

import java.util.List;

public class LiteracyCourseBean {

    private String catid;
    private String catname;
    private String catparent;
    /**
     * The setter keeps the list it receives and the getter returns that same instance, so changes
     * a caller makes to the returned list show through this bean. The field is null until set.
     */
    private List<LiteracySubjectBean> subject;

    @Override
    public String toString() {
        return "LiteracyCourseBean{" +
                "catid='" + catid + '\'' +
                ", catname='" + catname + '\'' +
                ", catparent='" + catparent + '\'' +
                ", subject=" + subject +
                '}';
    }

    public String getCatid() {
        return catid;
    }

    public void setCatid(String catid) {
        this.catid = catid;
    }

    public String getCatname() {
        return catname;
    }

    public void setCatname(String catname) {
        this.catname = catname;
    }

    public String getCatparent() {
        return catparent;
    }

    public void setCatparent(String catparent) {
        this.catparent = catparent;
    }

    public List<LiteracySubjectBean> getSubject() {
        return subject;
    }

    public void setSubject(List<LiteracySubjectBean> subject) {
        this.subject = subject;
    }
}
