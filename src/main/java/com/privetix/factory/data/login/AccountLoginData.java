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

    public void setToken(String token) {
        this.token = token;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getOg() {
        return og;
    }

    public void setOg(int og) {
        this.og = og;
    }

    public String getUser_sig() {
        return user_sig;
    }

    public void setUser_sig(String user_sig) {
        this.user_sig = user_sig;
    }

    public String getChat() {
        return chat;
    }

    public void setChat(String chat) {
        this.chat = chat;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public WechatInfoBean getMeans() {
        return means;
    }

    public void setMeans(WechatInfoBean means) {
        this.means = means;
    }

    public NoAppBean getNoApp() {
        return noApp;
    }

    public void setNoApp(NoAppBean noApp) {
        this.noApp = noApp;
    }

    public static class NoAppBean {
        private int type;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
