/*
 * One read-only detail entry: integral, behavior and createTime strings, plus a NetParData object
 * in addanswer.
 */
package com.privetix.factory.data.leidou;

import com.privetix.factory.data.db.NetParData;

public class LeiDouBean {
    private String integral;
    private String behavior;
    private String createTime;
    /**
     * May be null, since nothing here assigns it.
     */
    private NetParData addanswer;

    public String getIntegral() {
        return integral;
    }

    public String getBehavior() {
        return behavior;
    }

    public String getCreateTime() {
        return createTime;
    }

    public NetParData getAddanswer() {
        return addanswer;
    }
}
