package com.privetix.factory.data.live;

/**
 * The bypass live stream: rtmpUrl carries the encoded address followed by length extra characters.
 */
public class LivePlayData {
    private String rtmpUrl;
    private int length;

    public String getRtmpUrl() {
        return rtmpUrl;
    }

    public void setRtmpUrl(String rtmpUrl) {
        this.rtmpUrl = rtmpUrl;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }
}
