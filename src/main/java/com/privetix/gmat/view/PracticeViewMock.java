/*
 * Renders one practice question as a compound LinearLayout: passage and question text in web
 * views, tappable answer options, the correct answer, timing, user explanations, a paid audio
 * explanation and a discussion preview. Callers pass a QuestionsData to setContentData for
 * answering or to setContentResult for review, where the correct and chosen options are coloured.
 * In answering mode the content container stays hidden until onLoadPageFinished has counted the
 * needed title, question and option pages as loaded. Audio runs through the shared MediaPlayerHelp
 * singleton, with getAudio, showTipBuy and buyExplain handling the purchase before playAudio loads
 * it. Comments, replies and likes go to the network, and their results reach the host through the
 * listener interfaces.
 */
package com.privetix.gmat.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privetix.common.common.widget.CirclePercentView;
import com.privetix.common.utils.CopyUtil;
import com.privetix.common.utils.HtmlUtil;
import com.privetix.common.utils.LogUtil;
import com.privetix.common.utils.SelectedUtils;
import com.privetix.common.utils.SizeUtils;
import com.privetix.common.utils.StringUtil;
import com.privetix.common.utils.TimeUtil;
import com.privetix.common.utils.ToastUtils;
import com.privetix.common.utils.audio.helper.DefaultPlayerListener;
import com.privetix.common.utils.audio.helper.MediaPlayerHelp;
import com.privetix.common.utils.audio.helper.OnProgressListener;
import com.privetix.common.utils.glide.GlideUtil;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.course.BannerBean;
import com.privetix.factory.data.db.NetParData;
import com.privetix.factory.data.db.QuestionsData;
import com.privetix.factory.data.discuss.ReplyBean;
import com.privetix.factory.data.maketest.GetAudioBean;
import com.privetix.factory.data.maketest.MakeTestSimpleData;
import com.privetix.factory.data.maketest.ReplyDiscussBean;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpBBSUtil;
import com.privetix.factory.net.HttpUtil;
import com.privetix.factory.persistence.db.DBUtil;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.community.forum.wedgit.ReplyPop;
import com.privetix.gmat.activity.maketest.AddAnalysisActivity;
import com.privetix.gmat.activity.maketest.adapter.DiscussReplyAdapter;
import com.privetix.gmat.activity.personal.leidou.ChargeBeanActivity;
import com.privetix.gmat.fragmant.BannerClickHelp;
import com.privetix.gmat.helper.ShowVipDialogHelper;
import com.privetix.gmat.view.audio.AudioPlayProgressView;
import com.privetix.gmat.view.dialog.DialogCommon;
import com.privetix.gmat.view.dialog.listener.IDialogCallBack;
import com.privetix.gmat.view.dialog.pop.CopyAndReplyPopupView;
import com.privetix.gmat.view.dialog.pop.PracticeDiscussPopupView;
import com.privetix.gmat.view.web.CommenWebView;
import com.privetix.gmat.view.web.CustomWebView;
import com.privetix.gmat.view.web.OptionViewMock;
import com.privetix.gmat.view.web.callback.OnWebViewLoadFinishedListener;
import com.lxj.xpopup.XPopup;

import java.util.List;

public class PracticeViewMock extends LinearLayout implements OnWebViewLoadFinishedListener {

    @BindView(R.id.tvAvgTime) TextView tvAvgTime;
    @BindView(R.id.cpv) CirclePercentView cpv;
    @BindView(R.id.llContentContainer) LinearLayout llContentContainer;
    @BindView(R.id.tvCorrectAns) TextView tvCorrectAns;
    @BindView(R.id.audioProgress) AudioPlayProgressView audioProgress;
    @BindView(R.id.ivPlay) ImageView ivPlay;
    @BindView(R.id.ogCoryRight) OGCopyrightTipView ogCopyright;
    @BindView(R.id.tvUserUseTime) TextView tvUseTime;
    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.recycler) RecyclerView recycler;
    @BindView(R.id.ivGetAudio)
    ImageView ivGetAudio;
    @BindView(R.id.llOptionContainer)
    LinearLayout llOptionContainer;
    @BindView(R.id.webTitle)
    CustomWebView webTitle;
    @BindView(R.id.webTest)
    CommenWebView webTest;
    @BindView(R.id.rlEmptyTalk)
    RelativeLayout rlEmptyTalk;
    @BindView(R.id.tvCheckDiscuss)
    TextView tvCheckDiscuss;
    @BindView(R.id.tvComment)
    TextView tvComment;
    @BindView(R.id.rlShowTitle)
    RelativeLayout rlShowTitle;
    @BindView(R.id.ivShowTitle)
    ImageView ivShowTitle;
    @BindView(R.id.llExplainContainer)
    LinearLayout llExplainContainer;
    @BindView(R.id.llDetailExplain) LinearLayout llDetailExplain;
    @BindView(R.id.emptyView)
    EmptyNetParView emptyView;
    @BindView(R.id.ivAd)
    ImageView ivAd;
    @BindView(R.id.llAudioContainer)
    LinearLayout llAudioContainer;
    @BindView(R.id.rlAudioExplain)
    RelativeLayout rlAudioExplain;
    @BindView(R.id.llAudioPlayContainer)
    LinearLayout llAudioPlayContainer;
    @BindView(R.id.rlGetAudio)
    RelativeLayout rlGetAudio;

    private OnAnsChooseListener onAnsChooseListener;
    private OnLoadFinishListener onLoadFinishListener;
    private OnShowBuyExplainDialog onShowBuyExplainDialog;
    /**
     * Audio explanation record of the current question. Its explainAudio value decides whether the
     * audio rows show, and its parsid and price drive the purchase requests; showTipBuy shows a
     * toast when it is null.
     */
    private NetParData audioExplain;
    private DiscussReplyAdapter replyAdapter;
    private QuestionsData data;
    /**
     * Load flags set by onLoadPageFinished for the passage page, the question page and the whole
     * option set. All three are reset together once the content is shown.
     */
    private boolean isCustumFinished;
    private boolean isTestFinished;
    private boolean isOptionFinished;
    private PracticeDiscussPopupView.OnOperationBtnListener onOperationBtnListener;
    /**
     * Starts true and is set false only by playAudio. While true, tapping the get-audio row asks
     * the server about the purchase; afterwards the same tap toggles playback. Nothing here sets
     * it back to true, so it carries over to later questions shown in this view.
     */
    private boolean isNeedGetBuy = true;
    private ReplyPop replyPop;
    private PracticeDiscussPopupView practiceDiscussPopupView;
    /**
     * Collapsed height of the passage view, captured at the first layout pass after
     * initTitleWebViewHeight sets 180dp; toggleTitleWebHeight restores it when collapsing.
     */
    private int titleWebViewHeight;
    /**
     * Total discussion count, reset to 0 by each setSimpleDoData call. At 0, tapping the view-all
     * row shows a toast instead of opening the popup.
     */
    private int totalCommentCount;
    /**
     * realSize is the expected option count and count is the number of option pages loaded so far.
     * Both initOption overloads reset count, and onLoadPageFinished marks the options finished
     * when count reaches realSize, so 5 options need 5 callbacks.
     */
    private int realSize;
    private int count;
    private boolean isShowResult;
    /**
     * Duration from onPrepared, used as the divisor when turning playback progress into a
     * percentage.
     */
    private int max;
    /**
     * Relative audio path, or null when the question has no audio; playAudio prefixes it with the
     * host before loading.
     */
    private String explainAudioUrl;
    private BannerBean bean;
    private OnReplyListener onReplyListener;

    public PracticeViewMock(Context context) {
        super(context);
        init();
    }

    public PracticeViewMock(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PracticeViewMock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflating with this as root attaches the layout directly. ButterKnife then binds against
        // that tree, so every bound view is usable only after this line.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_practice_content_view_mock, this);
        ButterKnife.bind(this, view);
        // Seeking moves the shared player, whatever audio it currently holds.
        audioProgress.setOnSeekBarListener(new AudioPlayProgressView.OnSeekBarListener() {
            @Override
            public void onSeek(int progress) {
                MediaPlayerHelp.getInstance().seekTo(progress);
            }
        });
        replyAdapter = new DiscussReplyAdapter();
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(replyAdapter);
        // Tapping a comment row opens the copy-or-reply popup for that comment.
        replyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ReplyBean replyBean = replyAdapter.getItem(position);
                showFunPop(replyBean, position);
            }
        });
        // Child replies pass position 0. setReply does not use the position, so this value does
        // not affect the request.
        replyAdapter.setCommnetChildReplyListener(new DiscussReplyAdapter.onChildReplyListener() {
            @Override
            public void onRely(ReplyBean bean, String questionId) {
                showFunPop(bean, 0);
            }
        });
        // Any child-view click on a row is treated as a like for that row.
        replyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ReplyBean replyBean = replyAdapter.getItem(position);
                giveLike(replyBean, position);
            }
        });
        initWebUi();
    }

    private void initWebUi() {
        // Transparent backgrounds let the container's background show behind the HTML pages.
        webTitle.setBackgroundColor(Color.TRANSPARENT);
        webTest.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Stores the banner for the ad click handler and loads its image from the host plus its image
     * path. A null banner hides the image, and bean is stored even when ivAd is null.
     */
    public void setAd(BannerBean data) {
        bean = data;
        if (ivAd != null){
            if (bean != null){
                String src = "https://exam-host.example" + bean.getImage();
                GlideUtil.load(src, ivAd);
            }else {
                ivAd.setVisibility(View.GONE);
            }
        }
    }
    private void giveLike(ReplyBean bean, final int position) {
        // Likes the comment by its id with the fixed type argument 7. On success the adapter marks
        // that row liked; on failure nothing changes.
        HttpBBSUtil.bbsCommentLike(bean.getCommentid(), 7).subscribe(new BaseObserver<BaseResult>() {
               @Override
               protected void onSuccess(BaseResult result) {
                   replyAdapter.setLiked(position);
               }
           });
    }

    CopyAndReplyPopupView copyAndReplyPopupView;
    /**
     * The popup is created once and reused. Its click listener is replaced on every call, so it
     * always acts on the latest item: copy puts the comment text on the clipboard and shows a
     * toast, and the other choice opens the reply editor.
     */
    private void showFunPop(final ReplyBean item, final int position) {
        if (copyAndReplyPopupView == null){
            copyAndReplyPopupView = new CopyAndReplyPopupView(getContext());
        }
        copyAndReplyPopupView.setClickListener(new CopyAndReplyPopupView.FunClickListener() {
            @Override
            public void onFunClick(boolean isCopy) {
                if (isCopy){
                    CopyUtil.copyText(getContext(), item.getContent());
                    ToastUtils.showShort("复制成功");
                }else {
                    showReplyPop(item, position);
                }
            }
        });
        copyAndReplyPopupView.showPop();

    }

    /**
     * A null item means a new top-level comment rather than a reply. It gets an empty reply name
     * and flag FLAG_COMMENT, the same flag used for an item with no user id.
     */
    private void showReplyPop(final ReplyBean item, final int position) {
        String name;
        if (item == null){
            name = "";
        }else {
            name = item.getNickname();
        }
        // Text entered in the editor goes straight to setReply with the same item and position.
        replyPop = ReplyPop.create(getContext())
                .setReplyName(name)
                .setFlag(item == null || TextUtils.isEmpty(item.getUserid()) ? ReplyPop.FLAG_COMMENT : ReplyPop.FLAG_REPLY)
                .setOnContentListener(new ReplyPop.OnContentListener() {
                @Override
                public void onContent(int flag, String content) {
                    setReply(item, position, content);
                }
            });
        replyPop.showPop();

    }

    /**
     * Builds the reply target. A null item posts a top-level comment with uid and reply id "0".
     * For a reply, the target is the thread root: a pid of "0" means the item is itself a root, so
     * its comment id is used, otherwise its pid is. For example, commentid 42 with pid "0" gives
     * replyId 42, and commentid 57 with pid "42" also gives 42. The question must already be set,
     * because its id is read from data.
     */
    private void setReply(final ReplyBean replyBean, int position, String content) {
        String uid = "0";
        if (replyBean != null){
            uid = replyBean.getUserid();
        }else {
            uid = "0";
        }
        String replyId;
        if (replyBean != null){
            replyId = "0".equals(replyBean.getPid()) ? replyBean.getCommentid() : replyBean.getPid();
        }else {
            replyId = "0";
        }
        // String ids are converted with StringUtil.StringToInt before sending. On success a toast
        // is shown and the host is notified so it can refresh the discussion.
        HttpUtil.setPracticeReply(data.getQuestionid(), StringUtil.StringToInt(replyId), StringUtil.StringToInt(uid), content)
                .subscribe(new BaseObserver<BaseResult<ReplyDiscussBean>>() {
                @Override
                protected void onSuccess(BaseResult<ReplyDiscussBean> result) {
                    ToastUtils.showShort("发表成功");
                    if (onReplyListener != null){
                        onReplyListener.onReply();
                    }
                }
            });
    }


    /**
     * Re-renders the last question in the mode the caller chooses, and does nothing before any
     * question has been set.
     */
    public void reload(boolean isHaveResult) {
        if (data != null) {
            if (isHaveResult) {
                setContentResult(data);
            } else {
                setContentData(data);
            }
        }
    }

    /**
     * A null summary shows a dash for the average time and the empty-discussion state. An empty
     * comment list also clears stale rows from the adapter. Otherwise the preview rows are
     * replaced and getTotalComment feeds both the view-all text and totalCommentCount for the
     * popup.
     */
    public void setSimpleDoData(MakeTestSimpleData simpleDoData) {
        totalCommentCount = 0;
        if (simpleDoData == null) {
            tvAvgTime.setText("-");
            tvCheckDiscuss.setText("暂无评论，点击发布您的讨论");
            setCommentUI(false);
        } else {
            if (simpleDoData.getComment() == null || simpleDoData.getComment().size() == 0) {
                setCommentUI(false);
                replyAdapter.getData().clear();
                replyAdapter.notifyDataSetChanged();
                tvCheckDiscuss.setText("暂无评论，点击发布您的讨论");
            } else {
                setCommentUI(true);
                totalCommentCount = simpleDoData.getTotalComment();
                replyAdapter.replaceData(simpleDoData.getComment());
                tvCheckDiscuss.setText("查看全部" + simpleDoData.getTotalComment() + "条讨论");
            }
            tvAvgTime.setText(TimeUtil.getSecondToMinEng(simpleDoData.getMeantime()));
        }
    }

    /**
     * The list and the view-all link are shown together, and the empty placeholder takes their
     * place otherwise.
     */
    private void setCommentUI(boolean isHaveTalk) {
        recycler.setVisibility(isHaveTalk ? View.VISIBLE : View.GONE);
        tvCheckDiscuss.setVisibility(isHaveTalk ? View.VISIBLE : View.GONE);
        rlEmptyTalk.setVisibility(isHaveTalk ? View.GONE : View.VISIBLE);
    }

    /**
     * Answering-mode rendering. data is stored before the null check, so passing null makes a
     * later reload do nothing.
     */
    public void setContentData(QuestionsData data) {
        this.data = data;
        if (data == null) {
            return;
        }
        // Hidden here and shown again only by delayToShow(), once onLoadPageFinished sees every needed
        // page loaded.
        llContentContainer.setVisibility(INVISIBLE);
        // hideExplain runs while audioExplain still holds the previous question's record;
        // toggleAudioView below reapplies the audio state for the new one.
        hideExplain();
        // Without a passage, the title view is hidden and its load listener cleared.
        // onLoadPageFinished reads that null listener as "only the question and the options are
        // awaited".
        if (!TextUtils.isEmpty(data.getQuestionarticle())) {
            initTitleWebViewHeight();
            webTitle.setVisibility(VISIBLE);
            setWebTitle(data.getQuestionarticle());
            rlShowTitle.setVisibility(VISIBLE);
        } else {
            webTitle.setVisibility(GONE);
            rlShowTitle.setVisibility(GONE);
            webTitle.setOnWebViewLoadFinshedListener(null);
        }
        audioExplain = data.getAudioExplain();
        toggleAudioView(true);
        setWebTest(data.getQuestion());
        tvCorrectAns.setText(data.getQuestionanswer());
        // Explanation rows are rebuilt from scratch each time, one NetParView per entry, and the
        // empty view shows when there are none.
        llDetailExplain.removeAllViews();
        List<NetParData> netParDatas = data.getNetParDatas();
        if (netParDatas == null || netParDatas.isEmpty()) {
            emptyView.setVisibility(VISIBLE);
        } else {
            emptyView.setVisibility(GONE);
            for (NetParData netParData : netParDatas) {
                NetParView netParView = new NetParView(getContext());
                netParView.setNetParContent(netParData.getP_time(), netParData.getUserid(), netParData.getP_content());
                llDetailExplain.addView(netParView);
            }
        }
        // Without an option string the options are marked finished at once, so the content can
        // still appear once the question page loads.
        String questionselect = data.getQuestionselect();
        if (TextUtils.isEmpty(questionselect)){
            ToastUtils.showShort("此题还没有选项的问题id = " + data.getQuestionid());
            LogUtil.logE(getClass().getSimpleName(), "没有选项的问题的id");
            isOptionFinished = true;
            return;
        }
        // The option count comes from getQuestionselectnumber, not from the parsed string.
        initOption(questionselect, data.getQuestionselectnumber());
    }



    public void setContentResult(QuestionsData data, boolean isOwnOrSuperUser, FragmentManager fragmentManager) {
        if (!isOwnOrSuperUser){
            rlShowTitle.setVisibility(GONE);
            webTitle.setVisibility(GONE);
            webTest.setVisibility(GONE);
            ogCopyright.setVisibility(VISIBLE);
            ogCopyright.setType(OGCopyrightTipView.TYPE_OG_DETAIL);
            llOptionContainer.setVisibility(GONE);
            ogCopyright.setFragmentManager(fragmentManager);
        }else {
            ogCopyright.setType(0);
        }
        setContentResult(data);
    }

    /**
     * Review-mode rendering. It follows the same steps as setContentData and also shows the user's
     * time, but it does not hide the content container, and its options come from
     * initOption(QuestionsData), which colours the answers.
     */
    public void setContentResult(QuestionsData data) {
        isShowResult = true;
        this.data = data;
        if (data == null) {
            return;
        }
        hideExplain();
        if (!TextUtils.isEmpty(data.getQuestionarticle())) {
            initTitleWebViewHeight();
            webTitle.setVisibility(VISIBLE);
            rlShowTitle.setVisibility(VISIBLE);
            setWebTitle(data.getQuestionarticle());
        } else {
            webTitle.setVisibility(GONE);
            rlShowTitle.setVisibility(GONE);
            webTitle.setOnWebViewLoadFinshedListener(null);
        }
        audioExplain = data.getAudioExplain();
        toggleAudioView(true);
        setWebTest(data.getQuestion());
        tvCorrectAns.setText(data.getQuestionanswer());
        // An empty user time clears any text left from a previous question.
        if (!TextUtils.isEmpty(data.getUserTime())){
            tvUseTime.setText(data.getUserTime());
        }else {
            tvUseTime.setText("");
        }
        llDetailExplain.removeAllViews();
        List<NetParData> netParDatas = data.getNetParDatas();
        if (netParDatas == null || netParDatas.isEmpty()) {
            emptyView.setVisibility(VISIBLE);
        } else {
            emptyView.setVisibility(GONE);
            for (NetParData netParData : netParDatas) {
                NetParView netParView = new NetParView(getContext());
                netParView.setNetParContent(netParData.getP_time(), netParData.getUserid(), netParData.getP_content());
                llDetailExplain.addView(netParView);
            }
        }
        String questionselect = data.getQuestionselect();
        if (TextUtils.isEmpty(questionselect)){
            ToastUtils.showShort("此题还没有选项的问题id = " + data.getQuestionid());
            LogUtil.logE(getClass().getSimpleName(), "没有选项的问题的id");
            return;
        }
        if (!isShowResult){
            initOption(questionselect, data.getQuestionselectnumber());
        }else {
            initOption(data);
        }
    }

    /**
     * When the record has an audio path, both audio rows are shown and the path is remembered;
     * otherwise the path is cleared and both rows are hidden.
     */
    private void setExplainAudio(NetParData netParData){
        if (netParData == null || TextUtils.isEmpty(netParData.getExplainAudio())){
            explainAudioUrl = null;
            rlAudioExplain.setVisibility(GONE);
            llAudioContainer.setVisibility(GONE);
        }else {
            llAudioContainer.setVisibility(VISIBLE);
            rlAudioExplain.setVisibility(VISIBLE);
            explainAudioUrl = netParData.getExplainAudio();
        }
    }

    /**
     * ButterKnife routes taps on the listed ids here.
     */
    @OnClick({R.id.tvComment, R.id.tvCheckDiscuss, R.id.rlShowTitle, R.id.tvMyExplain, R.id.ivPlay, R.id.rlGetAudio, R.id.ivAd})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvComment:
                // A null item opens the editor for a new top-level comment.
                showReplyPop(null, 0);
                break;
            case R.id.tvCheckDiscuss:
               if (totalCommentCount <= 0){
                   ToastUtils.showShort("暂无更多讨论");
                   return;
               }
               showDiscussPop();
                break;
            case R.id.rlShowTitle:
                toggleTitleWebHeight();
                break;
            // An empty player path means no audio has been loaded yet, so the first tap loads it;
            // later taps pause or resume the shared player.
            case R.id.ivPlay:
                if (TextUtils.isEmpty(MediaPlayerHelp.getInstance().getPath())){
                    playAudio();
                    return;
                }
                if (MediaPlayerHelp.getInstance().isPlaying()){
                    MediaPlayerHelp.getInstance().pause();
                }else {
                    MediaPlayerHelp.getInstance().resume();
                }
                break;
            case R.id.tvMyExplain:
                // Opens the screen for adding an explanation to the current question, so data must
                // be set.
                AddAnalysisActivity.show(getContext(), data.getQuestionid());
                break;
            case R.id.rlGetAudio:
                // The VIP helper answers through sure or dismiss. sure plays the audio at once,
                // and dismiss goes through the purchase check in getAudio.
                ShowVipDialogHelper.isVipAndShow(view.getContext(), 2, new IDialogCallBack() {
                    @Override
                    public void sure() {
                        playAudio();
                    }

                    @Override
                    public void dismiss() {
                        getAudio();
                    }
                });
                break;
            case R.id.ivAd:
                if (bean != null){
                    // The banner's type and content decide where the tap leads, tagged as coming
                    // from the practice ad.
                    BannerClickHelp.jump(getContext(), bean.getType(), bean.getContent(), BannerClickHelp.FROM_AD_PRACTICE);
                }
                break;
        }
    }

    /**
     * The popup is built once with the first question id and count. Each later show refreshes its
     * title with the current count and question and reattaches the operation listener, so it
     * follows whichever question the view is showing.
     */
    private void showDiscussPop(){
        if (practiceDiscussPopupView == null){
            practiceDiscussPopupView = (PracticeDiscussPopupView) new XPopup.Builder(getContext())
                    .moveUpToKeyboard(false)
                    .asCustom(new PracticeDiscussPopupView(getContext(), data.getQuestionid(), totalCommentCount));
        }
        practiceDiscussPopupView.setTvCommentTitle(totalCommentCount, data.getQuestionid());
        practiceDiscussPopupView.setOnOperationBtnListener(onOperationBtnListener);
        practiceDiscussPopupView.show();
    }

    public void setOnOperationBtnListener(PracticeDiscussPopupView.OnOperationBtnListener onOperationBtnListener) {
        this.onOperationBtnListener = onOperationBtnListener;
    }

    /**
     * true shows the audio entry row and hides the player; false does the reverse and is used by
     * playAudio. Only the true branch re-checks whether audio exists, and that check can hide the
     * entry row again.
     */
    private void toggleAudioView(boolean hide){
        llAudioPlayContainer.setVisibility(hide ? GONE : VISIBLE);
        rlAudioExplain.setVisibility(hide ? VISIBLE : GONE);
        if (hide) {
            setExplainAudio(audioExplain);
        }
    }
    /**
     * Before the first playback, asks the server whether the audio has been bought: type 0 opens
     * the buy dialog with the user's balance, and any other type plays the audio. After playAudio
     * has run once, the same tap toggles playback the way ivPlay does.
     */
    private void getAudio() {
        if (isNeedGetBuy) {
            //获取是否已经购买
            HttpUtil.getAudioPay(audioExplain.getParsid()).subscribe(new BaseObserver<BaseResult<GetAudioBean>>() {
                @Override
                protected void onSuccess(BaseResult<GetAudioBean> result) {
                    if (result.getData().getType() == 0){
                        //需要购买
                        showTipBuy(result.getData().getIntegral());
                    }else {
                        playAudio();
                    }
                }
            });
        } else {
            LogUtil.logI(getClass().getSimpleName(), "isClick");
            if (TextUtils.isEmpty(MediaPlayerHelp.getInstance().getPath())){
                playAudio();
                return;
            }
            if (MediaPlayerHelp.getInstance().isPlaying()) {
                MediaPlayerHelp.getInstance().pause();
            } else {
                MediaPlayerHelp.getInstance().resume();
            }
        }
    }

    /**
     * Compares the balance with the audio price. A balance of 30 against a price of 20 sets
     * isBeanEnough, shows a plain tip and buys on confirm. A balance of 10 shows the red shortfall
     * note, and confirm opens the recharge screen with the balance. The dialog appears only if the
     * host has registered OnShowBuyExplainDialog.
     */
    private void showTipBuy(int nowIntegral) {
        final boolean isBeanEnough;
        if (audioExplain == null){
            ToastUtils.showShort("没有获取到音频数据");
            return;
        }
        String nowText = "您当前的雷豆总数：" + nowIntegral;
        String costText = "您当前的雷豆总数：" + nowIntegral + "<font color ='#EF5F5F'>(雷豆不足)</font>";
        if (nowIntegral >= audioExplain.getPrice()) {
            isBeanEnough = true;
        } else {
            isBeanEnough = false;
        }
        DialogCommon dialog = new DialogCommon()
                .setBtnText("取消","购买")
                .setDialogTitle("是否花费" + audioExplain.getPrice() + "雷豆购买音频解析？")
                .setDialogTip(isBeanEnough ? HtmlUtil.fromHtml(nowText) : HtmlUtil.fromHtml(costText))
                .setIvHeader(R.mipmap.picture_lamp)
                .setCallBack(new IDialogCallBack() {
                    @Override
                    public void sure() {
                        if (isBeanEnough) {
                            buyExplain();
                        } else {
                            ChargeBeanActivity.show(getContext(),nowIntegral);
                        }
                    }

                    @Override
                    public void dismiss() {

                    }
                });
            if (onShowBuyExplainDialog != null){
                onShowBuyExplainDialog.showDialog(dialog);
            }
    }

    /**
     * Result code 2 removes the audio: the path is cleared on the record, the audio row is hidden
     * and the stored parse is deleted from the local database. For any other code the audio plays
     * when data came back. The server message is shown either way.
     */
    private void buyExplain() {
        HttpUtil.setAudioPay(audioExplain.getParsid()).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onSuccess(BaseResult result) {
                if (result.getCode() == 2){
                    audioExplain.setExplainAudio(null);
                    llAudioContainer.setVisibility(GONE);
                    DBUtil.getInstance().deleteParse(audioExplain.getParsid());
                    ToastUtils.showShort(result.getMessage());
                }else {
                    if (result.getData() != null){   //购买成功了
                        playAudio();
                    }
                    ToastUtils.showShort(result.getMessage());
                }
            }
        });
    }

    /**
     * Both methods act on the player singleton, so they affect whatever audio it holds, not only
     * this view's.
     */
    public void destory(){
        MediaPlayerHelp.getInstance().destory();
    }
    public void stop(){
        MediaPlayerHelp.getInstance().stop();
    }
    /**
     * Switches to the player row and marks the purchase check as done. The listeners are
     * registered before setPath: on prepare the duration goes to max and the total time, and
     * playback starts. Start and resume select both play icons, while pause, complete and stop
     * clear them. Progress p gives p*100/max percent, so 30000 of 120000 is 25.
     */
    private void playAudio() {
        toggleAudioView(false);
        isNeedGetBuy = false;
        MediaPlayerHelp help = MediaPlayerHelp.getInstance();
        help.setOnMediaPlayerHelperListener(new DefaultPlayerListener() {
            @Override
            public void onPrepared(int duration) {
                super.onPrepared(duration);
                max = duration;
                audioProgress.setTotalTime(duration);
                help.start();
            }

            @Override
            public void onStart() {
                super.onStart();
                ivGetAudio.setSelected(true);
                ivPlay.setSelected(true);
            }

            @Override
            public void onPause() {
                super.onPause();
                ivGetAudio.setSelected(false);
                ivPlay.setSelected(false);
            }

            @Override
            public void onResume() {
                super.onResume();
                ivGetAudio.setSelected(true);
                ivPlay.setSelected(true);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                ivGetAudio.setSelected(false);
                ivPlay.setSelected(false);
            }

            @Override
            public void onStop() {
                super.onStop();
                ivGetAudio.setSelected(false);
                ivPlay.setSelected(false);
            }

        }).setOnProgressListener(new OnProgressListener() {
            @Override
            public void onProgress(int progress) {
                LogUtil.logI("Progress = ", "" + progress);
                float percent = progress * 100.0f / max * 1.0f;
                cpv.setPercentage(percent);
                audioProgress.setProgress(progress);
            }
        });
        help.setPath("https://exam-host.example" + explainAudioUrl, false);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(INVISIBLE);
    }

    /**
     * Answering-mode options. The HTML string is flattened to text and split into optionSize
     * parts. Option i gets letter 97+i, upper-cased, as both label and tag, so 0 gives "A" and 3
     * gives "D". count and realSize are reset first, so onLoadPageFinished waits for exactly
     * optionSize option callbacks.
     */
    private void initOption(String optionStr, int optionSize) {
        String question = HtmlUtil.fromHtml(optionStr).toString();
        List<String> options = SelectedUtils.selectedArray(question, optionSize);
        llOptionContainer.removeAllViews();
        realSize = optionSize;
        count = 0;
        for (int i = 0; i < optionSize; i++) {
            char op = (char) (97 + i);
            OptionViewMock optionViewMock = new OptionViewMock(getContext());
            optionViewMock.setTag(String.valueOf(op).toUpperCase());
            optionViewMock.setSimulationText(String.valueOf(op).toUpperCase(), options.get(i).trim());
            optionViewMock.setOnWebViewLoadFinshedListener(this);
            optionViewMock.setSelected(false);
            // A tap clears the highlight on every child of the container, highlights only the
            // tapped option and reports its letter tag. The cast holds because initOption adds
            // only OptionViewMock children.
            optionViewMock.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    final ViewGroup parent = (ViewGroup) v.getParent();
                    int childCount = parent.getChildCount();
                    for (int j = 0;j < childCount; j++){
                        OptionViewMock o = (OptionViewMock) parent.getChildAt(j);
                        o.setSelectedBg(false);
                    }
                    OptionViewMock op = (OptionViewMock) v;
                    op.setSelectedBg(true);
                    //选择
                    String tag = (String) op.getTag();
                    if (null != onAnsChooseListener) {
                        onAnsChooseListener.onAnsChooseListener(tag);
                    }
                }
            });
            llOptionContainer.addView(optionViewMock);
        }
    }

    /**
     * Review-mode options, built like the answering ones but without tap handling. The letter
     * equal to the correct answer gets the detail background. Otherwise a letter equal to
     * getYouAnswer or getUseranswer gets the error background, and the rest stay plain. With
     * answer "C" and choice "B", C gets detail, B gets error and the others are plain.
     */
    private void initOption(QuestionsData data) {
        llOptionContainer.removeAllViews();
        String optionStr = data.getQuestionselect();
        int optionSize = data.getQuestionselectnumber();
        realSize = optionSize;
        count = 0;
        String question = HtmlUtil.fromHtml(optionStr).toString();
        List<String> options = SelectedUtils.selectedArray(question, optionSize);
        for (int i = 0; i < optionSize; i++) {
            char op = (char) (97 + i);
            OptionViewMock optionViewMock = new OptionViewMock(getContext());
            optionViewMock.setTag(String.valueOf(op).toUpperCase());
            optionViewMock.setSimulationText(String.valueOf(op).toUpperCase(), options.get(i).trim());
            optionViewMock.setOnWebViewLoadFinshedListener(this);
            String stag = String.valueOf(op).toUpperCase();
            if (TextUtils.equals(data.getQuestionanswer(), stag)){
                optionViewMock.setDetailBg();
            }else {
                if (TextUtils.equals(String.valueOf(op).toUpperCase(), data.getYouAnswer()) || TextUtils.equals(String.valueOf(op).toUpperCase(), data.getUseranswer())){
                    optionViewMock.setErrorBg();
                }else {
                    optionViewMock.setSelectedBg(false);
                }
            }
            llOptionContainer.addView(optionViewMock);
        }
    }

    /**
     * Registering this view as the load listener makes the passage part of the load check.
     */
    private void setWebTitle(String title) {
        webTitle.setOnWebViewLoadFinshedListener(this);
        webTitle.setText(title);
    }

    /**
     * The question page reports through setOnLoadChangeListener, and onLoadPageFinished recognises
     * it as a CommenWebView.
     */
    private void setWebTest(String test) {
        webTest.setOnLoadChangeListener(this);
        webTest.setText(test);
    }

    /**
     * Collapses the passage to 180dp, calls setIntercept(true), and records the measured height
     * once at the next layout pass. The listener removes itself so later layouts do not overwrite
     * that height. Tapping the passage toggles its height the same way the arrow row does.
     */
    private void initTitleWebViewHeight() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) webTitle.getLayoutParams();
        layoutParams.height = SizeUtils.dp2px(180);
        webTitle.setIntercept(true);
        webTitle.requestLayout();
        webTitle.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                removeOnGlobleListener(webTitle, this);
                titleWebViewHeight = webTitle.getMeasuredHeight();
            }
        });
        webTitle.setClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleTitleWebHeight();
            }
        });
    }

    /**
     * The full height is the page's content height times its scale, so content 600 at scale 1.5
     * gives 900. If the view already measures that height, it collapses to titleWebViewHeight with
     * the down arrow; otherwise it expands to the full height with the up arrow. pageUp(true) then
     * scrolls back to the top.
     */
    private void toggleTitleWebHeight() {
        int visibleHeight = webTitle.getMeasuredHeight();
        float contentHeight = webTitle.getContentHeight();
        float scale = webTitle.getScale();
        int totalShowHeight = (int) (contentHeight * scale);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) webTitle.getLayoutParams();
        if (visibleHeight == totalShowHeight){
            layoutParams.height = titleWebViewHeight;
            webTitle.setIntercept(true);
            ivShowTitle.setImageResource(R.mipmap.aritic_down);
        }else {
            layoutParams.height = totalShowHeight;
            ivShowTitle.setImageResource(R.mipmap.aritic_up);
            webTitle.setIntercept(false);
        }
        webTitle.requestLayout();
        webTitle.pageUp(true);
    }

    /**
     * API levels below 16 only offer the older removeGlobalOnLayoutListener name.
     */
    public void removeOnGlobleListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        if (Build.VERSION.SDK_INT < 16) {
            view.getViewTreeObserver().removeGlobalOnLayoutListener(listener);
        } else {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        }
    }

    /**
     * Hides the explanation block and the audio entry; setExplainAudio then shows the audio rows
     * again if the current record has audio.
     */
    public void hideExplain() {
        llExplainContainer.setVisibility(GONE);
        rlAudioExplain.setVisibility(GONE);
        setExplainAudio(audioExplain);
    }

    public void showExplain() {
        llExplainContainer.setVisibility(VISIBLE);
        setExplainAudio(audioExplain);
    }

    /**
     * Each loaded page sets its flag by its type. A null passage listener means there is no
     * passage, so only the question and the options are awaited; otherwise all three are. Once the
     * set is complete the flags are reset for the next question, and the content appears after 200
     * ms.
     */
    @Override
    public void onLoadPageFinished(View webView) {
        if (webView instanceof CustomWebView) {
            isCustumFinished = true;
        }
        if (webView instanceof CommenWebView){
            isTestFinished = true;
        }
        if (webView instanceof OptionViewMock){
            count++;
            if (count == realSize){
                count = 0;
                isOptionFinished = true;
            }
        }
        LogUtil.logI(getClass().getSimpleName(), "customer = " + isCustumFinished + "  comment = " + isTestFinished + "  optionView = " + isOptionFinished + "  size " + count + " = realSize = " + realSize);
        if (webTitle.getOnWebViewLoadFinishedListener() == null) {
            if (isTestFinished && isOptionFinished) {
                isCustumFinished = false;
                isOptionFinished = false;
                isTestFinished = false;
                delayToShow(200);
            }
        } else {
            if (isTestFinished && isOptionFinished && isCustumFinished) {
                isCustumFinished = false;
                isOptionFinished = false;
                isTestFinished = false;
                delayToShow(200);
            }
        }
    }

    /**
     * Posting on the container runs the change on the UI thread after the delay, and the host's
     * loadFinish fires only after the container is visible.
     */
    private void delayToShow(int delay) {
        llContentContainer.postDelayed(() -> {
            llContentContainer.setVisibility(VISIBLE);
            if (onLoadFinishListener != null) {
                onLoadFinishListener.loadFinish();
            }
        }, delay);
    }

    public void setOnLoadFinishListener(OnLoadFinishListener onLoadFinishListener) {
        this.onLoadFinishListener = onLoadFinishListener;
    }

    public void setOnAnsChooseListener(OnAnsChooseListener onAnsChooseListener) {
        this.onAnsChooseListener = onAnsChooseListener;
    }

    public void setOnShowBuyExplainDialog(OnShowBuyExplainDialog onShowBuyExplainDialog) {
        this.onShowBuyExplainDialog = onShowBuyExplainDialog;
    }

    public void setOnReplyListener(OnReplyListener onReplyListener) {
        this.onReplyListener = onReplyListener;
    }

    /**
     * Callback the host receives when the question content has become visible.
     */
    public interface OnLoadFinishListener {
        void loadFinish();
    }

    /**
     * The host displays the purchase dialog, since this view only builds it.
     */
    public interface OnShowBuyExplainDialog {
        void showDialog(DialogCommon commonDialog);
    }

    /**
     * Called after a comment or reply is posted, so the host can reload the discussion.
     */
    public interface OnReplyListener{
        void onReply();
    }
    /**
     * 选择答案后触发
     */
    public interface OnAnsChooseListener {
        void onAnsChooseListener(String userAns);
    }
}
