/*
 * Serializable holder for thirteen values, twelve strings and one Object, set and read through
 * getters and setters. getPwd_students is the only getter that alters its result: it turns a null
 * or empty value into an empty string. Every other getter returns the stored value as is, null
 * included.
 */
package com.privetix.factory.data.course.livecast;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class structure.
 * Adding, removing or retyping a field changes that id, and streams written before the change then
 * fail to read.
 */
public class LiveSdk implements Serializable{

    private String time;
    private String classroom;
    private String id;
    private String table_id;
    private String table_filed;
    private String table_name;
    private String LIVESDKID;
    private String pwd_teacher;
    private String pwd_ta;
    private String pwd_students;
    private String pwd_students_client;
    private String sdk_type;
    /**
     * Typed as Object, so any value may be stored here. When an instance is serialized, this value
     * must itself be Serializable, or writeObject throws NotSerializableException.
     */
    private Object VideoSDK;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTable_id() {
        return table_id;
    }

    public void setTable_id(String table_id) {
        this.table_id = table_id;
    }

    public String getTable_filed() {
        return table_filed;
    }

    public void setTable_filed(String table_filed) {
        this.table_filed = table_filed;
    }

    public String getTable_name() {
        return table_name;
    }

    public void setTable_name(String table_name) {
        this.table_name = table_name;
    }

    public String getLIVESDKID() {
        return LIVESDKID;
    }

    public void setLIVESDKID(String livesdkid) {
        // The parameter name differs from the field only in letter case, so the field is assigned
        // without this.
        LIVESDKID = livesdkid;
    }

    public String getPwd_teacher() {
        return pwd_teacher;
    }

    public void setPwd_teacher(String pwd_teacher) {
        this.pwd_teacher = pwd_teacher;
    }

    public String getPwd_ta() {
        return pwd_ta;
    }

    public void setPwd_ta(String pwd_ta) {
        this.pwd_ta = pwd_ta;
    }

    public String getPwd_students() {
        // TextUtils.isEmpty is true for null and for a zero-length string, so both cases return
        // "". For example, null gives "" and "abc" gives "abc", so callers never get null from
        // this getter.
        return (TextUtils.isEmpty(pwd_students) ? "" : pwd_students);
    }

    public void setPwd_students(String pwd_students) {
        this.pwd_students = pwd_students;
    }

    public String getPwd_students_client() {
        return pwd_students_client;
    }

    public void setPwd_students_client(String pwd_students_client) {
        this.pwd_students_client = pwd_students_client;
    }

    public Object getVideoSDK() {
        return VideoSDK;
    }

    public void setVideoSDK(Object videoSDK) {
        VideoSDK = videoSDK;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getClassroom() {
        return classroom;
    }

    public void setClassroom(String classroom) {
        this.classroom = classroom;
    }

    public String getSdk_type() {
        return sdk_type;
    }

    public void setSdk_type(String sdk_type) {
        this.sdk_type = sdk_type;
    }
}
