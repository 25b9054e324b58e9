/*
 * Holds report data as plain mutable beans: a top-level object aggregates three VerbalInfoBean
 * sections, one SectionInfoBean that groups seven DSBeanX entries, a String, an int and a list of
 * HistoryBean rows. No method computes, validates or converts anything. Each setter stores the
 * reference it receives and each getter hands back that same reference, so nested objects and the
 * history list are shared with whoever set them. Unset reference fields read as null and unset int
 * fields as 0, and no call order is required.
 */
package com.privetix.factory.data.maketest.report;

import java.util.List;

public class MockReportData {

    /**
     * diInfo, verbalInfo and quantInfo share the VerbalInfoBean type, so all three carry the same
     * field set and any change to that class affects each of them.
     */
    private VerbalInfoBean diInfo;
    private VerbalInfoBean verbalInfo;
    private VerbalInfoBean quantInfo;
    private SectionInfoBean sectionInfo;
    /**
     * The accessors keep the underscore from this name, so JavaBeans introspection reports the
     * property as all_beat rather than allBeat.
     */
    private String all_beat;
    private int isBuy;
    /**
     * Stored as given with no copy, so a caller that later mutates its list changes what
     * getHistory returns; the field stays null until setHistory is called.
     */
    private List<HistoryBean> history;

    public VerbalInfoBean getDiInfo() {
        return diInfo;
    }

    public void setDiInfo(VerbalInfoBean diInfo) {
        this.diInfo = diInfo;
    }

    public VerbalInfoBean getQuantInfo() {
        return quantInfo;
    }

    public void setQuantInfo(VerbalInfoBean quantInfo) {
        this.quantInfo = quantInfo;
    }

    public VerbalInfoBean getVerbalInfo() {
        return verbalInfo;
    }

    public void setVerbalInfo(VerbalInfoBean verbalInfo) {
        this.verbalInfo = verbalInfo;
    }

    public SectionInfoBean getSectionInfo() {
        return sectionInfo;
    }

    public void setSectionInfo(SectionInfoBean sectionInfo) {
        this.sectionInfo = sectionInfo;
    }

    public String getAll_beat() {
        return all_beat;
    }

    public void setAll_beat(String all_beat) {
        this.all_beat = all_beat;
    }

    public int getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    public List<HistoryBean> getHistory() {
        return history;
    }

    public void setHistory(List<HistoryBean> history) {
        this.history = history;
    }

    /**
     * Score, correctRate and beat are kept as Strings while correct, num, percent and avgTime are
     * ints. Nothing here parses the strings or relates the int fields to each other, so consumers
     * must handle both forms themselves.
     */
    public static class VerbalInfoBean {

        private String score;
        private int correct;
        private int num;
        private String correctRate;
        private int percent;
        private int avgTime;
        private String beat;

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public int getCorrect() {
            return correct;
        }

        public void setCorrect(int correct) {
            this.correct = correct;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getCorrectRate() {
            return correctRate;
        }

        public void setCorrectRate(String correctRate) {
            this.correctRate = correctRate;
        }

        public int getPercent() {
            return percent;
        }

        public void setPercent(int percent) {
            this.percent = percent;
        }

        public int getAvgTime() {
            return avgTime;
        }

        public void setAvgTime(int avgTime) {
            this.avgTime = avgTime;
        }

        public String getBeat() {
            return beat;
        }

        public void setBeat(String beat) {
            this.beat = beat;
        }
    }

    /**
     * Each of the seven fields is a separate DSBeanX reference and any of them may be null.
     * Because each name starts with two capitals, JavaBeans decapitalization leaves it unchanged,
     * so the property names are exactly these uppercase names.
     */
    public static class SectionInfoBean {

        private DSBeanX DI;
        private DSBeanX IR;
        private DSBeanX DS;
        private DSBeanX PS;
        private DSBeanX SC;
        private DSBeanX CR;
        private DSBeanX RC;

        public DSBeanX getDI() {
            return DI;
        }

        public void setDI(DSBeanX DI) {
            this.DI = DI;
        }

        public DSBeanX getIR() {
            return IR;
        }

        public void setIR(DSBeanX IR) {
            this.IR = IR;
        }

        public DSBeanX getDS() {
            return DS;
        }

        public void setDS(DSBeanX DS) {
            this.DS = DS;
        }

        public DSBeanX getPS() {
            return PS;
        }

        public void setPS(DSBeanX PS) {
            this.PS = PS;
        }

        public DSBeanX getSC() {
            return SC;
        }

        public void setSC(DSBeanX SC) {
            this.SC = SC;
        }

        public DSBeanX getCR() {
            return CR;
        }

        public void setCR(DSBeanX CR) {
            this.CR = CR;
        }

        public DSBeanX getRC() {
            return RC;
        }

        public void setRC(DSBeanX RC) {
            this.RC = RC;
        }

        /**
         * Unlike VerbalInfoBean, which stores correct as an int, this class stores correct as a
         * String beside the int counts numAll and numTrue. No method derives one from the others,
         * so the String must be set separately and can disagree with the counts.
         */
        public static class DSBeanX {

            private int numAll;
            private int numTrue;
            private String correct;
            private int userTime;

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

            public String getCorrect() {
                return correct;
            }

            public void setCorrect(String correct) {
                this.correct = correct;
            }

            public int getUserTime() {
                return userTime;
            }

            public void setUserTime(int userTime) {
                this.userTime = userTime;
            }
        }
    }

    /**
     * Score and time values are stored as Strings with no parsing. The four status fields are ints
     * that stay 0 when a row is built without setting them. The getters appear in a different
     * order from the fields, which has no effect on behaviour.
     */
    public static class HistoryBean {

        private String diScore;
        private int dstatus;
        private String mkscore;
        private int mkstatus;
        private String mktime;
        private String mktype;
        private int qstatus;
        private String quantScore;
        private String verbalScore;
        private int vstatus;

        public String getDiScore() {
            return diScore;
        }

        public void setDiScore(String diScore) {
            this.diScore = diScore;
        }

        public int getDstatus() {
            return dstatus;
        }

        public void setDstatus(int dstatus) {
            this.dstatus = dstatus;
        }

        public String getMkscore() {
            return mkscore;
        }

        public void setMkscore(String mkscore) {
            this.mkscore = mkscore;
        }

        public String getQuantScore() {
            return quantScore;
        }

        public void setQuantScore(String quantScore) {
            this.quantScore = quantScore;
        }

        public String getVerbalScore() {
            return verbalScore;
        }

        public void setVerbalScore(String verbalScore) {
            this.verbalScore = verbalScore;
        }

        public String getMktype() {
            return mktype;
        }

        public void setMktype(String mktype) {
            this.mktype = mktype;
        }

        public String getMktime() {
            return mktime;
        }

        public void setMktime(String mktime) {
            this.mktime = mktime;
        }

        public int getMkstatus() {
            return mkstatus;
        }

        public void setMkstatus(int mkstatus) {
            this.mkstatus = mkstatus;
        }

        public int getVstatus() {
            return vstatus;
        }

        public void setVstatus(int vstatus) {
            this.vstatus = vstatus;
        }

        public int getQstatus() {
            return qstatus;
        }

        public void setQstatus(int qstatus) {
            this.qstatus = qstatus;
        }
    }
}
