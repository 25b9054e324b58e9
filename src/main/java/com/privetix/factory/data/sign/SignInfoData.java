/*
 * Carries sign-in figures: a String total, two int counts, a SignInsetBean, a MakeTestRecord, a
 * list of sign time strings and a second String amount. Every field starts as null or 0 and
 * changes only through its setter.
 */
package com.privetix.factory.data.sign;

import com.privetix.factory.data.maketest.MakeTestRecord;

import java.util.List;

public class SignInfoData {

    private String integral;      //总的签到积分
    private int signTotal; //签到总次数
    private int days;      //签到
    private SignInsetBean signInset;
    private MakeTestRecord record;
    /**
     * The list is stored and returned by reference, so changes made through the getter show up in
     * this object.
     */
    private List<String> signTime;
    /**
     * Kept as a String like integral, so a caller must parse it before doing arithmetic.
     */
    private String giveIntergral;

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public List<String> getSignTime() {
        return signTime;
    }

    public void setSignTime(List<String> signTime) {
        this.signTime = signTime;
    }

    public int getSignTotal() {
        return signTotal;
    }

    public void setSignTotal(int signTotal) {
        this.signTotal = signTotal;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public SignInsetBean getSignInset() {
        return signInset;
    }

    public void setSignInset(SignInsetBean signInset) {
        this.signInset = signInset;
    }

    public MakeTestRecord getRecord() {
        return record;
    }

    public void setRecord(MakeTestRecord record) {
        this.record = record;
    }

    public String getGiveIntergral() {
        return giveIntergral;
    }

    public void setGiveIntergral(String giveIntergral) {
        this.giveIntergral = giveIntergral;
    }
}
