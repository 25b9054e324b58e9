/*
 * Displays one teacher's profile (portrait, name, booking count and rich-text detail) from a
 * CourseTeacherBean passed in the launching intent. show puts the bean under the "data" extra, and
 * initArgs reads it back before initWidget fills the views. The toolbar's navigation icon closes
 * the screen. Two buttons either open TipOpenWechatDialog or go to the trial listening list.
 */
package com.privetix.gmat.activity.course;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.privetix.common.common.widget.RoundImageView;
import com.privetix.common.utils.MyStatusBarUtil;
import com.privetix.common.utils.glide.GlideUtil;
import com.privetix.factory.data.course.CourseTeacherBean;
import com.privetix.gmat.R;
import com.privetix.gmat.base.BaseActivity;
import com.privetix.gmat.view.dialog.TipOpenWechatDialog;
import com.privetix.gmat.view.web.CommenWebView;

/**
 * 教师详情
 */
public class TeacherDetailActivity extends BaseActivity {

    /**
     * Set in initArgs from the "data" extra and read by initWidget, so the screen expects to be
     * started through show.
     */
    private CourseTeacherBean data;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.commentWeb)
    CommenWebView commentWeb;
    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_teacher_portrait)
    RoundImageView ivTeacherPortrait;
    @BindView(R.id.tvTeacherName)
    TextView tvTeacherName;
    @BindView(R.id.tvViews)
    TextView tvViews;

    public static void show(Context context, CourseTeacherBean data){
        Intent intent = new Intent(context,TeacherDetailActivity.class);
        // The bean is stored as a Serializable extra, which matches the getSerializableExtra call
        // in initArgs.
        intent.putExtra("data",data);
        context.startActivity(intent);
    }

    @Override
    protected int getToolBarLayoutId() {
        // Returns 0 as the toolbar layout id; the toolbar used here is the one bound from the
        // content layout.
        return 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        emptyMethod("进入了老师详情界面");
    }
    @Override
    protected void onPause() {
        super.onPause();
        emptyMethod("离开了老师详情界面");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        // Reads the bean that show passed in; the superclass result is returned unchanged.
        data = (CourseTeacherBean) getIntent().getSerializableExtra("data");
        return super.initArgs(bundle);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // The bean's image path is appended to a fixed media host to form the full image address.
        GlideUtil.load("https://media.example"+data.getImage(), ivTeacherPortrait);
        tvTeacherName.setText(data.getName());
        tvTitle.setText("");
        // Example: a havenumber of 12 shows "12人已约课".
        tvViews.setText((data.getHavenumber()+"人已约课"));
        commentWeb.setText(data.getDetail());
        setBackIcon(R.drawable.vector_drawable_black_left);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        MyStatusBarUtil.setPaddingSmart(this,toolbar);
    }

    @Override
    public void setBackIcon(int icon) {
        // Puts the icon on the bound toolbar, so it only works after binding; initWidget calls it
        // once the views exist.
        toolbar.setNavigationIcon(icon);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_teacher_detail;
    }

    @OnClick({R.id.llConsult, R.id.tvTryListen})
    public void onViewClicked(View view) {
        // Both clickable ids share this handler, and the switch picks the action by view id.
        switch (view.getId()) {
            case R.id.llConsult:
                new TipOpenWechatDialog().showDialog(getSupportFragmentManager());
                break;
            case R.id.tvTryListen:
                TryListenActivity.show(this, TryListenActivity.class);
                break;
        }
    }
}
