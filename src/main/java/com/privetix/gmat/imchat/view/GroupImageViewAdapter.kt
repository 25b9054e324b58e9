/*
 * Binds each image URL string to the headView ImageView through GlideUtil and caps the displayed
 * count at six.
 */
package com.privetix.gmat.imchat.view

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.privetix.common.utils.glide.GlideUtil
import com.privetix.gmat.R

class GroupImageViewAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_group_image) {

    override fun convert(helper: BaseViewHolder, item: String?) {
        GlideUtil.loadImageFormCache(item, helper.getView<ImageView>(R.id.headView))
    }

    override fun getItemCount(): Int {
        // Only positions below the cap are bound, so with 9 URLs the first 6 are shown and the
        // rest are ignored.
        return if (data.size <= 6) {
            data.size
        } else {
            6
        }
    }
}
