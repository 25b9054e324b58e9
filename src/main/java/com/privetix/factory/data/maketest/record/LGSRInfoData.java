/*
 * Holds statistics for one section: eight PSBean slots (DI, IR, SC, RC, CR, PS, DS and All), a
 * DiffBean of correct and incorrect counts, plus avgTime values and yAxis labels. Any slot may be
 * null, since nothing assigns a default, and every accessor passes values through unchanged.
 */
package com.privetix.factory.data.maketest.record;

import java.util.List;

public class LGSRInfoData {

    private PSBean DI;
    private PSBean IR;
    private PSBean SC;
    private PSBean RC;
    private PSBean CR;
    private PSBean PS;
    private PSBean DS;
    /**
     * Set through setAll, whose parameter all differs from the field only by case, so the
     * assignment there needs no this prefix.
     */
    private PSBean All;
    private DiffBean diff;
    private List<Float> avgTime;
    private List<String> yAxis;

    public PSBean getDI() {
        return DI;
    }

    public void setDI(PSBean DI) {
        this.DI = DI;
    }

    public PSBean getIR() {
        return IR;
    }

    public void setIR(PSBean IR) {
        this.IR = IR;
    }

    public PSBean getSC() {
        return SC;
    }

    public void setSC(PSBean SC) {
        this.SC = SC;
    }

    public PSBean getRC() {
        return RC;
    }

    public void setRC(PSBean RC) {
        this.RC = RC;
    }

    public PSBean getCR() {
        return CR;
    }

    public void setCR(PSBean CR) {
        this.CR = CR;
    }

    public PSBean getAll() {
        return All;
    }

    public void setAll(PSBean all) {
        All = all;
    }

    public DiffBean getDiff() {
        return diff;
    }

    public void setDiff(DiffBean diff) {
        this.diff = diff;
    }

    public List<Float> getAvgTime() {
        return avgTime;
    }

    public void setAvgTime(List<Float> avgTime) {
        this.avgTime = avgTime;
    }

    /**
     * The accessor pair uses a lowercase y (getyAxis, setyAxis), unlike the getXAxis style used by
     * VerbalKnowBean and DiffBean.
     */
    public List<String> getyAxis() {
        return yAxis;
    }

    public void setyAxis(List<String> yAxis) {
        this.yAxis = yAxis;
    }

    public PSBean getPS() {
        return PS;
    }

    public void setPS(PSBean PS) {
        this.PS = PS;
    }

    public PSBean getDS() {
        return DS;
    }

    public void setDS(PSBean DS) {
        this.DS = DS;
    }

    /**
     * Holds numTrue, numAll and correct; correct is stored as given rather than computed from the
     * two counts, so a caller that changes a count must also set correct to keep them in step.
     */
    public static class PSBean {
        private int numTrue;
        private int numAll;
        private double correct;

        public int getNumAll() {
            return numAll;
        }

        public void setNumAll(int numAll) {
            this.numAll = numAll;
        }

        public int getNumTrue() {
            return numTrue;
        }

        public void setNumTrue(int numTrue) {
            this.numTrue = numTrue;
        }

        public double getCorrect() {
            return correct;
        }

        public void setCorrect(double correct) {
            this.correct = correct;
        }
    }

    /**
     * correct and inCorrect are integer lists kept beside xAxis labels; no length check links
     * them, so code reading them by index must make sure they match.
     */
    public static class DiffBean {
        private List<Integer> correct;
        private List<Integer> inCorrect;
        private List<String> xAxis;

        public List<Integer> getCorrect() {
            return correct;
        }

        public void setCorrect(List<Integer> correct) {
            this.correct = correct;
        }

        public List<Integer> getInCorrect() {
            return inCorrect;
        }

        public void setInCorrect(List<Integer> inCorrect) {
            this.inCorrect = inCorrect;
        }

        public List<String> getXAxis() {
            return xAxis;
        }

        public void setXAxis(List<String> xAxis) {
            this.xAxis = xAxis;
        }
    }
}
