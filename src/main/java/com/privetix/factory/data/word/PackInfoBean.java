/*
 * Describes a word pack with a name, a category id and a set of count fields, plus a nested
 * WordReciteInfo that bundles per-word recite and review status lists with WordInfoBean entries.
 * setPackInfo refreshes the counts from another PackInfoBean while keeping this object's name,
 * category id and WordReciteInfo. The three nested static classes implement Serializable, but the
 * outer class does not.
 */
package com.privetix.factory.data.word;

import java.io.Serializable;
import java.util.List;

public class PackInfoBean {

    private String name;
    private String categoryId;
    /**
     * Some counts are Strings (reciteUserNum, reviewNum, reciteNum, wordsNum) and others are ints
     * (newNum, notNum, userRecite, times), so keep each type when copying or comparing them.
     */
    private String reciteUserNum;
    private int newNum;
    private String reviewNum;
    private String reciteNum;
    private int notNum;
    private int userRecite;
    private String wordsNum;
    private int times;
    private WordReciteInfo wordReciteInfo;

    public WordReciteInfo getWordReciteInfo() {
        return wordReciteInfo;
    }

    public void setWordReciteInfo(WordReciteInfo wordReciteInfo) {
        this.wordReciteInfo = wordReciteInfo;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    /**
     * Copies the eight count fields from bean into this object and leaves name, categoryId and
     * wordReciteInfo untouched. A null bean throws NullPointerException on the first read. For
     * example, if this object has name "A" and newNum 3 and bean has newNum 7, then after the call
     * name stays "A" and newNum is 7.
     */
    public void setPackInfo(PackInfoBean bean){
        this.newNum = bean.newNum;
        this.notNum = bean.notNum;
        this.reciteNum = bean.reciteNum;
        this.reciteUserNum = bean.reciteUserNum;
        this.reviewNum = bean.reviewNum;
        this.wordsNum = bean.wordsNum;
        this.userRecite = bean.userRecite;
        this.times = bean.times;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getReciteUserNum() {
        return reciteUserNum;
    }

    public void setReciteUserNum(String reciteUserNum) {
        this.reciteUserNum = reciteUserNum;
    }

    public int getNewNum() {
        return newNum;
    }

    public void setNewNum(int newNum) {
        this.newNum = newNum;
    }

    public String getReviewNum() {
        return reviewNum;
    }

    public void setReviewNum(String reviewNum) {
        this.reviewNum = reviewNum;
    }

    public String getReciteNum() {
        return reciteNum;
    }

    public void setReciteNum(String reciteNum) {
        this.reciteNum = reciteNum;
    }

    public int getNotNum() {
        return notNum;
    }

    public void setNotNum(int notNum) {
        this.notNum = notNum;
    }

    public int getUserRecite() {
        return userRecite;
    }

    public void setUserRecite(int userRecite) {
        this.userRecite = userRecite;
    }

    public String getWordsNum() {
        return wordsNum;
    }

    public void setWordsNum(String wordsNum) {
        this.wordsNum = wordsNum;
    }



    /**
     * Bundles a String word count, an int type, an int userRecite and three lists: recite holds
     * WordStatus entries, review holds WordReviewStatus entries and list holds WordInfoBean
     * entries. All three lists start as null and are stored by reference.
     */
    public static class WordReciteInfo implements Serializable {

        private String wordsNum;
        private List<WordStatus> recite;
        private List<WordReviewStatus> review;
        private List<WordInfoBean> list;
        private int type;
        /**
         * This field is separate from the outer userRecite; setPackInfo copies the outer one and
         * never touches this one.
         */
        private int userRecite;

        public List<WordReviewStatus> getReview() {
            return review;
        }

        public void setReview(List<WordReviewStatus> review) {
            this.review = review;
        }

        public int getUserRecite() {
            return userRecite;
        }

        public void setUserRecite(int userRecite){
            this.userRecite = userRecite;
        }

        public String getWordsNum() {
            return wordsNum;
        }

        public void setWordsNum(String wordsNum) {
            this.wordsNum = wordsNum;
        }

        public List<WordInfoBean> getList() {
            return list;
        }

        public void setList(List<WordInfoBean> list) {
            this.list = list;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public List<WordStatus> getRecite() {
            return recite;
        }

        public void setRecite(List<WordStatus> recite) {
            this.recite = recite;
        }
    }

    /**
     * Links an int wordsId to an int hit value; both default to 0, so an unset entry has wordsId
     * 0.
     */
    public static class WordReviewStatus  implements Serializable{

        private int wordsId;
        private int hit;

        public int getWordsId() {
            return wordsId;
        }

        public void setWordsId(int wordsId) {
            this.wordsId = wordsId;
        }

        public int getHit() {
            return hit;
        }

        public void setHit(int hit) {
            this.hit = hit;
        }
    }

    /**
     * Links an int wordsId to an int status; this class gives status values no meaning and accepts
     * any int.
     */
    public static class WordStatus implements Serializable{

        private int status;
        private int wordsId;

        public int getWordsId() {
            return wordsId;
        }

        public void setWordsId(int wordsId) {
            this.wordsId = wordsId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
