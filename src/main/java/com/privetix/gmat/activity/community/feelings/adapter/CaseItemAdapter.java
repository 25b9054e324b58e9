/*
 * Shows each CaseBean as a row of item_community_case, or as an ad block when the item carries
 * neither a contentid nor a contentdescribe. For a case row it fills the title, time, class type
 * and score text, then loads a cover image from the first usable image field. Rows are recycled,
 * so every bind sets both containers' visibility and either loads or clears the image view.
 */
package com.privetix.gmat.activity.community.feelings.adapter;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.common.common.widget.RoundImageView;
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.common.utils.glide.GlideUtil;
import com.privetix.factory.data.feelings.CaseBean;
import com.privetix.gmat.R;

public class CaseItemAdapter extends QuickRecyclerAdapter<CaseBean> {

	public CaseItemAdapter() {
		super(R.layout.item_community_case);
	}

	@Override
	protected void convert(BaseViewHolder holder, CaseBean item) {
		// Both containers are set on every bind because a recycled holder keeps the last
		// visibility. The early return leaves the case views with the previous item's text, but
		// they stay hidden.
		if (item.getContentid() != null || item.getContentdescribe() != null) {
			holder.getView(R.id.ll_case).setVisibility(View.VISIBLE);
			holder.getView(R.id.ll_ad).setVisibility(View.GONE);
		} else {
			holder.getView(R.id.ll_case).setVisibility(View.GONE);
			holder.getView(R.id.ll_ad).setVisibility(View.VISIBLE);
			return;
		}
		// The text fields are only filled for case rows, which keeps the ad branch from touching
		// them.
		holder.setText(R.id.tv_title, item.getContenttitle());
		holder.setText(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tv_time , item.getOutTime());
		holder.setText(R.id.tv_viewer, "班型："+item.getClassType());
		// the score is the part before the first bracket or comma
		String[] delimiter = item.getFraction().split("[（(,，]");
		// For a fraction of "710(Q50,V40)" the split stops at "(" and shows "710分". A string with
		// no delimiter is shown whole, and an empty string still gives one element, so index 0
		// always exists.
		holder.setText(R.id.tv_score, delimiter[0] + "分");
		RoundImageView imageView = holder.getView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.iv_img);
		// The first of image1 to image4 that is non-empty and not the literal "false" is loaded.
		// If none qualifies, no load is issued and the view is cleared.
		if (!TextUtils.isEmpty(item.getImage1()) && !TextUtils.equals(item.getImage1(), "") && !TextUtils.equals(item.getImage1(), "false")) {
			// Each image field is appended to a fixed host prefix, so the bean must hold a
			// host-relative path, not a full address.
			GlideUtil.loadCornerImage(imageView,"https://gmat.example" + item.getImage1());

		}else 
			if (!TextUtils.isEmpty(item.getImage2()) && !TextUtils.equals(item.getImage2(), "") && !TextUtils.equals(item.getImage2(), "false")) {
				GlideUtil.loadCornerImage(imageView,"https://gmat.example" + item.getImage2());
	
			}else
				if (!TextUtils.isEmpty(item.getImage3()) && !TextUtils.equals(item.getImage3(), "") && !TextUtils.equals(item.getImage3(), "false")) {
					GlideUtil.loadCornerImage(imageView,"https://gmat.example" + item.getImage3());
		
				}else if (!TextUtils.isEmpty(item.getImage4()) && !TextUtils.equals(item.getImage4(), "") && !TextUtils.equals(item.getImage4(), "false")) {
						GlideUtil.loadCornerImage(imageView,"https://gmat.example" + item.getImage4());
		
			} else {
				// Clearing cancels any pending load, so a recycled view does not keep the previous
				// row's picture.
				Glide.with(imageView).clear(imageView);
			}
	}
}
