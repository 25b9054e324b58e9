package com.privetix.factory.data.live;

import java.util.List;

public class LiveReportData {
    private int code;
    private String message;
    private RankingListBean rankingList;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public RankingListBean getRankingList() {
        return rankingList;
    }

    public void setRankingList(RankingListBean rankingList) {
        this.rankingList = rankingList;
    }

    public static class RankingListBean {
        private List<AccuracyBean> accuracy;
        private List<IntegralBean> integral;
        private List<InteractionBean> interaction;

        public List<AccuracyBean> getAccuracy() {
            return accuracy;
        }

        public void setAccuracy(List<AccuracyBean> accuracy) {
            this.accuracy = accuracy;
        }

        public List<IntegralBean> getIntegral() {
            return integral;
        }

        public void setIntegral(List<IntegralBean> integral) {
            this.integral = integral;
        }

        public List<InteractionBean> getInteraction() {
            return interaction;
        }

        public void setInteraction(List<InteractionBean> interaction) {
            this.interaction = interaction;
        }

        public static class AccuracyBean {
            private String nickname;
            private String num;
            private String percent;

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getPercent() {
                return percent;
            }

            public void setPercent(String percent) {
                this.percent = percent;
            }
        }

        public static class IntegralBean {
            private String nickname;
            private String num;

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }
        }

        public static class InteractionBean {
            private String nickname;
            private String num;

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }
        }
    }
}
