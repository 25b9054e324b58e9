/*
 * Groups three separate lists of TikuData entries for wrong-question records, with getters and
 * setters that pass the lists through unchanged.
 */
package com.privetix.factory.data.maketest.record;

import com.privetix.factory.data.db.TikuData;

import java.util.List;

public class WrongRecordData {


    /**
     * "doRightData" 答对的数据
     * "doWrongData" 答错的数据
     * "allWrongData" 所有的错题
     */
    private List<TikuData> doRightData;
    /**
     * No code here relates the three lists, so an entry may appear in more than one, and each list
     * stays null until its setter is called.
     */
    private List<TikuData> doWrongData;
    private List<TikuData> allWrongData;

    public List<TikuData> getDoRightData() {
        return doRightData;
    }

    public void setDoRightData(List<TikuData> doRightData) {
        this.doRightData = doRightData;
    }

    public List<TikuData> getDoWrongData() {
        return doWrongData;
    }

    public void setDoWrongData(List<TikuData> doWrongData) {
        this.doWrongData = doWrongData;
    }

    public List<TikuData> getAllWrongData() {
        return allWrongData;
    }

    public void setAllWrongData(List<TikuData> allWrongData) {
        this.allWrongData = allWrongData;
    }


}
