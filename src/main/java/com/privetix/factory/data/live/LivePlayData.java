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

    public int getLength() {
        return length;
    }
}
