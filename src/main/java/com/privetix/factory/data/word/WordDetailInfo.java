/*
 * Holds one word's full detail: the WordsBean core entry, a WordSelect, a LastWordsBean,
 * sentences, grouped low sentences, mnemonics, two link lists and similar words. The lists are
 * declared with ReciteWordData's subclasses, which extend this class's Sentence, LowSentence and
 * Mnemonic, so the two classes refer to each other. Every type involved implements Serializable,
 * so the detail can pass as one object. Only lastWords and WordsBean.collected can be changed
 * after filling.
 */
package com.privetix.factory.data.word;

import com.privetix.factory.data.word.data.ReciteWordData;

import java.io.Serializable;
import java.util.List;

public class WordDetailInfo implements Serializable {
    private WordsBean words;
    private WordSelect select;
    /**
     * lastWords is the only top-level field with a setter, so a caller can swap it in after
     * loading without rebuilding the rest.
     */
    private ReciteWordData.LastWordsBean lastWords;
    private List<ReciteWordData.SentenceBean> sentence;
    private List<ReciteWordData.LowSentenceBean> lowSentence;
    private List<ReciteWordData.MnemonicBean> mnemonic;
    /**
     * Both link lists use WordsLinkBean, which extends LowSentence, so each entry is a type string
     * with a list of Sentence items rather than a single word.
     */
    private List<ReciteWordData.WordsLinkBean> wordsSimple;
    private List<ReciteWordData.WordsLinkBean> wordsOpposites;
    private List<SimilarWords> similarWords;
    /**
     * A string held apart from words.getWord(); nothing here keeps the two equal.
     */
    private String wordsEnglish;

    public WordsBean getWords() {
        return words;
    }

    public WordSelect getSelect() {
        return select;
    }

    public ReciteWordData.LastWordsBean getLastWords() {
        return lastWords;
    }

    public void setLastWords(ReciteWordData.LastWordsBean lastWords) {
        this.lastWords = lastWords;
    }

    public List<ReciteWordData.SentenceBean> getSentence() {
        return sentence;
    }

    public List<ReciteWordData.LowSentenceBean> getLowSentence() {
        return lowSentence;
    }

    public List<ReciteWordData.MnemonicBean> getMnemonic() {
        return mnemonic;
    }

    public List<ReciteWordData.WordsLinkBean> getWordsSimple() {
        return wordsSimple;
    }

    public List<ReciteWordData.WordsLinkBean> getWordsOpposites() {
        return wordsOpposites;
    }

    public List<SimilarWords> getSimilarWords() {
        return similarWords;
    }

    public String getWordsEnglish() {
        return wordsEnglish;
    }

    /**
     * Every field but collected is text, including level and percent, so using them as numbers
     * needs parsing.
     */
    public static class WordsBean implements Serializable {
        private String id;
        private String word;
        private String categoryId;
        private String phonetic_us;
        private String phonetic_uk;
        private String us_audio;
        private String uk_audio;
        private String translate;
        private String level;
        private String percent;
        private boolean collected;

        public boolean isCollected() {
            return collected;
        }

        public String getId() {
            return id;
        }

        public String getWord() {
            return word;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public String getPhonetic_us() {
            return phonetic_us;
        }

        public String getPhonetic_uk() {
            return phonetic_uk;
        }

        public String getUs_audio() {
            return us_audio;
        }

        public String getUk_audio() {
            return uk_audio;
        }

        public String getTranslate() {
            return translate;
        }

        public String getLevel() {
            return level;
        }

        public String getPercent() {
            return percent;
        }

        /**
         * isCollected() and getCollected() return the same field, and setCollected changes what
         * both of them report.
         */
        public boolean getCollected() {
            return collected;
        }

        public void setCollected(boolean collected) {
            this.collected = collected;
        }
    }

    /**
     * The base of ReciteWordData.SentenceBean, so a field added here also appears in that
     * subclass.
     */
    public static class Sentence implements Serializable {
        private String english;
        private String chinese;
        private String word;

        public String getEnglish() {
            return english;
        }

        public String getChinese() {
            return chinese;
        }

        public String getWord() {
            return word;
        }
    }

    /**
     * The base of both LowSentenceBean and WordsLinkBean, so a change here alters both the
     * low-sentence list and the two link lists.
     */
    public static class LowSentence implements Serializable {
        private String type;
        private List<Sentence> content;

        public String getType() {
            return type;
        }

        public List<Sentence> getContent() {
            return content;
        }
    }

    public static class Mnemonic implements Serializable {
        private String content;

        public String getContent() {
            return content;
        }
    }

    /**
     * Carries only the word text, with no id or translation.
     */
    public static class SimilarWords implements Serializable {
        private String word;

        public String getWord() {
            return word;
        }
    }
}
