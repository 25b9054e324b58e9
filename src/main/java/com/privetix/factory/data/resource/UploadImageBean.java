/*
 * An upload reply offering three strings, image, url and photourl, each null when not filled.
 */
package com.privetix.factory.data.resource;

public class UploadImageBean {
    private String image;
    private String url;
    private String photourl;

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }

    public String getPhotourl() {
        return photourl;
    }
}
