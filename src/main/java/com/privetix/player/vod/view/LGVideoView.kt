/*
 * Video view that installs an LGVideoController at construction, loads a source either straight
 * from an http address or by fetching a record path, and reports completion, errors, progress and
 * speed. A speed picked in the control layer comes back through speedListener to setSpeed. The
 * play listener gets progress from the controller, and completion and errors from this view.
 */
package com.privetix.player.vod.view

import android.content.Context
import android.util.AttributeSet

import com.privetix.factory.base.BaseResult
import com.privetix.factory.net.BaseObserver
import com.privetix.player.vod.LGVideoController
import com.privetix.player.vod.api.VideoHttpUtil
import com.privetix.player.vod.data.VideoPathData
import com.privetix.player.vod.listener.LGVideoPlayListener
import com.privetix.player.vod.listener.LGVideoSpeedListener

import xyz.doikki.videoplayer.controller.BaseVideoController
import xyz.doikki.videoplayer.player.VideoView

open class LGVideoView : VideoView {
    private var mPlayListener: LGVideoPlayListener? = null

    //视频信息
    var mVideoInfo: VideoPathData? = null


    //播放日志id
    var videoLogId = ""
        private set

    //视频记录id
    var videoComId = ""
        private set

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Declared above the init block, so it is already set when init passes it to the controller.
     */
    private val speedListener = LGVideoSpeedListener { speed ->
        setSpeed(speed)
    }

    private var mLgVideoController: LGVideoController? = null

    init {

        mLgVideoController = LGVideoController(context)
        mLgVideoController?.initLGControlComponent()
        mLgVideoController?.addLGVideoSpeedListener(speedListener)
        setVideoController(mLgVideoController)


    }


    fun addLGVideoPlayListener(
        listener: LGVideoPlayListener
    ) {
        mPlayListener = listener
        // The same listener gets completion and errors here and progress through the controller,
        // and a second call replaces it in both places.
        mLgVideoController?.addLGPlayProgressListener(listener)

    }


    /**
     * Clears both ids first so they never carry over from the previous source. Any url starting
     * with "http", https included, is played directly without calling start(). Anything else goes
     * to getLiveRecordPath, and a null result or null data sets no url.
     */
    fun setPlaySource(url: String, videoName: String) {
        videoComId = ""
        videoLogId = ""
        val headData = HashMap<String, String>()
        headData["Referer"] = "https://video-host.example/"
        if (url.startsWith("http")) {
            mLgVideoController?.setVideoTitle(videoName)
            setUrl(url, headData)
        } else {
            VideoHttpUtil.getLiveRecordPath(url).subscribe(object : BaseObserver<BaseResult<VideoPathData?>?>() {
                override fun onSuccess(t: BaseResult<VideoPathData?>?) {
                    if (t != null) {
                        t.data?.let {
                            mVideoInfo = it
                            videoComId = it.recordId
                            videoLogId = it.playLogId
                            setUrl(it.video, headData)
                            mLgVideoController?.setVideoTitle(it.name)
                            start()
                        }
                    }
                }

            })
        }


    }


    override fun onCompletion() {
        super.onCompletion()
        mPlayListener?.onCompletion()
    }

    override fun onError() {
        super.onError()
        mPlayListener?.onError()
    }


}
