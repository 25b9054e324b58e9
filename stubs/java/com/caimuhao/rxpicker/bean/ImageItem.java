// Stand-in for RxPicker (not served by any registry): only the members this app calls.
package com.caimuhao.rxpicker.bean;

import java.io.Serializable;

/** A picked image: its file path (null for an empty item). */
public class ImageItem implements Serializable {
    private int id;
    private String path;
    private String name;
    private long addTime;

    public ImageItem() {
    }

    public ImageItem(int id, String path, String name, long addTime) {
        this.id = id;
        this.path = path;
        this.name = name;
        this.addTime = addTime;
    }

    public int getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

}
