/*
 * One review choice: wordId and chinese have setters, english has none, and isRight, isChoosed and
 * isUserChoose all start false until set.
 */
package com.privetix.factory.data.word;

public class ReviewItemBean {
    private int wordId;
    private String chinese;
    private String english;
    private boolean isRight;
    private boolean isChoosed;
    private boolean isUserChoose;

    public int getWordId() {
        return wordId;
    }

    public void setWordId(int wordId) {
        this.wordId = wordId;
    }

    public String getChinese() {
        return chinese;
    }

    public void setChinese(String chinese) {
        this.chinese = chinese;
    }

    public String getEnglish() {
        return english;
    }

    public boolean isRight() {
        return isRight;
    }

    /**
     * The three flags are independent, so setting one never clears another. To reset a choice, a
     * caller must clear each flag itself.
     */
    public void setRight(boolean isRight) {
        this.isRight = isRight;
    }

    public boolean isChoosed() {
        return isChoosed;
    }

    public void setChoosed(boolean isChoosed) {
        this.isChoosed = isChoosed;
    }

    public boolean isUserChoose() {
        return isUserChoose;
    }

    public void setUserChoose(boolean isUserChoose) {
        this.isUserChoose = isUserChoose;
    }
}
