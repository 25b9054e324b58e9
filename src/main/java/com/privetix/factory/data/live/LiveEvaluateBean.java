/*
 * Read-only list of EvaluateBean items, each a title with a list of content strings; only the
 * title can be replaced, through setTitle.
 */
package com.privetix.factory.data.live;

import java.util.List;

public class LiveEvaluateBean {
    private List<EvaluateBean> evaluate;

    public List<EvaluateBean> getEvaluate() {
        return evaluate;
    }

    public static class EvaluateBean {
        private String title;
        private List<String> content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<String> getContent() {
            return content;
        }
    }
}
