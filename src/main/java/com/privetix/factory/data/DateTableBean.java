package com.privetix.factory.data;

import java.util.List;

public class DateTableBean {
    private List<YearsBean> years;
    private List<DateListBean> dateList;
    private List<String> month;

    public List<YearsBean> getYears() {
        return years;
    }

    public void setYears(List<YearsBean> years) {
        this.years = years;
    }

    public List<DateListBean> getDateList() {
        return dateList;
    }

    public void setDateList(List<DateListBean> dateList) {
        this.dateList = dateList;
    }

    public List<String> getMonth() {
        return month;
    }

    public void setMonth(List<String> month) {
        this.month = month;
    }

    public static class DateListBean {
        private String lately;
        private int pastTimes;
        private int estimate;
        private List<String> notDateArr;
        private List<String> securityDateArr;

        public String getLately() {
            return lately;
        }

        public void setLately(String lately) {
            this.lately = lately;
        }

        public int getPastTimes() {
            return pastTimes;
        }

        public void setPastTimes(int pastTimes) {
            this.pastTimes = pastTimes;
        }

        public int getEstimate() {
            return estimate;
        }

        public void setEstimate(int estimate) {
            this.estimate = estimate;
        }

        public List<String> getNotDateArr() {
            return notDateArr;
        }

        public void setNotDateArr(List<String> notDateArr) {
            this.notDateArr = notDateArr;
        }

        public List<String> getSecurityDateArr() {
            return securityDateArr;
        }

        public void setSecurityDateArr(List<String> securityDateArr) {
            this.securityDateArr = securityDateArr;
        }
    }

    public static class YearsBean {
        private String year;
        private ListBean list;

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public ListBean getList() {
            return list;
        }

        public void setList(ListBean list) {
            this.list = list;
        }

        public static class ListBean {
            private List<ResBean> res;

            public List<ResBean> getRes() {
                return res;
            }

            public void setRes(List<ResBean> res) {
                this.res = res;
            }

            public static class ResBean {
                private String month;
                private String repositoryStr;
                private String repositoryTime;
                private int intervalTime;

                public String getMonth() {
                    return month;
                }

                public void setMonth(String month) {
                    this.month = month;
                }

                public String getRepositoryStr() {
                    return repositoryStr;
                }

                public void setRepositoryStr(String repositoryStr) {
                    this.repositoryStr = repositoryStr;
                }

                public String getRepositoryTime() {
                    return repositoryTime;
                }

                public void setRepositoryTime(String repositoryTime) {
                    this.repositoryTime = repositoryTime;
                }

                public int getIntervalTime() {
                    return intervalTime;
                }

                public void setIntervalTime(int intervalTime) {
                    this.intervalTime = intervalTime;
                }
            }
        }
    }
}
