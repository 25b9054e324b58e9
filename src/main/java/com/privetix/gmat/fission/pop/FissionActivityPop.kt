/*
 * Shows a centered popup with an image loaded from a URL set beforehand. Tapping the image reports
 * true to the callback and closes the popup, while the close button only closes it. showPop builds
 * the XPopup wrapper on first use and reuses it afterwards.
 */
package com.privetix.gmat.fission.pop

import android.content.Context
import android.widget.ImageView
import com.privetix.common.common.widget.RoundImageView
import com.privetix.common.utils.glide.GlideUtil
import com.privetix.gmat.R
import com.privetix.gmat.base.NormalCallBack
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupType

class FissionActivityPop(context: Context, val callback: NormalCallBack) : CenterPopupView(context) {

    private var imgUrl: String = ""
    /**
     * Null until the first showPop call; after that, showPop redisplays this instance instead of
     * building a new wrapper.
     */
    private var show: BasePopupView? = null

    fun showPop() {
        if (show != null) show()
        else show = XPopup.Builder(context).autoOpenSoftInput(false)
                .dismissOnTouchOutside(true).popupType(PopupType.Bottom).asCustom(this)
                .show()
    }

    override fun getImplLayoutId(): Int = R.layout.pop_fission_activity

    override fun initPopupContent() {
        super.initPopupContent()
        // imgUrl is read here, so setImg must be called before the popup content is first
        // initialized.
        GlideUtil.load(imgUrl, findViewById<ImageView>(R.id.iv_img))
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
        findViewById<RoundImageView>(R.id.iv_img).setOnClickListener {
            callback.onSuccess(true)
            dismiss()
        }
    }


    fun setImg(imgUrl: String): FissionActivityPop {
        this.imgUrl = imgUrl
        return this
    }
}
