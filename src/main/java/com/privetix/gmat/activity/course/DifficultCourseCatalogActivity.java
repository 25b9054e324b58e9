/*
 * A screen for a difficult-course catalog whose views are bound by annotation to ids in
 * activity_difficult_course_catalog. initWidget only runs the base setup, and the buy button's
 * handler has an empty body.
 */
package com.privetix.gmat.activity.course;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.privetix.gmat.R;
import com.privetix.gmat.base.BaseActivity;

public class DifficultCourseCatalogActivity extends BaseActivity {


    @BindView(R.id.iv_course_img)
    ImageView ivCourseImg;
    @BindView(R.id.tv_six_course_title)
    TextView tvSixCourseTitle;
    @BindView(R.id.tv_six_course_question_num)
    TextView tvSixCourseQuestionNum;
    @BindView(R.id.tv_six_course_time)
    TextView tvSixCourseTime;
    @BindView(R.id.tv_six_course_study_num)
    TextView tvSixCourseStudyNum;
    @BindView(R.id.tv_course_price)
    TextView tvCoursePrice;
    @BindView(R.id.tv_course_buy)
    TextView tvCourseBuy;
    /**
     * Resolved against com.privetix.common.R, so this id must be defined in that module rather
     * than in the app's resources.
     */
    @BindView(com.privetix.common.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_price)
    LinearLayout rlPrice;

    @Override
    protected void initWidget() {
        super.initWidget();

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_difficult_course_catalog;
    }

    /**
     * The binding class calls this with no arguments when tv_course_buy is clicked.
     */
    @OnClick(R.id.tv_course_buy)
    public void onViewClicked() {
    }
}
