/*
 * Extends the library's StandardVideoController with title, prepare, complete, error, custom
 * control and gesture layers, which initLGControlComponent attaches, and relays playback position
 * and speed changes outward. Each listener field holds one listener, so a later add call replaces
 * an earlier one.
 */
package com.privetix.player.vod

import android.content.Context
import android.util.AttributeSet

import com.privetix.player.vod.listener.LGVideoPlayListener
import com.privetix.player.vod.listener.LGVideoSpeedListener
import com.privetix.player.vod.view.LGVodControlView

import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videocontroller.component.CompleteView
import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videocontroller.component.GestureView
import xyz.doikki.videocontroller.component.PrepareView
import xyz.doikki.videocontroller.component.TitleView

class LGVideoController : StandardVideoController {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private var mLgProcessListener: LGVideoPlayListener? = null
    private var mLgVideoSpeedListener: LGVideoSpeedListener? = null
    private var controlView: LGVodControlView? = null
    private var titleView: TitleView? = null

    //自定义LG视频标题
    fun setVideoTitle(title: String) {
        // Does nothing until initLGControlComponent has created titleView.
        titleView?.setTitle(title)
    }

    //添加播放进度监听
    fun addLGPlayProgressListener(listener: LGVideoPlayListener) {
        mLgProcessListener = listener
    }

    fun addLGVideoSpeedListener(listener: LGVideoSpeedListener) {
        mLgVideoSpeedListener = listener
    }

    /**
     * Runs the base update first, then passes only the position, not the duration, to the progress
     * listener.
     */
    override fun setProgress(duration: Int, position: Int) {
        super.setProgress(duration, position)
        mLgProcessListener?.onProcess(position)
    }

    /**
     * 初始化自定义控制层
     */
    fun initLGControlComponent() {
        val completeView = CompleteView(context)
        val errorView = ErrorView(context)
        val prepareView = PrepareView(context)
        prepareView?.setClickStart()
        titleView = TitleView(context)


        addControlComponent(completeView, errorView, prepareView, titleView!!)

        controlView = LGVodControlView(context)
        // The lambda reads mLgVideoSpeedListener only when a speed change happens, so a speed
        // listener added after this call is still reached.
        controlView?.setVideoSpeedListener {
            mLgVideoSpeedListener?.onSpeedChange(it)
        }
        addControlComponent(controlView!!)



        addControlComponent(GestureView(context))

        // Passes false to the base controller's position-change setting once all layers are
        // attached.
        setCanChangePosition(false)
    }


}
