/*
 * Wraps a single WordInfoBean, which is null until set.
 */
package com.privetix.factory.data.word;

public class WordQueryData {

    private WordInfoBean words;

    public WordInfoBean getWords() {
        return words;
    }

    public void setWords(WordInfoBean words) {
        this.words = words;
    }

}
