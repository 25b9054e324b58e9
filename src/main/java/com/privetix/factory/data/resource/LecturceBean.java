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

    public void setName(String name) {
        this.name = name;
    }

    public int getKonwsNumber() {
        return konwsNumber;
    }

    public void setKonwsNumber(int konwsNumber) {
        this.konwsNumber = konwsNumber;
    }

    public int getViews() {
        return views;
    }

    public void setViews(int views) {
        this.views = views;
    }

    public List<ChildBean> getChild() {
        return child;
    }

    public void setChild(List<ChildBean> child) {
        this.child = child;
    }

    public static class ChildBean implements Serializable {
        private String name;
        private List<DataBean> data;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean implements Serializable {
            private String contentid;
            private String contentTitle;
            private String contentthumb;
            private String views;
            private String fine;

            public String getContentid() {
                return contentid;
            }

            public void setContentid(String contentid) {
                this.contentid = contentid;
            }

            public String getContentTitle() {
                return contentTitle;
            }

            public void setContentTitle(String contentTitle) {
                this.contentTitle = contentTitle;
            }

            public String getContentthumb() {
                return contentthumb;
            }

            public void setContentthumb(String contentthumb) {
                this.contentthumb = contentthumb;
            }

            public String getViews() {
                return views;
            }

            public void setViews(String views) {
                this.views = views;
            }

            public String getFine() {
                return fine;
            }

            public void setFine(String fine) {
                this.fine = fine;
            }
        }
    }
}
