/*
 * Wraps a single WeekBean whose three counters are kept as strings, with plain getters and setters
 * and no logic.
 */
package com.privetix.factory.data.message;

public class DoReportBean {

    /**
     * Null until setWeek is called, so callers must check it before reading the counters.
     */
    private WeekBean week;

    public WeekBean getWeek() {
        return week;
    }

    public void setWeek(WeekBean week) {
        this.week = week;
    }

    public static class WeekBean {

        /**
         * These values are text, not numbers, so any arithmetic needs parsing first, and an unset
         * one is null.
         */
        private String questionNum;
        private String beanNum;
        private String mybean;

        public String getQuestionNum() {
            return questionNum;
        }

        public void setQuestionNum(String questionNum) {
            this.questionNum = questionNum;
        }

        public String getBeanNum() {
            return beanNum;
        }

        public void setBeanNum(String beanNum) {
            this.beanNum = beanNum;
        }

        public String getMybean() {
            return mybean;
        }

        public void setMybean(String mybean) {
            this.mybean = mybean;
        }
    }
}
