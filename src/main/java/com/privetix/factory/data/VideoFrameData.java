/*
 * Holds a response with its own code and a data object whose image list pairs an int time with a
 * url. ImageBean is declared beside DataBean, not inside it.
 */
package com.privetix.factory.data;

import java.util.List;

public class VideoFrameData {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ImageBean> image;

        public List<ImageBean> getImage() {
            return image;
        }
    }

    public static class ImageBean {
        private int time;
        private String url;

        public int getTime() {
            return time;
        }

        public String getUrl() {
            return url;
        }
    }
}
