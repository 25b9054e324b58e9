/*
 * Shows a list of SDKBean entries passed in the "data" extra. Tapping an entry with sdk_type 3
 * opens LgVideoPlayActivity with that entry's sdk string, and any other type shows a short
 * "unsupported video type" toast. initArg must run before initView, because initView fills the
 * adapter from sdkList.
 */
package com.privetix.gmat.courseplay

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.privetix.common.factory.presenter.BaseContract
import com.privetix.factory.data.live.SDKBean
import com.privetix.gmat.R
import com.privetix.gmat.base.BaseActivity

class VodListActivity : BaseActivity<BaseContract.Presenter>() {
    companion object {
        @JvmStatic
        fun show(context: Context, sdkBeanList: List<SDKBean>) {
            val intent = Intent(context, VodListActivity::class.java)
            // The "as" cast throws ClassCastException unless the caller passes an ArrayList.
            intent.putExtra("data", sdkBeanList as ArrayList<SDKBean>)
            context.startActivity(intent)
        }
    }

    private lateinit var sdkList: List<SDKBean>
    private lateinit var vodAdapter: VodAdapter

    override fun getContentLayoutId(): Int {
        return R.layout.activity_video_list
    }

    private fun initArg() {
        sdkList = intent.getSerializableExtra("data") as ArrayList<SDKBean>
        // finish() does not stop initWidget, so initView still runs and binds an empty adapter.
        if (sdkList.isEmpty()) {
            finish()
        }
    }

    override fun initWidget() {
        super.initWidget()
        tv_title.text = "录播"
        initArg()
        initView()
    }

    private fun initView() {
        vodAdapter = VodAdapter()
        findViewById<RecyclerView>(R.id.recyclerVideo).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerVideo).adapter = vodAdapter
        vodAdapter.replaceData(sdkList)
        vodAdapter.setOnItemClickListener { adapter, view, position ->
            val item = vodAdapter.getItem(position)!!
            // sdk_type 3 is the only type this screen hands to the player.
            if (item.sdk_type == 3) {
                dealPlay(item.sdk)
            } else {
                ToastUtils.showShort("不支持的视频类型")
            }
        }
    }

    fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    fun dealPlay(sdk: String) {
        LgVideoPlayActivity.show(this, sdk)
    }
}
