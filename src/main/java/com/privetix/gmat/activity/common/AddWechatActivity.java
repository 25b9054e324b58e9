/*
 * Shows a prompt screen whose image and button label depend on a caller-supplied origin code, and
 * opens a dialog carrying a chat contact string when the button is pressed. The static show
 * methods put the origin code, and optionally the contact, into the intent. initArgs copies them
 * into the from and wechat fields, which initData and initWidget then use. When no contact was
 * passed, initData requests one over HTTP, bound to the activity lifecycle, and stores it in
 * wechat. The click handler reads wechat later and substitutes a fixed number if it is still
 * empty.
 */
package com.privetix.gmat.activity.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.login.AccountLoginData;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpUtil;
import com.privetix.gmat.R;
import com.privetix.gmat.base.BaseActivity;
import com.privetix.gmat.view.dialog.TipOpenWechatDialog;

public class AddWechatActivity extends BaseActivity {
    /**
     * Origin codes passed through the "from" extra; initWidget picks the image and button label
     * from these four values.
     */
    public static final int FROM_ENTER_GROUP = 10;
    public static final int FROM_GET_RESOURE = 11;
    public static final int FROM_PUB_COURSE = 12;
    public static final int FROM_BRUSH = 13;
    @BindView(R.id.btnSure)
    Button btnSure;
    @BindView(R.id.ivContent)
    ImageView ivContent;
    /**
     * The initializer is overwritten in initArgs: with no "from" extra the value becomes -1, which
     * matches no case in initWidget.
     */
    private int from = FROM_ENTER_GROUP;
    private String wechat;
    public static void show(Context context, int from) {
        Intent intent = new Intent(context, AddWechatActivity.class);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    /**
     * Variant that also passes a contact under "chat", so initData skips the network request.
     */
    public static void show(Context context, int from, String wechat) {
        Intent intent = new Intent(context, AddWechatActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("chat", wechat);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        from = getIntent().getIntExtra("from", -1);
        wechat = getIntent().getStringExtra("chat");
        return super.initArgs(bundle);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_add_wechat;
    }

    @Override
    protected void onResume() {
        super.onResume();
        emptyMethod("进入了添加微信提示页面");
    }

    @Override
    protected void onPause() {
        super.onPause();
        emptyMethod("离开了添加微信提示页面");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initData() {
        super.initData();
        if (TextUtils.isEmpty(wechat)) {
            // Fetched only when no contact came with the intent; the subscription is tied to the
            // lifecycle through provider, and a successful result simply overwrites wechat.
            HttpUtil.getWechat()
                    .compose(provider.bindToLifecycle())
                    .subscribe(new BaseObserver<BaseResult<AccountLoginData>>() {
                        @Override
                        protected void onSuccess(BaseResult<AccountLoginData> result) {
                            wechat = result.getData().getChat();
                        }
                    });
        }

    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // An unmatched code, such as the -1 default, leaves the image and text the layout
        // declares. FROM_PUB_COURSE and FROM_BRUSH share the label 点我预约 but use different images.
        switch (from) {
            case FROM_ENTER_GROUP:
                ivContent.setImageResource(R.mipmap.ad_group);
                btnSure.setText("点我入群");
                break;
            case FROM_GET_RESOURE:
                ivContent.setImageResource(R.mipmap.ad_pub);
                btnSure.setText("点我领取");
                break;
            case FROM_PUB_COURSE:
                ivContent.setImageResource(R.mipmap.ad_book);
                btnSure.setText("点我预约");
                break;
            case FROM_BRUSH:
                ivContent.setImageResource(R.mipmap.ad_brush);
                btnSure.setText("点我预约");
                break;
        }
    }

    @OnClick(R.id.btnSure)
    public void onViewClicked() {
        showWechatDialog();
    }


    private void showWechatDialog(){
        TipOpenWechatDialog dialog = new TipOpenWechatDialog();
        // Covers a missing extra and also a request that has not yet returned or did not succeed.
        // The fallback is written back into wechat, so later clicks reuse it.
        if (TextUtils.isEmpty(wechat)) {
            wechat = "13000000000";
        }
        dialog.setChat(wechat);
        dialog.showDialog(getSupportFragmentManager());
    }
}
