/*
 * Shows a teacher's photo, name, label and detail text. showData defers the work through
 * RxHelper.delay(1), and loadData then fills the views, or hides them all when no teacher is
 * given.
 */
package com.privetix.gmat.activity.course.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.privetix.common.rx.RxHelper;
import com.privetix.common.utils.glide.GlideUtil;
import com.privetix.factory.data.course.CourseTeacherBean;
import com.privetix.gmat.R;
import com.privetix.gmat.base.BaseFragment;
import com.privetix.gmat.view.web.CommenWebView;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.functions.Consumer;

public class TeacherIntroFragment extends BaseFragment {

    @BindView(R.id.circleIv)
    CircleImageView circleIv;
    @BindView(R.id.tvTeacherName)
    TextView tvTeacherName;
    @BindView(R.id.tvIntro)
    TextView tvIntro;
    @BindView(R.id.commentWeb)
    CommenWebView commentWeb;

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_teacher_intro;
    }


    /**
     * The views are touched after the delay, not during this call, so the fragment may have lost
     * its views by then; loadData checks for that.
     */
    public void showData(final CourseTeacherBean courseTeacherBean) {
        RxHelper.delay(1).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                loadData(courseTeacherBean);
            }
        });

    }

    private void loadData(CourseTeacherBean courseTeacherBean) {
        // commentWeb stands in for all bound views: when it is null, as after unbind, neither
        // branch runs and nothing happens.
        if (courseTeacherBean != null && commentWeb != null) {
            commentWeb.setText(courseTeacherBean.getDetail());
            tvTeacherName.setText(courseTeacherBean.getName());
            tvIntro.setText(courseTeacherBean.getLabel());
            // The bean's image path is joined to a fixed base URL before loading into circleIv.
            GlideUtil.load("https://api.example" + courseTeacherBean.getImage(), circleIv, R.mipmap.ic_portrait);
        } else if (commentWeb != null) {
            commentWeb.setVisibility(View.GONE);
            tvTeacherName.setVisibility(View.GONE);
            tvIntro.setVisibility(View.GONE);
            circleIv.setVisibility(View.GONE);
        }
    }
}
