/*
 * Renders one practice question as a compound view: an optional collapsible passage, the question
 * body, lettered answer options, an optional paid audio explanation, text explanations and a
 * preview of the discussion thread. Callers load a question through setContentData for answering
 * or setContentResult for review, and supply discussion stats through setSimpleDoData. The passage
 * web view, the question web view and every option report their page loads to onLoadPageFinished.
 * Once all expected parts have reported, the content container is shown after a short delay and
 * the load listener fires. Audio goes through the shared MediaPlayerHelp singleton, whose
 * listeners this view replaces each time it plays.
 */
package com.privetix.gmat.view;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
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
import com.privetix.factory.persistence.Account;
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
import com.privetix.gmat.view.web.OptionView;
import com.privetix.gmat.view.web.callback.OnWebViewLoadFinishedListener;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Layout views are injected by ButterKnife in init, so every bound field below is null until the
 * constructor finishes; the non-injected fields hold load-tracking state, the current question and
 * host callbacks.
 */
public class PracticeView extends LinearLayout implements OnWebViewLoadFinishedListener {

    @BindView(R.id.webTitle)
    CustomWebView webTitle;
    @BindView(R.id.ivShowTitle)
    ImageView ivShowTitle;
    @BindView(R.id.rlShowTitle)
    RelativeLayout rlShowTitle;
    @BindView(R.id.webTest)
    CommenWebView webTest;
    @BindView(R.id.llOptionContainer)
    LinearLayout llOptionContainer;
    @BindView(R.id.emptyView)
    EmptyNetParView emptyView;
    @BindView(R.id.tvCorrectAns)
    TextView tvCorrectAns;
    @BindView(R.id.tvUserUseTime)
    TextView tvUseTime;
    @BindView(R.id.ivGetAudio)
    ImageView ivGetAudio;
    @BindView(R.id.rlGetAudio)
    RelativeLayout rlGetAudio;
    @BindView(R.id.llAudioContainer)
    LinearLayout llAudioContainer;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tvAvgTime)
    TextView tvAvgTime;
    @BindView(R.id.tvCheckDiscuss)
    TextView tvCheckDiscuss;
    @BindView(R.id.rlEmptyTalk)
    RelativeLayout rlEmptyTalk;
    @BindView(R.id.ogCoryRight)
    OGCopyrightTipView ogCopyright;
    @BindView(R.id.llExplainContainer)
    LinearLayout llExplainContainer;
    @BindView(R.id.tvComment)
    TextView tvComment;
    @BindView(R.id.ivPlay)
    ImageView ivPlay;
    @BindView(R.id.cpv)
    CirclePercentView cpv;
    @BindView(R.id.rlAudioExplain)
    RelativeLayout rlAudioExplain;
    @BindView(R.id.llDetailExplain)
    LinearLayout llDetailExplain;
    @BindView(R.id.audioProgress)
    AudioPlayProgressView audioProgress;
    @BindView(R.id.llAudioPlayContainer)
    LinearLayout llAudioPlayContainer;
    @BindView(R.id.ivAd)
    ImageView ivAd;
    @BindView(R.id.llContentContainer)
    LinearLayout llContentContainer;
    /**
     * Load flags for the passage view, the question view and the full option set;
     * onLoadPageFinished sets them and resets all three together once the content is revealed.
     */
    private boolean isCustumFinished;
    private boolean isTestFinished;
    private boolean isOptionFinished;
    /**
     * count tallies option load callbacks for the current question, and realSize is how many
     * options it must reach; each initOption variant resets count to 0 and sets realSize.
     */
    private int count;
    private int realSize;
    private String explainAudioUrl;
    /**
     * Audio explanation record of the current question; getAudio, showTipBuy and buyExplain read
     * its parsid and price, so it must be set before any audio click.
     */
    private NetParData audioExplain;
    /**
     * Duration reported by the player in onPrepared, used as the denominator of the circular
     * progress percentage.
     */
    private int max;

    private DiscussReplyAdapter replyAdapter;
    /**
     * Height of the collapsed passage, captured on the first layout pass after
     * initTitleWebViewHeight forces 180dp; toggleTitleWebHeight returns to it when collapsing.
     */
    private int titleWebViewHeight;
    private ReplyPop replyPop;
    private QuestionsData data;
    private boolean isShowResult;
    /**
     * Total comment count from the server, not the size of the preview list; 0 makes the "view
     * all" link show a toast instead of opening the popup.
     */
    private int totalCommentCount;
    private OnLoadFinishListener onLoadFinishListener;
    private OnAnsChooseListener onAnsChooseListener;
    private PracticeDiscussPopupView.OnOperationBtnListener onOperationBtnListener;
    private PracticeDiscussPopupView practiceDiscussPopupView;
    private OnShowBuyExplainDialog onShowBuyExplainDialog;
    private OnReplyListener onReplyListener;
    /**
     * While true, an audio click first asks the server whether the explanation is paid for;
     * playAudio clears it, so later clicks only pause or resume.
     */
    private boolean isNeedGetBuy = true;
    private BannerBean bean;

    public PracticeView(Context context) {
        super(context);
        init();
    }

    public PracticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PracticeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The layout must be inflated into this view before ButterKnife.bind, because binding looks up
     * the ids among the inflated children.
     */
    private void init() {
        inflate(getContext(), R.layout.layout_practice_content_view, this);
        ButterKnife.bind(this);

        // Dragging the progress bar seeks the shared player directly to that position.
        audioProgress.setOnSeekBarListener(progress -> MediaPlayerHelp.getInstance().seekTo(progress));

        //回复列表
        replyAdapter = new DiscussReplyAdapter();
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(replyAdapter);
        // Tapping a reply row opens the copy-or-reply popup for that reply; a nested child reply
        // opens the same popup with position 0.
        replyAdapter.setOnItemClickListener((adapter, view, position) -> {
            ReplyBean item = replyAdapter.getItem(position);
            showFunPop(item, position);
        });
        replyAdapter.setCommnetChildReplyListener(new DiscussReplyAdapter.onChildReplyListener() {
            @Override
            public void onRely(ReplyBean pid, String emailName) {
                showFunPop(pid, 0);
            }
        });

        // Child clicks inside a row are treated as the like button.
        replyAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ReplyBean item = replyAdapter.getItem(position);
            giveLike(item, position);
        });
        initWebUi();

    }

    /**
     * 0x00000000 is fully transparent ARGB, so both web views show the container background behind
     * them.
     */
    private void initWebUi() {
        webTitle.setBackgroundColor(0x00000000);
        webTest.setBackgroundColor(0x00000000);
    }

    /**
     * The banner is stored before loading so a later ivAd click can open it; the image path is
     * appended to a fixed host, and any exception, including a null bean, hides the ad image
     * instead.
     */
    public void setAd(BannerBean bean) {
        this.bean = bean;
        try {
            GlideUtil.load("https://gmat.viplgw.cn" + bean.getImage(), ivAd);
        } catch (Exception e) {
            e.printStackTrace();
            ivAd.setVisibility(GONE);
        }
    }

    /**
     * 点赞
     *
     * @param item
     * @param position
     */
    private void giveLike(ReplyBean item, int position) {
        // On success only the local row at position is marked liked; the list is not reloaded from
        // the server.
        HttpBBSUtil.bbsCommentLike(item.getCommentid(), 7)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onSuccess(BaseResult result) {
                        replyAdapter.setLiked(position);
                    }
                });
    }

    CopyAndReplyPopupView copyAndReplyPopupView;

    /**
     * 复制回复
     *
     * @param item
     */
    private void showFunPop(ReplyBean item, int position) {
        // The popup is created once and reused, but its click listener is replaced on every call
        // so the copy or reply acts on the item just tapped.
        if (copyAndReplyPopupView == null)
            copyAndReplyPopupView = new CopyAndReplyPopupView(getContext());
        copyAndReplyPopupView.setClickListener(new CopyAndReplyPopupView.FunClickListener() {
            @Override
            public void onFunClick(boolean isCopy) {
                if (isCopy) {
                    CopyUtil.copyText(getContext(), item.getContent());
                    ToastUtils.showShort("复制成功");
                } else {
                    showReplyPop(item, position, false);
                }
            }
        });
        copyAndReplyPopupView.showPop();
    }

    /**
     * A null item means a new top-level comment with an empty reply name; an item with a non-empty
     * userid selects reply mode, otherwise comment mode.
     */
    private void showReplyPop(ReplyBean item, int position, boolean isShareToCommunity) {
        replyPop = ReplyPop.create(getContext())
                .setReplyName(item != null ? item.getNickname() : "")
                .isShareToCommunity(isShareToCommunity)
                .setFlag(item != null && !TextUtils.isEmpty(item.getUserid()) ? ReplyPop.FLAG_REPLY : ReplyPop.FLAG_COMMENT)
                .setOnContentListenerV2(new ReplyPop.OnContentListenerV2() {
                    @Override
                    public void onContent(int flag, String content, boolean isShareToCommunity) {
                        setReply(item, position, content, isShareToCommunity);
                    }
                });
        replyPop.showPop();
    }

    /**
     * The parent id is derived from the tapped item: null posts with "0"; an item whose pid is "0"
     * uses its own commentid; any other item reuses its pid. Example: replying to an item with pid
     * "15" and commentid "42" posts under 15, and replying to one with pid "0" and commentid "42"
     * posts under 42.
     */
    private void setReply(ReplyBean item, int position, String content, boolean isShareToCommunity) {
        String userId = item == null ? "0" : item.getUserid();
        String pid = item == null ? "0" : "0".equals(item.getPid()) ? item.getCommentid() : item.getPid();
        HttpUtil.setPracticeReply(data.getQuestionid(), StringUtil.StringToInt(pid),
                StringUtil.StringToInt(userId), content)
                .subscribe(new BaseObserver<BaseResult<ReplyDiscussBean>>() {
                    @Override
                    protected void onSuccess(BaseResult<ReplyDiscussBean> result) {
                        ToastUtils.showShort("发表成功");
                        // The host is notified of every successful reply, whether or not it is
                        // also shared.
                        if (onReplyListener != null) {
                            onReplyListener.onReply();
                        }
                        // Only when sharing was chosen in the popup is a second request sent to
                        // create a community post tied to the same question id; a failure there
                        // does not undo the reply already posted.
                        if (!isShareToCommunity) return;
                        Map<String, Object> bbsMap = new HashMap<>();
                        bbsMap.put("title", "求问大家");
                        bbsMap.put("content", content);
                        bbsMap.put("belong", 1);
                        bbsMap.put("icon", Account.getUser().getPhoto());
                        HttpBBSUtil.subPosts(bbsMap, new ArrayList<>(), 1, data.getQuestionid())
                                .subscribe(new BaseObserver<BaseResult>() {
                                    @Override
                                    protected void onSuccess(BaseResult result) {
                                        ToastUtils.showShort("发表成功,已分享到社区！");
                                    }
                                });
                    }
                });

    }


    /**
     * 按当前模式重新加载题目内容
     */
    public void reload(boolean isShowResult) {
        // Does nothing until a question has been set; the argument chooses the review or answering
        // layout for the stored question.
        if (data != null) {
            if (isShowResult)
                setContentResult(data);
            else
                setContentData(data);
        }

    }

    /**
     * 检查讨论
     *
     * @param data
     */
    public void setSimpleDoData(MakeTestSimpleData data) {
        // The count is reset first so a null or empty result leaves the "view all" link disabled.
        totalCommentCount = 0;
        if (data == null) {
            tvAvgTime.setText("-");
            tvCheckDiscuss.setText("暂无评论，点击发布您的讨论");
            setCommentUI(false);
        } else {

            // An empty comment list also clears the adapter, so a previous question's replies do
            // not stay on screen.
            if (data.getComment() == null || data.getComment().size() == 0) {
                setCommentUI(false);
                replyAdapter.getData().clear();
                replyAdapter.notifyDataSetChanged();
                tvCheckDiscuss.setText("暂无评论，点击发布您的讨论");
            } else {
                setCommentUI(true);
                // The link text and totalCommentCount both use the server total, which may exceed
                // the number of replies shown in the preview list.
                totalCommentCount = data.getTotalComment();
                replyAdapter.replaceData(data.getComment());
                tvCheckDiscuss.setText("查看全部" + data.getTotalComment() + "条讨论");
            }
            // The average time is formatted through TimeUtil; a null data object shows "-"
            // instead.
            tvAvgTime.setText(TimeUtil.getSecondToMinEng(data.getMeantime()));
        }
    }


    /**
     * The reply list and the "view all" link appear together, and the empty-discussion placeholder
     * appears only when they are hidden.
     */
    private void setCommentUI(boolean hasData) {
        recycler.setVisibility(hasData ? View.VISIBLE : View.GONE);
        tvCheckDiscuss.setVisibility(hasData ? View.VISIBLE : View.GONE);
        rlEmptyTalk.setVisibility(hasData ? View.GONE : View.VISIBLE);

    }

    /**
     * The content stays INVISIBLE until onLoadPageFinished has seen all parts load. If there is no
     * option text, this returns before any options are built, with the option flag already set.
     */
    public void setContentData(QuestionsData data) {
        // The question is stored before the null check, so a null argument also clears what reload
        // would use.
        this.data = data;
        if (data == null) return;
        llContentContainer.setVisibility(INVISIBLE);
        // hideExplain runs while audioExplain still holds the previous question; toggleAudioView
        // below re-applies audio visibility with the new record.
        hideExplain();
        // With no passage text the title listener is cleared, which tells onLoadPageFinished not
        // to wait for a passage load.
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
        // Old explanation rows are removed before adding one NetParView per entry, so repeated
        // loads never stack entries.
        llDetailExplain.removeAllViews();
        List<NetParData> netParDatas = data.getNetParDatas();
        if (netParDatas == null || netParDatas.isEmpty()) {
            emptyView.setVisibility(VISIBLE);
        } else {
            emptyView.setVisibility(GONE);
            for (NetParData papData : netParDatas) {
                NetParView parView = new NetParView(getContext());
                parView.setNetParContent(papData.getP_time(), papData.getUserid(), papData.getP_content());
                llDetailExplain.addView(parView);
            }
        }

        String optionStr = data.getQuestionselect();

        if (TextUtils.isEmpty(optionStr)) {
            ToastUtils.showShort("此题还没有选项的问题id = " + data.getQuestionid());
            LogUtil.logE(getClass().getSimpleName(), "没有选项的问题的id");
            // With no option text no OptionView will ever report, so the option flag is set here
            // to let the question and passage loads alone reveal the content.
            isOptionFinished = true;
            return;
        }
        int optionNum = data.getQuestionselectnumber();
        // A structured option list takes precedence; otherwise the option HTML is split into the
        // declared number of options.
        if (data.getQslctarr() != null && data.getQslctarr().size() > 0) {
            initOption(data.getQslctarr());
        } else
            initOption(optionStr, optionNum);
    }

    public void setContentResult(QuestionsData data, boolean isBuy, FragmentManager fragmentManager) {
        if (!isBuy) {
            rlShowTitle.setVisibility(GONE);
            webTitle.setVisibility(GONE);
            webTest.setVisibility(GONE);
            ogCopyright.setVisibility(VISIBLE);
            ogCopyright.setType(OGCopyrightTipView.TYPE_OG_DETAIL);
            llOptionContainer.setVisibility(GONE);
            ogCopyright.setFragmentManager(fragmentManager);
        } else {
            ogCopyright.setType(0);
        }
        setContentResult(data);
    }

    public void setContentResult(QuestionsData data) {
        // Marks the view as showing results, then renders the question like setContentData but
        // adds the user's time and builds read-only options.
        isShowResult = true;
        this.data = data;
        if (data == null) return;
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

        // The user's own time is filled in only in review mode.
        tvUseTime.setText(data.getUserTime());

        llDetailExplain.removeAllViews();
        List<NetParData> netParDatas = data.getNetParDatas();
        if (netParDatas == null || netParDatas.isEmpty()) {
            emptyView.setVisibility(VISIBLE);
        } else {
            emptyView.setVisibility(GONE);
            for (NetParData papData : netParDatas) {
                NetParView parView = new NetParView(getContext());
                parView.setNetParContent(papData.getP_time(), papData.getUserid(), papData.getP_content());
                llDetailExplain.addView(parView);
            }
        }


        String optionStr = data.getQuestionselect();
        if (TextUtils.isEmpty(optionStr)) {
            ToastUtils.showShort("此题还没有选项的问题id = " + data.getQuestionid());
            LogUtil.logE(getClass().getSimpleName(), "没有选项的问题的id");
            return;
        }

        if (!isShowResult) {
            int optionNum = data.getQuestionselectnumber();
            if (data.getQslctarr() != null && data.getQslctarr().size() > 0)
                initOption(data.getQslctarr());
            else
                initOption(optionStr, optionNum);
        } else {
            // initOption(QuestionsData) colours the correct and chosen options and attaches no
            // click listeners.
            initOption(data);
        }


    }

    /**
     * A missing record or an empty audio path hides both audio areas and clears the URL; otherwise
     * both are shown and the URL is kept for playAudio.
     */
    private void setExplainAudio(NetParData audioExplain) {
        if (audioExplain == null || TextUtils.isEmpty(audioExplain.getExplainAudio())) {
            this.explainAudioUrl = null;
            rlAudioExplain.setVisibility(GONE);
            llAudioContainer.setVisibility(GONE);
        } else {
            llAudioContainer.setVisibility(VISIBLE);
            rlAudioExplain.setVisibility(VISIBLE);
            this.explainAudioUrl = audioExplain.getExplainAudio();
        }
    }

    @OnClick({R.id.rlGetAudio, R.id.rlShowTitle, R.id.tvCheckDiscuss, R.id.tvMyExplain,
            R.id.tvComment, R.id.ivPlay, R.id.ivAd})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlGetAudio:
                // The helper's callbacks choose the path: dismiss goes through the purchase check
                // in getAudio, sure plays at once.
                ShowVipDialogHelper.isVipAndShow(view.getContext(), 2, new IDialogCallBack() {
                    @Override
                    public void dismiss() {
                        getAudio();

                    }

                    @Override
                    public void sure() {
                        playAudio();
                    }
                });
                break;
            case R.id.rlShowTitle:
                // The header row toggles the passage height exactly as a tap on the passage does.
                toggleTitleWebHeight();

                break;

            case R.id.ivAd:
                if (bean != null)
                    BannerClickHelp.jump(getContext(), bean.getType(), bean.getContent(), BannerClickHelp.FROM_AD_PRACTICE);
                break;
            case R.id.ivPlay:
                // With no path on the shared player nothing has been loaded yet, so playback
                // starts; otherwise the click toggles pause and resume.
                if (TextUtils.isEmpty(MediaPlayerHelp.getInstance().getPath())) {
                    playAudio();
                    return;
                }
                if (MediaPlayerHelp.getInstance().isPlaying())
                    MediaPlayerHelp.getInstance().pause();
                else
                    MediaPlayerHelp.getInstance().resume();
                break;
            case R.id.tvCheckDiscuss:
                // With no comments the click only shows a toast, so the popup is never built
                // without a question to load.
                if (totalCommentCount <= 0) {
                    ToastUtils.showShort("暂无更多讨论");
                    return;
                }
                showDiscussPop();
                break;
            case R.id.tvMyExplain:
                AddAnalysisActivity.show(getContext(), data.getQuestionid());
                break;
            case R.id.tvComment: {
                // A null item with sharing on opens the popup as a new comment on the question.
                showReplyPop(null, 0, true);
                break;
            }

        }
    }


    private void showDiscussPop() {
        // The popup is built once with the question id and count current at that time; later calls
        // refresh its title with the current values and re-apply the host's button listener.
        if (practiceDiscussPopupView == null)
            practiceDiscussPopupView = (PracticeDiscussPopupView)
                    new XPopup.Builder(getContext()).moveUpToKeyboard(false)
                            .asCustom(new PracticeDiscussPopupView(getContext(), data.getQuestionid(), totalCommentCount));
        practiceDiscussPopupView.setTvCommentTitle(totalCommentCount, data.getQuestionid());
        practiceDiscussPopupView.setOnOperationBtnListener(onOperationBtnListener);
        practiceDiscussPopupView.show();
    }

    public void setOnOperationBtnListener(PracticeDiscussPopupView.OnOperationBtnListener onOperationBtnListener) {
        this.onOperationBtnListener = onOperationBtnListener;
    }

    /**
     * true shows the explanation button and hides the player bar; false does the reverse.
     * setExplainAudio may then hide the button again when there is no audio URL.
     */
    private void toggleAudioView(boolean isExplain) {
        llAudioPlayContainer.setVisibility(isExplain ? GONE : VISIBLE);
        rlAudioExplain.setVisibility(isExplain ? VISIBLE : GONE);
        if (isExplain)
            setExplainAudio(audioExplain);
    }


    private void getAudio() {
        // The first click asks the server about purchase status: type 0 opens the purchase dialog
        // with the returned integral balance, any other type plays. Once playAudio has run, clicks
        // only toggle playback.
        if (isNeedGetBuy) {
            HttpUtil.getAudioPay(audioExplain.getParsid())
                    .subscribe(new BaseObserver<BaseResult<GetAudioBean>>() {
                        @Override
                        protected void onSuccess(BaseResult<GetAudioBean> result) {
                            if (result.getData().getType() == 0) {
                                showTipBuy(result.getData().getIntegral());
                            } else {
                                playAudio();
                            }
                        }
                    });
        } else {
            LogUtil.logI(getClass().getSimpleName(), "isClick");
            if (TextUtils.isEmpty(MediaPlayerHelp.getInstance().getPath())) {
                playAudio();
                return;
            }
            if (MediaPlayerHelp.getInstance().isPlaying())
                MediaPlayerHelp.getInstance().pause();
            else
                MediaPlayerHelp.getInstance().resume();
        }

    }

    /**
     * The balance is compared with the price to pick the tip and the confirm action. Example:
     * price 30 and balance 20 make isEnough false, so the tip carries the red shortage note and
     * confirming opens the recharge screen with 20; a balance of 30 or more buys directly.
     */
    private void showTipBuy(int leidou) {
        if (audioExplain == null) {
            ToastUtils.showShort("没有获取到音频数据");
            return;
        }
        String balanceTip = "您当前的雷豆总数：" + leidou;
        String shortBalanceTip = "您当前的雷豆总数：" + leidou + "<font color ='#EF5F5F'>(雷豆不足)</font>";
        boolean isEnough = leidou >= audioExplain.getPrice();
        DialogCommon dialogCommon = new DialogCommon().setBtnText("取消", "购买")
                .setDialogTitle("是否花费" + audioExplain.getPrice() + "雷豆购买音频解析？");
        dialogCommon = dialogCommon
                .setDialogTip(
                        isEnough ?
                                HtmlUtil.fromHtml(balanceTip) : HtmlUtil.fromHtml(shortBalanceTip)
                )
                .setIvHeader(R.mipmap.picture_lamp)
                .setCallBack(new IDialogCallBack() {
                    @Override
                    public void dismiss() {

                    }

                    @Override
                    public void sure() {
                        if (isEnough)
                            buyExplain();
                        else
                            ChargeBeanActivity.show(getContext(), leidou);
                    }
                })
        ;
        // The dialog is only built here; it is shown only if the host has registered a handler.
        if (onShowBuyExplainDialog != null)
            onShowBuyExplainDialog.showDialog(dialogCommon);
    }

    private void buyExplain() {
        HttpUtil.setAudioPay(audioExplain.getParsid())
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onSuccess(BaseResult result) {
                        // A result code of 2 clears the audio URL, hides the audio area and
                        // deletes the cached parse record for this parsid; otherwise non-null data
                        // starts playback. The server message is toasted in both cases.
                        if (result.getCode() == 2) {
                            audioExplain.setExplainAudio(null);
                            llAudioContainer.setVisibility(GONE);
                            DBUtil.getInstance().deleteParse(audioExplain.getParsid());
                        } else if (result.getData() != null)
                            playAudio();
                        ToastUtils.showShort(result.getMessage());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    /**
     * Both calls act on the shared player singleton, so they affect any audio started from other
     * views too.
     */
    public void destory() {
        MediaPlayerHelp.getInstance().destory();
    }

    public void stop() {
        MediaPlayerHelp.getInstance().stop();
    }

    /**
     * Switches to the player bar and marks the audio as obtained before loading. Setting the path
     * triggers onPrepared, which records the duration and starts playback; the state callbacks
     * keep both play icons in step.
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
                LogUtil.logI("Progress = ", progress + "");
                // The percentage is progress over duration times 100. Example: max 200000 and
                // progress 50000 give 25.0 on the circular indicator.
                float percent = progress * 100f / max * 1f;
                cpv.setPercentage(percent);
                audioProgress.setProgress(progress);
            }

        });
        // The stored relative audio path is appended to a fixed host; the false flag is passed to
        // MediaPlayerHelp as given.
        help.setPath("https://gmat.viplgw.cn" + this.explainAudioUrl, false);

    }

    public void show() {
        setVisibility(VISIBLE);
    }

    /**
     * INVISIBLE keeps this view's space in the parent layout, unlike GONE.
     */
    public void hide() {
        setVisibility(INVISIBLE);
    }

    /**
     * The option HTML is reduced to plain text and split into num strings, so the split must
     * return at least num entries. Letters come from 97 + i, which is 'a' for i = 0, uppercased to
     * "A"; i = 2 gives "C".
     */
    private void initOption(String optionStr, int num) {
        List<String> options = SelectedUtils.selectedArray(HtmlUtil.fromHtml(optionStr).toString(), num);
        llOptionContainer.removeAllViews();
        // realSize is num, so onLoadPageFinished waits for exactly num option load callbacks.
        this.realSize = num;
        count = 0;
        int i = 0;
        while (i < num) {
            char c = (char) (97 + i);
            OptionView view = new OptionView(getContext());
            view.setTag(String.valueOf(c).toUpperCase());
            view.setSimulationText(String.valueOf(c).toUpperCase(), options.get(i).trim());
            view.setOnWebViewLoadFinshedListener(this);
            view.setSelected(false);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every sibling is cast to OptionView and cleared before the tapped one is
                    // marked, which needs the container to hold only option views; the listener
                    // then receives the letter tag.
                    ViewGroup parent = (ViewGroup) v.getParent();
                    int count = parent.getChildCount();
                    for (int j = 0; j < count; j++) {
                        OptionView temp = (OptionView) parent.getChildAt(j);
                        temp.setSelectedBg(false);
                    }

                    OptionView temp = (OptionView) v;
                    temp.setSelectedBg(true);
                    String ans = (String) v.getTag();
                    if (onAnsChooseListener != null)
                        onAnsChooseListener.onAnsChooseListener(ans);
                }
            });
            llOptionContainer.addView(view);
            i++;
        }


    }

    /**
     * Builds one option per structured entry, with realSize equal to the entry count; selection
     * behaves as in the text-based variant.
     */
    private void initOption(List<QuestionsData.QslctarrBean> arr) {
        List<String> options = new ArrayList<>();
        for (QuestionsData.QslctarrBean bean : arr) {
            options.add(bean.getSelect());
        }
        llOptionContainer.removeAllViews();
        this.realSize = arr.size();
        count = 0;
        int i = 0;
        while (i < options.size()) {
            char c = (char) (97 + i);
            OptionView view = new OptionView(getContext());
            view.setTag(String.valueOf(c).toUpperCase());
            view.setSimulationText(String.valueOf(c).toUpperCase(), options.get(i).trim());
            view.setOnWebViewLoadFinshedListener(this);
            view.setSelected(false);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ViewGroup parent = (ViewGroup) v.getParent();
                    int count = parent.getChildCount();
                    for (int j = 0; j < count; j++) {
                        OptionView temp = (OptionView) parent.getChildAt(j);
                        temp.setSelectedBg(false);
                    }

                    OptionView temp = (OptionView) v;
                    temp.setSelectedBg(true);
                    String ans = (String) v.getTag();
                    if (onAnsChooseListener != null)
                        onAnsChooseListener.onAnsChooseListener(ans);
                }
            });
            llOptionContainer.addView(view);
            i++;
        }


    }

    /**
     * 针对做过的题目的显示
     *
     * @param data
     */
    private void initOption(QuestionsData data) {
        // realSize is the actual size of the parsed list, not the declared number. The correct
        // letter gets the detail background first, so if the user picked it that option is not
        // marked as an error. Example: answer "B" and user answer "D" give B the detail
        // background, D the error background and the rest the neutral one.
        llOptionContainer.removeAllViews();
        int optionNum = data.getQuestionselectnumber();
        String optionStr = data.getQuestionselect();
        List<String> options = new ArrayList<>();
        if (data.getQslctarr() != null && data.getQslctarr().size() > 0) {
            for (QuestionsData.QslctarrBean bean : data.getQslctarr())
                options.add(bean.getSelect());
        } else
            options = SelectedUtils.selectedArray(HtmlUtil.fromHtml(optionStr).toString(), optionNum);
        optionNum = options.size();
        this.realSize = optionNum;
        count = 0;
        int i = 0;
        while (i < optionNum) {
            char c = (char) (97 + i);
            OptionView view = new OptionView(getContext());
            view.setTag(String.valueOf(c).toUpperCase());
            view.setSimulationText(String.valueOf(c).toUpperCase(), options.get(i).trim());
            view.setOnWebViewLoadFinshedListener(this);
            String tag = String.valueOf(c).toUpperCase();
            if (TextUtils.equals(data.getQuestionanswer(), tag)) {
                view.setDetailBg();
            } else if (TextUtils.equals(String.valueOf(c).toUpperCase(), data.getYouAnswer()) || TextUtils.equals(String.valueOf(c).toUpperCase(), data.getUseranswer())) {
                view.setErrorBg();
            } else
                view.setSelectedBg(false);
            llOptionContainer.addView(view);
            i++;
        }
    }


    /**
     * The listener is attached before the text is set, so the load started by setQuestionText
     * reports to onLoadPageFinished.
     */
    private void setWebTitle(String questionarticle) {
        webTitle.setOnWebViewLoadFinshedListener(this);
        webTitle.setQuestionText(questionarticle);
    }


    /**
     * The question view reports through setOnLoadChangeListener rather than the title's listener
     * method.
     */
    private void setWebTest(String questionText) {
        webTest.setOnLoadChangeListener(this);
        webTest.setQuestionText(questionText);
    }

    /**
     * Forces the passage to 180dp and turns interception on; after the next layout the listener
     * stores the resulting measured height once and removes itself, and taps on the passage toggle
     * its height.
     */
    private void initTitleWebViewHeight() {
        android.widget.LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) webTitle.getLayoutParams();//取webTitle当前的布局参数
        // SizeUtils converts 180dp to pixels for the current screen density.
        linearParams.height = SizeUtils.dp2px(180);
        webTitle.setIntercept(true);
        webTitle.requestLayout();//必须调用requestLayout，否则不会生效；
        webTitle.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                removeOnGlobleListener(webTitle, this);
                titleWebViewHeight = webTitle.getMeasuredHeight();
            }
        });
        webTitle.setClickListener(v -> toggleTitleWebHeight());

    }

    /**
     * Full content height is content height times scale. If the view already has that height it
     * collapses to the stored height with interception on; otherwise it expands to the full height
     * with interception off. Example: content 600 at scale 2.0 gives 1200, so a 1200-pixel view
     * collapses and any other height expands to 1200.
     */
    private void toggleTitleWebHeight() {
        int measuredHeight = webTitle.getMeasuredHeight();
        int webHeight = (int) (webTitle.getContentHeight() * webTitle.getScale());

        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) webTitle.getLayoutParams();//取webTitle当前的布局参数
        if (measuredHeight == webHeight) {
            linearParams.height = titleWebViewHeight;
            webTitle.setIntercept(true);
            ivShowTitle.setImageResource(R.mipmap.aritic_down);
        } else {
            linearParams.height = webHeight;
            ivShowTitle.setImageResource(R.mipmap.aritic_up);
            webTitle.setIntercept(false);
        }
        webTitle.requestLayout();
        // After resizing, the passage is scrolled back to its top.
        webTitle.pageUp(true);


    }


    /**
     * API levels below 16 only have the older removeGlobalOnLayoutListener name, so the method is
     * chosen by SDK version.
     */
    public void removeOnGlobleListener(View mTarget, ViewTreeObserver.OnGlobalLayoutListener listener) {
        if (Build.VERSION.SDK_INT < 16) {
            mTarget.getViewTreeObserver().removeGlobalOnLayoutListener(listener);
        } else {
            mTarget.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        }

    }


    /**
     * The explanation container is hidden, but setExplainAudio turns the audio button back on when
     * the stored record has an audio URL.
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

    @Override
    public void onLoadPageFinished(View view) {
        // Each view type sets its own flag, so a repeated callback from the same view cannot
        // complete the set.
        if (view instanceof CustomWebView)
            isCustumFinished = true;
        if (view instanceof CommenWebView)
            isTestFinished = true;
        if (view instanceof OptionView) {
            // This increments count. Once realSize options have reported,
            // count goes back to 0 so the next question starts counting from zero. Example: with 5
            // options, the fifth callback makes count equal to 5 and sets isOptionFinished.
            count += 1;
            if (count == realSize) {
                count = 0;
                isOptionFinished = true;
            }
        }
        LogUtil.logI(getClass().getSimpleName(), "customer = " + isCustumFinished + "  comment = " + isTestFinished + "  optionView = " + isOptionFinished + "  size " + count + " = realSize = " + realSize);
        // A null title listener means there is no passage, so only the question and options are
        // awaited. Example: with a passage, the question loaded and 3 of 4 options reported,
        // nothing happens until the fourth option and the passage have both reported. The flags
        // are reset before revealing so the next question starts clean.
        if (webTitle.getOnWebViewLoadFinishedListener() == null) {
            if (isTestFinished && isOptionFinished) {
                isCustumFinished = false;
                isTestFinished = false;
                isOptionFinished = false;
                delayToShow(200);
            }
        } else if (isTestFinished && isOptionFinished && isCustumFinished) {
            isCustumFinished = false;
            isTestFinished = false;
            isOptionFinished = false;
            delayToShow(200);
        }

    }

    /**
     * Posting on the container runs the reveal on the UI thread after the delay; the load listener
     * fires only after the content is visible.
     */
    private void delayToShow(int millis) {
        llContentContainer.postDelayed(
                () -> {
                    llContentContainer.setVisibility(VISIBLE);
                    if (onLoadFinishListener != null) onLoadFinishListener.loadFinish();
                }, millis);
    }

    public void setOnLoadFinishListener(OnLoadFinishListener onLoadFinishListener) {
        this.onLoadFinishListener = onLoadFinishListener;
    }

    /**
     * Called once per completed load, after the content container becomes visible.
     */
    public interface OnLoadFinishListener {
        void loadFinish();
    }

    public void setOnAnsChooseListener(OnAnsChooseListener onAnsChooseListener) {
        this.onAnsChooseListener = onAnsChooseListener;
    }

    /**
     * Receives the uppercase letter tag of the option tapped in answering mode.
     */
    public interface OnAnsChooseListener {
        void onAnsChooseListener(String answer);
    }

    public void setOnShowBuyExplainDialog(OnShowBuyExplainDialog onShowBuyExplainDialog) {
        this.onShowBuyExplainDialog = onShowBuyExplainDialog;
    }

    /**
     * The host shows the purchase dialog; if none is registered the dialog is never shown.
     */
    public interface OnShowBuyExplainDialog {
        void showDialog(DialogCommon dialogCommon);
    }

    public void setOnReplyListener(OnReplyListener onReplyListener) {
        this.onReplyListener = onReplyListener;
    }

    /**
     * Called after each successful reply post, before any optional community share.
     */
    public interface OnReplyListener {
        void onReply();
    }
}
