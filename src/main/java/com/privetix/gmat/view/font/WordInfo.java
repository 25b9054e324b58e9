package com.privetix.gmat.view.font;

/**
 * One word of a sentence: its text, its [start, end) offsets in the sentence and whether it is
 * selected.
 */
public class WordInfo {
    private int start;
    private int end;
    private String text;
    private boolean select;

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
