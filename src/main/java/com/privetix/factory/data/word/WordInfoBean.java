/*
 * One word row with an int id and a separate wordsId string, text for the word, US phonetic, audio
 * and translation, isCollect and firstStatus as strings, and an int reviewType.
 */
package com.privetix.factory.data.word;

import java.io.Serializable;

public class WordInfoBean implements Serializable {
    private int id;
    /**
     * id and wordsId differ in both type and value source, and nothing here relates them, so a
     * lookup must use whichever one its target expects.
     */
    private String wordsId;
    private String word;
    private String phonetic_us;
    private String us_audio;
    private String translate;
    private String isCollect;
    private String firstStatus;
    private int reviewType;

    public int getId() {
        return id;
    }

    public String getWordsId() {
        return wordsId;
    }

    public String getWord() {
        return word;
    }

    public String getPhonetic_us() {
        return phonetic_us;
    }

    public String getUs_audio() {
        return us_audio;
    }

    public String getTranslate() {
        return translate;
    }

    public String getIsCollect() {
        return isCollect;
    }

    /**
     * isCollect is a String, so callers set and compare it as text, not as a boolean.
     */
    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }

    public String getFirstStatus() {
        return firstStatus;
    }

    public int getReviewType() {
        return reviewType;
    }
}
