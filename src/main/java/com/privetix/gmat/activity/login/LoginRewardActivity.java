/*
 * Screen offering two choices: one opens the login screen with LoginFlag.START, and the other
 * opens MainActivity and closes this screen. Both text views route to one click handler that
 * dispatches on the view id.
 */
package com.privetix.gmat.activity.login;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.rxbus.RxBus;
import com.privetix.gmat.MainActivity;
import com.privetix.gmat.R;
import com.privetix.gmat.base.BaseActivity;

public class LoginRewardActivity extends BaseActivity {

    @BindView(R.id.tv_to_register)
    TextView tvToRegister;
    @BindView(R.id.tv_to_main)
    TextView tvToMain;


    public static void show(Context context) {
        Intent intent = new Intent(context, LoginRewardActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        emptyMethod("进入了登陆奖励界面");
    }

    @Override
    protected void onPause() {
        super.onPause();
        emptyMethod("离开了登录奖励界面");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering with RxBus on destroy drops any subscriptions held for this activity.
        RxBus.getDefault().unregister(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_login_reward;
    }

    @Override
    protected int getToolBarLayoutId() {
        return 0;
    }

    @OnClick({R.id.tv_to_register, R.id.tv_to_main})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_to_register:
                // This screen stays open beneath the login screen, unlike in the main-screen
                // branch below.
                LoginAndRegistActivity.show(LoginRewardActivity.this, LoginFlag.START);
                break;
            case R.id.tv_to_main:
                MainActivity.show(this, MainActivity.class);
                // finish removes this screen, so pressing back from the main screen does not
                // return here.
                finish();
                break;
            default:
                break;
        }
    }
}
