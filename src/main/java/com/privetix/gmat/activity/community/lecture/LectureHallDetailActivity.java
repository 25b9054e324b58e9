/*
 * Shows one lecture-hall article in a web view with its title, view count, like count and collect
 * state, and lets the user share, collect and like it. initData reads the content id from the
 * intent and calls addViewNum, whose response fills data and fine; the share button and the like
 * handler both depend on those fields. Collect and like requests are sent with the content id and
 * type 6, and they update the views only on success. After a share, a REFRESH_SHARE event on RxBus
 * shows a reward popup, and dismissing that popup closes the screen.
 */
package com.privetix.gmat.activity.community.lecture;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.rxbus.RxBus;
import com.privetix.common.common.share.bean.ShareBean;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.resource.BaseLectureBean;
import com.privetix.factory.data.resource.LecturceDetailBean;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpBBSUtil;
import com.privetix.factory.net.NetWorkUrl;
import com.privetix.gmat.R;
import com.privetix.gmat.base.BaseActivity;
import com.privetix.gmat.view.dialog.NormalShareDialog;
import com.privetix.gmat.view.dialog.vip.AnalysisRewardPop;
import com.privetix.gmat.view.web.CommenWebView;
import com.privetix.gmat.view.web.callback.OnWebViewLoadFinishedListener;

public class LectureHallDetailActivity extends BaseActivity {

    /**
     * This id comes from the imported R class, while the other bindings in this class use
     * com.privetix.gmat.R.
     */
    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.web_content)
    CommenWebView webContent;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.tv_views)
    TextView tvViews;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.tv_content_title)
    TextView tvContentTitle;
    private String contentId;
    private LecturceDetailBean data;
    private String fine;
    private NormalShareDialog shareDialog;

    /**
     * The id travels under the extra "key", which initData reads back into contentId.
     */
    public static void show(Context context, String id) {
        Intent intent = new Intent(context, LectureHallDetailActivity.class);
        intent.putExtra("key", id);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_lecture_hall_detail;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        tv_title.setText("文章详情");
        setRightBtnIcon(R.mipmap.icon_black_share);
    }

    @Override
    public void onResume() {
        super.onResume();
        emptyMethod("进入了知识讲堂详情界面");
    }

    @Override
    protected void onPause() {
        super.onPause();
        emptyMethod("离开了知识讲堂详情界面");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void rightClick() {
        super.rightClick();
        // Before the detail response arrives there is nothing to share, so the tap is ignored.
        if (data == null) {
            return;
        }
        // The dialog is created once and reused, and it gets fresh share info on each tap.
        if (shareDialog == null) {
            shareDialog = new NormalShareDialog();
        }
        ShareBean bean = new ShareBean();
        bean.setShareType(3);
        bean.setTitle(data.getContentTitle());
        // The content id is formatted into the NetWorkUrl.SHARE_LECTURE pattern, which is used
        // both as the share text and as the link; the thumbnail path is appended to a fixed host
        // prefix.
        bean.setText(String.format(NetWorkUrl.SHARE_LECTURE, data.getContentid()));
        bean.setFrom(100);
        bean.setImageUrl("https://app.example" + data.getContentthumb());
        bean.setUrl(String.format(NetWorkUrl.SHARE_LECTURE, data.getContentid()));
        shareDialog.setShareInfo(bean);
        shareDialog.showDialog(getSupportFragmentManager());
    }

    @Override
    protected void initData() {
        super.initData();
        if (getIntent() != null) {
            // contentId must be set before addViewNum, which sends it in the detail request; the
            // collect and like handlers send it too.
            contentId = getIntent().getStringExtra("key");
        }
        addViewNum();
        // This subscription is keyed on the activity itself, and each event's string payload goes
        // straight into the popup text.
        RxBus.getDefault().subscribe(this, "REFRESH_SHARE", new RxBus.Callback<String>() {
            @Override
            public void onEvent(String leiDou) {
                showPop(leiDou);
            }
        });
    }

    private void showPop(String leiDou) {
        AnalysisRewardPop pop = new AnalysisRewardPop(this);
        pop.setTvLeiDou(leiDou, "分享成功");
        pop.setOnAnalysisClick(new AnalysisRewardPop.OnAnalysisClick() {
            @Override
            public void onAnalysis(String s) {

            }

            @Override
            public void onDissmiss() {
                // Closing the reward popup also finishes this activity.
                finish();
            }

            @Override
            public void onDeal() {

            }
        });
        pop.showPop();
    }

    private void addViewNum() {
        showLoading();
        HttpBBSUtil
                .theLectureDetail(contentId).
                subscribe(new BaseObserver<BaseResult<BaseLectureBean>>() {
                    @Override
                    protected void onSuccess(BaseResult<BaseLectureBean> data) {
                        hideLoading();
                        // A null details object leaves data null, so no views are filled and
                        // sharing stays disabled.
                        LectureHallDetailActivity.this.data = data.getData().getDateils();
                        if (LectureHallDetailActivity.this.data != null) {
                            fine = LectureHallDetailActivity.this.data.getFine();
                            // Any IsCollect value other than "2", including null, marks the
                            // article as collected; for example, "1" selects the icon and "2"
                            // clears it.
                            setCollect(!TextUtils.equals(LectureHallDetailActivity.this.data.getIsCollect(), "2"));
                            tvViews.setText(String.format("%s人已学习", LectureHallDetailActivity.this.data.getViews()));
                            tvLike.setText(String.format("%s点赞", LectureHallDetailActivity.this.data.getFine()));
                            tvContentTitle.setText(LectureHallDetailActivity.this.data.getContentTitle());
                            webContent.setText(LectureHallDetailActivity.this.data.getContenttext());
                            webContent.setOnLoadChangeListener(new OnWebViewLoadFinishedListener() {
                                @Override
                                public void onLoadPageFinished(View view) {

                                }
                            });
                        }
                    }
                });
    }

    /**
     * 设置是否收藏
     *
     * @param isCollect
     */
    private void setCollect(boolean isCollect) {
        if (isCollect) {
            ivCollect.setSelected(true);
        } else {
            ivCollect.setSelected(false);
        }
    }

    @OnClick({R.id.iv_collect, R.id.ll_like})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_collect:
                HttpBBSUtil.bbsCollection(contentId, 6).subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onSuccess(BaseResult data) {
                        // The icon is toggled locally rather than reloaded, so it flips once on
                        // each successful request.
                        ivCollect.setSelected(!ivCollect.isSelected());
                    }
                });
                break;
            case R.id.ll_like:
                HttpBBSUtil.bbsContentLike(contentId, 6).subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onSuccess(BaseResult data) {
                        // fine is set only by a loaded detail response; without it the label is
                        // left unchanged.
                        if (fine == null) {
                            return;
                        }
                        // The count is the loaded fine plus one, so "12" becomes "13点赞"; a
                        // non-numeric fine makes parseInt throw.
                        tvLike.setText(String.format("%d点赞", Integer.parseInt(fine) + 1));
                    }
                });
                break;
        }
    }
}
