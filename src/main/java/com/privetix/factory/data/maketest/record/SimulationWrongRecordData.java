/*
 * Groups three TikuData lists, a list of SimulationWrongRecordBean entries and a NumBean of total,
 * trueNum and falseNum counts; only mokaoredata and num have getters.
 */
package com.privetix.factory.data.maketest.record;

import com.privetix.factory.data.db.TikuData;

import java.util.List;

public class SimulationWrongRecordData {
    private List<TikuData> allWrongData;
    private List<TikuData> doRightData;
    private List<TikuData> doWrongData;
    private List<SimulationWrongRecordBean> mokaoredata;
    private NumBean num;

    public List<SimulationWrongRecordBean> getMokaoredata() {
        return mokaoredata;
    }

    public NumBean getNum() {
        return num;
    }

    /**
     * Counts are stored as sent; nothing here checks that trueNum plus falseNum equals total.
     */
    public static class NumBean {
        private int total;
        private int trueNum;
        private int falseNum;

        public int getTotal() {
            return total;
        }

        public int getTrueNum() {
            return trueNum;
        }

        public int getFalseNum() {
            return falseNum;
        }
    }
}
