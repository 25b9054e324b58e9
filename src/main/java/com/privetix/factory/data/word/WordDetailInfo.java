package com.privetix.factory.data.word;

import com.privetix.factory.data.word.data.ReciteWordData;

import java.io.Serializable;
import java.util.List;

public class WordDetailInfo implements Serializable {
    private WordsBean words;
    private WordSelect select;
    private ReciteWordData.LastWordsBean lastWords;
    private List<ReciteWordData.SentenceBean> sentence;
    private List<ReciteWordData.LowSentenceBean> lowSentence;
    private List<ReciteWordData.MnemonicBean> mnemonic;
    private List<ReciteWordData.WordsLinkBean> wordsSimple;
    private List<ReciteWordData.WordsLinkBean> wordsOpposites;
    private List<SimilarWords> similarWords;
    private String wordsEnglish;

    public WordsBean getWords() {
        return words;
    }

    public void setWords(WordsBean words) {
        this.words = words;
    }

    public WordSelect getSelect() {
        return select;
    }

    public void setSelect(WordSelect select) {
        this.select = select;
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

    public void setSentence(List<ReciteWordData.SentenceBean> sentence) {
        this.sentence = sentence;
    }

    public List<ReciteWordData.LowSentenceBean> getLowSentence() {
        return lowSentence;
    }

    public void setLowSentence(List<ReciteWordData.LowSentenceBean> lowSentence) {
        this.lowSentence = lowSentence;
    }

    public List<ReciteWordData.MnemonicBean> getMnemonic() {
        return mnemonic;
    }

    public void setMnemonic(List<ReciteWordData.MnemonicBean> mnemonic) {
        this.mnemonic = mnemonic;
    }

    public List<ReciteWordData.WordsLinkBean> getWordsSimple() {
        return wordsSimple;
    }

    public void setWordsSimple(List<ReciteWordData.WordsLinkBean> wordsSimple) {
        this.wordsSimple = wordsSimple;
    }

    public List<ReciteWordData.WordsLinkBean> getWordsOpposites() {
        return wordsOpposites;
    }

    public void setWordsOpposites(List<ReciteWordData.WordsLinkBean> wordsOpposites) {
        this.wordsOpposites = wordsOpposites;
    }

    public List<SimilarWords> getSimilarWords() {
        return similarWords;
    }

    public void setSimilarWords(List<SimilarWords> similarWords) {
        this.similarWords = similarWords;
    }

    public String getWordsEnglish() {
        return wordsEnglish;
    }

    public void setWordsEnglish(String wordsEnglish) {
        this.wordsEnglish = wordsEnglish;
    }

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

        public void setId(String id) {
            this.id = id;
        }

        public String getWord() {
            return word;
        }

        public void setWord(String word) {
            this.word = word;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getPhonetic_us() {
            return phonetic_us;
        }

        public void setPhonetic_us(String phonetic_us) {
            this.phonetic_us = phonetic_us;
        }

        public String getPhonetic_uk() {
            return phonetic_uk;
        }

        public void setPhonetic_uk(String phonetic_uk) {
            this.phonetic_uk = phonetic_uk;
        }

        public String getUs_audio() {
            return us_audio;
        }

        public void setUs_audio(String us_audio) {
            this.us_audio = us_audio;
        }

        public String getUk_audio() {
            return uk_audio;
        }

        public void setUk_audio(String uk_audio) {
            this.uk_audio = uk_audio;
        }

        public String getTranslate() {
            return translate;
        }

        public void setTranslate(String translate) {
            this.translate = translate;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getPercent() {
            return percent;
        }

        public void setPercent(String percent) {
            this.percent = percent;
        }

        public boolean getCollected() {
            return collected;
        }

        public void setCollected(boolean collected) {
            this.collected = collected;
        }
    }

    public static class Sentence implements Serializable {
        private String english;
        private String chinese;
        private String word;

        public String getEnglish() {
            return english;
        }

        public void setEnglish(String english) {
            this.english = english;
        }

        public String getChinese() {
            return chinese;
        }

        public void setChinese(String chinese) {
            this.chinese = chinese;
        }

        public String getWord() {
            return word;
        }

        public void setWord(String word) {
            this.word = word;
        }
    }

    public static class LowSentence implements Serializable {
        private String type;
        private List<Sentence> content;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<Sentence> getContent() {
            return content;
        }

        public void setContent(List<Sentence> content) {
            this.content = content;
        }
    }

    public static class Mnemonic implements Serializable {
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    public static class SimilarWords implements Serializable {
        private String word;

        public String getWord() {
            return word;
        }

        public void setWord(String word) {
            this.word = word;
        }
    }
}
