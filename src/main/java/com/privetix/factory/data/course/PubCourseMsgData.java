/*
 * Holds a single list of PubCourseMsgBean entries in opendiscuss, set and read through plain
 * accessors and null until set.
 */
package com.privetix.factory.data.course;

import java.util.List;

public class PubCourseMsgData {
    private List<PubCourseMsgBean> opendiscuss;

    public List<PubCourseMsgBean> getOpendiscuss() {
        return opendiscuss;
    }

    public void setOpendiscuss(List<PubCourseMsgBean> opendiscuss) {
        this.opendiscuss = opendiscuss;
    }
}
