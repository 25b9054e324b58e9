/*
 * Read-only response holder: a DataBean with three ScoreBean entries (total, vebal, quant) plus a
 * ReplyBean list. No field is assigned here, so any of them may be null.
 */
package com.privetix.factory.data.feelings;

import com.privetix.factory.data.discuss.ReplyBean;

import java.util.List;

public class HelpBaseBean {
    private DataBean data;
    private List<ReplyBean> reply;

    public DataBean getData() {
        return data;
    }

    public List<ReplyBean> getReply() {
        return reply;
    }

    public static class DataBean {
        private ScoreBean total;
        private ScoreBean vebal;
        private ScoreBean quant;

        public ScoreBean getTotal() {
            return total;
        }

        public ScoreBean getVebal() {
            return vebal;
        }

        public ScoreBean getQuant() {
            return quant;
        }
    }

    public static class ScoreBean {
        /**
         * Kept as a String, so callers must parse it themselves if they need a number.
         */
        private String value;

        public String getValue() {
            return value;
        }
    }
}
