/*
 * Carries a type code, a user signature string and a student value through plain getters and
 * setters; nothing is validated, so unset fields read as 0 or null.
 */
package com.privetix.factory.data;

public class LiveUserSig {
    private int type;
    private String user_sig;
    private String student;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUser_sig() {
        return user_sig;
    }

    public void setUser_sig(String user_sig) {
        this.user_sig = user_sig;
    }

    public String getStudent() {
        return student;
    }

    public void setStudent(String student) {
        this.student = student;
    }
}
