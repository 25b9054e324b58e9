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

    public String getName() {
        return name;
    }
}
