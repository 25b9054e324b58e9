/*
 * Account settings screen that shows the cached user profile, fetches the site contact details
 * from the server, and routes each row tap to another screen, a popup, a clipboard copy or an
 * update check. Changing the avatar runs through several steps: a bottom popup picks camera or
 * album, RxPicker returns one image, ClipImageActivity crops it under REQUEST_CODE_CHIP, and
 * onActivityResult compresses the result and uploads it. A successful upload updates both the
 * avatar view and the stored Account photo. Email and phone changes come back through the
 * ModifyUserPop listener and refresh their rows in place. Logging out needs confirmation, then
 * signs out of IM and the account and closes the screen.
 */
package com.privetix.gmat.activity.personal;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.caimuhao.rxpicker.RxPicker;
import com.caimuhao.rxpicker.bean.ImageItem;
import com.privetix.common.utils.AppUtil;
import com.privetix.common.utils.CopyUtil;
import com.privetix.common.utils.ImageUtil;
import com.privetix.common.utils.LogUtil;
import com.privetix.common.utils.glide.GlideUtil;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.accout.PersonalCenterBean;
import com.privetix.factory.data.accout.User;
import com.privetix.factory.data.resource.UploadImageBean;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpBBSUtil;
import com.privetix.factory.net.NetWorkUrl;
import com.privetix.factory.persistence.Account;
import com.privetix.factory.persistence.sp.IdentSPUtil;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.common.DealActivity;
import com.privetix.gmat.activity.login.ForgetPassActivity;
import com.privetix.gmat.activity.login.LoginAndRegistActivity;
import com.privetix.gmat.activity.personal.feedback.FeedBackSuggestionActivity;
import com.privetix.gmat.activity.personal.permission.SystemPermissionActivity;
import com.privetix.gmat.activity.personal.setting.FontSizeSettingActivity;
import com.privetix.gmat.activity.personal.setting.SetNickNameActivity;
import com.privetix.gmat.activity.personal.setting.image.ClipImageActivity;
import com.privetix.gmat.activity.personal.setting.image.SelectImageBottomPop;
import com.privetix.gmat.activity.personal.setting.pop.ModifyUserHelp;
import com.privetix.gmat.activity.personal.setting.pop.ModifyUserPop;
import com.privetix.gmat.activity.personal.suggest.LGWUserFeedBackActivity;
import com.privetix.gmat.activity.research.ReSearchActivity;
import com.privetix.gmat.base.BaseActivity;
import com.privetix.gmat.helper.UpdateAppHelper;
import com.privetix.gmat.helper.VipFlagHelper;
import com.privetix.gmat.imchat.LgIMLoginHelper;
import com.privetix.gmat.view.dialog.pop.CommonTextTipAndClickPop;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Views are bound by ButterKnife in onCreate, and every clickable row is handled by the single
 * onViewClicked method below.
 */
public class SettingActivity extends BaseActivity {

    @BindView(R.id.center_user_img)
    CircleImageView centerUserImg;
    @BindView(R.id.set_head_container)
    RelativeLayout setHeadContainer;
    @BindView(R.id.setting_user_name_tv)
    TextView settingUserNameTv;
    @BindView(R.id.setting_user_name_container)
    RelativeLayout settingUserNameContainer;
    @BindView(R.id.user_name_next)
    ImageView userNameNext;
    @BindView(R.id.setting_email_tv)
    TextView settingEmailTv;
    @BindView(R.id.set_modify_email_container)
    RelativeLayout setModifyEmailContainer;
    @BindView(R.id.email_next)
    ImageView emailNext;
    @BindView(R.id.font_size_right_icon)
    ImageView fontSizeRightIcon;
    @BindView(R.id.setting_font_size)
    RelativeLayout settingFontSize;
    @BindView(R.id.setting_nick_name_tv)
    TextView settingNickNameTv;
    @BindView(R.id.set_nick_name_container)
    RelativeLayout setNickNameContainer;
    @BindView(R.id.nick_name_next)
    ImageView nickNameNext;
    @BindView(R.id.setting_phone_tv)
    TextView settingPhoneTv;
    @BindView(R.id.set_modify_phone_container)
    RelativeLayout setModifyPhoneContainer;
    @BindView(R.id.phone_next)
    ImageView phoneNext;
    @BindView(R.id.setting_password_tv)
    TextView settingPasswordTv;
    @BindView(R.id.set_modify_pwd_container)
    RelativeLayout setModifyPwdContainer;
    @BindView(R.id.pwd_next)
    ImageView pwdNext;
    @BindView(R.id.set_gov_container)
    RelativeLayout setGovContainer;
    @BindView(R.id.tv_lgw_url)
    TextView tvLgwUrl;
    @BindView(R.id.tv_lgw_weixin)
    TextView tvLgwWeixin;
    @BindView(R.id.set_wexin_container)
    RelativeLayout setWexinContainer;
    @BindView(R.id.tv_lgw_qq)
    TextView tvLgwQq;
    @BindView(R.id.set_tencent_qq_container)
    RelativeLayout setTencentQqContainer;
    @BindView(R.id.feed_back_container)
    RelativeLayout feedBackContainer;
    @BindView(R.id.set_research)
    RelativeLayout setResearch;
    @BindView(R.id.version_right_icon)
    ImageView versionRightIcon;
    @BindView(R.id.version_check)
    RelativeLayout versionCheck;
    @BindView(R.id.current_version)
    TextView currentVersion;
    @BindView(R.id.set_about_we)
    RelativeLayout setAboutWe;
    @BindView(R.id.tvQuitAccount)
    TextView tvQuitAccount;
    @BindView(R.id.rl_copyright)
    RelativeLayout rlCopyright;
    @BindView(R.id.rl_service_phone)
    RelativeLayout rlServicePhone;
    @BindView(R.id.setting_net_iv)
    ImageView settingNetIv;
    @BindView(R.id.tv_service_phone)
    TextView tvServicePhone;

    /**
     * The three popups are created lazily on first use and then reused for every later tap, so
     * each holds one instance per activity.
     */
    private SelectImageBottomPop selectImageBottomPop;
    /**
     * Its content listener is attached only once, when the popup is created, so the callbacks
     * below fire for every later email or phone change.
     */
    private ModifyUserPop modifyUserPop;
    private CommonTextTipAndClickPop callServicePop;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // Sets the toolbar title to the account settings heading.
        tv_title.setText("账号设置");
    }

    /**
     * Request code used to launch the crop screen; onActivityResult only acts on results that
     * carry this code.
     */
    private final int REQUEST_CODE_CHIP = 410;
    /**
     * Path of the image last returned by the picker; it is read only for logging and to build the
     * crop screen's Uri.
     */
    private String imagePath;

    /**
     * Runs every time the screen comes back to the foreground, so a logout done elsewhere sends
     * the user to login instead of showing stale profile data.
     */
    @Override
    protected void onResume() {
        super.onResume();
        emptyMethod("进入了账号设置界面");
        if (!Account.isLogin()) {
            LoginAndRegistActivity.show(this, LoginAndRegistActivity.class);
            // Finishing keeps this screen off the back stack, so pressing back from login does not
            // return to a logged-out settings page.
            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        emptyMethod("离开了账号设置界面");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills the @BindView fields and wires @OnClick; until it runs those view fields
        // are null.
        ButterKnife.bind(this);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        setUi();
        // The version row shows the installed app version as reported by AppUtil.
        currentVersion.setText(AppUtil.getCurrentVersion(this));
        IdentSPUtil.isNewSettingFunction();
    }

    @Override
    protected void initData() {
        super.initData();
        // Only the contact block (site address, WeChat, QQ group) comes from the server; the rest
        // of the profile is read from the local Account in setUi.
        HttpBBSUtil.getSettingInfo().subscribe(new BaseObserver<BaseResult<PersonalCenterBean>>() {
            @Override
            protected void onSuccess(BaseResult<PersonalCenterBean> result) {
                setDefaultUi(result.getData().getUserinfo());
            }
        });
    }

    /**
     * A null entity leaves the contact rows as defined in the layout.
     */
    private void setDefaultUi(PersonalCenterBean.UserinfoBean entity) {
        if (entity == null) {
            return;
        }
        // Each contact row is overwritten only by a non-empty value, so an empty server field
        // keeps the layout text, and that text is what the copy rows later copy.
        if (!TextUtils.isEmpty(entity.getInter())) {
            tvLgwUrl.setText(entity.getInter());
        }
        if (!TextUtils.isEmpty(entity.getWeixin())) {
            tvLgwWeixin.setText(entity.getWeixin());
        }
        if (!TextUtils.isEmpty(entity.getQQclube())) {
            tvLgwQq.setText(entity.getQQclube());
        }
    }

    //  设置界面UI
    private void setUi() {
        // A null cached user returns early and leaves every profile row as laid out.
        User user = Account.getUser();
        if (user == null) {
            return;
        }
        settingUserNameTv.setText(user.getUsername());

        // Applies the VIP badge decoration to the avatar, looked up by the user's uid.
        VipFlagHelper.Companion.target(centerUserImg).uid(user.getUid()).apply();
        setUserHead(user.getPhoto());
        setEmail(user.getUseremail());
        setNickName(user.getNickname());
        setPhone(user.getPhone());
        // The password is never shown; the row always displays a fixed placeholder in the normal
        // text colour.
        settingPasswordTv.setText(R.string.str_set_no_see_pwd);
        settingPasswordTv.setTextColor(getResources().getColor(R.color.font_dark_light));
    }

    /**
     * An empty or null email shows the "set now" prompt in red; otherwise the address is shown in
     * the normal colour. The modify popup also calls this, so the row updates without a refetch.
     */
    private void setEmail(String email) {
        if (TextUtils.isEmpty(email)) {
            settingEmailTv.setText(R.string.str_setting_now);
            settingEmailTv.setTextColor(getResources().getColor(R.color.bg_red));
        } else {
            settingEmailTv.setText(email);
            settingEmailTv.setTextColor(getResources().getColor(R.color.font_dark_light));
        }
    }

    /**
     * Follows the same rule as setEmail: a missing nickname turns the row into a red "set now"
     * prompt.
     */
    private void setNickName(String nickname) {
        if (TextUtils.isEmpty(nickname)) {
            settingNickNameTv.setText(R.string.str_setting_now);
            settingNickNameTv.setTextColor(getResources().getColor(R.color.bg_red));
        } else {
            settingNickNameTv.setText(nickname);
            settingNickNameTv.setTextColor(getResources().getColor(R.color.font_dark_light));
        }
    }

    /**
     * Unlike email and nickname there is no empty fallback, so a null or empty phone leaves the
     * row blank.
     */
    private void setPhone(String phone) {
        settingPhoneTv.setText(phone);
    }

    /**
     * The stored photo value is a relative path, so it is prefixed with a fixed base address
     * before Glide loads it. Both the cached photo and a freshly uploaded one pass through here.
     */
    private void setUserHead(String url) {
        GlideUtil.loadCircleImage(centerUserImg, "https://app.example/" + url);
    }

    /**
     * A single handler serves every id listed here, and the switch dispatches on the clicked
     * view's id; the three copy rows copy whatever their TextView currently shows.
     */
    @OnClick({R.id.setting_user_name_container, R.id.set_modify_email_container,
            R.id.set_modify_phone_container, R.id.set_modify_pwd_container,
            R.id.set_wexin_container, R.id.set_tencent_qq_container, R.id.feed_back_container,
            R.id.set_nick_name_container, R.id.setting_font_size, R.id.rl_system_permission,
            R.id.set_research, R.id.set_about_we, R.id.set_head_container,
            R.id.set_gov_container, R.id.version_check, R.id.rl_service_phone, R.id.set_suggest,
            R.id.rl_user_protocol, R.id.rl_private_protocol, R.id.rl_copyright, R.id.rl_destory_account,
            R.id.tvQuitAccount})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.set_tencent_qq_container://腾讯QQ
                CopyUtil.copyText(this, tvLgwQq.getText().toString());
                ToastUtils.showShort(R.string.str_set_copy_success);
                break;
            case R.id.set_wexin_container://微信号
                CopyUtil.copyText(this, tvLgwWeixin.getText().toString());
                ToastUtils.showShort(R.string.str_set_copy_success);
                break;
            case R.id.feed_back_container://反馈建议
                FeedBackSuggestionActivity.show(this, FeedBackSuggestionActivity.class);
                break;
            case R.id.set_nick_name_container://设置昵称
                SetNickNameActivity.show(this, SetNickNameActivity.class);
                break;
            case R.id.rl_system_permission://权限登记
                SystemPermissionActivity.start(SettingActivity.this);
                break;
            case R.id.set_head_container://设置头像
                showSelectImage();
                break;
            case R.id.setting_font_size:
                FontSizeSettingActivity.show(this);
                break;
            case R.id.set_modify_email_container:
                modifyUserPop(ModifyUserHelp.TYPE_EMAIL);
                break;
            case R.id.set_modify_phone_container:
                modifyUserPop(ModifyUserHelp.TYPE_PHONE);
                break;
            case R.id.set_modify_pwd_container:
                ForgetPassActivity.show(this, true);
                break;
            case R.id.set_research://调研
                ReSearchActivity.show(this, ReSearchActivity.class);
                break;
            case R.id.set_about_we://关于我们
                DealActivity.show(this, "关于我们", NetWorkUrl.DOCUMENT_ABOUT_US);
                break;
            // The user name cannot be changed, so tapping its row only shows a toast explaining
            // that.
            case R.id.setting_user_name_container:
                ToastUtils.showShort(getResources().getString(R.string.str_set_modify_user_name_fail_tip));
                break;
            case R.id.set_gov_container:
                CopyUtil.copyText(this, tvLgwUrl.getText().toString());
                ToastUtils.showShort(R.string.str_set_copy_success);
                break;
            case R.id.version_check://版本检测
                UpdateAppHelper.getInstance().check(this, true);

                break;
            case R.id.rl_service_phone://联系客服

                callService();

                break;
            case R.id.set_suggest://意见反馈
                LGWUserFeedBackActivity.show(this, LGWUserFeedBackActivity.class);
                break;
            case R.id.rl_user_protocol://用户协议
                DealActivity.show(this, "用户协议", NetWorkUrl.DOCUMENT_USER_PROTOCOL);
                break;
            case R.id.rl_private_protocol://隐私协议
                DealActivity.show(this, "隐私协议", NetWorkUrl.DOCUMENT_PRIVATE_PROTOCOL);
                break;
            case R.id.rl_copyright:
                DealActivity.show(this, "版权说明", NetWorkUrl.DOCUMENT_COPYRIGHT);
                break;
            case R.id.tvQuitAccount:
                showPop();
                break;
            case R.id.rl_destory_account:
                // Account deletion opens its own screen; nothing here clears local state.
                AccountDestoryActivity.show(this, AccountDestoryActivity.class);
                break;
            default:
                break;

        }
    }

    /**
     * Builds the popup once, but sets the title, content and right-button listener again on every
     * call, so the current service number text is always used.
     */
    private void callService() {
        if (callServicePop == null) {
            callServicePop = new CommonTextTipAndClickPop(this);
        }
        callServicePop.setTitleAndContent("联系客服", tvServicePhone.getText().toString()).setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hyphens are stripped before copying, so for example "400-123-4567" is copied as
                // "4001234567".
                CopyUtil.copyText(SettingActivity.this, tvServicePhone.getText().toString().replace("-", ""));
                ToastUtils.showShort("已复制");
            }
        }).showPop();
    }

    /**
     * The selection listener is reset on each show. An index that matches neither TYPE_CAMERA nor
     * TYPE_ALBUM does nothing.
     */
    private void showSelectImage() {
        if (selectImageBottomPop == null) {
            selectImageBottomPop = new SelectImageBottomPop(this);
        }
        selectImageBottomPop.setOnSelectListener(new SelectImageBottomPop.OnSelectListener() {
            @Override
            public void onSelected(int index) {
                // TYPE_CAMERA opens the camera, TYPE_ALBUM the album
                if (index == SelectImageBottomPop.TYPE_CAMERA) {
                    gotoCamera(true);
                } else if (index == SelectImageBottomPop.TYPE_ALBUM) {
                    gotoCamera(false);
                }
            }
        }).showPop();
    }

    /**
     * RxPicker is limited to at most one image, and the camera flag chooses between capture and
     * album. Only the first returned item is used; a null or empty list does nothing.
     */
    private void gotoCamera(boolean isCamera) {
        RxPicker.of().single(false).camera(isCamera).limit(0, 1).start(SettingActivity.this).subscribe(new Consumer<List<ImageItem>>() {
            @Override
            public void accept(List<ImageItem> imageItems) throws Exception {
                if (imageItems != null && imageItems.size() > 0) {
                    imagePath = imageItems.get(0).getPath();
                    LogUtil.i("测试测试" + imagePath);
                    // The picked file is wrapped as a file Uri and handed to the crop screen, not
                    // uploaded directly.
                    gotoClipActivity(Uri.fromFile(new File(imagePath)));
                }
            }
        });
    }

    /**
     * Passes the image Uri to ClipImageActivity as intent data and waits for its result under
     * REQUEST_CODE_CHIP; a null Uri is ignored.
     */
    public void gotoClipActivity(Uri uri) {
        if (uri == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(SettingActivity.this, ClipImageActivity.class);
        intent.setData(uri);
        startActivityForResult(intent, REQUEST_CODE_CHIP);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled crop, or a result from any other request, falls through and changes nothing.
        if (requestCode == REQUEST_CODE_CHIP && resultCode == RESULT_OK) {
            Uri uri = data.getData();
            if (uri == null) {
                return;
            }
            LogUtil.i("测试测试" + uri.getPath());
            // The cropped image's file path is compressed by ImageUtil, and the path it returns is
            // what gets uploaded.
            String compressPath = ImageUtil.compressImage(SettingActivity.this, uri.getPath());
            uploadHeader(compressPath);
        }
    }

    // 上传头像
    private void uploadHeader(String path) {
        // A missing file returns before showLoading, so no loading indicator is left on screen for
        // a bad path.
        File file = new File(path);
        if (!file.exists()) {
            return;
        }
        showLoading("上传图片中");
        RequestBody imgBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The image is sent as a multipart part whose form field is named "upload" and which keeps
        // the file's own name.
        MultipartBody.Part part = MultipartBody.Part.createFormData("upload", file.getName(), imgBody);
        HttpBBSUtil.modifyHeadImage(part).subscribe(new BaseObserver<BaseResult<UploadImageBean>>() {
            @Override
            protected void onSuccess(BaseResult<UploadImageBean> result) {
                // The returned URL updates the visible avatar and is saved in Account, so setUi
                // shows the new photo the next time the screen opens.
                setUserHead(result.getData().getPhotourl());
                Account.setPhoto(result.getData().getPhotourl());
                hideLoading();
                ToastUtils.showShort("修改成功");
            }
        });
    }

    /**
     * Each call sets the popup's type (email or phone) before showing it, because the one shared
     * instance serves both rows.
     */
    private void modifyUserPop(int modifyType) {
        if (modifyUserPop == null) {
            modifyUserPop = new ModifyUserPop(this);
            modifyUserPop.setOkListener(new ModifyUserPop.OnContentListener() {
                @Override
                public void onNewPassword(String password) {

                }

                @Override
                public void onNewEmail(String email) {
                    setEmail(email);
                }

                @Override
                public void onNewPhone(String phone) {
                    setPhone(phone);
                }

                @Override
                public void onContent(boolean isContent) {

                }
            });
        }
        modifyUserPop.setModifyType(modifyType).showPop();
    }


    private void showPop() {
        // Confirm dialog with an empty title asking the user to tap OK to leave the current
        // account; logout runs only from onConfirm, so dismissing the dialog keeps the session.
        new XPopup.Builder(this).asConfirm("", "点击确定退出当前账户", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                logOut();
            }
        }).show();
    }

    /**
     * Signs out of the IM session first, then clears the local account, then closes the screen.
     */
    private void logOut() {
        LgIMLoginHelper.INSTANCE.loginOut();
        Account.setLogout();
        finish();
    }

    /**
     * Android calls this when an activity started with a shared-element transition returns to this
     * one. Only this exact result code sends the user to login and closes the settings screen.
     */
    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
        if (resultCode == 103254) {
            LoginAndRegistActivity.show(this, LoginAndRegistActivity.class);
            finish();
        }
    }
}
