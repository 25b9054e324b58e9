/*
 * Binds each path of the gallery strip to a thumbnail cell and routes taps back to the owning view
 * through OnContentChangeListener. The "+" entry shows picResId with no close button and asks to
 * add. Other entries load their path with Glide, show a close button that asks to remove them, and
 * open ImagePagerActivity when tapped.
 */
package com.privetix.gmat.view.shiro.gallerySelector

import android.view.View
import android.widget.ImageView

import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter
import com.privetix.gmat.R
import com.privetix.gmat.activity.community.image.ImagePagerActivity

class GallerySelectorAdapter : QuickRecyclerAdapter<String>(R.layout.item_gallery_selector) {
    /**
     * Must be set with setOnContentChangeListener before any cell is tapped, or the lateinit
     * access throws.
     */
    private lateinit var onContentChangeListener: OnContentChangeListener
    var picResId = R.mipmap.post_pic

    override fun convert(helper: BaseViewHolder?, url: String?) {
        val imgScreenShot = helper?.getView<ImageView>(R.id.img_screen_shot)
        val imgClose = helper?.getView<ImageView>(R.id.img_close)
        if (url == "+") {
            imgClose?.visibility = View.GONE
            Glide.with(helper!!.itemView).load(picResId).into(imgScreenShot!!)
        } else {
            imgClose?.visibility = View.VISIBLE
            Glide.with(helper!!.itemView).load(url).into(imgScreenShot!!)
        }
        imgClose?.setOnClickListener {
            onContentChangeListener.onRemove(url)
        }
        imgScreenShot.setOnClickListener {
            if (url == "+") {
                onContentChangeListener.onAdd()
            } else {
                // Passes every entry but the last, the "+" sentinel, so positions line up: for
                // ["a", "b", "+"], tapping "b" opens ["a", "b"] at index 1.
                ImagePagerActivity.show(
                    helper.itemView.context,
                    data.toMutableList().apply { removeAt(data.lastIndex) },
                    helper.layoutPosition,
                    ImagePagerActivity.ImageSize(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
                )
            }
        }
    }

    fun setOnContentChangeListener(onContentChangeListener: OnContentChangeListener) {
        this.onContentChangeListener = onContentChangeListener
    }


    interface OnContentChangeListener {
        fun onAdd()
        fun onRemove(url: String?)
    }
}
