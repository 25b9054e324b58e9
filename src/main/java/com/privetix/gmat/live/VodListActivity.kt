/*
 * Shows a list of recorded videos passed in through the intent and opens a player when an entry is
 * tapped. show() puts the list into the intent under "data", initArg reads it back, and initView
 * binds it to the adapter. Tapping an entry of SDK type 3 calls dealPlay. dealPlay collects every
 * entry's sdk value and opens a single-video or playlist player.
 */
package com.privetix.gmat.live

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.privetix.common.factory.presenter.BaseContract
import com.privetix.factory.data.live.SDKBean
import com.privetix.gmat.R
import com.privetix.gmat.base.BaseActivity
import com.privetix.lgwvideo.vod.LgwVodPlayActivity
import com.privetix.lgwvideo.vod.LgwVodPlayListActivity

class VodListActivity : BaseActivity<BaseContract.Presenter>() {

    private var vodAdapter: VodAdapter?= null

    /**
     * Set in initArg, which initWidget calls before initView, so it is ready when the adapter is
     * filled.
     */
    private lateinit var sdkList:List<SDKBean>

    override fun getContentLayoutId(): Int {
        return R.layout.activity_video_list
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

        vodAdapter!!.replaceData(sdkList)

        vodAdapter!!.setOnItemClickListener { adapter, view, position ->

            val item = vodAdapter!!.getItem(position)

            // only SDK type 3 entries are playable here
            if (item!!.sdk_type==3){
                dealPlay(position)
            }
        }

    }

    private fun initArg() {

        sdkList = intent.getSerializableExtra("data") as ArrayList<SDKBean>

        // finish() does not stop initWidget, so initView still runs with the empty list.
        if (sdkList.isEmpty()){
            finish()
        }

    }

    fun showToast(msg: String){
        Toast.makeText(this,msg,Toast.LENGTH_SHORT).show()
    }

      fun dealPlay(playIndex:Int){

        showLoading()

        // Takes sdk from every entry, not only type 3 ones, so playIndex, the adapter position,
        // indexes this list directly.
        val vidList = ArrayList<String>()
        sdkList.iterator().forEach {
            vidList.add(it.sdk)
        }

        // For example, three entries and a tap on the second open the playlist at index 1.
        if (vidList.size==1){
            LgwVodPlayActivity.show(this,vidList[playIndex])
        }else{
            LgwVodPlayListActivity.show(this,vidList,playIndex)

        }

    }


    companion object {
        @JvmStatic
        fun show(context: Context,sdkBeanList: List<SDKBean>?) {
            val intent = Intent(context, VodListActivity::class.java)
            // Stored under "data", the key initArg reads back.
            intent.putExtra("data",sdkBeanList as ArrayList<SDKBean>)
            context.startActivity(intent)
        }
    }
}
