/*
 * Dialog that lists the parts of a stored WeChat info title as numbered rows, with a close icon
 * and an open-WeChat action. A click on either clears the stored flag for showing this reward
 * dialog, so it counts as seen however the user leaves. Close dismisses the dialog. The WeChat
 * action only calls callBack.sure() and leaves the dialog open.
 */
package com.privetix.gmat.view.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.privetix.factory.data.login.WechatInfoBean;
import com.privetix.factory.persistence.sp.IdentSPUtil;
import com.privetix.gmat.R;
import com.privetix.gmat.view.TextListView;
import com.privetix.gmat.view.dialog.base.BaseDialogView;
import com.privetix.gmat.view.dialog.listener.IDialogCallBack;

public class DialogRewardLoginGetTip extends BaseDialogView {


    @BindView(R.id.iv_dismiss)
    ImageView ivDismiss;
    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvContent)
    LinearLayout tvContent;

    private IDialogCallBack callBack;

    @OnClick({R.id.iv_dismiss, R.id.tv_open_wechat})
    void onClick(View view) {
        // Cleared before the switch so both buttons record it.
        IdentSPUtil.setIsShowRegisterRewardDialog(false);
        switch (view.getId()) {
            case R.id.iv_dismiss:
                dismiss();
                break;
            // Not dismissed here; closing is left to the callback or the close icon.
            case R.id.tv_open_wechat:
                if (null != callBack) {
                    callBack.sure();
                }
                break;
        }
    }

    @Override
    protected int getRootViewId() {
        return R.layout.dialog_reward_login_get_tip;
    }

    @Override
    protected boolean isNoTitle() {
        return true;
    }

    @Override
    protected void initViewData() {
        super.initViewData();
        WechatInfoBean wechatInfoBean = IdentSPUtil.getWechatAD();
        // With no stored info or an empty title, no rows are added and the dialog stays
        // cancelable.
        if (wechatInfoBean != null && !TextUtils.isEmpty(wechatInfoBean.getTitle())) {
            // The title holds literal "\n" sequences as line separators
            String title = wechatInfoBean.getTitle();
            String regex = "\\n";
            // Each literal backslash-n pair becomes "#" and the text is split on "#", so "A\\nB"
            // gives rows "1 A" and "2 B". A "#" already in the title also splits, and split drops
            // trailing empty parts.
            String temp = title.replace(regex, "#");
            String[] arr = temp.split("#");
            for (int i = 0; i < arr.length; i++) {
                TextListView textListView = new TextListView(getContext());
                textListView.setSort(String.valueOf(i + 1), arr[i]);
                tvContent.addView(textListView);
            }
            // Only a filled list makes the dialog non-cancelable, so Back and outside taps stop
            // closing it while the close icon still works.
            setCancelable(false);
        }

    }

    public void setCallBack(IDialogCallBack callBack) {
        this.callBack = callBack;
    }
}
