package com.privetix.factory.data.word.data;

import com.privetix.factory.data.word.WordDetailInfo;

import java.io.Serializable;

/**
 * A word to recite or review with the day's progress; the nested beans are WordDetailInfo's
 * parts under the names the recite screens use.
 */
public class ReciteWordData {
    private WordDetailInfo wordsInfo;
    private LastWordsBean lastWords;
    private boolean isCollect;
    private int type;
    private int reviewWordsNum;
    private int needReviewWordsNum;
    private int reciteWordsNum;
    private int needReciteWordsNum;

    public WordDetailInfo getWordsInfo() {
        return wordsInfo;
    }

    public void setWordsInfo(WordDetailInfo wordsInfo) {
        this.wordsInfo = wordsInfo;
    }

    public LastWordsBean getLastWords() {
        return lastWords;
    }

    public void setLastWords(LastWordsBean lastWords) {
        this.lastWords = lastWords;
    }

    public boolean isCollect() {
        return isCollect;
    }

    public void setCollect(boolean isCollect) {
        this.isCollect = isCollect;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getReviewWordsNum() {
        return reviewWordsNum;
    }

    public void setReviewWordsNum(int reviewWordsNum) {
        this.reviewWordsNum = reviewWordsNum;
    }

    public int getNeedReviewWordsNum() {
        return needReviewWordsNum;
    }

    public void setNeedReviewWordsNum(int needReviewWordsNum) {
        this.needReviewWordsNum = needReviewWordsNum;
    }

    public int getReciteWordsNum() {
        return reciteWordsNum;
    }

    public void setReciteWordsNum(int reciteWordsNum) {
        this.reciteWordsNum = reciteWordsNum;
    }

    public int getNeedReciteWordsNum() {
        return needReciteWordsNum;
    }

    public void setNeedReciteWordsNum(int needReciteWordsNum) {
        this.needReciteWordsNum = needReciteWordsNum;
    }

    public static class LastWordsBean implements Serializable {
        private String word;
        private String translate;
        private int type;

        public String getWord() {
            return word;
        }

        public void setWord(String word) {
            this.word = word;
        }

        public String getTranslate() {
            return translate;
        }

        public void setTranslate(String translate) {
            this.translate = translate;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    public static class SentenceBean extends WordDetailInfo.Sentence {
    }

    public static class LowSentenceBean extends WordDetailInfo.LowSentence {
    }

    public static class MnemonicBean extends WordDetailInfo.Mnemonic {
    }

    public static class WordsLinkBean extends WordDetailInfo.LowSentence {
    }
}
