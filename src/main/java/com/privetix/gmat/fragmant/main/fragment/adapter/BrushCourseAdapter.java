/*
 * Fills each course row with a type tag, title, time, teacher, price, thumbnail and a sign-up
 * badge. The badge text and colour depend on the status code and the sign flag. The type tag gets
 * its label and tint from setActiveTypeUi. A fresh click listener is set on every bind, so a
 * recycled row always opens the item it currently shows.
 */
package com.privetix.gmat.fragmant.main.fragment.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.common.utils.DrawableUtil;
import com.privetix.common.utils.glide.GlideUtil;
import com.privetix.factory.data.bean.PublicCourseBean;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.course.PubCourseDetailActivity;

/**
 * List rows for PublicCourseBean with a type tag, price, status badge and image; tapping a row
 * opens PubCourseDetailActivity with the content id and FROM_BRUSH.
 */
public class BrushCourseAdapter extends QuickRecyclerAdapter<PublicCourseBean> {
    /**
     * Status codes that are compared with item.getStatus(): 1 means not signed up, 2 means signed
     * up and 3 means ended.
     */
    private final int UNSIGN = 1,SIGNED = 2,END = 3;

    public BrushCourseAdapter() {
        super(R.layout.item_course_act_brush);
    }

    @Override
    protected void convert(BaseViewHolder helper, final PublicCourseBean item) {
        TextView ivType = helper.getView(R.id.ivType);
        TextView ivStatus = helper.getView(R.id.ivStatus);
        ImageView iv_brush_img = helper.getView(R.id.iv_brush_img);

        setActiveTypeUi(item.getActivetype(), ivType);
        helper.setText(R.id.tv_price, item.getPrice());
        helper.setText(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvTitle, item.getContenttitle());
        helper.setText(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvTime, "时间："+item.getTimeExtend());
        helper.setText(R.id.tvTeacher, "老师："+item.getTeacher());
        // The thumbnail path from the item is appended to a fixed host to build the image URL.
        GlideUtil.load("https://course-host.example"+item.getContentthumb(), iv_brush_img);


        // Status 3 always gives the yellow "预约下场" badge, whatever the sign flag says. Status 2
        // gives green only when isSign is 1. Every other case, for example status 2 with isSign 0,
        // or status 1, falls to the blue branch.
        if(item.getStatus()==END){
            ivStatus.setText("预约下场");
            ivStatus.setBackgroundResource(R.drawable.shape_big_corner_yellow_bg);
        }else if(item.getStatus()==SIGNED && item.getIsSign()==1){
            ivStatus.setText("成功报名");
            ivStatus.setBackgroundResource(R.drawable.shape_big_corner_green_bg);
        }else {
            // When the price text is exactly "点击了解", the blue badge repeats it; any other price
            // gives "立即报名".
            if(TextUtils.equals(item.getPrice(),"点击了解")){
                ivStatus.setText(item.getPrice());
            }else{
                ivStatus.setText("立即报名");
            }
            ivStatus.setBackgroundResource(R.drawable.shape_big_corner_blue_bg);
        }
        // The listener is set again on every bind, so a recycled row opens the content id of the
        // item it is showing now.
        helper.getView(R.id.ll_brush_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PubCourseDetailActivity.show(mContext,item.getContentid(), PubCourseDetailActivity.FROM_BRUSH);
            }
        });


    }

    /**
     * Maps activetype "1" to "8" to a label and a tint colour. For any other key the label is not
     * set and the colour stays 0. The key must not be null, because a switch on a null String
     * throws NullPointerException.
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
            case "7":
                color = Color.parseColor("#f16f6f");
                ivType.setText("IR");
                break;
            case "8":
                color = Color.parseColor("#f16f6f");
                ivType.setText("课程");
                break;
        }
        // The tint is applied after the switch, so an unmatched key tints the background with
        // colour 0.
        drawable = DrawableUtil.tintDrawable(drawable, color);
        ivType.setBackground(drawable);
    }

}
