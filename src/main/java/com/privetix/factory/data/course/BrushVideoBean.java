/*
 * Pairs a type string with a list of BrushVideo entries, each reached through a plain getter and
 * setter.
 */
package com.privetix.factory.data.course;

import java.util.List;

public class BrushVideoBean {
    private String sdk_type;
    private List<BrushVideo> VideoSDK;

    public String getSdk_type() {
        return sdk_type;
    }

    public void setSdk_type(String sdk_type) {
        this.sdk_type = sdk_type;
    }

    public List<BrushVideo> getVideoSDK() {
        return VideoSDK;
    }

    /**
     * The parameter name differs from the field only in case, so the assignment needs no this
     * qualifier.
     */
    public void setVideoSDK(List<BrushVideo> videoSDK) {
        VideoSDK = videoSDK;
    }
}
