/*
 * Holds an integral string and a list of users. Only the nested UserBean implements Serializable,
 * so a user or a list of users can pass through Java serialization, but the outer object throws
 * NotSerializableException.
 */
package com.privetix.factory.data.resource;

import java.io.Serializable;
import java.util.List;

public class InviteVipBean {
    private String integral;
    private List<UserBean> user;

    public String getIntegral() {
        return integral;
    }

    public List<UserBean> getUser() {
        return user;
    }

    /**
     * Every field, including num and correctRate, is text, so callers parse any number they need
     * and must handle null for a field left unfilled.
     */
    public static class UserBean implements Serializable {
        private String uid;
        private String nickname;
        private String username;
        private String photo;
        private String num;
        private String correctRate;

        public String getUid() {
            return uid;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUsername() {
            return username;
        }

        public String getPhoto() {
            return photo;
        }

        public String getNum() {
            return num;
        }

        public String getCorrectRate() {
            return correctRate;
        }
    }
}
