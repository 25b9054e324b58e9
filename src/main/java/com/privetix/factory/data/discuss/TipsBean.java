/*
 * Holds a nickname and a leidou value, both strings read through getters only.
 */
package com.privetix.factory.data.discuss;

public class TipsBean {
    private String nickname;
    private String leidou;

    public String getNickname() {
        return nickname;
    }

    public String getLeidou() {
        return leidou;
    }
}
