/*
 * Base fragment for the login and registration screens, giving subclasses two ways to leave the
 * flow. Both exits first post an SDK-init event on RxBus, close any open LoginRewardActivity and
 * post a "REFRESH_USER_DATA" event. One exit then just finishes the host activity; the other opens
 * the main screen before finishing it.
 */
package com.privetix.gmat.activity.login.fragment;

import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.ActivityUtils;
import com.privetix.common.factory.presenter.BaseContract;
import com.privetix.factory.constant.RxBusCon;
import com.privetix.gmat.MainActivity;
import com.privetix.gmat.activity.login.LoginRewardActivity;
import com.privetix.gmat.base.BaseFragment;

public class BaseUserFragment<P extends BaseContract.Presenter> extends BaseFragment<P> {

    @Override
    protected int getContentLayoutId() {
        return 0;
    }

    // 结束掉登录和注册Activity
    public void finishLoginAndRegisterActivity() {
        jumpBefore();
        requireActivity().finish();
    }

    // 重启主页面
    public void restartMainActivity() {
        jumpBefore();

        // MainActivity is started with the host activity as context before that activity finishes.
        MainActivity.show(requireActivity());
        requireActivity().finish();
    }

    private void jumpBefore() {
        // 通知SDK初始化
        RxBus.getDefault().post(true, RxBusCon.NOTIFY_SDK_INIT);

        // 关闭登录奖励页面
        ActivityUtils.finishActivity(LoginRewardActivity.class);

        RxBus.getDefault().post(true, "REFRESH_USER_DATA");
    }

}
