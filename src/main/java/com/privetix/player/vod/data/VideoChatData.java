package com.privetix.player.vod.data;

/**
 * A chat line of a recorded class: the same bean as factory.data.VideoChatData.
 */
public class VideoChatData extends com.privetix.factory.data.VideoChatData {
}
