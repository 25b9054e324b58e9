/*
 * Read-only record of seven strings: id, name, image, time, score, chat and synopsis. With no
 * setters and only the default constructor, its values come only from deserialization or
 * reflection.
 */
package com.privetix.factory.data.bean;

public class PubCourseToeflBean {
    private String id;
    private String name;
    private String image;
    private String time;
    private String score;
    private String chat;
    private String synopsis;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getTime() {
        return time;
    }

    public String getScore() {
        return score;
    }

    public String getChat() {
        return chat;
    }

    public String getSynopsis() {
        return synopsis;
    }
}
