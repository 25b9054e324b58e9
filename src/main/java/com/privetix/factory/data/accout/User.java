/*
 * Holds one account's profile as a Serializable value. The identity fields userid, uid, username
 * and showName, along with realPass, have getters but no setters, so only deserialization or
 * reflection can fill them. Nickname, phone, useremail and photo can be changed through setters.
 */
package com.privetix.factory.data.accout;

import java.io.Serializable;

public class User implements Serializable {
    private int userid;
    private int uid;
    private String username;
    private String nickname;
    private String showName;
    private String phone;
    private String useremail;
    private String photo;
    /**
     * Has a setter but no getter, so nothing in this class reads the stored value back.
     */
    private String password;
    private String realPass;

    public int getUserid() {
        return userid;
    }

    public int getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getShowName() {
        return showName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUseremail() {
        return useremail;
    }

    public void setUseremail(String useremail) {
        this.useremail = useremail;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getRealPass() {
        return realPass;
    }
}
