/*
 * Pairs a piece of text with a selected flag that callers change through setSelect. The
 * no-argument constructor leaves the content null and the flag false.
 */
package com.privetix.gmat.activity.maketest.review.bean;

/**
 * 测评结果里可选中的一项文字
 */
public class ReviewResultBean {
    private String content;
    private boolean isSelect;

    public ReviewResultBean() {
    }

    public ReviewResultBean(String content, boolean isSelect) {
        this.content = content;
        this.isSelect = isSelect;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
