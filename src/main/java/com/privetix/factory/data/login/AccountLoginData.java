/*
 * Read-only login response: a token, int type and og, user_sig and chat strings, a User, a
 * WechatInfoBean in means and a NoAppBean whose only field is an int type. Nothing here assigns
 * the fields, so the nested objects may be null and need checks before use.
 */
package com.privetix.factory.data.login;

import com.privetix.factory.data.accout.User;

public class AccountLoginData {
    private String token;
    private int type;
    private int og;
    private String user_sig;
    private String chat;
    private User user;
    private WechatInfoBean means;
    private NoAppBean noApp;

    public String getToken() {
        return token;
    }

    public int getType() {
        return type;
    }

    public int getOg() {
        return og;
    }

    public String getUser_sig() {
        return user_sig;
    }

    public String getChat() {
        return chat;
    }

    public User getUser() {
        return user;
    }

    public WechatInfoBean getMeans() {
        return means;
    }

    public NoAppBean getNoApp() {
        return noApp;
    }

    public static class NoAppBean {
        private int type;

        public int getType() {
            return type;
        }
    }
}
