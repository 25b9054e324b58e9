package com.privetix.factory.data.feelings;

import com.privetix.factory.data.discuss.ReplyBean;

import java.util.List;

public class HelpBaseBean {
    private DataBean data;
    private List<ReplyBean> reply;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public List<ReplyBean> getReply() {
        return reply;
    }

    public void setReply(List<ReplyBean> reply) {
        this.reply = reply;
    }

    public static class DataBean {
        private ScoreBean total;
        private ScoreBean vebal;
        private ScoreBean quant;

        public ScoreBean getTotal() {
            return total;
        }

        public void setTotal(ScoreBean total) {
            this.total = total;
        }

        public ScoreBean getVebal() {
            return vebal;
        }

        public void setVebal(ScoreBean vebal) {
            this.vebal = vebal;
        }

        public ScoreBean getQuant() {
            return quant;
        }

        public void setQuant(ScoreBean quant) {
            this.quant = quant;
        }
    }

    public static class ScoreBean {
        private String value;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
