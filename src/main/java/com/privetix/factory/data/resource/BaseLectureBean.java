/*
 * Wraps one LecturceDetailBean under the field dateils, null until set; callers must check before
 * use.
 */
package com.privetix.factory.data.resource;

public class BaseLectureBean {
    private LecturceDetailBean dateils;

    public LecturceDetailBean getDateils() {
        return dateils;
    }

    public void setDateils(LecturceDetailBean dateils) {
        this.dateils = dateils;
    }
}
