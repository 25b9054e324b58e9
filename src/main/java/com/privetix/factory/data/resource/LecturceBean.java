/*
 * A three-level Serializable tree: a named top node with konwsNumber and views counts, ChildBean
 * groups under it, and DataBean entries under each group. Every level implements Serializable, so
 * the whole tree passes through Java serialization as one object. Unfilled lists are null, not
 * empty, so walking child and then data needs a null check at each level.
 */
package com.privetix.factory.data.resource;

import java.io.Serializable;
import java.util.List;

public class LecturceBean implements Serializable {
    private String name;
    private int konwsNumber;
    private int views;
    private List<ChildBean> child;

    public String getName() {
        return name;
    }

    public int getKonwsNumber() {
        return konwsNumber;
    }

    public int getViews() {
        return views;
    }

    public List<ChildBean> getChild() {
        return child;
    }

    public static class ChildBean implements Serializable {
        private String name;
        private List<DataBean> data;

        public String getName() {
            return name;
        }

        public List<DataBean> getData() {
            return data;
        }

        /**
         * views here is a String while the top node's views is an int, so adding entry views into
         * the top count needs parsing.
         */
        public static class DataBean implements Serializable {
            private String contentid;
            private String contentTitle;
            private String contentthumb;
            private String views;
            private String fine;

            public String getContentid() {
                return contentid;
            }

            public String getContentTitle() {
                return contentTitle;
            }

            public String getContentthumb() {
                return contentthumb;
            }

            public String getViews() {
                return views;
            }

            public String getFine() {
                return fine;
            }
        }
    }
}
