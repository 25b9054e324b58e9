/*
 * Holds one article row as a serializable bean: the int id of a question, a title and the content
 * text. QuestionsData keeps a list of these in articleData, and UpdateLocalDbData delivers them in
 * its article list.
 */
package com.privetix.factory.data.db;

import java.io.Serializable;

public class QuestionArticleData implements Serializable {
    private int questionid;
    private String title;
    private String content;

    public int getQuestionid() {
        return questionid;
    }

    public void setQuestionid(int questionid) {
        this.questionid = questionid;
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
