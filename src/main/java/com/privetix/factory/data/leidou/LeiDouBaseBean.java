/*
 * Read-only integral total as a String with its LeiDouBean detail list; either may be null.
 */
package com.privetix.factory.data.leidou;

import java.util.List;

public class LeiDouBaseBean {
    private String integral;
    private List<LeiDouBean> details;

    public String getIntegral() {
        return integral;
    }

    public List<LeiDouBean> getDetails() {
        return details;
    }
}
