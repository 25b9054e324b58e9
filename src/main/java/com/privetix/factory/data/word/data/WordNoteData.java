/*
 * Wraps a list of WordNoteBookData in words_list. The setter stores the given list reference as
 * is, and the getter returns that same reference.
 */
package com.privetix.factory.data.word.data;

import com.privetix.factory.data.word.WordNoteBookData;

import java.util.List;

public class WordNoteData {
    private List<WordNoteBookData> words_list;

    public List<WordNoteBookData> getWords_list() {
        return words_list;
    }

    public void setWords_list(List<WordNoteBookData> words_list) {
        this.words_list = words_list;
    }
}
