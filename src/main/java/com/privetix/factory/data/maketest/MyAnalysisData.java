/*
 * A serializable wrapper around one list of NetParData under addanswer. It serializes only if that
 * list and its elements do.
 */
package com.privetix.factory.data.maketest;

import com.privetix.factory.data.db.NetParData;

import java.io.Serializable;
import java.util.List;

public class MyAnalysisData implements Serializable {


    private List<NetParData> addanswer;

    public List<NetParData> getAddanswer() {
        return addanswer;
    }

    public void setAddanswer(List<NetParData> addanswer) {
        this.addanswer = addanswer;
    }
}
