/*
 * Binds each invited user to a row showing a circular avatar, loaded from the site's host plus the
 * user's photo path, along with the user's nickname.
 */
package com.privetix.gmat.fission.activity

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.privetix.common.utils.glide.GlideUtil
import com.privetix.factory.data.fission.FissionActivityDetailBean
import com.privetix.gmat.R

/**
 * 功能描述：邀请人适配器
 */
class FissionInviteUserAdapter : BaseQuickAdapter<FissionActivityDetailBean.UserBean, BaseViewHolder>(R.layout.layout_fission_invited_user) {
    override fun convert(helper: BaseViewHolder, item: FissionActivityDetailBean.UserBean) {
        GlideUtil.loadCircleImage(helper.getView<ImageView>(R.id.invited_user_img),"https://site.example"+item.photo)
        helper.setText(R.id.invited_user_name, item.nickname)
    }
}
