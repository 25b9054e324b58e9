/*
 * Plays a recorded video whose source string arrives in the "data" extra and shows the chat
 * messages sent up to the current playback second beside it. show() starts the activity with that
 * extra, and initBefore reads it back. initWidget must run before initData, because initData uses
 * videoView and chatView. On each progress callback, the chat JSON from the player's video info is
 * parsed into mChatData. The chat list is then rebuilt from that data. The player is paused in
 * onPause and released in onDestroy.
 */
package com.privetix.gmat.courseplay

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.privetix.common.factory.presenter.BaseContract
import com.privetix.common.utils.JsonUtil
import com.privetix.gmat.R
import com.privetix.gmat.base.BaseActivity
import com.privetix.player.vod.data.VideoChatData
import com.privetix.player.vod.listener.LGVideoPlayListener
import com.privetix.player.vod.view.LGVideoView

/**
 *  @describe 录播播放
 */
class LgVideoPlayActivity : BaseActivity<BaseContract.Presenter>() {
    private var mChatData: List<VideoChatData>? = null
    /**
     * Always set in initBefore from the extra that show() writes.
     */
    private lateinit var mSdk: String
    private lateinit var videoView: LGVideoView
    private lateinit var chatView: RecyclerView

    private val mChatAdapter by lazy { VideoChatAdapter() }


    companion object {
        @JvmStatic
        fun show(context: Context, sdk: String) {
            val intent = Intent(context, LgVideoPlayActivity::class.java)
            intent.putExtra("data", sdk)
            context.startActivity(intent)
        }
    }


    override fun getContentLayoutId(): Int {
        return R.layout.activity_video_play
    }

    override fun initBefore() {
        super.initBefore()
        // The non-null assertion throws if the activity is started without the "data" extra.
        mSdk = intent.getStringExtra("data")!!
    }

    override fun initWidget() {
        super.initWidget()
        videoView = findViewById(R.id.video_view)
        chatView = findViewById(R.id.chatView)
        chatView.layoutManager = LinearLayoutManager(this)
        chatView.adapter = mChatAdapter
    }

    override fun initData() {
        super.initData()
        videoView.setPlaySource(mSdk, "")
        videoView.addLGVideoPlayListener(object : LGVideoPlayListener {
            // process is divided by 1000 before it is compared with message times, so a process of
            // 12500 becomes 12.
            override fun onProcess(process: Int) {
                val mVideoInfo = videoView.mVideoInfo
                if (mVideoInfo != null) {
                    //数据处理
                    if (!TextUtils.isEmpty(mVideoInfo.chat)) {
                        // The JSON is parsed only while mChatData is null. A failed parse leaves
                        // it null, so parsing is tried again on the next tick.
                        if (mChatData == null) {
                            try {
                                mChatData =
                                    JsonUtil.jsonToList(mVideoInfo.chat, VideoChatData::class.java)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    //进行聊天时间线渲染
                    showChat(process / 1000)
                }

            }

            override fun onError() {

            }

            override fun onCompletion() {

            }
        })
    }

    /**
     * 展示聊天互动数据
     */
    private fun showChat(mProgress: Int) {
        try {
            // The list is cleared and refilled on every tick. For example, with message times 5,
            // 10 and 20 at second 12, only the first two are shown.
            mChatAdapter.setNewData(null)
            mChatData?.let { datas ->
                datas.forEach {
                    // Any exception thrown here is caught below, and the list then keeps only the
                    // messages added before it.
                    if (it.times.toInt() <= mProgress) {
                        mChatAdapter.addData(it)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onPause() {
        videoView.pause()
        super.onPause()
    }

    override fun onDestroy() {
        videoView.release()
        super.onDestroy()
    }
}
