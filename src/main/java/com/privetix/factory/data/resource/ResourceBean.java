/*
 * One resource post holding title, nickname, image, dateTime, content, fine and replyNum as
 * strings, plus two string lists. Only title has a setter, so it is the only field that can change
 * after the object is filled.
 */
package com.privetix.factory.data.resource;

import java.util.List;

public class ResourceBean {
    private String title;
    private String nickname;
    private String image;
    private String dateTime;
    private String content;
    private String fine;
    private String replyNum;
    /**
     * datum and datumTitle are separate lists and nothing ties their lengths together, so pairing
     * an item with its title by index needs a bounds check.
     */
    private List<String> datum;
    private List<String> datumTitle;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNickname() {
        return nickname;
    }

    public String getImage() {
        return image;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getContent() {
        return content;
    }

    public String getFine() {
        return fine;
    }

    public String getReplyNum() {
        return replyNum;
    }

    public List<String> getDatum() {
        return datum;
    }

    public List<String> getDatumTitle() {
        return datumTitle;
    }
}
