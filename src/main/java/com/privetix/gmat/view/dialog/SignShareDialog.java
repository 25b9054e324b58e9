/*
 * Bottom sheet that shows a sign-in summary and lets the user share a picture of it. setData must
 * be called before initViewData, which fills counts, a two-language quote and an image from that
 * data. Any of the three buttons first renders the card layout to a bitmap stored in the reused
 * ShareBean. The two share buttons then pass that bean to ShareProxy with different channel codes,
 * and the third button only closes.
 */
package com.privetix.gmat.view.dialog;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.privetix.common.common.share.bean.ShareBean;
import com.privetix.common.utils.FileUtil;
import com.privetix.common.utils.ScreenShotUtil;
import com.privetix.common.utils.glide.GlideUtil;
import com.privetix.factory.data.sign.SignInfoData;
import com.privetix.gmat.R;
import com.privetix.gmat.share.ShareProxy;
import com.privetix.gmat.view.dialog.base.BaseBottomDialog;

public class SignShareDialog extends BaseBottomDialog {

    @BindView(R.id.tv_sign_days)
    TextView tvSignDays;
    @BindView(R.id.tvTodayDoNum)
    TextView tvTodayDoNum;
    @BindView(R.id.tvTotalDoNum)
    TextView tvTotalDoNum;
    @BindView(R.id.iv_share_pic)
    ImageView ivSharePic;
    @BindView(R.id.tv_say_eng)
    TextView tvSayEng;
    @BindView(R.id.tv_say_chinese)
    TextView tvSayChinese;
    @BindView(R.id.rl_share_pic)
    RelativeLayout rlSharePic;
    private SignInfoData data;
    private ShareBean shareBean;

    @Override
    protected int getRootViewId() {
        return R.layout.dialog_share_sign_info;
    }

    @Override
    protected void initViewData() {
        super.initViewData();
        // Without data the views keep their layout defaults and no image is loaded.
        if (data == null) return;
        // Concatenating with an empty string turns the number into text. Passing an int straight
        // to setText would be read as a string resource id.
        tvSignDays.setText("" + data.getSignTotal());
        tvTodayDoNum.setText("" + data.getRecord().getTodayAllNum());
        tvTotalDoNum.setText("" + data.getRecord().getAllNum());
        tvSayChinese.setText(data.getSignInset().getChinese());
        tvSayEng.setText(data.getSignInset().getEnglish());

        // The stored image value is appended to a fixed base address, so it has to be a path
        // relative to that base.
        GlideUtil.load("https://media.example" + data.getSignInset().getImage(), ivSharePic);
    }

    public void setData(SignInfoData data) {
        this.data = data;
    }

    @OnClick({R.id.tv_share_wx, R.id.tv_share_wxf, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tv_right})
    public void onViewClicked(View view) {
        // Runs for every button, the close one included, so the bitmap is in shareBean before
        // either share call reads it.
        toShare();
        switch (view.getId()) {
            case R.id.tv_share_wx:
                // The channel codes SHARE_TO_WX and SHARE_TO_WXF are ShareProxy's own values.
                ShareProxy.getInstance().share(ShareProxy.SHARE_TO_WX, shareBean);
                dismiss();
                break;
            case R.id.tv_share_wxf:
                ShareProxy.getInstance().share(ShareProxy.SHARE_TO_WXF, shareBean);
                dismiss();
                break;
            case org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tv_right:
                dismiss();
                break;
        }
    }

    private void toShare() {
        ToastUtils.showShort("正在处理图片...");
        // The bean is created once and reused. Later taps overwrite its text, type, bitmap and
        // path.
        if (shareBean == null)
            shareBean = new ShareBean();
        shareBean.setText("我在 示例备考 的打卡结果");
        shareBean.setShareType(1);

        // Captures rlSharePic as currently drawn, so the picture shows whatever initViewData
        // filled in.
        Bitmap viewBitmap = ScreenShotUtil.getViewBitmap(rlSharePic);
        shareBean.setBitmap(viewBitmap);
        try {
            String filePath = FileUtil.INSTANCE.saveBitmap(viewBitmap);
            shareBean.setImagePath(filePath);
        } catch (Throwable ignored) {
        }
    }
}
