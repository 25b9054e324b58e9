/*
 * Serializable record of one entry with twenty fields, seventeen strings and three ints, exposed
 * through getters and setters and a toString that prints every field. It does no parsing,
 * validation or conversion: whatever a caller stores is returned unchanged. Because sort,
 * frontSort and orderNumber are kept as strings, comparing them directly orders them as text, so
 * "10" sorts before "9" unless a caller converts them first.
 */
package com.privetix.factory.data.course.difficult;

import java.io.Serializable;

public class DifficultParse implements  Serializable{

    /**
     * The fixed version id keeps Java serialization compatible across field changes. With a
     * matching id, fields added later read as null or 0 from older streams, and fields that were
     * removed are ignored. Changing this value makes instances serialized before the change fail
     * to read with InvalidClassException.
     */
    private static final long serialVersionUID = 7875167214323941390L;

    /**
     * The int fields correct, totluser and status default to 0 when never set, so a stored 0
     * cannot be told apart from an absent value. Every String field defaults to null.
     */
    private int correct;
    /**
     * correctnum is a String while correct is an int, and nothing here converts between the two.
     */
    private String correctnum;
    private String createTime;
    private String donum;
    private String duration;
    private String frontSort;
    private String id;
    private String name;
    private String twoobject;
    private String section;
    private String number;
    private String sort;
    private String type;
    private String orderNumber;
    private String pass;
    private int totluser;
    private String questionNum;
    private int status;
    private String statusName;
    /**
     * livesdk stays a raw string, and nothing in this class turns it into a LiveSdk object.
     */
    private String livesdk;

    public int getCorrect() {
        return correct;
    }

    public void setCorrect(int correct) {
        this.correct = correct;
    }

    public String getCorrectnum() {
        return correctnum;
    }

    public void setCorrectnum(String correctnum) {
        this.correctnum = correctnum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDonum() {
        return donum;
    }

    public void setDonum(String donum) {
        this.donum = donum;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getFrontSort() {
        return frontSort;
    }

    public void setFrontSort(String frontSort) {
        this.frontSort = frontSort;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTwoobject() {
        return twoobject;
    }

    public void setTwoobject(String twoobject) {
        this.twoobject = twoobject;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getPass() {
        return pass;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }

    public int getTotluser() {
        return totluser;
    }

    public void setTotluser(int totluser) {
        this.totluser = totluser;
    }

    public String getQuestionNum() {
        return questionNum;
    }

    public void setQuestionNum(String questionNum) {
        this.questionNum = questionNum;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getLivesdk() {
        return livesdk;
    }

    public void setLivesdk(String livesdk) {
        this.livesdk = livesdk;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and ints are not. A null string prints as 'null'
        // inside quotes, so it looks the same as the text null.
        return "DifficultParse{" +
                "correct=" + correct +
                ", correctnum='" + correctnum + '\'' +
                ", createTime='" + createTime + '\'' +
                ", donum='" + donum + '\'' +
                ", duration='" + duration + '\'' +
                ", frontSort='" + frontSort + '\'' +
                ", id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", twoobject='" + twoobject + '\'' +
                ", section='" + section + '\'' +
                ", number='" + number + '\'' +
                ", sort='" + sort + '\'' +
                ", type='" + type + '\'' +
                ", orderNumber='" + orderNumber + '\'' +
                ", pass='" + pass + '\'' +
                ", totluser=" + totluser +
                ", questionNum='" + questionNum + '\'' +
                ", status=" + status +
                ", statusName='" + statusName + '\'' +
                ", livesdk='" + livesdk + '\'' +
                '}';
    }
}
