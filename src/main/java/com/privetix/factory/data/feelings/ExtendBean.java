package com.privetix.factory.data.feelings;

/**
 * One score line of a high-score post, sent in its extendArr.
 */
public class ExtendBean {
    private String id;
    private String name;
    private String catId;
    private int value;

    public ExtendBean(String id, String name, String catId, int value) {
        this.id = id;
        this.name = name;
        this.catId = catId;
        this.value = value;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCatId() {
        return catId;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
