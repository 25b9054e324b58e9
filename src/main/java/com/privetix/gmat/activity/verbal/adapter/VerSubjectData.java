/*
 * Holds one row of a verbal result: a title, a score and a content text. The two-argument
 * constructor leaves score at the int default, so getScore returns 0 for rows built that way. Only
 * title has a setter; score and content are fixed once constructed.
 */
package com.privetix.gmat.activity.verbal.adapter;

/**
 * 语文结果里一个板块（或一个维度）的一行：标题、得分和说明
 */
public class VerSubjectData {
    private String title;
    private int score;
    private String content;

    public VerSubjectData(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public VerSubjectData(String title, int score, String content) {
        this.title = title;
        this.score = score;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getScore() {
        return score;
    }

    public String getContent() {
        return content;
    }
}
