/*
 * A Serializable banner entry of image, type and content strings, all read-only and null unless
 * filled from outside.
 */
package com.privetix.factory.data.course;

import java.io.Serializable;

public class BannerBean implements Serializable {
    private String image;
    private String type;
    private String content;

    public String getImage() {
        return image;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }
}
