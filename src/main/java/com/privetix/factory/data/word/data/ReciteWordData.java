/*
 * Pairs a WordDetailInfo with its own LastWordsBean, a collect flag, a type and four progress
 * counts. WordDetailInfo declares its lists with the nested subclasses here, so each class refers
 * to the other. The nested beans are Serializable, but the outer class is not.
 */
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
    /**
     * A boolean here, unlike WordInfoBean's String isCollect, so copying between the two needs a
     * conversion.
     */
    private boolean isCollect;
    private int type;
    /**
     * All four counts are 0 when not filled, and nothing here checks any order between
     * reviewWordsNum and needReviewWordsNum or between the recite pair.
     */
    private int reviewWordsNum;
    private int needReviewWordsNum;
    private int reciteWordsNum;
    private int needReciteWordsNum;

    public WordDetailInfo getWordsInfo() {
        return wordsInfo;
    }

    public LastWordsBean getLastWords() {
        return lastWords;
    }

    public boolean isCollect() {
        return isCollect;
    }

    public int getType() {
        return type;
    }

    public int getReviewWordsNum() {
        return reviewWordsNum;
    }

    public int getNeedReviewWordsNum() {
        return needReviewWordsNum;
    }

    public int getReciteWordsNum() {
        return reciteWordsNum;
    }

    public int getNeedReciteWordsNum() {
        return needReciteWordsNum;
    }

    public static class LastWordsBean implements Serializable {
        private String word;
        private String translate;
        private int type;

        public String getWord() {
            return word;
        }

        public String getTranslate() {
            return translate;
        }

        public int getType() {
            return type;
        }
    }

    public static class SentenceBean extends WordDetailInfo.Sentence {
    }

    public static class LowSentenceBean extends WordDetailInfo.LowSentence {
    }

    public static class MnemonicBean extends WordDetailInfo.Mnemonic {
    }

    /**
     * Extends LowSentence rather than a link type of its own, so each link entry carries a type
     * and a list of sentences.
     */
    public static class WordsLinkBean extends WordDetailInfo.LowSentence {
    }
}
