/*
 * Binds resource list items in one of two layouts chosen per row: a normal row with title, date,
 * download count and a colored category tag, or a hot row with only a title and an optional
 * divider. The type passed at construction sets the mode. The download type forces the normal row
 * without a tag, and any other type lets the item's hot flag decide. Both layouts sit in the same
 * item view, so each bind sets the visibility of both containers to undo whatever the recycled row
 * showed.
 */
package com.privetix.gmat.activity.community.resource.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.common.utils.StringUtil;
import com.privetix.factory.data.resource.ResourceListBean;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.community.resource.fragment.MechanismListFragment;

/**
 * 资源列表适配器
 */
public class ResourceItemAdapter extends QuickRecyclerAdapter<ResourceListBean> {

    /**
     * Compared with MechanismListFragment.TYPE_DOWNLOAD on every bind, and must be non-null
     * because equals is called on it.
     */
    private String type;

    public ResourceItemAdapter(String type) {
        super(R.layout.item_community_resource_mechanism);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ResourceListBean item) {
        //正常
        LinearLayout llNormal = helper.getView(R.id.ll_normal);
        //热门
        LinearLayout llHot = helper.getView(R.id.ll_hot);

        // TYPE_DOWNLOAD always uses the normal row with the category label hidden, whatever the hot
        // flag says.
        if (type.equals(MechanismListFragment.TYPE_DOWNLOAD)) {
            llNormal.setVisibility(View.VISIBLE);
            llHot.setVisibility(View.GONE);

            helper.setText(R.id.tv_title, item.getTitle());
            helper.setText(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tv_time, item.getDateTime());
            // The view count fills the placeholder of the download-number string resource.
            helper.setText(R.id.tv_down_num, String.format(mContext.getString(R.string.str_download_number), item.getViewCount()));
            TextView tvType = helper.getView(R.id.tv_type);
            tvType.setVisibility(View.GONE);

        } else {
            // Any hot value other than the string 0 counts as hot, including null, since
            // TextUtils.equals(null, "0") is false.
            if (!TextUtils.equals(item.getHot(), "0")) {
                llNormal.setVisibility(View.GONE);
                llHot.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_hot_title, item.getTitle());

                View vwLine = helper.getView(R.id.vw_hot_line);
                // The divider under a hot row shows only when hotLast is true, while false and
                // null both hide it. It is set in every case so recycled rows don't keep an old
                // state.
                if (item.getHotLast() != null)
                    if (item.getHotLast()) {
                        vwLine.setVisibility(View.VISIBLE);
                    } else {
                        vwLine.setVisibility(View.GONE);
                    }
                else {
                    vwLine.setVisibility(View.GONE);
                }
            } else {
                llNormal.setVisibility(View.VISIBLE);
                llHot.setVisibility(View.GONE);

                helper.setText(R.id.tv_title, item.getTitle());
                helper.setText(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tv_time, item.getDateTime());
                helper.setText(R.id.tv_down_num, String.format(mContext.getString(R.string.str_download_number), item.getViewCount()));
                TextView tvType = helper.getView(R.id.tv_type);
                // The category id is converted to an int and matched against six fixed ids, each
                // with its own label, border drawable and text color. Any other id gets the other
                // label with the font_dark_light color.
                switch (StringUtil.StringToInt(item.getCatId())) {
                    case 44:
                        tvType.setText(R.string.sc);
                        tvType.setBackgroundResource(R.drawable.shape_broder_sc);
                        tvType.setTextColor(mContext.getResources().getColor(R.color.color_sc));
                        break;
                    case 45:
                        tvType.setText(R.string.rc);
                        tvType.setBackgroundResource(R.drawable.shape_broder_rc);
                        tvType.setTextColor(mContext.getResources().getColor(R.color.color_rc));
                        break;
                    case 46:
                        tvType.setText(R.string.cr);
                        tvType.setBackgroundResource(R.drawable.shape_broder_cr);
                        tvType.setTextColor(mContext.getResources().getColor(R.color.color_cr));
                        break;
                    case 47:
                        tvType.setText(R.string.ds);
                        tvType.setBackgroundResource(R.drawable.shape_broder_ds);
                        tvType.setTextColor(mContext.getResources().getColor(R.color.color_ds));
                        break;
                    case 48:
                        tvType.setText(R.string.ir);
                        tvType.setBackgroundResource(R.drawable.shape_broder_ir);
                        tvType.setTextColor(mContext.getResources().getColor(R.color.color_ir));
                        break;
                    case 49:
                        tvType.setText(R.string.awa);
                        tvType.setBackgroundResource(R.drawable.shape_broder_awa);
                        tvType.setTextColor(mContext.getResources().getColor(R.color.color_awa));
                        break;
                    // Covers unknown category ids so that a recycled row never keeps the previous
                    // row's tag style.
                    default:
                        tvType.setText(R.string.str_other);
                        tvType.setBackgroundResource(R.drawable.shape_broder_other);
                        tvType.setTextColor(mContext.getResources().getColor(R.color.font_dark_light));
                        break;
                }
            }
        }
    }
}
