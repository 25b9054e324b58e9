/*
 * Mutable data holder pairing an sdk string with a video name.
 */
package com.privetix.player.vod.model

data class VideoPathModel(var sdk: String, var videoName: String)
