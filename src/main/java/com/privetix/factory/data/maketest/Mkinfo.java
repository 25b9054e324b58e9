/*
 * A serializable record of two int ids and eleven String fields, with no logic beyond get and set.
 * Numeric-looking values such as num are kept as text and are never parsed or checked here.
 */
package com.privetix.factory.data.maketest;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding, removing
 * or retyping a field changes it, and instances serialized before the change then fail to read
 * back.
 */
public class Mkinfo implements Serializable {

    /**
     * mkid and id are separate ints that both read 0 until set, and nothing here links one to the
     * other.
     */
    private int mkid;
    private int id;
    private String name;
    private String nameid;
    private String args;
    private String argsmd5;

    /**
     * questionids is a single String, not a list, and this class never splits it into separate
     * ids.
     */
    private String questionids;
    private String remark;
    private String num;
    private String basedata;
    private String mktype;
    private String mkttime;
    private String belong;

    public int getMkid() {
        return mkid;
    }

    public void setMkid(int mkid) {
        this.mkid = mkid;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameid() {
        return nameid;
    }

    public void setNameid(String nameid) {
        this.nameid = nameid;
    }

    public String getArgs() {
        return args;
    }

    public void setArgs(String args) {
        this.args = args;
    }

    public String getArgsmd5() {
        return argsmd5;
    }

    public void setArgsmd5(String argsmd5) {
        this.argsmd5 = argsmd5;
    }

    public String getQuestionids() {
        return questionids;
    }

    public void setQuestionids(String questionids) {
        this.questionids = questionids;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getBasedata() {
        return basedata;
    }

    public void setBasedata(String basedata) {
        this.basedata = basedata;
    }

    public String getMktype() {
        return mktype;
    }

    public void setMktype(String mktype) {
        this.mktype = mktype;
    }

    public String getMkttime() {
        return mkttime;
    }

    public void setMkttime(String mkttime) {
        this.mkttime = mkttime;
    }

    public String getBelong() {
        return belong;
    }

    public void setBelong(String belong) {
        this.belong = belong;
    }
}
