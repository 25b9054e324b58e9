/*
 * Binds each course to a background row: the thumbnail, loaded through GlideUtil from the fixed
 * host followed by contentthumb, and the title.
 */
package com.privetix.gmat.fragmant.main.fragment.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter
import com.privetix.common.utils.glide.GlideUtil
import com.privetix.factory.data.bean.CourseBean
import com.privetix.gmat.R

class BackgroundUpAdapter : QuickRecyclerAdapter<CourseBean>(R.layout.layout_background) {
    override fun convert(helper: BaseViewHolder, item: CourseBean?) {
        // A null item sets nothing, so a reused row keeps the image and title it showed before.
        item?.let {
            GlideUtil.load("https://gmat.example" + it.contentthumb, helper.getView<ImageView>(R.id.back_image))
            helper.setText(R.id.back_title,it.contenttitle)

        }
    }
}
