/*
 * Holds an int icon with a title and content. All three come from the constructor, and only title
 * and content can be replaced later through setters.
 */
package com.privetix.factory.data.course;

public class ForPeopleBean {
    private int icon;
    private String title;
    private String content;

    public ForPeopleBean(int icon, String title, String content) {
        this.icon = icon;
        this.title = title;
        this.content = content;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
