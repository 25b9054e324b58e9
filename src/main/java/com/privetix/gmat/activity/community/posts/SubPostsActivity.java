/*
 * Lets a logged-in user write and publish a forum post with a title, an optional body, a chosen
 * post type, picked images and an optional invited user with a reward. Picked images live in
 * selectImg, which ends with a pathless ImageItem that the adapter shows as the add slot. On
 * submit, each image is compressed and uploaded in turn, and each success starts the next one
 * through subImageIndex and collects the returned path in uploadImg. After the last upload,
 * subText sends the post with those paths. After a successful post, a countdown broadcasts
 * REFRESH_POST and closes the screen.
 */
package com.privetix.gmat.activity.community.posts;

import android.Manifest;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.ToastUtils;
import com.caimuhao.rxpicker.RxPicker;
import com.caimuhao.rxpicker.bean.ImageItem;
import com.privetix.common.rx.RxHelper;
import com.privetix.common.utils.ImageUtil;
import com.privetix.common.utils.MyStatusBarUtil;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.resource.InviteVipBean;
import com.privetix.factory.data.resource.UploadImageBean;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpBBSUtil;
import com.privetix.factory.net.HttpUtil;
import com.privetix.factory.persistence.Account;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.community.image.ImagePagerActivity;
import com.privetix.gmat.activity.community.posts.adapter.ImageAdapter;
import com.privetix.gmat.activity.login.LoginAndRegistActivity;
import com.privetix.gmat.activity.login.LoginFlag;
import com.privetix.gmat.base.BaseActivity;
import com.privetix.gmat.gmatpop.ApplyPermissionHelper;
import com.privetix.gmat.view.shiro.PostTypeSelector.PostTypeSelector;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * @说明: 发表帖子
 */

public class SubPostsActivity extends BaseActivity {

    @BindView(R.id.post_img_recycler)
    RecyclerView postImgRecycler;
    @BindView(R.id.post_btn)
    TextView postBtn;
    @BindView(R.id.et_posts_title)
    EditText etPostsTitle;
    @BindView(R.id.et_posts_content)
    EditText etPostsContent;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.ll_invited)
    LinearLayout llInvited;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tv_right)
    TextView tvRight;
    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.post_type_selector)
    PostTypeSelector postTypeSelector;

    /**
     * Request code for InviteVipActivity; onActivityResult reads the invitation only when this
     * code comes back with RESULT_OK.
     */
    private final int REQUEST_CODE = 0xc9;
    /**
     * Index in selectImg of the image now uploading; onSuccess increments it to reach the next
     * one, and it is -1 before any upload.
     */
    private int subImageIndex = -1;
    /**
     * Picked images plus, while there are fewer than nine, one trailing ImageItem with no path
     * that acts as the add slot.
     */
    private List<ImageItem> selectImg;
    /**
     * Image paths returned by the server, in upload order, sent with the post; subPost clears it
     * on each attempt.
     */
    private List<String> uploadImg;
    private ImageAdapter imageAdapter;
    /**
     * Filled from the invite result and reset to empty by the delete icon; the reward fields are
     * sent only when this is non-empty.
     */
    private String invitedUserId;
    private String ledou;

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_sub_posts;
    }

    @Override
    protected int getToolBarLayoutId() {
        return 0;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        MyStatusBarUtil.setPadding(this, toolbar);
        toolbar.setNavigationIcon(R.drawable.vector_drawable_black_left);
        tvTitle.setText("发表帖子");
        tvRight.setText("发表");
        // Publish starts disabled, and the title watcher below enables it once the title has text.
        tvRight.setEnabled(false);
        // Starts with no invitation, so the default label is shown and the delete icon is hidden.
        setTvInvitation(false, null);
        ivDelete.setVisibility(View.GONE);
        uploadImg = new ArrayList<>();
        if (imageAdapter == null) {
            imageAdapter = new ImageAdapter();
        }
        postImgRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        postImgRecycler.setHasFixedSize(true);
        postImgRecycler.setAdapter(imageAdapter);
        selectImg = new ArrayList<>();
        // A single pathless item is the add slot; subPost treats an empty path at position 0 as
        // "no images picked".
        ImageItem imageItem = new ImageItem();//初始化为空
        selectImg.add(imageItem);
        imageAdapter.setNewData(selectImg);

        imageAdapter.setOnSelectImageListener(new ImageAdapter.OnSelectImageListener() {
            @Override
            public void onSelect(View view, int position, boolean isAddButton) {
                if (isAddButton) {
                    // The add slot is always last, so its position equals the number of images
                    // already picked, and 9 - position is what is left; with 3 images the slot is
                    // at 3 and the picker may return up to 6.
                    addPic(0, 9 - position);
                } else {
                    // Opens the full-screen pager at the tapped position, sized from the tapped
                    // thumbnail's measured width and height.
                    ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
                    List<String> urls = new ArrayList<>();
                    for (ImageItem imageItem : selectImg) {
                        urls.add(imageItem.getPath());
                    }
                    ImagePagerActivity.show(SubPostsActivity.this, urls, position, imageSize);
                }
            }
        });

        etPostsTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the title gates the publish button; the body may stay empty.
                if (TextUtils.isEmpty(s.toString())) tvRight.setEnabled(false);
                else tvRight.setEnabled(true);
            }
        });
    }


    /**
     * 添加图片
     */
    private void addPic(int minCount, int selectSize) {
        // The picker opens only after the permission is granted; a refusal only shows a toast.
        ApplyPermissionHelper.INSTANCE.applyPermission(this, Manifest.permission.CAMERA,
                "申请获取相机/存储权限",
                "同意授予权限后,您可以拍摄照片或者浏览相册选取图片，也可以在其他场景访问摄像头进行照片拍摄、浏览相册选取图片",
                new ApplyPermissionHelper.OnPermissionCallBack() {
                    @Override
                    public void agree() {
                        choosePic(minCount, selectSize);
                    }

                    @Override
                    public void disagree() {
                        ToastUtils.showShort("请在设置中授权应用存储权限、相机权限");
                    }
                });

    }

    /**
     * Opens RxPicker for several images with a camera option, between minCount and selectSize of
     * them, and merges the result into selectImg.
     */
    private void choosePic(int minCount, int selectSize) {
        RxPicker.of().single(false).camera(true)
                .limit(minCount, selectSize)
                .start(this)
                .subscribe(new Consumer<List<ImageItem>>() {
                    @Override
                    public void accept(List<ImageItem> imageItems) throws Exception {
                        //有数据
                        int index = selectImg.size();
                        // Drops the trailing add slot before appending, so the new images follow
                        // the existing ones; with 2 images plus the slot (size 3) and 4 picked,
                        // the list goes 3 → 2 → 6, then regains the slot for 7.
                        selectImg.remove(index - 1);
                        selectImg.addAll(imageItems);
                        // The add slot is put back only while there are fewer than nine images, so
                        // a full list shows no add button.
                        if (selectImg.size() < 9) selectImg.add(new ImageItem());
                        imageAdapter.setNewData(selectImg);
                    }
                });
    }

    private void subPost() {
        // Type 0 means no post type has been chosen.
        if (postTypeSelector.getCurrentType() == 0) {
            ToastUtils.showShort("请选择帖子类型！");
            return;
        }
        showLoading();
        uploadImg.clear();
        // Only the add slot is present, so there is nothing to upload and the text is posted
        // directly.
        if (TextUtils.isEmpty((imageAdapter.getData().get(0).getPath()))) subText();
        else {
            // Removes pathless items from back to front so earlier indices stay valid, leaving
            // selectImg with only real images for the upload chain.
            for (int i = selectImg.size() - 1; i >= 0; i--) {
                if (TextUtils.isEmpty(selectImg.get(i).getPath())) {
                    selectImg.remove(i);
                }
            }
            subImageBefore(0);
        }
    }

    /**
     * Records the index so that onSuccess can advance from it; the last index ends the chain, so
     * with 3 images indices 0 and 1 upload the next image and index 2 calls subText.
     */
    private void subImageBefore(int index) {
        subImageIndex = index;
        // The path returned by compressImage is the file that gets uploaded, not the original
        // image.
        subImg(ImageUtil.compressImage(getApplicationContext(), selectImg.get(index).getPath()), index == (selectImg.size() - 1));
    }

    private void subImg(String url, boolean isLast) {
        File file = new File(url);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The image goes as the multipart field "upload", with its own file name.
        MultipartBody.Part body = MultipartBody.Part.createFormData("upload", file.getName(), requestFile);
        HttpBBSUtil.uploadImageFromPosts(body).subscribe(new BaseObserver<BaseResult<UploadImageBean>>() {
            @Override
            protected void onSuccess(BaseResult<UploadImageBean> result) {
                // An empty path from the server is skipped, so uploadImg can end up shorter than
                // the number of images.
                if (!TextUtils.isEmpty(result.getData().getImage())) {
                    uploadImg.add(result.getData().getImage());
                }
                if (isLast) {
                    subText();
                } else {
                    subImageIndex++;
                    subImageBefore(subImageIndex);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLoading();
            }
        });
    }

    /**
     * Builds the post form and sends it with uploadImg, the post type and the question id; it is
     * reached directly or after the last image upload.
     */
    private void subText() {
        String title = etPostsTitle.getText().toString();
        String content = TextUtils.isEmpty(etPostsContent.getText().toString()) ? "" : etPostsContent.getText().toString();
        Map<String, Object> map = new HashMap<>();
        map.put("title", title);
        map.put("content", content);
        // belong is always 1, and icon is sent only when a user is present, as that user's photo
        // or an empty string.
        map.put("belong", 1);
        if (Account.getUser() != null) {
            map.put("icon", !TextUtils.isEmpty(Account.getUser().getPhoto()) ? Account.getUser().getPhoto() : "");
        }
        if (!TextUtils.isEmpty(invitedUserId)) {
            map.put("rewardUid", invitedUserId);
            map.put("integral", ledou);
        }

        int typeId = postTypeSelector.getCurrentType();
        int questionId = postTypeSelector.getCurrentQuestionId();
        // Checks the type again, because this path also runs straight from subPost and after a
        // chain of uploads.
        if (typeId == 0) {
            hideLoading();
            ToastUtils.showShort("请选择帖子类型！");
            return;
        }
        HttpBBSUtil.subPosts(map, uploadImg, typeId, questionId).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onSuccess(BaseResult baseResult) {
                hideLoading();
                ToastUtils.showShort("发表成功");
                // Gives the success toast time to show; once the countdown reaches zero it
                // broadcasts REFRESH_POST and closes the screen.
                RxHelper.countDown(2).subscribe(new BaseObserver<Integer>() {
                    @Override
                    protected void onSuccess(Integer integer) {
                        if (integer <= 0) {
                            RxBus.getDefault().post(true, "REFRESH_POST");
                            finish();
                        }
                    }
                });
                // With a question id, the post is also sent as a practice reply in the form
                // "title-content"; its result and any error are ignored.
                if (questionId == 0) return;
                int uid = Account.getUser().getUid();
                String commment = title + "-" + content;
                HttpUtil.setPracticeReply(questionId, 0, uid, commment).subscribe(result -> {}, throwable -> {});
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLoading();
            }
        });
    }


    @OnClick({org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tv_right, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.toolbar, R.id.post_btn, R.id.iv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Publishing needs a logged-in user and a non-empty title; otherwise this opens login
            // or shows a toast.
            case org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tv_right:
                if (!Account.isLogin()) {
                    LoginAndRegistActivity.show(this, LoginFlag.APP_INNER);
                } else {
                    if (TextUtils.isEmpty(etPostsTitle.getText().toString())) {
                        ToastUtils.showShort("标题不能为空");
                        return;
                    }
                    subPost();
                }
                break;
            case org.zywx.wbpalmstar.widgetone.uex11597450.R.id.toolbar:
                finish();
                break;
            // Opens the invite picker; its result arrives in onActivityResult under REQUEST_CODE.
            case R.id.post_btn:
                Intent intent = new Intent(this, InviteVipActivity.class);
                startActivityForResult(intent, REQUEST_CODE);
                break;
            case R.id.iv_delete:
                setTvInvitation(false, null);
                // Emptying invitedUserId keeps rewardUid and integral out of the next post.
                invitedUserId = ledou = "";
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            // The "id" extra carries the chosen user bean, and "ledou" is the reward text.
            InviteVipBean.UserBean userBean = (InviteVipBean.UserBean) data.getSerializableExtra("id");
            invitedUserId = userBean.getUid();
            // ledou must be set before setTvInvitation, because the label text is formatted from
            // it.
            ledou = data.getStringExtra("ledou");
            setTvInvitation(true, userBean);
        }
    }

    /**
     * Switches the invite row between chosen and not chosen: selected state, delete icon
     * visibility, label color and label text. data is read only when isSelected is true, so null
     * is allowed otherwise.
     */
    private void setTvInvitation(Boolean isSelected, InviteVipBean.UserBean data) {
        llInvited.setSelected(isSelected);
        ivDelete.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        String str;

        if (isSelected) {
            postBtn.setTextColor(getResources().getColor(R.color.font_white));
            // The label shows the user's nickname, or the username when the nickname is empty,
            // followed by ledou.
            str = String.format("邀请用户%s,打赏雷豆%s", TextUtils.isEmpty(data.getNickname()) ? data.getUsername() : data.getNickname(), ledou);
        } else {
            postBtn.setTextColor(getResources().getColor(R.color.font_dark_light));
            str = getString(R.string.str_invite_vip);
        }
        postBtn.setText(str);
    }
}
