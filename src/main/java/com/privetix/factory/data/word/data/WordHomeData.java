/*
 * Pairs a PackInfoBean.WordReciteInfo (wordsInfo) with a whole PackInfoBean (userCategoryInfo) as
 * two independent properties. Neither has a default, so each getter returns null until its setter
 * runs.
 */
package com.privetix.factory.data.word.data;

import com.privetix.factory.data.word.PackInfoBean;

public class WordHomeData {
    private PackInfoBean.WordReciteInfo wordsInfo;
    private PackInfoBean userCategoryInfo;

    public PackInfoBean.WordReciteInfo getWordsInfo() {
        return wordsInfo;
    }

    public void setWordsInfo(PackInfoBean.WordReciteInfo wordsInfo) {
        this.wordsInfo = wordsInfo;
    }

    public PackInfoBean getUserCategoryInfo() {
        return userCategoryInfo;
    }

    public void setUserCategoryInfo(PackInfoBean userCategoryInfo) {
        this.userCategoryInfo = userCategoryInfo;
    }
}
