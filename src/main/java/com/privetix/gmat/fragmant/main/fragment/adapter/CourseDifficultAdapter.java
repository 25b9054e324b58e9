/*
 * Fills question-set rows with the title, question count and video length, and picks a fallback
 * picture for the cover. With type 3 the row also shows the learner count and price. When catId is
 * set, the picture comes from the category id; otherwise it comes from keywords in the title.
 */
package com.privetix.gmat.fragmant.main.fragment.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.common.utils.glide.GlideUtil;
import com.privetix.factory.data.bean.CourseBean;
import com.privetix.gmat.R;

public class CourseDifficultAdapter extends QuickRecyclerAdapter<CourseBean> {

    /**
     * Only this type value turns on the learner count and price fields in convert.
     */
    public static final int COURSE_DIFFICULT_LIST_MORE=3;
    private  int type;

    private String catId;//不为空代表开始了多级类目

    public CourseDifficultAdapter() {
        super(R.layout.item_course_act_course_diffcult);
    }

    /**
     * Uses the "more" layout; pass COURSE_DIFFICULT_LIST_MORE as type for those extra fields to be
     * filled.
     */
    public CourseDifficultAdapter(int type,String catId) {
        super(R.layout.item_course_act_course_diffcult_more);
        this.type=type;
        this.catId=catId;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBean item) {

        helper.setText(R.id.tv_six_course_title,item.getContenttitle());
        helper.setText(R.id.tv_six_course_time,"题数："+item.getQuestionNumber()+" | 时长："+item.getVideoHour());

        // The no-argument constructor leaves type at 0, so its rows skip these two fields.
        if(type==COURSE_DIFFICULT_LIST_MORE){
            helper.setText(R.id.tv_six_course_book,item.getStudyNumber()+"人学习");
            helper.setText(R.id.tv_course_price,"￥"+item.getPrice());
        }
        ImageView iv_sixcoure_cover = helper.getView(R.id.iv_sixcoure_cover);
        // Picture a is the default; it is kept when no rule below matches.
        int id = R.mipmap.problem_pic_a;

        // Category ids "129" to "132" map to pictures b to e, and any other id keeps a. When catId
        // is set, the title is never checked.
        if (catId != null) {
            switch (catId) {
                case "129":
                    id = R.mipmap.problem_pic_b;
                    break;
                case "130":
                    id = R.mipmap.problem_pic_c;
                    break;
                case "131":
                    id = R.mipmap.problem_pic_d;
                    break;
                case "132":
                    id = R.mipmap.problem_pic_e;
                    break;
            }
        }else if(item.getContenttitle().contains("CR")){
            id=R.mipmap.problem_pic_b;
        }else if(item.getContenttitle().contains("RC")) {
            id = R.mipmap.problem_pic_c;
        } else if(item.getContenttitle().contains("DS")) {
            id = R.mipmap.problem_pic_d;
        } else if(item.getContenttitle().contains("PS")) {
            id = R.mipmap.problem_pic_e;
        }
        // The chosen picture resource is passed to GlideUtil together with the thumbnail URL.
        GlideUtil.load("https://course-host.example"+item.getContentthumb(),iv_sixcoure_cover,id);

    }
}
