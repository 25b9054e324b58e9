/*
 * Shows a full-screen ad image passed in as an AdBean, with a skip label that counts down from 3.
 * Three paths leave the screen. Tapping the label or the countdown reaching zero opens the main
 * screen, while tapping the image hands the bean's content and type to MainActivity's routing
 * helper. Each path finishes this activity. The countdown subscription is shared state, disposed
 * on either tap and in onDestroy so its callback stops updating views.
 */
package com.privetix.gmat.activity.launch

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.privetix.common.factory.presenter.BaseContract
import com.privetix.common.rx.RxHelper
import com.privetix.common.utils.glide.GlideUtil
import com.privetix.factory.data.AdBean
import com.privetix.gmat.MainActivity
import com.privetix.gmat.R
import com.privetix.gmat.base.BaseActivity
import io.reactivex.disposables.Disposable

class AdvertisingActivity : BaseActivity<BaseContract.Presenter>() {
    override fun onResume() {
        super.onResume()
        emptyMethod("进入了广告页")
    }

    override fun onPause() {
        super.onPause()
        emptyMethod("离开了广告页")
    }

    override fun onDestroy() {
        // The subscription is only assigned in dealCountTime during initWidget, so this check
        // covers destruction before that point.
        if (::subscribe.isInitialized) {
            subscribe.dispose()
        }
        super.onDestroy()
    }

    companion object {
        fun show(context: Context, result: AdBean) {
            val intent = Intent(context, AdvertisingActivity::class.java)
            intent.putExtra("data", result)
            context.startActivity(intent)
        }
    }

    private lateinit var resultBean: AdBean

    override fun initArgs(extras: Bundle?): Boolean {
        // The extras must carry a serializable AdBean under the key used by show; a null bundle
        // throws here through !!, and any other type fails the cast.
        resultBean = extras!!.getSerializable("data") as AdBean
        return super.initArgs(extras)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_advertising
    }

    override fun getToolBarLayoutId(): Int {
        return 0
    }

    override fun initWidget() {
        super.initWidget()
        dealCountTime()
        // The bean's image field is appended to a fixed prefix to build the address Glide loads.
        GlideUtil.load("https://app.example" + resultBean.image, findViewById<ImageView>(R.id.advertising_img))
        findViewById<TextView>(R.id.advertising_counter_down).setOnClickListener { _ ->
            subscribe.dispose()
            goMain()
        }
        findViewById<ImageView>(R.id.advertising_img).setOnClickListener {
            subscribe.dispose()
            goDealAcitivity()
        }
        // Sets the label text before the first countdown emission updates it, matching the
        // starting count of 3.
        findViewById<TextView>(R.id.advertising_counter_down).text = SpanUtils()
                .append("跳过（3）")
                .create()
    }

    private lateinit var subscribe: Disposable

    private fun dealCountTime() {
        subscribe = RxHelper.countDown(3)
                .subscribe {
                    findViewById<TextView>(R.id.advertising_counter_down).text = SpanUtils()
                            .append("跳过（$it）")
                            .create()
                    // Any value at zero or below ends the ad, and the label is updated first so
                    // the last count is still drawn.
                    if (it <= 0) {
                        goMain()
                    }
                }
    }

    private fun goDealAcitivity() {
        MainActivity.showOrGoToOtherActivity(this, resultBean.content, resultBean.type)
        finish()
    }

    private fun goMain() {
        BaseActivity.show(this, MainActivity::class.java)
        finish()
    }

    override fun initPresenter(): BaseContract.Presenter? {
        return null
    }
}
