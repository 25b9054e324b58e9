/*
 * Holds a single WordSimpleInfoBean as its data property, read and written through a plain getter
 * and setter.
 */
package com.privetix.factory.data.word.data;

import com.privetix.factory.data.word.WordSimpleInfoBean;

public class WordDetailData {
    private WordSimpleInfoBean data;

    public WordSimpleInfoBean getData() {
        return data;
    }

    public void setData(WordSimpleInfoBean data) {
        this.data = data;
    }
}
