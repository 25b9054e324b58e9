/*
 * Binds UpScoreTeacher items to teacher cards: a photo loaded from the media host, a name, an HTML
 * description, the first label and a background that cycles through three images by position.
 * Tapping the card copies selected fields into a CourseTeacherBean and opens TeacherDetailActivity
 * with it.
 */
package com.privetix.gmat.activity.course.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.common.utils.HtmlUtil;
import com.privetix.common.utils.glide.GlideUtil;
import com.privetix.factory.data.course.CourseTeacherBean;
import com.privetix.factory.data.course.UpScoreTeacher;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.course.TeacherDetailActivity;

public class UpScoreTeacherAdapter extends BaseQuickAdapter<UpScoreTeacher, BaseViewHolder> {

    public UpScoreTeacherAdapter() {
        super(R.layout.item_upscore_teacher_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, UpScoreTeacher item) {

        GlideUtil.load("https://media.example"+ item.getImage(), (ImageView) helper.getView(R.id.teacherIv));
        // The card shows getTitle as the name, while the detail screen is given getName.
        helper.setText(R.id.teacherName, item.getTitle());
        helper.setText(R.id.teacherDetail, HtmlUtil.fromHtml(item.getDescription()));
        // Only the first label is shown. A null or empty list clears the label view.
        if (item.getLabel()!=null&&item.getLabel().size()>0){
            helper.setText(R.id.teacherLabel, item.getLabel().get(0));
        } else {
            helper.setText(R.id.teacherLabel, "");
        }


        ImageView ivTeacherBg = helper.getView(R.id.teacherIv);
        // Position modulo 3 cycles the backgrounds: positions 0, 3 and 6 get a, positions 1 and 4
        // get b, and positions 2 and 5 get c. Items equal to an earlier one share its position.
        int pos = getData().indexOf(item) % 3;
        switch (pos) {
            case 0:
                ivTeacherBg.setBackgroundResource(R.mipmap.detail_teacher_bg_a);
                break;
            case 1:
                ivTeacherBg.setBackgroundResource(R.mipmap.detail_teacher_bg_b);
                break;
            case 2:
                ivTeacherBg.setBackgroundResource(R.mipmap.detail_teacher_bg_c);
                break;
        }

        // Set again on every bind, replacing the listener left from the item the row showed
        // before. The item captured here is the one being bound.
        helper.getView(R.id.itemLL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CourseTeacherBean teacherBean = new CourseTeacherBean();
                teacherBean.setId(item.getId());
                teacherBean.setName(item.getName());
                teacherBean.setImage(item.getImage());
                teacherBean.setDetail(item.getDetail());
                try {
                    // havenumber arrives as a string. Anything that fails to parse, such as null,
                    // empty or non-numeric text, falls back to 0.
                    teacherBean.setHavenumber(Integer.parseInt(item.getHavenumber()));
                }catch (Exception e){
                    teacherBean.setHavenumber(0);
                }


                // mContext is the adapter's context; TeacherDetailActivity.show uses it to open
                // the detail screen.
                TeacherDetailActivity.show(mContext,teacherBean);
            }
        });
    }
}
