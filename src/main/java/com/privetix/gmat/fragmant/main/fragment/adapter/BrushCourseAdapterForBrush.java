/*
 * Fills review-list rows with a type tag, title, time, teacher and thumbnail, and sets a green
 * badge whose text depends on whether the item has a video. Rows without a video open the course
 * detail screen. Rows with a video replace that click handler with one that opens the video
 * player, but only while getVideoEndtime() is 1; otherwise a toast is shown.
 */
package com.privetix.gmat.fragmant.main.fragment.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.common.utils.DrawableUtil;
import com.privetix.common.utils.glide.GlideUtil;
import com.privetix.factory.data.bean.PublicCourseBean;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.course.BrushVideoActivity;
import com.privetix.gmat.activity.course.PubCourseDetailActivity;

//刷题批阅列表
public class BrushCourseAdapterForBrush extends QuickRecyclerAdapter<PublicCourseBean> {
    /**
     * Status codes compared with item.getStatus(); UNSIGN is 1, SIGNED is 2 and END is 3.
     */
    private final int UNSIGN = 1,SIGNED = 2,END = 3;

    public BrushCourseAdapterForBrush() {
        super(R.layout.item_course_act_brush);
    }

    @Override
    protected void convert(BaseViewHolder helper, final PublicCourseBean item) {
        TextView ivType = helper.getView(R.id.ivType);
        TextView ivStatus = helper.getView(R.id.ivStatus);
        ImageView iv_brush_img = helper.getView(R.id.iv_brush_img);

        setActiveTypeUi(item.getActivetype(), ivType);
        helper.setText(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvTitle, item.getContenttitle());
        helper.setText(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvTime, "时间："+item.getTimeExtend());
        helper.setText(R.id.tvTeacher, "老师："+item.getTeacher());
        GlideUtil.load("https://course-host.example"+item.getContentthumb(), iv_brush_img);
        // The default handler opens the detail screen with FROM_BRUSH; rows with a video overwrite
        // it further down.
        helper.getView(R.id.ll_brush_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PubCourseDetailActivity.show(mContext,item.getContentid(), PubCourseDetailActivity.FROM_BRUSH);
            }
        });


        if(item.getStatus()==END){
            ivStatus.setText("预约下场");
            ivStatus.setBackgroundResource(R.drawable.shape_big_corner_yellow_bg);
        }else if(item.getStatus()==UNSIGN){
            ivStatus.setText("成功报名");
            ivStatus.setBackgroundResource(R.drawable.shape_big_corner_green_bg);
        }

        // This block runs for every row and sets the badge text and background last, replacing
        // what the status branch above set. isVideo 1 gives "查看解析"; any other value gives "成功报名".
        if(item.getIsVideo()==1){
            ivStatus.setText("查看解析");
            ivStatus.setBackgroundResource(R.drawable.shape_big_corner_green_bg);
            // Setting a new listener replaces the detail-screen handler set earlier in convert.
            helper.getView(R.id.ll_brush_item).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A getVideoEndtime() value of 1 allows playback; any other value shows a
                    // toast saying the analysis video has expired.
                    if(item.getVideoEndtime()==1){
                        BrushVideoActivity.show(mContext,item.getContentid());
                    }else{
                        ToastUtils.showShort("当前解析视频已过期,内容无法访问");

                    }
                }
            });
        }else {
            ivStatus.setText("成功报名");
            ivStatus.setBackgroundResource(R.drawable.shape_big_corner_green_bg);
        }


    }

    /**
     * Only keys "1" to "6" are handled here. Any other key leaves the label unset and tints with
     * colour 0, and a null key throws.
     */
    private void setActiveTypeUi(String key, TextView ivType) {
        Drawable drawable = mContext.getDrawable(R.drawable.shape_trans_purble_top_left_bottom_right_2dp_bg);
        int color = 0;
        switch (key) {
            case "1":
                ivType.setText("RC");
                color = Color.parseColor("#fd8c57");
                break;
            case "2":
                color = Color.parseColor("#5077E0");
                ivType.setText("数学");
                break;
            case "3":
                color = Color.parseColor("#e7c077");
                ivType.setText("SC");
                break;
            case "4":
                color = Color.parseColor("#9073e4");
                ivType.setText("CR");
                break;
            case "5":
                color = Color.parseColor("#20c4a4");
                ivType.setText("单词");
                break;
            case "6":
                color = Color.parseColor("#f16f6f");
                ivType.setText("备考");
                break;
        }
        drawable = DrawableUtil.tintDrawable(drawable, color);
        ivType.setBackground(drawable);
    }

}
