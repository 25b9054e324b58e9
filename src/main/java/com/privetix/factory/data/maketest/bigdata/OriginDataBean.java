/*
 * Holds one origin-data entry: four string attributes plus a nested UserQuestionBean with a
 * proportion and two counts. Every accessor reads or writes its field directly with no checks or
 * conversion, so whatever a setter receives, including null, is exactly what the getter returns.
 */
package com.privetix.factory.data.maketest.bigdata;

public class OriginDataBean {
    private String twoobjectid;
    private String twoobjecttype;
    private String twoobjectsort;
    private String twoobjectchoice;
    /**
     * Null until setUserQuestion is called, so callers reaching doProportion through
     * getUserQuestion must check for that first.
     */
    private UserQuestionBean userQuestion;

    public String getTwoobjectid() {
        return twoobjectid;
    }

    public void setTwoobjectid(String twoobjectid) {
        this.twoobjectid = twoobjectid;
    }

    public String getTwoobjecttype() {
        return twoobjecttype;
    }

    public void setTwoobjecttype(String twoobjecttype) {
        this.twoobjecttype = twoobjecttype;
    }

    public String getTwoobjectsort() {
        return twoobjectsort;
    }

    public void setTwoobjectsort(String twoobjectsort) {
        this.twoobjectsort = twoobjectsort;
    }

    public String getTwoobjectchoice() {
        return twoobjectchoice;
    }

    public void setTwoobjectchoice(String twoobjectchoice) {
        this.twoobjectchoice = twoobjectchoice;
    }

    public UserQuestionBean getUserQuestion() {
        return userQuestion;
    }

    public void setUserQuestion(UserQuestionBean userQuestion) {
        this.userQuestion = userQuestion;
    }

    public static class UserQuestionBean {
        /**
         * A primitive float, so an unset value reads as 0.0 and cannot be told apart from a real
         * zero.
         */
        private float doProportion;
        /**
         * Typed Object together with totalNum, so any value type is accepted and a caller must
         * cast before doing arithmetic.
         */
        private Object doNum;
        private Object totalNum;

        public float getDoProportion() {
            return doProportion;
        }

        public void setDoProportion(float doProportion) {
            this.doProportion = doProportion;
        }

        public Object getDoNum() {
            return doNum;
        }

        public void setDoNum(Object doNum) {
            this.doNum = doNum;
        }

        public Object getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(Object totalNum) {
            this.totalNum = totalNum;
        }
    }
}
