/*
 * Installs a global player config built with ExoMediaPlayerFactory; each setPlayerFactory call
 * builds a new config and passes it to VideoViewManager.
 */
package com.privetix.player.vod.mananer

import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory
import xyz.doikki.videoplayer.player.VideoViewConfig
import xyz.doikki.videoplayer.player.VideoViewManager

object LGVideoInitConfig {


    fun setPlayerFactory(){
        VideoViewManager.setConfig(
            VideoViewConfig.newBuilder()
                .setPlayerFactory(ExoMediaPlayerFactory.create())
                .build()
        )
    }


}
