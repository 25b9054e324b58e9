/*
 * Screen for posting a new question. The user types the question and an integral value, picks a
 * source and a section from a pop-up list, and attaches up to three images. Picked images are kept
 * in chooseIamgPaths, whose last entry is an empty ImageItem used as the add slot while fewer than
 * three are chosen. The toolbar's right button copies the inputs into subParam and, if it reports
 * ready, sends the text alone or the text with images through the presenter. When
 * showSendTextResult is called the screen shows a toast and closes after a one-second delay.
 */
package com.privetix.gmat.activity.personal.intelligentanswering;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.caimuhao.rxpicker.bean.ImageItem;
import com.privetix.common.rx.RxHelper;
import com.privetix.common.utils.HtmlUtil;
import com.privetix.factory.data.answer.SubRoomQuestionParam;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.presenter.intelligent.SubQuestionConstruct;
import com.privetix.factory.presenter.intelligent.SubQuestionPresenter;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.community.image.ImagePagerActivity;
import com.privetix.gmat.activity.community.posts.adapter.ImageAdapter;
import com.privetix.gmat.activity.personal.intelligentanswering.pop.SelectQuestionTypePop;
import com.privetix.gmat.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class SubQuestionActivity extends BaseActivity<SubQuestionConstruct.Presenter> implements SubQuestionConstruct.View {

    @BindView(R.id.remark_post_enter_content_et)
    EditText remarkPostEnterContentEt;
    @BindView(R.id.post_img_recycler)
    RecyclerView postImgRecycler;
    @BindView(R.id.tv_subject_source)
    TextView tvSubjectSource;
    @BindView(R.id.tv_subject_single)
    TextView tvSubjectSingle;
    @BindView(R.id.et_ld)
    EditText etLd;

    private ImageAdapter imageAdapter;
    //选图的路径
    private List<ImageItem> chooseIamgPaths;
    /**
     * Created in initData and filled piece by piece: source and section when picked, integral and
     * question on each submit.
     */
    private SubRoomQuestionParam subParam;

    /**
     * One pop-up serves both pickers; each click resets its title, type and listener, so it does
     * not matter which picker created it.
     */
    private SelectQuestionTypePop sourcePop;

    public static void show(Context context) {
        Intent intent = new Intent(context, SubQuestionActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected SubQuestionConstruct.Presenter initPresenter() {
        return new SubQuestionPresenter(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_sub_question;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        tv_right.setText("发布");
        tv_title.setText("提问");
    }

    @Override
    protected void onResume() {
        super.onResume();
        emptyMethod("进入了我的答疑提问界面");
    }

    @Override
    public void onPause() {
        super.onPause();
        emptyMethod("离开了我的答疑提问界面");
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // The adapter is reused if it exists, but the image list below is replaced on every call.
        if (imageAdapter == null)
            imageAdapter = new ImageAdapter();
        //设置显示3列
        postImgRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        postImgRecycler.setHasFixedSize(true);
        postImgRecycler.setAdapter(imageAdapter);
        //初始化图片
        chooseIamgPaths = new ArrayList<>();
        // The list starts with only the empty add slot.
        chooseIamgPaths.add(new ImageItem());
        imageAdapter.setNewData(chooseIamgPaths);
        imageAdapter.setOnSelectImageListener(new ImageAdapter.OnSelectImageListener() {
            @Override
            public void onSelect(View view, int position, boolean isAdd) {
                // isAdd marks a tap on the add slot, whose position equals the number of images
                // already chosen, so 3 - position is how many more may be picked. For example,
                // with one image the slot is at 1 and up to 2 more are allowed. Other taps open a
                // viewer at the tapped position.
                if (isAdd) {
                    //进行添加数据
                    mPresenter.choosePic(SubQuestionActivity.this, rxPermissions, 0, 3 - position);
                } else {
                    //进行放大图片；
                    ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(),
                            view.getMeasuredHeight());
                    List<String> urls = new ArrayList<>();
                    // Paths are collected in list order, so the tapped position points at the same
                    // image in the viewer.
                    for (ImageItem imageItem : chooseIamgPaths) {
                        urls.add(imageItem.getPath());
                    }
                    ImagePagerActivity.show(
                            SubQuestionActivity.this,
                            urls,
                            position,
                            imageSize);
                }
            }
        });

    }

    @Override
    protected void initData() {
        super.initData();
        subParam = new SubRoomQuestionParam();
    }

    @Override
    protected void rightClick() {
        // Integral and question are written into subParam before the empty-question check, so each
        // press overwrites them. The question text is wrapped by HtmlUtil.setPtag.
        super.rightClick();
        //获取输入框里面的数值
        subParam.setIntegral(etLd.getText().toString());
        subParam.setQuestion(HtmlUtil.setPtag(remarkPostEnterContentEt.getText().toString()));
        if (TextUtils.isEmpty(remarkPostEnterContentEt.getText().toString())) {
            ToastUtils.showShort("请输入问题！");
            return;
        }
        // isReady alone decides whether the gathered fields are complete; when it returns false
        // nothing is sent from here.
        if (subParam.isReady()) {//准备好了。
            // A one-entry list holds only the add slot, so text alone is sent. Any other size,
            // e.g. [img, slot] or three images with no slot, uploads the images with the text.
            if (chooseIamgPaths == null || chooseIamgPaths.size() == 1) {
                mPresenter.sendTxt(subParam);
            } else {
                mPresenter.sendImage(SubQuestionActivity.this, chooseIamgPaths, subParam);
            }
        }
    }

    @OnClick({R.id.tv_subject_source, R.id.tv_subject_single})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_subject_source:
                //发布题目来源选择pop
                if (sourcePop == null) {
                    sourcePop = new SelectQuestionTypePop(this, SelectQuestionTypePop.TYPE_SOURCE);
                }
                // The type is set on every open because the shared pop-up may have been created
                // for sections.
                sourcePop.setTvTilte("请选择题目来源")
                        .setType(SelectQuestionTypePop.TYPE_SOURCE)
                        .setOnRightListener(new SelectQuestionTypePop.OnContentListener() {
                            @Override
                            public void onContent(String content) {
                                // An empty pick only shows a toast and keeps the previous source.
                                // A real pick stores it and appends " - " plus the choice to the
                                // label in bg_blue.
                                if (TextUtils.isEmpty(content)) {
                                    ToastUtils.showShort("请选择题目来源");
                                } else {
                                    subParam.setSource(content);
                                    tvSubjectSource.setText(new SpanUtils().append(getString(R.string.str_subject_souce))
                                            .append(" - " + content)
                                            .setForegroundColor(getResources().getColor(R.color.bg_blue))
                                            .create());
                                }
                            }
                        })
                        .showPop();
                break;
            case R.id.tv_subject_single:
                //发布题目单项选择pop
                if (sourcePop == null) {
                    // Mirrors the source picker but writes the section and its label.
                    sourcePop = new SelectQuestionTypePop(this, SelectQuestionTypePop.TYPE_SECTION);
                }
                sourcePop.setTvTilte("请选择题目单项")
                        .setType(SelectQuestionTypePop.TYPE_SECTION)
                        .setOnRightListener(new SelectQuestionTypePop.OnContentListener() {
                            @Override
                            public void onContent(String content) {
                                if (TextUtils.isEmpty(content)) {
                                    ToastUtils.showShort("请选择题目单项");
                                } else {
                                    subParam.setSection(content);
                                    tvSubjectSingle.setText(new SpanUtils().append(getString(R.string.str_subject_single))
                                            .append(" - " + content)
                                            .setForegroundColor(getResources().getColor(R.color.bg_blue))
                                            .create());
                                }
                            }
                        })
                        .showPop();
                break;
        }
    }

    @Override
    public void showSendTextResult() {
        ToastUtils.showShort("发布成功");
        //延时一秒进行关闭
        RxHelper.delay(1)
                .subscribe(new BaseObserver<Integer>() {
                    @Override
                    protected void onSuccess(Integer data) {
                        finish();
                    }
                });
    }

    /**
     * 返回选取图片的path集合
     *
     * @param imageItems
     */
    @Override
    public void showPic(List<ImageItem> imageItems) {
        // Drops the trailing add slot before appending the new picks, then restores it only while
        // the total is under three. For example, [img, slot] plus two picks becomes [img, a, b]
        // with no slot. This relies on the last entry being the add slot.
        int lastIndex = chooseIamgPaths.size();
        chooseIamgPaths.remove(lastIndex - 1);
        chooseIamgPaths.addAll(imageItems);
        if (chooseIamgPaths.size() < 3) {//添加默认的提示图片
            chooseIamgPaths.add(new ImageItem());
        }
        imageAdapter.setNewData(chooseIamgPaths);
    }
}
