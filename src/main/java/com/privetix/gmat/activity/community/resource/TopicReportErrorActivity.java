/*
 * Runs a screen where the user reports an error in a question. The user picks one of four error
 * types by tapping rows, enters a description and optional contact details, and can attach images;
 * a screenshot path passed at launch is added to the gallery first. Commit checks the type and
 * description, uploads the gallery images, and only after the upload's onFinish submits the
 * question id, type label, both texts and the JSON list of image URLs. selectedErrorType is set by
 * the row clicks through setCheck. uploadImgUrls carries the upload result into sub and is cleared
 * on every outcome.
 */
package com.privetix.gmat.activity.community.resource;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.privetix.common.common.share.bean.ShareSuccessBean;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpBBSUtil;
import com.privetix.gmat.R;
import com.privetix.gmat.base.BaseActivity;
import com.privetix.gmat.helper.ImageUploader;
import com.privetix.gmat.share.SharePopHelper;
import com.privetix.gmat.view.shiro.gallerySelector.GallerySelector;

import java.util.ArrayList;
import java.util.List;

/**
 * The four type rows use this class as their plain click listener, while commit and cancel reach
 * onViewClicked through the annotation binding.
 */
public class TopicReportErrorActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.et_report_error)
    EditText etReportError;
    @BindView(R.id.et_contact_information)
    EditText etContactInfo;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.cb_1)
    ImageView cb1;
    @BindView(R.id.cb_2)
    ImageView cb2;
    @BindView(R.id.cb_3)
    ImageView cb3;
    @BindView(R.id.cb_4)
    ImageView cb4;
    @BindView(R.id.relat_01)
    RelativeLayout relat01;
    @BindView(R.id.relat_02)
    RelativeLayout relat02;
    @BindView(R.id.relat_03)
    RelativeLayout relat03;
    @BindView(R.id.relat_04)
    RelativeLayout relat04;
    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.gallerySelector)
    GallerySelector gallerySelector;
    /**
     * Index i here must match errorTypes[i]. initWidget fills the list in cb1 to cb4 order.
     */
    private List<ImageView> selectors = new ArrayList<>();
    /**
     * Stays null until a row is tapped, and commit is refused while it is empty.
     */
    private String selectedErrorType;
    /**
     * The chosen label string itself is what gets submitted, not its index.
     */
    private String[] errorTypes = {"答案有误", "格式有错误", "题目内容有错误", "其他"};
    /**
     * Becomes 0 when the launching intent has no QUESTION_ID extra.
     */
    private int questionId;
    /**
     * Non-null only when the three-argument show was used.
     */
    private String screenShotPath;
    private List<String> uploadImgUrls = new ArrayList<>();

    /**
     * Starts the screen without a screenshot, so the gallery begins empty.
     */
    public static void show(Context context,int qId){
        Intent intent = new Intent(context, TopicReportErrorActivity.class);
        intent.putExtra("QUESTION_ID",qId);
        context.startActivity(intent);
    }

    public static void show(Context context,int qId,String screenShotPath){
        Intent intent = new Intent(context, TopicReportErrorActivity.class);
        intent.putExtra("QUESTION_ID",qId);
        intent.putExtra("SCREEN_SHOT_PATH",screenShotPath);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_report_error_topic;
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        if(getIntent() != null){
            // The extras are read before initWidget runs, which is the step that uses
            // screenShotPath.
            questionId = getIntent().getIntExtra("QUESTION_ID",0);
            screenShotPath = getIntent().getStringExtra("SCREEN_SHOT_PATH");
        }
        return super.initArgs(bundle);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        tv_title.setText("题目纠错");
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // This adding order defines the index-to-type mapping that setCheck relies on.
        selectors.add(cb1);
        selectors.add(cb2);
        selectors.add(cb3);
        selectors.add(cb4);
        relat01.setOnClickListener(this);
        relat02.setOnClickListener(this);
        relat03.setOnClickListener(this);
        relat04.setOnClickListener(this);
        // Pre-attaches the screenshot so it is uploaded with any images the user adds.
        if (screenShotPath != null){
            gallerySelector.addImage(screenShotPath);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        etReportError.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.btn_commit, R.id.btn_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                // The checks run in order, so only the first missing item is reported: an empty
                // type is reported before an empty description.
                if (TextUtils.isEmpty(selectedErrorType)){
                    ToastUtils.showShort("请选择错误类型");
                    return;
                }
                if (TextUtils.isEmpty(etReportError.getText().toString())){
                    ToastUtils.showShort("请填写错误信息");
                    return;
                }
                // The loading indicator stays up through both the upload and the submit. It is
                // hidden only in the error callbacks or on success.
                showLoading();
                List<String> images = gallerySelector.getImages();
                uploadImages(images);
                break;

            case R.id.btn_cancel:
                finish();
                break;
        }
    }

    private void uploadImages(List<String> images) {
        new ImageUploader()
                .imagePaths(images)
                .callback(new ImageUploader.ImageUploadCallback() {
                    @Override
                    public void onFinish(List<String> imageUrls) {
                        // The list is replaced, not appended to, so a retry does not send URLs
                        // left from an earlier attempt.
                        uploadImgUrls.clear();
                        uploadImgUrls.addAll(imageUrls);
                        sub();
                    }

                    @Override
                    public void onError(String msg) {
                        // On upload failure no submission is made; the user only sees the
                        // uploader's message.
                        uploadImgUrls.clear();
                        hideLoading();
                        ToastUtils.showShort(msg);
                    }
                })
                .upload();
    }

    private void sub() {
        showLoading();
        // The URL list is sent as a JSON array string, for example ["a","b"]; an empty list is
        // sent as "[]".
        HttpBBSUtil
                .subTopicError(questionId,selectedErrorType
                        ,etReportError.getText().toString()
                        ,etContactInfo.getText().toString()
                        ,new Gson().toJson(uploadImgUrls)
                )
                .subscribe(new BaseObserver<BaseResult<ShareSuccessBean>>() {
                    @Override
                    protected void onSuccess(BaseResult<ShareSuccessBean> t) {
                        // The list is cleared so the next commit starts from a fresh upload.
                        uploadImgUrls.clear();
                        hideLoading();
                        ToastUtils.showShort("提交成功！");
                        // Shows the reward popup with the points value taken from the response
                        // data.
                        SharePopHelper.showRewardPop(TopicReportErrorActivity.this,"提交成功"
                                ,t.getData().getGiveIntergral(),true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The base observer's error handling runs first, then local cleanup and
                        // the failure toast.
                        uploadImgUrls.clear();
                        hideLoading();
                        ToastUtils.showShort("提交失败，请稍后再试！");
                    }
                });
    }

    /**
     * Selects exactly one row. For example, setCheck(2) sets selectedErrorType to errorTypes[2],
     * marks cb3 selected and clears cb1, cb2 and cb4. An index outside 0 to 3 clears all four
     * marks but leaves the previous type unchanged.
     */
    private void setCheck(int checkedIndex) {
        for (int i = 0; i < selectors.size(); i++) {
            if (i == checkedIndex) {
                this.selectedErrorType = errorTypes[i];
            }
            selectors.get(i).setSelected(i == checkedIndex);
        }
    }

    @Override
    public void onClick(View view) {
        // The check compares exact classes, so only views whose runtime class is exactly
        // RelativeLayout count. The row's tag must be a numeric string such as "2", which becomes
        // the index.
        if (view.getClass() == RelativeLayout.class){
            setCheck(Integer.valueOf((String) view.getTag()));
        }
    }
}
