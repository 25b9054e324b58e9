/*
 * Read-only report with an int code and a RankingListBean holding three rankings: accuracy,
 * integral and interaction. Each ranking is a list of entries with a nickname and a num string,
 * and accuracy entries also carry a percent string. message is stored without a getter, and
 * nothing here assigns any field, so the lists may be null.
 */
package com.privetix.factory.data.live;

import java.util.List;

public class LiveReportData {
    /**
     * Returned as stored; no value of it is interpreted here.
     */
    private int code;
    private String message;
    private RankingListBean rankingList;

    public int getCode() {
        return code;
    }

    public RankingListBean getRankingList() {
        return rankingList;
    }

    public static class RankingListBean {
        private List<AccuracyBean> accuracy;
        private List<IntegralBean> integral;
        private List<InteractionBean> interaction;

        public List<AccuracyBean> getAccuracy() {
            return accuracy;
        }

        public List<IntegralBean> getIntegral() {
            return integral;
        }

        public List<InteractionBean> getInteraction() {
            return interaction;
        }

        public static class AccuracyBean {
            private String nickname;
            /**
             * Numbers arrive as strings, so sorting or arithmetic needs parsing first; as text,
             * "10" sorts before "9".
             */
            private String num;
            private String percent;

            public String getNickname() {
                return nickname;
            }

            public String getNum() {
                return num;
            }

            public String getPercent() {
                return percent;
            }
        }

        public static class IntegralBean {
            private String nickname;
            private String num;

            public String getNickname() {
                return nickname;
            }

            public String getNum() {
                return num;
            }
        }

        public static class InteractionBean {
            private String nickname;
            private String num;

            public String getNickname() {
                return nickname;
            }

            public String getNum() {
                return num;
            }
        }
    }
}
