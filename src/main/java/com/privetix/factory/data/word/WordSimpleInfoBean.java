/*
 * A word entry whose id, word, audio and sentence are read as given, plus times and sentencePlay,
 * the only two fields callers can change later.
 */
package com.privetix.factory.data.word;

public class WordSimpleInfoBean {
    private String id;
    private String word;
    private String us_audio;
    private String sentence;
    /**
     * times starts at 0 and setTimes takes any int, so a counter kept here has no upper bound or
     * automatic reset.
     */
    private int times;
    private boolean sentencePlay;

    public String getId() {
        return id;
    }

    public String getWord() {
        return word;
    }

    public String getUs_audio() {
        return us_audio;
    }

    public String getSentence() {
        return sentence;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public boolean isSentencePlay() {
        return sentencePlay;
    }

    public void setSentencePlay(boolean sentencePlay) {
        this.sentencePlay = sentencePlay;
    }
}
