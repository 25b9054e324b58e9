package com.privetix.player.vod.data;

/**
 * The playable address of a recorded class (factory.data.VideoPathData), plus the id of its
 * record.
 */
public class VideoPathData extends com.privetix.factory.data.VideoPathData {
    private String recordId;

    public String getRecordId() {
        return recordId;
    }
}
