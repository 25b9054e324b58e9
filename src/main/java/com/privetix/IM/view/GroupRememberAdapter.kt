/*
 * Binds each group member to a grid cell by filling in the member's name, role label and avatar,
 * with a default image for the avatar.
 */
package com.privetix.IM.view

import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.privetix.IM.R
import com.privetix.IM.model.GroupUserModel
import com.privetix.common.utils.glide.GlideUtil

class GroupRememberAdapter :BaseQuickAdapter<GroupUserModel, BaseViewHolder>(R.layout.layout_member_item){
    override fun convert(holder: BaseViewHolder, item: GroupUserModel) {
        holder?.setText(R.id.memberName,item.name)
        // A null or empty role marks the cell as the viewer, so it shows "你" in the orange-toned
        // color; any other role shows its own text in the blue-toned color.
        holder.setText(R.id.memberRole,if(TextUtils.isEmpty(item.role))"你" else item.role)
            holder.setTextColor(R.id.memberRole,if(TextUtils.isEmpty(item.role))Color.parseColor("#F48A0C")else Color.parseColor("#5077E0"))
        GlideUtil.load(item.image,holder?.getView<ImageView>(R.id.memberImg),R.mipmap.ic_lg_chat_default_img)
    }
}
