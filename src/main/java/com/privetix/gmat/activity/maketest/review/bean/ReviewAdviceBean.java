/*
 * One row of review advice: a title with either content text or a list of point strings. content
 * has no setter, so it keeps its constructor value or stays null, and the two-argument constructor
 * leaves pointReview null.
 */
package com.privetix.gmat.activity.maketest.review.bean;

import java.util.List;

/**
 * 复习建议的一行：标题加内容（各科建议），或标题加要点列表（整体建议的各阶段）
 */
public class ReviewAdviceBean {
    private String title;
    private String content;
    private List<String> pointReview;

    public ReviewAdviceBean() {
    }

    public ReviewAdviceBean(String title, String content) {
        this.title = title;
        this.content = content;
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

    public List<String> getPointReview() {
        return pointReview;
    }

    public void setPointReview(List<String> pointReview) {
        this.pointReview = pointReview;
    }
}
