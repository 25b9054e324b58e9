/*
 * Holds a name and a typeClass string, set only through the constructor and never changed
 * afterwards.
 */
package com.privetix.factory.data.bean;

public class SelectBean {
    private String name;
    private String typeClass;

    public SelectBean(String name, String typeClass) {
        this.name = name;
        this.typeClass = typeClass;
    }

    public String getName() {
        return name;
    }

    public String getTypeClass() {
        return typeClass;
    }
}
