/*
 * setDataSource is the entry point. It returns early when the data or fragment is missing or the
 * fragment is not added. Otherwise it may open the register reward dialog, then shows either the
 * level-up pop or the home ads. When the level rose, the ads wait for the pop's deal callback;
 * otherwise they show at once. The only state is the reward dialog reference.
 */
package com.privetix.gmat.gmatpop.indexpop;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.privetix.factory.data.maketest.MakeTestIndexData;
import com.privetix.factory.persistence.sp.IdentSPUtil;
import com.privetix.gmat.fragmant.BannerClickHelp;
import com.privetix.gmat.view.ad.HomeAdDataHelper;
import com.privetix.gmat.view.ad.HomeAdPop;
import com.privetix.gmat.view.dialog.DialogRewardLoginGetTip;
import com.privetix.gmat.view.dialog.TipOpenWechatDialog;
import com.privetix.gmat.view.dialog.levelview.LevelChangePop;
import com.privetix.gmat.view.dialog.listener.IDialogCallBack;

import java.util.List;

/**
 * 做题首页的弹窗业务：首页数据加载后（MakeTestFragment 每次可见只调一次）决定要弹什么。
 * 注册奖励：注册 / 首次微信登录后记下的标记还在时，弹领取提示，点“去领取”复制客服微信并打开微信。
 * 等级变化：首页数据带的等级比原来高时弹升级弹窗，关掉后（deal）再弹首页广告。
 * 首页广告：去掉本地记过已看过的（HomeAdDataHelper），剩下的逐张弹，点图片按首页弹窗的来源跳转。
 */
public class MakeTestFragmentPopManager {

    /**
     * Kept across calls so a reward dialog that is still added blocks a second one.
     */
    private DialogRewardLoginGetTip rewardDialog;

    public void setDataSource(MakeTestIndexData data, Fragment fragment) {
        // getChildFragmentManager throws when the fragment is not attached, so a detached fragment
        // ends the call here.
        if (data == null || fragment == null || !fragment.isAdded()) {
            return;
        }
        // This check is independent of the level branch, so the reward dialog can open alongside
        // the level pop or the ads.
        if (IdentSPUtil.getIsShowRegisterRewardDialog()) {
            showRegisterReward(fragment.getChildFragmentManager());
        }
        MakeTestIndexData.UserBehaviorBean behavior = data.getUserBehavior();
        // 等级升高了才弹
        if (behavior != null && behavior.getLevel() > behavior.getOldLevel()) {
            // For example, level 3 over an old level of 2 shows the pop. Equal levels, or a null
            // behavior, go straight to the ads.
            showLevelChange(behavior, data.getHomeAd(), fragment);
        } else {
            showHomeAd(data.getHomeAd(), fragment);
        }
    }

    private void showLevelChange(MakeTestIndexData.UserBehaviorBean behavior, final List<MakeTestIndexData.JumpBean> ads,
                                 final Fragment fragment) {
        LevelChangePop pop = new LevelChangePop();
        pop.setData(behavior);
        pop.setOnCallBack(new LevelChangePop.OnCallBack() {
            // Nothing follows dismiss or content here; the ads are reached only through deal.
            @Override
            public void dismiss() {
            }

            @Override
            public void deal() {
                // 升级弹窗关掉后再弹广告
                if (fragment.isAdded()) {
                    // The fragment can leave the screen while the pop is open, so the ads show
                    // only while it is still added.
                    showHomeAd(ads, fragment);
                }
            }

            @Override
            public void content() {
            }
        });
        pop.showDialog(fragment.getChildFragmentManager());
    }

    private void showHomeAd(List<MakeTestIndexData.JumpBean> ads, final Fragment fragment) {
        // Nothing shows when the list is null or HomeAdDataHelper.dealAdData returns an empty
        // list.
        if (ads == null || HomeAdDataHelper.dealAdData(ads).isEmpty()) {
            return;
        }
        new HomeAdPop(fragment.getActivity())
                .setImagePaths(ads)
                .setContentListener(new HomeAdPop.AiTipCallBack() {
                    @Override
                    public void onClickIndex(MakeTestIndexData.JumpBean jumpBean) {
                        // 与首页顶部广告一样，没有跳转内容的只看不跳
                        if (TextUtils.isEmpty(jumpBean.getContent())) {
                            return;
                        }
                        // getType() is turned into text by string concatenation, and
                        // FROM_MAKE_TEST_POP marks the jump as coming from this pop.
                        BannerClickHelp.jump(fragment.getActivity(), jumpBean.getType() + "", jumpBean.getContent(),
                                BannerClickHelp.FROM_MAKE_TEST_POP);
                    }

                    @Override
                    public void onClose() {
                    }
                })
                .showPop();
    }

    /**
     * Opens the reward tip; its confirm button leads to the dialog that opens WeChat.
     */
    private void showRegisterReward(final FragmentManager fragmentManager) {
        // 同一时间只弹一个
        if (rewardDialog != null && rewardDialog.isAdded()) {
            return;
        }
        // An earlier dialog that is no longer added is replaced by a new instance.
        rewardDialog = new DialogRewardLoginGetTip();
        rewardDialog.setCallBack(new IDialogCallBack() {
            @Override
            public void sure() {
                // The follow-up dialog opens on the fragmentManager captured when this dialog was
                // created.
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
