/*
 * Holds one word entry: an int id, a category string, the word, a phonetic_uk string, a
 * translation and a selection flag. WordNoteBookData reads and flips that flag when it selects
 * entries, collects their ids and deletes them.
 */
package com.privetix.factory.data.word;

import java.io.Serializable;

public class WordsBean implements Serializable{

    private int wordsId;
    private String cate;
    private String word;
    private String phonetic_uk;
    private String translate;
    /**
     * Defaults to false, so a new entry starts unselected; setSelect only stores the value it is
     * given.
     */
    private boolean isSelect;
    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getPhonetic_uk() {
        return phonetic_uk;
    }

    public void setPhonetic_uk(String phonetic_uk) {
        this.phonetic_uk = phonetic_uk;
    }

    public String getTranslate() {
        return translate;
    }

    public void setTranslate(String translate) {
        this.translate = translate;
    }

    public String getCate() {
        return cate;
    }

    public void setCate(String cate) {
        this.cate = cate;
    }

    public int getWordsId() {
        return wordsId;
    }

    public void setWordsId(int wordsId) {
        this.wordsId = wordsId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
