/*
 * Holds one mutable name string, null until set.
 */
package com.privetix.factory.data.course;

public class SearchHotBean {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
