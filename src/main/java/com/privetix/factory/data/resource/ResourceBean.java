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

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFine() {
        return fine;
    }

    public void setFine(String fine) {
        this.fine = fine;
    }

    public String getReplyNum() {
        return replyNum;
    }

    public void setReplyNum(String replyNum) {
        this.replyNum = replyNum;
    }

    public List<String> getDatum() {
        return datum;
    }

    public void setDatum(List<String> datum) {
        this.datum = datum;
    }

    public List<String> getDatumTitle() {
        return datumTitle;
    }

    public void setDatumTitle(List<String> datumTitle) {
        this.datumTitle = datumTitle;
    }
}
