/*
 * Shows the details of one activity and a list of its videos, and plays the video the user taps.
 * The detail id arrives in the launching intent. initData sends it to the network request. The
 * result fills the cover image, the title, the time text and the adapter's list. An item tap hides
 * the cover and hands the video to the player view. That player is released when the activity is
 * destroyed.
 */
package com.privetix.gmat.activity.course

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.privetix.common.factory.presenter.BaseContract
import com.privetix.common.utils.glide.GlideUtil
import com.privetix.factory.base.BaseResult
import com.privetix.factory.data.course.BrushActData
import com.privetix.factory.data.course.BrushVideo
import com.privetix.factory.net.BaseObserver
import com.privetix.factory.net.HttpUtil
import com.privetix.factory.net.exception.ResponseThrowable
import com.privetix.gmat.R
import com.privetix.gmat.activity.course.adapter.BrushVideoAdapter
import com.privetix.gmat.base.BaseActivity
import com.privetix.player.vod.view.LGVideoView

import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_brush_video_layout.*

class BrushVideoActivity : BaseActivity<BaseContract.Presenter>() {

    // Set from the "id" extra in initBefore, and read by initData as the request key, so it must
    // be filled before initData runs.
    var id = ""

    // Gets its list from dealBrushData; item clicks are routed to playClickItem.
    var adapter = BrushVideoAdapter()

    // Assigned in initWidget, and used by both playClickItem and onDestroy.
    private lateinit var videoView: LGVideoView

    override fun initToolbar() {
        super.initToolbar()
        tv_title.text = "活动解析"
    }

    override fun initBefore() {
        super.initBefore()
        // The !! throws if the extra is absent; show() always supplies it.
        id = intent.getStringExtra("id")!!
    }

    override fun initWidget() {
        super.initWidget()

        videoView = findViewById(R.id.nicePlayer)


        recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recyclerView.adapter = adapter
        // The lambda's own adapter parameter shadows the field; positions holding anything other
        // than a BrushVideo are ignored.
        adapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter?.data?.get(position)
            if (item is BrushVideo) {
                playClickItem(item)
            }
        }
    }

    // The cover image and play icon are hidden first so the player view is not covered; the
    // video's sdk and name are then passed as the play source.
    private fun playClickItem(video: BrushVideo) {
        topBgIv.visibility = View.GONE
        playIv.visibility = View.GONE
        videoView.setPlaySource(video.sdk, video.name)
    }

    override fun initData() {
        super.initData()
        // The loading indicator is shown on subscribe and hidden on both success and failure, so
        // it never stays up after the request ends.
        HttpUtil.getBrushActDetail(id).subscribe(object : BaseObserver<BaseResult<BrushActData?>>() {
            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                showLoading()
            }

            override fun onSuccess(t: BaseResult<BrushActData?>?) {
                hideLoading()
                // Only a result marked successful reaches dealBrushData; otherwise the screen
                // keeps its empty state.
                if (t?.isSuccess!!) {
                    dealBrushData(t.data)
                }
            }

            override fun onFail(responseThrowable: ResponseThrowable?) {
                super.onFail(responseThrowable)
                hideLoading()
            }
        })
    }

    private fun dealBrushData(data: BrushActData?) {
        GlideUtil.load("https://gmat.example" + data?.active?.contentthumb, topBgIv)
        courseTitle.text = data?.active?.contenttitle
        courseTime.text = "有效时间" + data?.active?.timeExtend
        // Replaces the whole list with the video's videoSDK entries, or null when data or video is
        // missing.
        adapter.setNewData(data?.video?.videoSDK)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player created from the layout; this relies on initWidget having assigned
        // videoView.
        videoView.release()
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_brush_video_layout
    }

    companion object {
        @JvmStatic
        fun show(context: Context, id: String) {
            context.startActivity(
                    Intent(context, BrushVideoActivity::class.java)
                            .putExtra("id", id)
            )
        }
    }

}
