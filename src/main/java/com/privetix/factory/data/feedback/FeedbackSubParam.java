/*
 * Mutable holder of a feedback submission: an int type plus content, image and contact strings,
 * each set and read through plain accessors with no checks.
 */
package com.privetix.factory.data.feedback;

public class FeedbackSubParam {
    /**
     * No default is assigned, so an unset type reads as 0.
     */
    private int type;
    private String content;
    private String image;
    private String contact;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }
}
