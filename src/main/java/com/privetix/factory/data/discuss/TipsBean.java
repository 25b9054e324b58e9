package com.privetix.factory.data.discuss;

public class TipsBean {
    private String nickname;
    private String leidou;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getLeidou() {
        return leidou;
    }

    public void setLeidou(String leidou) {
        this.leidou = leidou;
    }
}
