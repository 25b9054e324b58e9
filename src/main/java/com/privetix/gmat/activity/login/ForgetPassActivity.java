/*
 * Screen for recovering or changing a password through two tabs, phone first and email second.
 * show passes whether this is a password change as an intent extra. initArgs reads it back with a
 * default of false, and initToolbar picks one of two titles from it. The tab pages and their
 * labels are handed to initViewPager from the base tab activity.
 */
package com.privetix.gmat.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.privetix.gmat.R;
import com.privetix.gmat.activity.login.fragment.ForgetPassEmailFragment;
import com.privetix.gmat.activity.login.fragment.ForgetPassPhoneFragment;
import com.privetix.gmat.base.BaseFragment;
import com.privetix.gmat.base.BaseTabActivity;

import java.util.Arrays;

/**
 * 重设密码页面
 */
public class ForgetPassActivity extends BaseTabActivity {
    private int type = 1;

    /***
     * 是否是修改密码
     */
    private boolean isUpdatePassWord = false;


    @Override
    public void onResume() {
        super.onResume();
        emptyMethod("进入了忘记密码界面");
    }

    @Override
    protected void onPause() {
        super.onPause();
        emptyMethod("离开了忘记密码界面");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /***
     *  isUpdatePassword 是否是修改密码
     */
    public static void show(Context context, boolean isUpdatePassword) {
        Intent intent = new Intent(context, ForgetPassActivity.class);
        intent.putExtra("isUpdatePassWord", isUpdatePassword);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle args) {
        if (getIntent() != null) {
            // Without the extra the flag stays false, so the screen is treated as the
            // forgotten-password case.
            isUpdatePassWord = getIntent().getBooleanExtra("isUpdatePassWord", false);
        }
        return super.initArgs(args);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // The title is only right if initArgs has already run.
        if (isUpdatePassWord) {
            tv_title.setText("修改密码");
        } else {
            tv_title.setText("忘记密码");
        }

    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Both lists are in the same order, so page 0 pairs the phone fragment with the first
        // label and page 1 pairs the email fragment with the second.
        initViewPager(Arrays.asList(new BaseFragment[]{new ForgetPassPhoneFragment(), new ForgetPassEmailFragment()}),
                Arrays.asList(new String[]{"手机号找回", "邮箱找回"}));
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.base_tab_layout;
    }
}
