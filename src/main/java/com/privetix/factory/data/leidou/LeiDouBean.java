package com.privetix.factory.data.leidou;

import com.privetix.factory.data.db.NetParData;

public class LeiDouBean {
    private String integral;
    private String behavior;
    private String createTime;
    private NetParData addanswer;

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getBehavior() {
        return behavior;
    }

    public void setBehavior(String behavior) {
        this.behavior = behavior;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public NetParData getAddanswer() {
        return addanswer;
    }

    public void setAddanswer(NetParData addanswer) {
        this.addanswer = addanswer;
    }
}
