/*
 * Binds each CourseTeacherBean to a teacher row with portrait, name, introduction and booking
 * count. It registers the book button as a child click, so the screen that owns the adapter
 * handles booking through the adapter's child-click listener.
 */
package com.privetix.gmat.fragmant.main.fragment.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.common.common.widget.RoundImageView;
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.common.utils.glide.GlideUtil;
import com.privetix.factory.data.course.CourseTeacherBean;
import com.privetix.gmat.R;

public class TeacherAdapter extends QuickRecyclerAdapter<CourseTeacherBean> {
    public TeacherAdapter() {
        super(R.layout.item_course_act_teacher);
    }

    @Override
    protected void convert(BaseViewHolder holder, CourseTeacherBean item) {
        RoundImageView portrait = (RoundImageView) holder.getView(R.id.iv_teacher_portrait);

        holder.setText(R.id.tv_teacher_pref_name, item.getName());
        holder.setText(R.id.tv_teacher_pref_info, item.getIntroduce());
        holder.setText(R.id.tv_book_num, item.getHavenumber() + "人已约课");
        // The image value is appended to a fixed host, so it must be a path.
        GlideUtil.load("https://courses.example" + item.getImage(), portrait);
        holder.addOnClickListener(R.id.tv_btn_to_book);
    }
}
