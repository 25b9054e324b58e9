package com.privetix.factory.data.maketest.record;

import com.privetix.factory.data.db.TikuData;

import java.util.List;

public class SimulationWrongRecordData {
    private List<TikuData> allWrongData;
    private List<TikuData> doRightData;
    private List<TikuData> doWrongData;
    private List<SimulationWrongRecordBean> mokaoredata;
    private NumBean num;

    public List<TikuData> getAllWrongData() {
        return allWrongData;
    }

    public void setAllWrongData(List<TikuData> allWrongData) {
        this.allWrongData = allWrongData;
    }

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

    public List<SimulationWrongRecordBean> getMokaoredata() {
        return mokaoredata;
    }

    public void setMokaoredata(List<SimulationWrongRecordBean> mokaoredata) {
        this.mokaoredata = mokaoredata;
    }

    public NumBean getNum() {
        return num;
    }

    public void setNum(NumBean num) {
        this.num = num;
    }

    public static class NumBean {
        private int total;
        private int trueNum;
        private int falseNum;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getTrueNum() {
            return trueNum;
        }

        public void setTrueNum(int trueNum) {
            this.trueNum = trueNum;
        }

        public int getFalseNum() {
            return falseNum;
        }

        public void setFalseNum(int falseNum) {
            this.falseNum = falseNum;
        }
    }
}
