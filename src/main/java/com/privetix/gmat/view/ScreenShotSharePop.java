/*
 * Bottom dialog that previews a screenshot and offers two share buttons, an error-report entry and
 * a close button. setData has to run before the view is created, because onViewCreated loads
 * imagePath into ivImage only at that point. The share and report actions pass imagePath and
 * questionId onward. isShow follows visibility: show sets it, and any click or dismissal clears
 * it.
 */
package com.privetix.gmat.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.privetix.common.common.share.bean.ShareBean;
import com.privetix.common.utils.glide.GlideUtil;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.community.resource.TopicReportErrorActivity;
import com.privetix.gmat.share.ShareProxy;
import com.privetix.gmat.view.dialog.base.BaseBottomDialog;

public class ScreenShotSharePop extends BaseBottomDialog {
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_share_wx)
    TextView tvShareWx;
    @BindView(R.id.tv_share_wxf)
    TextView tvShareWxf;
    @BindView(R.id.tv_correct)
    TextView tvCorrect;
    @BindView(R.id.img_close)
    ImageView imgClose;
    /**
     * Screenshot path used for the preview, the report screen and the share bean.
     */
    private String imagePath;
    private int questionId;
    public boolean isShow;

    @Override
    protected int getRootViewId() {
        return R.layout.layout_share_screen_shoot;
    }

    @Override
    protected void initRootView(Bundle savedInstanceState) {
        super.initRootView(savedInstanceState);
    }

    @OnClick({R.id.tv_share_wx, R.id.tv_share_wxf, R.id.tv_correct, R.id.img_close})
    public void onViewClicked(View view) {
        // Cleared before the switch, so every button counts as closing the dialog.
        isShow = false;
        switch (view.getId()) {
            case R.id.img_close:
                dismiss();
                break;
            case R.id.tv_correct:
                // Opens the report screen with the question id and screenshot, then closes this
                // dialog.
                TopicReportErrorActivity.show(getContext(), questionId, imagePath);
                dismiss();
                break;
            case R.id.tv_share_wx:
                // SHARE_TO_WX and SHARE_TO_WXF are passed unchanged to ShareProxy.share as the
                // platform for the two share buttons.
                setShareBean(ShareProxy.SHARE_TO_WX);
                break;
            case R.id.tv_share_wxf:
                setShareBean(ShareProxy.SHARE_TO_WXF);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initViewData() {
        super.initViewData();
    }


    public void setData(String path, int id) {
        this.questionId = id;
        imagePath = path;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Skips loading when setData was not called or was given an empty path.
        if (ivImage != null && !TextUtils.isEmpty(imagePath)) {
            GlideUtil.load(imagePath, ivImage);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        isShow = false;
    }

    /**
     * Shares the screenshot with a fixed caption through the ShareProxy singleton on the given
     * platform, with share type 1, then closes the dialog.
     */
    private void setShareBean(int platform) {

        ShareBean shareBean = new ShareBean();
        shareBean.setShareType(1);
        shareBean.setText("示例备考");
        shareBean.setImagePath(imagePath);
        ShareProxy.getInstance().share(platform, shareBean);
        dismiss();
    }

    /**
     * isShow is set after showDialog returns and stays true until the next click or dismissal.
     */
    public void show(FragmentManager fragmentManager) {
        showDialog(fragmentManager);
        isShow = true;
    }

}
