/*
 * Binds each PubCourseToeflBean to a row with name, time and a round image. A row click opens the
 * detail screen for that id and passes along the view type given at construction.
 */
package com.privetix.gmat.fragmant.main.fragment.adapter;

import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.common.common.widget.RoundImageView;
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.common.utils.glide.GlideUtil;
import com.privetix.factory.data.bean.PubCourseToeflBean;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.course.PubT2ICourseDetailActivity;

/**
 * 公开课-托福雅思
 */
public class PubToeflAndIetlsCourseAdapter extends QuickRecyclerAdapter<PubCourseToeflBean> {

    /**
     * Set once in the constructor and read only by the click handler, so every row of one adapter
     * passes the same value.
     */
    private int type = 0;

    public PubToeflAndIetlsCourseAdapter(int viewType) {
        super(R.layout.item_pub_course_public_toefl);

        this.type = viewType;
        Log.e("设置adapterType", "PubToeflAndIetlsCourseAdapter: " + viewType);
    }
    @Override
    protected void convert(BaseViewHolder helper, final PubCourseToeflBean item) {

        helper.setText(R.id.tvPubCourseTitle, item.getName());
        helper.setText(R.id.tvCourseTime,"时间 ： "+item.getTime());
        RoundImageView imageView=(RoundImageView)helper.getView(R.id.circleIv);

        // Any value starting with http, which includes https, is loaded as is; anything else is
        // treated as a relative path and gets the site prefix.
        if(item.getImage().startsWith("https") || item.getImage().startsWith("http")) {

            GlideUtil.load(item.getImage(), imageView);
        }else {

            GlideUtil.load("https://www.studyabroad.example/" + item.getImage(), imageView);
        }

        helper.getView(R.id.rl_toefl_content).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                PubT2ICourseDetailActivity.show(mContext,item.getId(),type);

            }
        });
    }
}
