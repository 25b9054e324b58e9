/*
 * Dialog that shows a contact handle, copies it to the clipboard and offers to open the chat app.
 * The handle comes from setChat, else from a locally stored value, else from a network request.
 * Whichever arrives is written into the title and copied by dealWechat. Both buttons call the
 * optional callback's goOn before closing, and one of them launches the chat app first. Detaching
 * always calls ShowVipDialogHelper.release.
 */
package com.privetix.gmat.view.dialog;

import android.content.ComponentName;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.privetix.common.utils.CopyUtil;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.login.AccountLoginData;
import com.privetix.factory.data.login.WechatInfoBean;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpUtil;
import com.privetix.factory.persistence.sp.IdentSPUtil;
import com.privetix.gmat.R;
import com.privetix.gmat.helper.ShowVipDialogHelper;
import com.privetix.gmat.view.dialog.base.BaseDialogView;
import com.privetix.ocrlibrary.ocr.dialog.TipDialog;

public class TipOpenWechatDialog extends BaseDialogView {

    @BindView(R.id.tvTitleWechat)
    TextView tvTitleWechat;
    private TipDialog.CallBack callBack;
    private String wechat;

    @Override
    protected int getRootViewId() {
        return R.layout.dialog_tip_copy_and_add_wechat;
    }

    @Override
    protected boolean isNoTitle() {
        return false;
    }

    public void setCallBack(TipDialog.CallBack callBack) {
        this.callBack = callBack;
    }

    @OnClick({R.id.tv_open_wechat, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_open_wechat:
                // goOn runs before the app launch and the dismiss, and both buttons do this alike.
                if (callBack != null) {
                    callBack.goOn();
                }
                openWechat();
                dismiss();
                break;
            case R.id.tv_sure:
                if (callBack != null) {
                    callBack.goOn();
                }
                dismiss();
                break;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Runs on every detach, whichever button closed the dialog or if it was closed another
        // way.
        ShowVipDialogHelper.release();
    }

    @Override
    protected void initViewData() {
        super.initViewData();
        WechatInfoBean wechatAD = IdentSPUtil.getWechatAD();
        // A handle given through setChat takes precedence. The stored value is used only when none
        // was set.
        if (wechatAD != null && TextUtils.isEmpty(wechat)) {
            wechat = wechatAD.getChat();
        }
        // When neither source gives a non-empty handle, the title keeps its layout text and
        // nothing is copied until the request returns.
        if (TextUtils.isEmpty(wechat)) {
            getWechatFromNet();
            return;
        }
        dealWechat();
    }

    private void dealWechat() {
        tvTitleWechat.setText("微信号：" + wechat + "已复制");
        // Appending an empty string makes sure a String, not null, is passed to the copy call.
        CopyUtil.copyText(getActivity(), wechat + "");
    }

    private void getWechatFromNet() {
        HttpUtil.getWechat().subscribe(new BaseObserver<BaseResult<AccountLoginData>>() {
            @Override
            protected void onSuccess(BaseResult<AccountLoginData> loginDataBaseResult) {
                // The fetched handle replaces wechat and then takes the same display-and-copy path
                // as a local one.
                wechat = loginDataBaseResult.getData().getChat();
                dealWechat();
            }
        });
    }

    private void openWechat() {
        try {
            Intent intent = new Intent();
            // The explicit component starts the chat app's launcher activity directly. If that app
            // is absent, startActivity throws and the catch below shows a toast instead.
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // NEW_TASK lets the other app's activity start in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            getActivity().startActivity(intent);
        } catch (Exception e) {
            toastShort("没有安装微信");
        }
    }

    /**
     * Must be called before initViewData to skip the stored and network lookups.
     */
    public void setChat(String chat) {
        this.wechat = chat;
    }
}
