/*
 * Plain mutable holder for the content of one share. The code that builds a share fills it through
 * the setters and the code that performs it reads it back. Each field stays null or 0 until its
 * setter is called, and no setter checks its value.
 */
package com.privetix.common.common.share.bean;

import android.graphics.Bitmap;

/**
 * What to share: the texts, the link or image, the kind of share (shareType) and the screen it
 * comes from (from).
 */
public class ShareBean {
    private String title;
    private String text;
    private String url;
    private String imageUrl;
    private String imagePath;
    /**
     * The Bitmap is held as given, so it stays in memory as long as this bean is referenced.
     */
    private Bitmap bitmap;
    /**
     * Both ints are bare codes; this class defines none of their values.
     */
    private int shareType;
    private int from;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public void setFrom(int from) {
        this.from = from;
    }
}
