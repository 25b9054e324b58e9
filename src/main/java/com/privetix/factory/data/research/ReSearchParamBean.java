/*
 * Collects five String inputs and reports through isReady whether the four it checks are all
 * filled in; other is never checked.
 */
package com.privetix.factory.data.research;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class ReSearchParamBean {
    private String number;
    private String examtime;
    private String target;
    /**
     * Maps the JSON key do, a reserved word in Java, onto doX.
     */
    @SerializedName("do")
    private String doX;
    private String other;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getExamtime() {
        return examtime;
    }

    public void setExamtime(String examtime) {
        this.examtime = examtime;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getDoX() {
        return doX;
    }

    public void setDoX(String doX) {
        this.doX = doX;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    /**
     * TextUtils.isEmpty treats null and zero-length strings as empty, so number="2", examtime="x",
     * target="y", doX="" gives false, while a single space in every field passes.
     */
    public boolean isReady() {
        return !TextUtils.isEmpty(number) &&
                !TextUtils.isEmpty(examtime) &&
                !TextUtils.isEmpty(target) &&
                !TextUtils.isEmpty(doX);
    }
}
