/*
 * Binds group rows in the chat list: name, unread count, last-message time, group image and
 * teacher images. It also offers a partial refresh for rows already on screen. The unread badge is
 * hidden when the count is 0.
 */
package com.privetix.gmat.imchat.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseViewHolder
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter
import com.privetix.common.utils.TimeUtil
import com.privetix.common.utils.glide.GlideUtil
import com.privetix.gmat.R
import com.privetix.gmat.imchat.data.GroupModel
import com.privetix.gmat.imchat.view.GroupImageView

class GroupItemAdapter : QuickRecyclerAdapter<GroupModel>(R.layout.layout_group_item) {
    override fun convert(holder: BaseViewHolder, item: GroupModel) {
        holder.setText(R.id.itemName, item.name)
        holder.setText(R.id.itemMsgNum, item.unreadMsg.toString())
        holder.setText(R.id.itemTime, TimeUtil.longToString(item.lastTime, TimeUtil.MM_DD_HH_MM))
        holder.setVisible(R.id.itemMsgNum, item.unreadMsg != 0)
        GlideUtil.loadImageFormCache(item.image, holder.getView<ImageView>(R.id.itemImage))
        // toMutableList hands the view a new list, not the model's own list.
        holder.getView<GroupImageView>(R.id.groupImg).initDataList(item.teacherImage.toMutableList())
    }

    /**
     * Writes only the count and time views and leaves the name and images alone. The adapter's
     * list item must also hold these values, because the next convert reads from it.
     */
    fun updateNewMessage(rv: RecyclerView, data: GroupModel, position: Int) {
        val msgNum = getViewByPosition(rv, position, R.id.itemMsgNum) as TextView
        msgNum.text = data.unreadMsg.toString()
        msgNum.visibility = if (data.unreadMsg != 0) View.VISIBLE else View.GONE
        val    time = getViewByPosition(position, R.id.itemTime) as TextView
        time.text = TimeUtil.longToString(data.lastTime, TimeUtil.MM_DD_HH_MM)
    }
}
