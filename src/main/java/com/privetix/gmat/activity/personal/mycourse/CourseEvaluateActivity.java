/*
 * Lets the user write and submit a rating comment for one course. The course id arrives as an
 * intent extra from show and is kept in contentId. The toolbar's right button labelled as publish
 * triggers pubComment, which checks the text, sends it with the id, and closes the screen on
 * success.
 */
package com.privetix.gmat.activity.personal.mycourse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpUtil;
import com.privetix.gmat.R;
import com.privetix.gmat.base.BaseActivity;

/**
 * 课程评价界面
 */
public class CourseEvaluateActivity extends BaseActivity {

    /**
     * Extra key shared by show and initArgs.
     */
    private static final String EXTRA_ID = "EXTRA_ID";
    @BindView(R.id.et_comment_content)
    EditText et_comment_content;
    private String contentId;

    public static void show(Context context, String id) {
        Intent intent = new Intent(context, CourseEvaluateActivity.class);
        intent.putExtra(EXTRA_ID, id);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_course_evaluate;
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        // The id is read from the intent before the base class handles the arguments.
        contentId = getIntent().getStringExtra(EXTRA_ID);
        return super.initArgs(bundle);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // The right toolbar text acts as the submit button; rightClick routes its taps to
        // pubComment.
        tv_right.setText("发布");
        tv_title.setText("评价");
    }

    @Override
    protected void rightClick() {
        super.rightClick();
        pubComment();
    }

    private void pubComment() {
        String content = et_comment_content.getText().toString();
        // An empty box shows a toast and sends nothing. Whitespace alone passes, because isEmpty
        // checks only length.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入评论内容");
            return;
        }
        // The request is tied to the activity lifecycle; the screen closes only when the server
        // reports success.
        HttpUtil.pubComment(contentId, content)
                .compose(provider.bindToLifecycle())
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onSuccess(BaseResult data) {
                        ToastUtils.showShort("评价成功");
                        finish();
                    }
                });
    }
}
