/*
 * Read-only detail of an activity: title and text strings, a banner string, an int sign, a
 * nullable Integer past and a list of users with photo and nickname.
 */
package com.privetix.factory.data.fission;

import java.util.List;

public class FissionActivityDetailBean {
    private String contenttitle;
    private String contenttext;
    private String banner;
    private int sign;
    /**
     * Boxed Integer, unlike sign, so a missing value reads as null rather than 0, and unboxing it
     * without a check would throw.
     */
    private Integer past;
    private List<UserBean> user;

    public String getContenttitle() {
        return contenttitle;
    }

    public String getContenttext() {
        return contenttext;
    }

    public String getBanner() {
        return banner;
    }

    public int getSign() {
        return sign;
    }

    public Integer getPast() {
        return past;
    }

    public List<UserBean> getUser() {
        return user;
    }

    public static class UserBean {
        private String photo;
        private String nickname;

        public String getPhoto() {
            return photo;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
