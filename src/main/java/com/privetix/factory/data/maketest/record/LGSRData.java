/*
 * Collects totals, per-section statistics and chart series for a record into one mutable object.
 * The three LGSRInfoData fields hold section statistics, TotalInfoBean holds overall scores,
 * averages and over values, and VerbalKnowBean entries hold named series of labels and numbers.
 * Nothing here computes or cross-checks these values; each accessor stores or returns its field as
 * is.
 */
package com.privetix.factory.data.maketest.record;

import java.util.List;

public class LGSRData {
    private LGSRInfoData diInfo;
    private TotalInfoBean totalInfo;
    private LGSRInfoData verbalInfo;
    private LGSRInfoData quantInfo;
    /**
     * Unlike quantKnow, which is a single VerbalKnowBean, diKnow and verbalKnow hold lists, so
     * code filling all three must build a list for these two but not for quantKnow.
     */
    private List<VerbalKnowBean> diKnow;
    private VerbalKnowBean quantKnow;
    private List<VerbalKnowBean> verbalKnow;

    public LGSRInfoData getDiInfo() {
        return diInfo;
    }

    public void setDiInfo(LGSRInfoData diInfo) {
        this.diInfo = diInfo;
    }

    public List<VerbalKnowBean> getDiKnow() {
        return diKnow;
    }

    public void setDiKnow(List<VerbalKnowBean> diKnow) {
        this.diKnow = diKnow;
    }

    public TotalInfoBean getTotalInfo() {
        return totalInfo;
    }

    public void setTotalInfo(TotalInfoBean totalInfo) {
        this.totalInfo = totalInfo;
    }

    public LGSRInfoData getVerbalInfo() {
        return verbalInfo;
    }

    public void setVerbalInfo(LGSRInfoData verbalInfo) {
        this.verbalInfo = verbalInfo;
    }

    public LGSRInfoData getQuantInfo() {
        return quantInfo;
    }

    public void setQuantInfo(LGSRInfoData quantInfo) {
        this.quantInfo = quantInfo;
    }

    public VerbalKnowBean getQuantKnow() {
        return quantKnow;
    }

    public void setQuantKnow(VerbalKnowBean quantKnow) {
        this.quantKnow = quantKnow;
    }

    public List<VerbalKnowBean> getVerbalKnow() {
        return verbalKnow;
    }

    public void setVerbalKnow(List<VerbalKnowBean> verbalKnow) {
        this.verbalKnow = verbalKnow;
    }

    /**
     * Each of score, over and avgTime appears in an unsuffixed form and in _v, _q and _d forms,
     * all set independently with no field derived from the others.
     */
    public static class TotalInfoBean {
        /**
         * The suffixed averages are int while avgTime is double, so only the unsuffixed average
         * keeps a fractional part; unset ints read as 0, indistinguishable from a real zero.
         */
        private int avgTime_v;
        private int avgTime_d;
        /**
         * Scores and over values are Strings returned without parsing or a default, so an unset
         * one reads as null and any numeric use needs a parse by the caller.
         */
        private String score_q;
        private String score_v;
        private String over;
        private int avgTime_q;
        private String score;
        private String over_q;
        private String over_v;
        private String score_d;
        private double avgTime;
        private String over_d;

        public String getScore_d() {
            return score_d;
        }

        public void setScore_d(String score_d) {
            this.score_d = score_d;
        }

        public String getOver_d() {
            return over_d;
        }

        public void setOver_d(String over_d) {
            this.over_d = over_d;
        }


        public int getAvgTime_d() {
            return avgTime_d;
        }

        public void setAvgTime_d(int avgTime_d) {
            this.avgTime_d = avgTime_d;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }


        public String getScore_v() {
            return score_v;
        }

        public void setScore_v(String score_v) {
            this.score_v = score_v;
        }

        public String getScore_q() {
            return score_q;
        }

        public void setScore_q(String score_q) {
            this.score_q = score_q;
        }

        public String getOver_v() {
            return over_v;
        }

        public void setOver_v(String over_v) {
            this.over_v = over_v;
        }

        public String getOver_q() {
            return over_q;
        }

        public void setOver_q(String over_q) {
            this.over_q = over_q;
        }

        public String getOver() {
            return over;
        }

        public void setOver(String over) {
            this.over = over;
        }

        public double getAvgTime() {
            return avgTime;
        }

        public void setAvgTime(double avgTime) {
            this.avgTime = avgTime;
        }

        public int getAvgTime_v() {
            return avgTime_v;
        }

        public void setAvgTime_v(int avgTime_v) {
            this.avgTime_v = avgTime_v;
        }

        public int getAvgTime_q() {
            return avgTime_q;
        }

        public void setAvgTime_q(int avgTime_q) {
            this.avgTime_q = avgTime_q;
        }

    }

    /**
     * One named series: xAxis holds String labels and data holds Double values; nothing here ties
     * their lengths together.
     */
    public static class VerbalKnowBean {
        private String name;
        private List<String> xAxis;
        private List<Double> data;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Both list getters return the stored list itself rather than a copy, so edits through
         * them change this bean.
         */
        public List<String> getXAxis() {
            return xAxis;
        }

        public void setXAxis(List<String> xAxis) {
            this.xAxis = xAxis;
        }

        public List<Double> getData() {
            return data;
        }

        public void setData(List<Double> data) {
            this.data = data;
        }
    }
}
