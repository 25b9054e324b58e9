/*
 * Read-only nested holder. years holds YearsBean entries, each with a year string and a ListBean
 * whose res list has one ResBean per month entry. dateList holds DateListBean rows, and month is a
 * plain string list. Each getter returns the stored list itself, so a change made by a caller
 * changes this bean.
 */
package com.privetix.factory.data;

import java.util.List;

public class DateTableBean {
    private List<YearsBean> years;
    private List<DateListBean> dateList;
    private List<String> month;

    public List<YearsBean> getYears() {
        return years;
    }

    public List<DateListBean> getDateList() {
        return dateList;
    }

    public List<String> getMonth() {
        return month;
    }

    /**
     * lately is a string and pastTimes and estimate are ints. notDateArr and securityDateArr are
     * two separate lists of strings.
     */
    public static class DateListBean {
        private String lately;
        private int pastTimes;
        private int estimate;
        private List<String> notDateArr;
        private List<String> securityDateArr;

        public String getLately() {
            return lately;
        }

        public int getPastTimes() {
            return pastTimes;
        }

        public int getEstimate() {
            return estimate;
        }

        public List<String> getNotDateArr() {
            return notDateArr;
        }

        public List<String> getSecurityDateArr() {
            return securityDateArr;
        }
    }

    /**
     * list is one ListBean object, not a list; the entries sit one level down, in its res.
     */
    public static class YearsBean {
        private String year;
        private ListBean list;

        public String getYear() {
            return year;
        }

        public ListBean getList() {
            return list;
        }

        public static class ListBean {
            private List<ResBean> res;

            public List<ResBean> getRes() {
                return res;
            }

            /**
             * Each entry pairs a month string with repositoryStr and repositoryTime strings and an
             * int intervalTime.
             */
            public static class ResBean {
                private String month;
                private String repositoryStr;
                private String repositoryTime;
                private int intervalTime;

                public String getMonth() {
                    return month;
                }

                public String getRepositoryStr() {
                    return repositoryStr;
                }

                public String getRepositoryTime() {
                    return repositoryTime;
                }

                public int getIntervalTime() {
                    return intervalTime;
                }
            }
        }
    }
}
