/*
 * Binds one chat message to a list row: its nickname, its content and its createTime, formatted as
 * a date and time.
 */
package com.privetix.gmat.courseplay

import android.util.Log
import com.chad.library.adapter.base.BaseViewHolder
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter
import com.privetix.common.utils.StringUtil
import com.privetix.common.utils.TimeUtil
import com.privetix.gmat.R
import com.privetix.player.vod.data.VideoChatData

class VideoChatAdapter : QuickRecyclerAdapter<VideoChatData>(R.layout.item_video_chat) {

    override fun convert(helper: BaseViewHolder, item: VideoChatData) {
        helper.setText(R.id.tv_nick_name, item.nickname)
        helper.setText(R.id.tv_content, item.content)
        Log.i("===VideoViewTime", item.createTime)
        // createTime is a string. It is turned into a long by StringUtil and then formatted with
        // the YYYY_MM_DD_HH_MM_SS pattern.
        helper.setText(
            R.id.tv_time,
            TimeUtil.longToString(StringUtil.StringToLong(item.createTime), TimeUtil.YYYY_MM_DD_HH_MM_SS)
        )
    }

}
