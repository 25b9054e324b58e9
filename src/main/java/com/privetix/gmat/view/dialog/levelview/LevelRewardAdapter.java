/*
 * Fills the reward grid: each GiveBean item shows its name and loads its icon with GlideUtil.
 */
package com.privetix.gmat.view.dialog.levelview;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.common.utils.glide.GlideUtil;
import com.privetix.factory.data.maketest.MakeTestIndexData;
import com.privetix.gmat.R;

import java.util.List;

public class LevelRewardAdapter extends BaseQuickAdapter<MakeTestIndexData.GiveBean, BaseViewHolder> {
    public LevelRewardAdapter(List<MakeTestIndexData.GiveBean> data) {
        super(R.layout.layout_level_change_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MakeTestIndexData.GiveBean giveBean) {
        holder.setText(com.privetix.common.R.id.tv_content, giveBean.getName());
        // The icon path is joined directly to a fixed host prefix with no separator added, so a
        // value such as "/a.png" must supply its own leading slash.
        GlideUtil.load("https://app.example" + giveBean.getIcon(),
                (ImageView) holder.getView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.iv_img));
    }
}
