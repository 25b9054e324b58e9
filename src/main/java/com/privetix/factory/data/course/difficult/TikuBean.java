/*
 * Wrapper holding a single DifficultParse under details. The getter and setter pass it through,
 * and toString nests that entry's own output.
 */
package com.privetix.factory.data.course.difficult;

public class TikuBean {

    private DifficultParse details;

    public DifficultParse getDetails() {
        return details;
    }

    public void setDetails(DifficultParse details) {
        this.details = details;
    }

    @Override
    public String toString() {
        return "TikuBean{" +
                "details=" + details +
                '}';
    }
}
