/*
 * Binds each area-code item to a list row, showing the area name and the code prefixed with a plus
 * sign, so code 86 is shown as +86.
 */
package com.privetix.gmat.activity.login

import com.chad.library.adapter.base.BaseViewHolder
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter
import com.privetix.factory.data.login.LoginAreaCodeModel
import com.privetix.gmat.R

class LoginAreaCodeAdapter : QuickRecyclerAdapter<LoginAreaCodeModel>(R.layout.item_area_code) {

    override fun convert(helper: BaseViewHolder, item: LoginAreaCodeModel) {
        helper.setText(R.id.tvCountryName, item.area)
        helper.setText(R.id.tvCountryCode, "+".plus(item.code))
    }
}
