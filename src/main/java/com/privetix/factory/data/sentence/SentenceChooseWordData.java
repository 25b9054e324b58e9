/*
 * Holds one chosen piece of sentence text with an integer start position, as a mutable pair that
 * can be built empty or from both values and prints itself readably.
 */
package com.privetix.factory.data.sentence;

/**
 * 选词数据
 */
public class SentenceChooseWordData{
    private int startposition;
    private String content;

    public SentenceChooseWordData() {

    }

    public SentenceChooseWordData(int startposition, String content) {
        this.startposition = startposition;
        this.content = content;
    }

    @Override
    public String toString() {
        // The content is printed inside single quotes, so an empty string and null look different,
        // for example content='' versus content='null'.
        return "SentenceChooseWordData{" +
                "startposition=" + startposition +
                ", content='" + content + '\'' +
                '}';
    }

    public int getStartposition() {
        return startposition;
    }

    public void setStartposition(int startposition) {
        this.startposition = startposition;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
