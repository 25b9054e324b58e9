/*
 * Holds one notebook group: total and day strings, a group flag and a list of WordsBean entries,
 * with operations that select, invert, collect and delete entries by their own flags. setWords
 * appends instead of replacing, setSelect pushes the group flag down to each entry, and toggle and
 * deleteSelected leave the group flag unchanged.
 */
package com.privetix.factory.data.word;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WordNoteBookData implements Serializable {

    private String total;
    private String day;
    private boolean isSelect;
    private List<WordsBean> words;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<WordsBean> getWords() {
        return words;
    }

    /**
     * If no list is held yet, the first element causes a copy into a new ArrayList and the method
     * returns; otherwise each element is appended. For example, holding [a, b] and calling
     * setWords([c]) gives [a, b, c].
     */
    public void setWords(List<WordsBean> words) {
        if(words != null) {
            for (WordsBean bean : words) {
                if (getWords() == null) {
                    this.words = new ArrayList<>();
                    this.words.addAll(words);
                    return;
                } else {
                    getWords().add(bean);
                }
            }
        }
        // 已有数据时追加，不覆盖
        if (words == null || getWords() == null) {
            // Reached for null input, which clears the list, or for an empty list when none is
            // held, which stores that list itself.
            this.words = words;
        }
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        if(getWords() != null){
            for(WordsBean bean : getWords()){
                bean.setSelect(select);
            }
        }
        isSelect = select;
    }

    /**
     * 只设置当前数据的选择状态，不把所属的每一个bean设置状态
     * @param select 是否选择
     */
    public void setSelectNoSetData(boolean select){
        isSelect = select;
    }

    /**
     * Returns the wordsId of each selected entry as a decimal string, in list order, or an empty
     * list when nothing is selected.
     */
    public List<String> getAllIds(){
        List<String> ids = new ArrayList<>();
        if(getWords() != null){
            for(WordsBean bean : getWords()){
                if(bean.isSelect()){
                    ids.add(bean.getWordsId() + "");
                }
            }
        }
        return ids;
    }

    /**
     * 反选，反选后全部为选中状态时返回true
     */
    public boolean toggle(){
        // Stays true for a null or empty list.
        boolean unSelect = true;
        if(getWords() != null){
            for(WordsBean bean : getWords()){
                bean.setSelect(!bean.isSelect());
                if(!bean.isSelect()){
                    unSelect = false;
                }
            }
        }
        return unSelect;
    }

    public void deleteSelected(){
        if(getWords() != null){
            // Removes through the iterator, because removing through the list during a for-each
            // would throw ConcurrentModificationException.
            Iterator<WordsBean> iterator = getWords().iterator();
            while(iterator.hasNext()){
               if(iterator.next().isSelect()) {
                   iterator.remove();
               }
            }
        }
    }
}
