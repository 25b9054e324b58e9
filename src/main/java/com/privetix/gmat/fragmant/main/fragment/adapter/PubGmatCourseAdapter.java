/*
 * Fills public-class rows with the title, a sound or video icon, the teacher, the thumbnail, the
 * price or a details prompt, and the play count. Tapping a row opens the on-demand screen with the
 * content id and the item type parsed as an int. Unlike the other list adapters, it extends
 * BaseQuickAdapter directly.
 */
package com.privetix.gmat.fragmant.main.fragment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.common.utils.StringUtil;
import com.privetix.common.utils.ViewUtil;
import com.privetix.common.utils.glide.GlideUtil;
import com.privetix.factory.data.bean.PublicCourseBean;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.course.PubCourseVodActivity;

/**
 * 课堂内容
 */
public class PubGmatCourseAdapter extends BaseQuickAdapter<PublicCourseBean, BaseViewHolder> {

    public PubGmatCourseAdapter() {
        super(R.layout.item_pub_course_public_gmat);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final PublicCourseBean item) {
        TextView msgTv = helper.getView(R.id.tvPubCourseTitle);
        helper.setText(R.id.tvPubCourseTitle, item.getContenttitle());
        loadPortrait(item.getContentthumb(), helper.<ImageView>getView(R.id.circleIv));
        helper.setText(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvName,item.getTeacher());

        // A type of "0" gets the sound icon; another value such as "1" gets the video icon. A null
        // type throws.
        if ("0".endsWith(item.getType())) {//声音
            ViewUtil.setDrawableLeft(msgTv, R.mipmap.icon_middle_sound, SizeUtils.dp2px(4));
        } else {//视频
            ViewUtil.setDrawableLeft(msgTv, R.mipmap.icon_middle_video, SizeUtils.dp2px(4));
        }

        // The price is parsed as a double. A value of 0.0 shows "查看详情"; any other value is
        // multiplied by 100, truncated to int and followed by "雷豆". For example, "1.5" becomes
        // "150雷豆".
        helper.setText(R.id.tvPrice, StringUtil.StringToDouble(item.getPrice()) == 0.0 ? "查看详情" : (int) (StringUtil.StringToDouble(item.getPrice()) * 100) + "雷豆");
        // A null view count is shown as "0次播放".
        helper.setText(R.id.tvPlayNum, (item.getViews() == null ? "0" : item.getViews()) + "次播放");
        helper.getView(R.id.ll_pub_gmat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The string type is turned into an int for the player screen, so "0" becomes 0.
                PubCourseVodActivity.show(mContext,item.getContentid(), StringUtil.StringToInt(item.getType()));
            }
        });

    }

    /**
     * 加载头像
     *
     * @param url
     * @param view
     */
    private void loadPortrait(String url, ImageView view) {
        GlideUtil.load("https://course-host.example"+url,view);
    }
}
