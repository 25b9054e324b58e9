/*
 * Lists download entries given as plain strings, and renders each one underlined so it reads like
 * a link.
 */
package com.privetix.gmat.activity.community.resource.adapter;

import android.text.Spanned;

import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.common.utils.HtmlUtil;
import com.privetix.gmat.R;

/**
 * 资源下载适配器
 */
public class ResourceDownloadAdapter extends QuickRecyclerAdapter<String> {

    public ResourceDownloadAdapter() {
        super(R.layout.item_community_resource_detail_download);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_download, getContent(item));
    }

    private Spanned getContent(String content) {
        // The text is placed into the HTML unescaped, so any markup it contains is rendered as
        // well.
        return HtmlUtil.fromHtml("<u>" + content + "</u>");
    }
}
