package com.privetix.gmat.gmatpop.indexpop;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.privetix.factory.data.maketest.MakeTestIndexData;
import com.privetix.factory.persistence.sp.IdentSPUtil;
import com.privetix.gmat.view.dialog.DialogRewardLoginGetTip;
import com.privetix.gmat.view.dialog.TipOpenWechatDialog;
import com.privetix.gmat.view.dialog.listener.IDialogCallBack;

/**
 * 做题首页的弹窗业务：首页数据加载后（MakeTestFragment 每次可见只调一次）决定要弹什么。
 * 注册奖励：注册 / 首次微信登录后记下的标记还在时，弹领取提示，点“去领取”复制客服微信并打开微信。
 */
public class MakeTestFragmentPopManager {

    private DialogRewardLoginGetTip rewardDialog;

    public void setDataSource(MakeTestIndexData data, Fragment fragment) {
        if (data == null || fragment == null || !fragment.isAdded()) {
            return;
        }
        if (IdentSPUtil.getIsShowRegisterRewardDialog()) {
            showRegisterReward(fragment.getChildFragmentManager());
        }
    }

    private void showRegisterReward(final FragmentManager fragmentManager) {
        // 同一时间只弹一个
        if (rewardDialog != null && rewardDialog.isAdded()) {
            return;
        }
        rewardDialog = new DialogRewardLoginGetTip();
        rewardDialog.setCallBack(new IDialogCallBack() {
            @Override
            public void sure() {
                rewardDialog.dismiss();
                new TipOpenWechatDialog().showDialog(fragmentManager);
            }

            @Override
            public void dismiss() {
            }
        });
        rewardDialog.showDialog(fragmentManager);
    }
}
