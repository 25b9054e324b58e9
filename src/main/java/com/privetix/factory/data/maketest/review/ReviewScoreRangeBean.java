/*
 * Holds one result record: a few identifying values (kzid, name, source, level, allTime) and a
 * nested SectionnumBean of per-section counts, totals and scores. Every member is a plain field
 * with a getter and a setter, so nothing is computed or checked here, and whatever fills the
 * object decides all values. Numeric fields start at 0 and text fields at null until set. The
 * nested bean stays null until setSectionnum is called, so callers of getSectionnum must handle
 * null.
 */
package com.privetix.factory.data.maketest.review;

public class ReviewScoreRangeBean {

    private int kzid;
    private String name;
    private String source;
    private String level;
    /**
     * allTime is an int, so a value read from text must be a whole number first; it is 0 when
     * never set, which cannot be told apart from a real zero.
     */
    private int allTime;

    public int getKzid() {
        return kzid;
    }

    public void setKzid(int kzid) {
        this.kzid = kzid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public int getAllTime() {
        return allTime;
    }

    public void setAllTime(int allTime) {
        this.allTime = allTime;
    }

    /**
     * Returns the stored reference, not a copy, so changes made through it show up in this object.
     */
    public SectionnumBean getSectionnum() {
        return sectionnum;
    }

    public void setSectionnum(SectionnumBean sectionnum) {
        this.sectionnum = sectionnum;
    }

    private SectionnumBean sectionnum;

    /**
     * Groups the per-section numbers: for several sections there is a count, a total and a score,
     * plus overall totalNum and totalScore. None of these is derived from the others, so keeping
     * totals in line with their parts is up to the code that sets them.
     */
    public static class SectionnumBean {

        private int numdi;
        private int numdiScore;
        private int numdiTotal;
        private int numwordScore;
        private int numverbalScore;
        /**
         * numqScore is the only float score; the other scores are int.
         */
        private float numqScore;

        /**
         * This float overload and the int overload further down write the same field; a call with
         * an int argument picks the int version, which widens the value to float, e.g. 7 is stored
         * as 7.0f.
         */
        public void setNumqScore(float numqScore) {
            this.numqScore = numqScore;
        }

        /**
         * Several section fields (numwordCZ, numwordDP, numsc, numcr, numred, numq) are strings
         * rather than ints, so numeric use needs parsing first.
         */
        private String numwordCZ;
        private String numwordDP;
        private int numword;
        private int numwordTotal;
        private String numsc;
        private String numcr;
        private String numred;
        private int numverbal;
        private int numverbalTotal;
        private String numq;
        private int numqTotal;
        /**
         * totalNum and totalScore are stored values, not sums taken from the section fields.
         */
        private int totalNum;
        private int totalScore;

        public int getNumdi() {
            return numdi;
        }

        public void setNumdi(int numdi) {
            this.numdi = numdi;
        }

        public int getNumdiScore() {
            return numdiScore;
        }

        public void setNumdiScore(int numdiScore) {
            this.numdiScore = numdiScore;
        }

        public int getNumdiTotal() {
            return numdiTotal;
        }

        public void setNumdiTotal(int numdiTotal) {
            this.numdiTotal = numdiTotal;
        }

        public int getNumwordScore() {
            return numwordScore;
        }

        public void setNumwordScore(int numwordScore) {
            this.numwordScore = numwordScore;
        }

        public int getNumverbalScore() {
            return numverbalScore;
        }

        public void setNumverbalScore(int numverbalScore) {
            this.numverbalScore = numverbalScore;
        }

        /**
         * Returns a float even when the value came through the int overload, e.g. setNumqScore(3)
         * then yields 3.0f.
         */
        public float getNumqScore() {
            return numqScore;
        }

        public void setNumqScore(int numqScore) {
            this.numqScore = numqScore;
        }

        public String getNumwordCZ() {
            return numwordCZ;
        }

        public void setNumwordCZ(String numwordCZ) {
            this.numwordCZ = numwordCZ;
        }

        public String getNumwordDP() {
            return numwordDP;
        }

        public void setNumwordDP(String numwordDP) {
            this.numwordDP = numwordDP;
        }

        public int getNumword() {
            return numword;
        }

        public void setNumword(int numword) {
            this.numword = numword;
        }

        public int getNumwordTotal() {
            return numwordTotal;
        }

        public void setNumwordTotal(int numwordTotal) {
            this.numwordTotal = numwordTotal;
        }

        public String getNumsc() {
            return numsc;
        }

        public void setNumsc(String numsc) {
            this.numsc = numsc;
        }

        public String getNumcr() {
            return numcr;
        }

        public void setNumcr(String numcr) {
            this.numcr = numcr;
        }

        public String getNumred() {
            return numred;
        }

        public void setNumred(String numred) {
            this.numred = numred;
        }

        public int getNumverbal() {
            return numverbal;
        }

        public void setNumverbal(int numverbal) {
            this.numverbal = numverbal;
        }

        public int getNumverbalTotal() {
            return numverbalTotal;
        }

        public void setNumverbalTotal(int numverbalTotal) {
            this.numverbalTotal = numverbalTotal;
        }

        public String getNumq() {
            return numq;
        }

        public void setNumq(String numq) {
            this.numq = numq;
        }

        public int getNumqTotal() {
            return numqTotal;
        }

        public void setNumqTotal(int numqTotal) {
            this.numqTotal = numqTotal;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        public int getTotalScore() {
            return totalScore;
        }

        public void setTotalScore(int totalScore) {
            this.totalScore = totalScore;
        }


    }
}
