/*
 * Feedback form screen where the user picks a question type, writes content, optionally adds
 * contact details and up to four images, then submits through the presenter. The commit button is
 * enabled only when the content has at least 10 characters and a type is selected.
 * showInputContent, a view callback, re-checks this and is also called on each type selection. On
 * submit, picked images are uploaded first and each resulting server path comes back through
 * showUploadPicResult, where the last one triggers the submission; with no images, the form is
 * submitted at once. A successful submission shows a reward popup with the returned score.
 */
package com.privetix.gmat.activity.personal.feedback;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.caimuhao.rxpicker.RxPicker;
import com.caimuhao.rxpicker.bean.ImageItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privetix.common.utils.JsonUtil;
import com.privetix.factory.data.feedback.ChooseQuestionBean;
import com.privetix.factory.data.feedback.FeedbackSubParam;
import com.privetix.factory.presenter.personal.FeedbackConstruct;
import com.privetix.factory.presenter.personal.FeedbackPersenter;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.community.image.ImagePagerActivity;
import com.privetix.gmat.activity.community.posts.adapter.ImageAdapter;
import com.privetix.gmat.activity.personal.feedback.adapter.ChooseQuestionTypeAdapter;
import com.privetix.gmat.base.BaseActivity;
import com.privetix.gmat.gmatpop.ApplyPermissionHelper;
import com.privetix.gmat.share.SharePopHelper;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * <para>文件描述：我的-意见反馈-点击建议反馈</para>
 */
public class FeedBackSuggestionActivity extends BaseActivity<FeedbackConstruct.Presenter> implements FeedbackConstruct.View {


    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.et_contact)
    EditText etContact;
    @BindView(R.id.rv_choose)
    RecyclerView rvChoose;
    @BindView(R.id.rv_pic)
    RecyclerView rvPic;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    /**
     * Holds the picked images plus one trailing empty ImageItem that serves as the add slot while
     * fewer than four are picked. Every loop over this list skips entries whose path is empty.
     */
    private List<ImageItem> selectImg;

    private ImageAdapter imageAdapter;

    /**
     * Filled in upload order by showUploadPicResult and cleared before each upload round.
     */
    private List<String> onlineImagePath;//已经上传到服务器的图片地址

    private FeedbackSubParam feedbackSubParam;

    private ChooseQuestionTypeAdapter questionTypeAdapter;

    @Override
    protected FeedbackConstruct.Presenter initPresenter() {

        return new FeedbackPersenter(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected void onResume() {
        super.onResume();
        emptyMethod("进入了我的意见反馈界面");
    }

    @Override
    public void onPause() {
        super.onPause();
        emptyMethod("离开了我的意见反馈界面");
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        tv_title.setText("意见反馈");

        // The null guards let a repeated initWidget reuse the existing objects instead of
        // replacing them.
        if (onlineImagePath == null) {
            onlineImagePath = new ArrayList<>();
        }

        if (feedbackSubParam == null) {
            feedbackSubParam = new FeedbackSubParam();
        }

        setRvPic();
        setRvChooseQuestionType();

        mPresenter.setInputListener(etContent);

    }

    private void setRvChooseQuestionType() {

        if (questionTypeAdapter == null) {
            questionTypeAdapter = new ChooseQuestionTypeAdapter();
        }

        questionTypeAdapter.setNewData(ChooseQuestionBean.getQuestionTypeData());
        rvChoose.setAdapter(questionTypeAdapter);
        rvChoose.setLayoutManager(new LinearLayoutManager(this));
        rvChoose.setNestedScrollingEnabled(false);
        rvChoose.setHasFixedSize(true);

        // Selecting a type updates the adapter's selection first, so the re-check in
        // showInputContent sees the new type.
        questionTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                questionTypeAdapter.setSelectPosition(position);
                showInputContent();
            }
        });
    }

    private void setRvPic() {
        rvPic.setLayoutManager(new GridLayoutManager(this, 3));
        if (imageAdapter == null) {
            imageAdapter = new ImageAdapter();
        }
        rvPic.setAdapter(imageAdapter);

        if (selectImg == null) {
            selectImg = new ArrayList<>();
        }
        // Starts the grid with only the empty add slot.
        selectImg.add(new ImageItem());
        imageAdapter.setNewData(selectImg);

        imageAdapter.setOnSelectImageListener(new ImageAdapter.OnSelectImageListener() {
            @Override
            public void onSelect(View view, int position, boolean isAdd) {
                if (isAdd) {
                    // The add slot is last, so its position equals the number already picked. For
                    // example, with one picked the slot is at position 1 and the picker allows 0
                    // to 3 more, keeping the total at most 4.
                    addPic(0, 4 - position, 4);
                } else {
                    // Preview positions line up with picList because empty-path entries can only
                    // be the trailing add slot.
                    ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
                    List<String> picList = new ArrayList<>();
                    for (ImageItem imageItem : selectImg) {
                        if (!TextUtils.isEmpty(imageItem.getPath())) {
                            picList.add(imageItem.getPath());
                        }
                    }
                    ImagePagerActivity.show(FeedBackSuggestionActivity.this, picList, position, imageSize);
                }
            }
        });
    }


    private void addPic(int start, int end, int all) {
        // The picker opens only after the helper reports agreement; a refusal shows a toast and
        // leaves the list unchanged.
        ApplyPermissionHelper.INSTANCE.applyPermission(this, "android.permission.CAMERA", "申请获取相机/存储权限", "同意授予权限后,您可以拍摄照片、浏览相册选取图片，设置头像/上传图片，也可以在其他场景访问摄像头进行照片拍摄、浏览相册选取图片", new ApplyPermissionHelper.OnPermissionCallBack() {
            @Override
            public void agree() {
                choosePic(start, end, all);
            }

            @Override
            public void disagree() {
                ToastUtils.showShort("请在设置中授权应用存储权限、相机权限");
            }
        });
    }

    private void choosePic(int start, int end, int all) {

        RxPicker.of()
                .single(false)     // 多选
                .camera(true)      // 显示相机
                .limit(start, end)               // 图片选择数量范围
                .start(this)
                .subscribe(new Consumer<List<ImageItem>>() {
                    @Override
                    public void accept(List<ImageItem> imageItems) throws Exception {
                        // Removes the trailing add slot before appending the new picks, then
                        // re-adds it only while the total is below the limit. For example, 1
                        // picked plus 3 new gives 4, so no slot is added.
                        int size = selectImg.size();
                        selectImg.remove(size - 1);
                        selectImg.addAll(imageItems);
                        if (selectImg.size() < all) {
                            selectImg.add(new ImageItem());
                        }
                        imageAdapter.setNewData(selectImg);
                    }
                });

    }

    /**
     * 提交
     */
    private void commint() {

        // The uploaded paths are sent as a JSON string; with no images this is the serialised
        // empty list.
        feedbackSubParam.setImage(JsonUtil.GsonString(onlineImagePath));
        feedbackSubParam.setContact(etContact.getText().toString());
        feedbackSubParam.setContent(etContent.getText().toString());
        // getSelectData is dereferenced directly, which relies on the commit button being enabled
        // only after a type is chosen.
        feedbackSubParam.setType(questionTypeAdapter.getSelectData().getType());

        mPresenter.subSuggestion(feedbackSubParam);
    }


    @OnClick(R.id.tv_commit)
    public void onViewClicked() {

        List<String> localImageList = new ArrayList<>();

        for (ImageItem imageItem : selectImg) {
            if (!TextUtils.isEmpty(imageItem.getPath())) {
                localImageList.add(imageItem.getPath());
            }
        }

        if (localImageList.size() > 0) {
            //开启图片上传
            onlineImagePath.clear();
            mPresenter.uploadImage(localImageList, this);
        } else {
            //直接提交
            commint();
        }

    }

    @Override
    public void showSubResult(String score) {
        //显示弹窗
        SharePopHelper.showRewardPop(this, "提交成功", score, true);
    }


    @Override
    public void showInputContent() {

        // Both conditions must hold; for example, 12 characters with no type selected still
        // disables the button.
        if (etContent.getText().toString().length() >= 10&&questionTypeAdapter.getSelectData()!=null) {
            tvCommit.setEnabled(true);
        } else {
            tvCommit.setEnabled(false);

        }
    }

    /**
     * 图片上传结束
     */
    @Override
    public void showUploadPicResult(String imagePath, boolean isLast) {

        // Paths are appended as they arrive, and the isLast result commits with everything
        // collected so far.
        onlineImagePath.add(imagePath);
        if (isLast) {
            //图片上传结束，直接提交
            commint();
        }
    }
}
