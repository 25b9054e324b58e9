/*
 * Wraps a list of WordInfoBean words and a list of DaysBean days. The two lists are independent,
 * and each is null when not filled.
 */
package com.privetix.factory.data.word.data;

import com.privetix.factory.data.word.DaysBean;
import com.privetix.factory.data.word.WordInfoBean;

import java.util.List;

public class WordListData {
    private List<WordInfoBean> words;
    private List<DaysBean> days;

    public List<WordInfoBean> getWords() {
        return words;
    }

    public List<DaysBean> getDays() {
        return days;
    }
}
