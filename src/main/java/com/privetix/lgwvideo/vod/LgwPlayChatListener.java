/*
 * Receives, from LGWVideoView, the chat messages due so far and the position in milliseconds.
 */
package com.privetix.lgwvideo.vod;

import com.privetix.factory.data.VideoChatData;

import java.util.List;

public interface LgwPlayChatListener {
    void onPlayChatMessage(List<VideoChatData> videoChatData);

    void onProgress(int position);
}
