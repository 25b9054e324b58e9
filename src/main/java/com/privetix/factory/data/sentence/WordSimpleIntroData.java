/*
 * Bundles a word, its translation, an int collect value and an example sentence string into one
 * mutable holder. It is built either empty and filled through setters, or all at once with the
 * four-argument constructor.
 */
package com.privetix.factory.data.sentence;

public class WordSimpleIntroData {

    private  String words;
    private String wordTranslate;
    /**
     * Stored as an int, so it reads 0 until set, and any int is accepted.
     */
    private int collect;
    /**
     * Held as one String, not as a list of sentences.
     */
    private  String exampleSentences;


    public WordSimpleIntroData() {

    }

    public WordSimpleIntroData(String words, String wordTranslate, int collect, String exampleSentences) {
        this.words = words;
        this.wordTranslate = wordTranslate;
        this.collect = collect;
        this.exampleSentences = exampleSentences;
    }

    public String getWords() {
        return words;
    }

    public void setWords(String words) {
        this.words = words;
    }

    public String getWordTranslate() {
        return wordTranslate;
    }

    public void setWordTranslate(String wordTranslate) {
        this.wordTranslate = wordTranslate;
    }

    public int getCollect() {
        return collect;
    }

    public void setCollect(int collect) {
        this.collect = collect;
    }

    public String getExampleSentences() {
        return exampleSentences;
    }

    public void setExampleSentences(String exampleSentences) {
        this.exampleSentences = exampleSentences;
    }
}
