/*
 * Lists recent scoring points as a title and a body. The body is parsed from HTML through
 * HtmlUtil, so markup in it is rendered rather than shown as raw tags.
 */
package com.privetix.gmat.activity.verbal.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.privetix.common.utils.HtmlUtil
import com.privetix.gmat.R

/**
 * 语文结果 近期得分点 adapter
 */
class VerbalRecentContentAdapter : BaseQuickAdapter<VerSubjectData, BaseViewHolder>(R.layout.item_verbal_result_recent_content) {

    override fun convert(helper: BaseViewHolder, item: VerSubjectData) {
        helper.setText(R.id.itemVerbalPTitle, item.title)
        helper.setText(R.id.itemVerbalPContent, HtmlUtil.fromHtml(item.content))
    }
}
