/*
 * Binds each HighScoreListBean into a row with the author's name and avatar, the time, the title,
 * the category, like and comment counts, and a grid of pictures. The picture paths are turned into
 * PhotoBeans under a fixed host prefix. Tapping a picture opens ImagePagerActivity at that index
 * over the same list.
 */
package com.privetix.gmat.activity.community.feelings.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.common.utils.glide.GlideUtil;
import com.privetix.factory.data.PhotoBean;
import com.privetix.factory.data.feelings.HighScoreListBean;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.community.image.ImagePagerActivity;
import com.privetix.gmat.view.MultiImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class HighScoreAdapter extends QuickRecyclerAdapter<HighScoreListBean> {

	public HighScoreAdapter() {
		super(R.layout.item_community_high_score);
	}

	@Override
	protected void convert(BaseViewHolder holder, HighScoreListBean item) {
		holder.setText(R.id.tv_user_name, item.getNickname());
		holder.setText(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tv_time, item.getContentinputtime());
		holder.setText(R.id.tv_discuss_title, item.getContenttitle());
		holder.setText(R.id.tv_follow_status, item.getCatName());
		// The avatar path is appended to a host prefix and shown through a circular crop.
		GlideUtil.loadCircleImage((CircleImageView) holder.getView(R.id.iv_user_head), "https://gmat.example" + item.getPhoto());
		// With fine 12 and commentNum 3 this shows "12点赞|3评论". Because the format uses %s, a null
		// count prints as "null".
		holder.setText(R.id.tv_like_and_comment_num, String.format("%s点赞|%s评论", item.getFine(), item.getCommentNum()));
		MultiImageView imageViewMulti = holder.getView(R.id.iv_multi);
		// A new list is built on every bind. The click listener below captures it, so a recycled
		// row opens the pictures of the item it was last bound to.
		List<PhotoBean> photoBeans = new ArrayList<>();
		// A null picture set still passes an empty list to setList, which resets any pictures left
		// from a previous item.
		if (item.getPictureSet() != null) {
			for (String s : item.getPictureSet()) {
				photoBeans.add(new PhotoBean("https://bbs.example/" + s));
			}
		}
		imageViewMulti.setList(photoBeans);

		imageViewMulti.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {
				// The tapped thumbnail's measured size goes to the pager along with the position.
				ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
				// The URLs are rebuilt in the same order as photoBeans, so position picks the
				// picture that was tapped.
				List<String> urls = new ArrayList<>();
				for (PhotoBean photoBean : photoBeans) {
					urls.add(photoBean.url);
				}
				ImagePagerActivity.show(mContext, urls, position, imageSize);
			}
		});
	}
}
