/*
 * Holds a title, which has a setter, and a read-only list of content strings that stays null
 * unless filled from outside.
 */
package com.privetix.factory.data.course;

import java.util.List;

public class UpScoreNote {
    private String title;
    private List<String> content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getContent() {
        return content;
    }
}
