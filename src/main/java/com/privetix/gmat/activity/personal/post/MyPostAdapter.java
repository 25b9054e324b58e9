/*
 * Binds each DiscussBean into an item_my_post row with title, content, formatted creation time, a
 * like and reply summary, and a multi-image strip. Each image name gets a fixed base URL prepended
 * and is wrapped in a PhotoBean. Tapping an image opens ImagePagerActivity on this row's full URL
 * list at the tapped index.
 */
package com.privetix.gmat.activity.personal.post;

import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.common.utils.TimeUtil;
import com.privetix.factory.data.PhotoBean;
import com.privetix.factory.data.discuss.DiscussBean;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.community.image.ImagePagerActivity;
import com.privetix.gmat.view.MultiImageView;

import java.util.ArrayList;
import java.util.List;

public class MyPostAdapter extends QuickRecyclerAdapter<DiscussBean> {

    public MyPostAdapter() {
        super(R.layout.item_my_post);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiscussBean item) {
        helper.setText(R.id.tv_discuss_title, item.getTitle());
        helper.setText(R.id.tv_discuss_content, item.getContent());
        // getCreateTime is a numeric string that is multiplied by 1000 before formatting, e.g.
        // "1600000000" becomes 1600000000000 ms, then MM_DD_HH_MM. A null or non-numeric value
        // makes Long.parseLong throw and fails the bind.
        helper.setText(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tv_time, TimeUtil.longToString(Long.parseLong(item.getCreateTime()) * 1000, TimeUtil.MM_DD_HH_MM));
        // The format resource is filled with the like count and with the reply count turned into a
        // string.
        helper.setText(R.id.tv_like, String.format(mContext.getResources().getString(R.string.str_like_comment), item.getLikeNum(), item.getReplyNum() + ""));
        //图片
        MultiImageView multiImageView = helper.getView(R.id.iv_multi);
        // A new list is built on every bind, so a recycled row does not keep the previous item's
        // images. An item with a null or empty image list is handed an empty list.
        final List<PhotoBean> photoBeans = new ArrayList<>();
        if (item.getImage() != null && item.getImage().size() > 0) {
            for (String s : item.getImage()) {
                photoBeans.add(new PhotoBean("https://bbs.example/" + s));
            }
        }
        multiImageView.setList(photoBeans);
        // The viewer opens at the tapped image. Its size comes from the
        // tapped view's measured bounds.
        multiImageView.setOnItemClickListener((view, position) -> {
            ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
            List<String> photoUrl = new ArrayList<>();
            // URLs are taken from the photoBeans captured for this bind, so the viewer shows this
            // row's images.
            for (PhotoBean bean : photoBeans) {
                photoUrl.add(bean.url);
            }
            ImagePagerActivity.show(mContext, photoUrl, position, imageSize);
        });
    }
}
