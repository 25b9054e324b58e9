/*
 * Renders one practice question inside a LinearLayout: the passage, the question text, the answer
 * input, the text and audio explanations, and a preview of the discussion. Callers pass a
 * QuestionsData to setContentData for answering or to setContentResult for the graded view. Both
 * paths run renderView, which picks the answer UI by question type and keeps that data in the
 * shared field the click, reply and load handlers read. The content container stays hidden while
 * answering until onLoadPageFinished has heard from each web view and option view that takes part.
 * delayToShow then reveals it and notifies the OnLoadFinishListener. Audio explanations go through
 * a purchase check and then play through the shared MediaPlayerHelp singleton, whose callbacks
 * drive the play icons and progress views.
 */
package com.privetix.gmat.view.practice;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privetix.common.common.widget.CirclePercentView;
import com.privetix.common.utils.CopyUtil;
import com.privetix.common.utils.HtmlPracticeUtil;
import com.privetix.common.utils.HtmlUtil;
import com.privetix.common.utils.LogUtil;
import com.privetix.common.utils.SelectedUtils;
import com.privetix.common.utils.StringUtil;
import com.privetix.common.utils.TimeUtil;
import com.privetix.common.utils.audio.helper.DefaultPlayerListener;
import com.privetix.common.utils.audio.helper.MediaPlayerHelp;
import com.privetix.common.utils.audio.helper.OnProgressListener;
import com.privetix.common.utils.glide.GlideUtil;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.course.BannerBean;
import com.privetix.factory.data.db.NetParData;
import com.privetix.factory.data.db.QuestionArticleData;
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
import com.privetix.gmat.activity.maketest.adapter.SelectStringAdapter;
import com.privetix.gmat.activity.personal.leidou.ChargeBeanActivity;
import com.privetix.gmat.fragmant.BannerClickHelp;
import com.privetix.gmat.helper.ShowVipDialogHelper;
import com.privetix.gmat.view.EmptyNetParView;
import com.privetix.gmat.view.NetParView;
import com.privetix.gmat.view.OGCopyrightTipView;
import com.privetix.gmat.view.OptionFormView;
import com.privetix.gmat.view.audio.AudioPlayProgressView;
import com.privetix.gmat.view.bottom.BottomListPop;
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
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Implements OnWebViewLoadFinishedListener so that the passage web view, the question web view and
 * every OptionView report to onLoadPageFinished, which decides when the content may be shown.
 */
public class PracticeView extends LinearLayout implements OnWebViewLoadFinishedListener {

    /**
     * Filled with the question's correct answer on every renderView.
     */
    @BindView(R.id.tvCorrectAns)
    TextView tvCorrectAns;

    @BindView(R.id.emptyView)
    EmptyNetParView emptyView;
    /**
     * Passage web view. It is also the page for fill-in questions and calls back through the
     * script bridge. Whether its load listener is null decides if the load gate waits for it.
     */
    @BindView(R.id.webTitle)
    CustomWebView webTitle;
    /**
     * Question text web view. It always reports its load to this view, even when it is hidden
     * because the question is empty.
     */
    @BindView(R.id.webTest)
    CommenWebView webTest;

    /**
     * Holds either one OptionView per choice or a single OptionFormView. reductionOption and the
     * option click handler cast its children to OptionView.
     */
    @BindView(R.id.llOptionContainer)
    LinearLayout llOptionContainer;//选项容器

    @BindView(R.id.llDetailExplain)
    LinearLayout llDetailExplain;//文字解析

    @BindView(R.id.llAudioPlayContainer)
    LinearLayout llAudioPlayContainer;
    @BindView(R.id.llAudioContainer)
    LinearLayout llAudioContainer;

    /**
     * Hidden while answering until the load gate opens in onLoadPageFinished.
     */
    @BindView(R.id.llContentContainer)
    LinearLayout llContentContainer;
    @BindView(R.id.llExplainContainer)
    LinearLayout llExplainContainer;
    @BindView(R.id.tvAvgTime)
    TextView tvAvgTime;//平均耗时
    @BindView(R.id.tvUserUseTime)
    TextView tvUseTime;

    @BindView(R.id.ivGetAudio)
    ImageView ivGetAudio;

    @BindView(R.id.rlGetAudio)
    RelativeLayout rlGetAudio;

    /**
     * Circular playback indicator, set to a percentage of the audio duration in the progress
     * callback.
     */
    @BindView(R.id.cpv)
    CirclePercentView cpv;

    @BindView(R.id.audioProgress)
    AudioPlayProgressView audioProgress;

    @BindView(R.id.rlEmptyTalk)
    RelativeLayout rlEmptyTalk;

    @BindView(R.id.rlShowTitle)
    RelativeLayout rlShowTitle;

    @BindView(R.id.tvComment)
    TextView tvComment;//点击评论

    @BindView(R.id.ivAd)
    ImageView ivAd;


    @BindView(R.id.tvCheckDiscuss)
    TextView tvCheckDiscuss;//查看全部讨论

    @BindView(R.id.ivShowTitle)
    ImageView ivShowTitle;

    @BindView(R.id.ivPlay)
    ImageView ivPlay;

    @BindView(R.id.recycler)
    RecyclerView recycler;

    @BindView(R.id.ogCoryRight)
    OGCopyrightTipView ogCopyright;

    @BindView(R.id.rlAudioExplain)
    RelativeLayout rlAudioExplain;

    /**
     * Shown only for articleType 2, fed with the article list.
     */
    @BindView(R.id.passgae_sort_view)
    PracticeSortTitleView sortTitleView;

    /**
     * Horizontal tab strip used for articleType 1. Each tab loads one article into webTitle.
     */
    @BindView(R.id.rv_web_tab)
    RecyclerView rvWebTab;

    @BindView(R.id.practice_nest)
    NestedScrollView practice_nest;

    /**
     * 各个WebView是否加载完
     */
    private boolean isOptionFinished;
    /**
     * These three flags are set by load callbacks of the matching view kind and cleared together
     * whenever the gate opens.
     */
    private boolean isTestFinished;
    private boolean isCustumFinished;

    /**
     * Number of OptionView load callbacks since the last reset. It is compared with realSize.
     */
    private int count;//用于记录每次加载的webview
    /**
     * Number of option views built by the last initOption call, which is the target count for the
     * load gate.
     */
    private int realSize;
    /**
     * Audio duration from onPrepared, used as the divisor for the progress percentage.
     */
    private int max;

    /**
     * Collapsed passage height measured after initTitleWebViewHeight. toggleTitleWebHeight
     * restores it when collapsing.
     */
    private int titleWebViewHeight;//题干WebView的原来的高度
    CopyAndReplyPopupView copyAndReplyPopupView;
    private PracticeDiscussPopupView practiceDiscussPopupView;

    private DiscussReplyAdapter replyAdapter;
    private ReplyPop replyPop;

    /**
     * Audio explanation of the current question, taken in renderNetParas. Its parse id and price
     * feed the purchase calls and dialog.
     */
    private NetParData audioExplain;
    /**
     * Server total of comments, reset to 0 on each setSimpleDoData. A value of 0 blocks the full
     * discussion popup.
     */
    private int totalCommentCount;
    private QuestionsData data;
    private List<QuestionArticleData> articleDataList;
    private SelectStringAdapter mWebTabAdapter;
    /**
     * 是否展示解析
     */
    private boolean isShowResult;
    /**
     * Only setContentResult assigns the result flag. renderView, initFormView, initOption and
     * setWebTitle read it to choose graded rendering.
     */
    private OnAnsChooseListener onAnsChooseListener;
    private OnLoadFinishListener onLoadFinishListener;
    private OptionFormView.OnFormCheckListener onFormListener;
    private OnShowBuyExplainDialog onShowBuyExplainDialog;
    private PracticeDiscussPopupView.OnOperationBtnListener onOperationBtnListener;
    private OnReplyListener onReplyListener;

    /**************是否需要先查询音频购买状态**********/
    private boolean isNeedGetBuy=true;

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
     * Inflates the layout into this view and binds the fields. Then it wires the reply list: a row
     * tap opens copy/reply, a nested reply opens the same popup with position 0, and a child tap
     * sends a like. It ends with web view and tab setup.
     */
    private void init() {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_practice_content_view, this);
        ButterKnife.bind(this, inflate);
        audioProgress.setOnSeekBarListener(new AudioPlayProgressView.OnSeekBarListener() {
            @Override
            public void onSeek(int seekTime) {
                // The seek bar moves the shared player, so it affects whatever audio that
                // singleton currently holds.
                MediaPlayerHelp.getInstance().seekTo(seekTime);
            }
        });
        replyAdapter=new DiscussReplyAdapter();
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(replyAdapter);

        replyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ReplyBean item = replyAdapter.getItem(position);
                showFunPop(item,position);
            }
        });
        replyAdapter.setCommnetChildReplyListener(new DiscussReplyAdapter.onChildReplyListener() {
            @Override
            public void onRely(ReplyBean replyBean, String content) {
                showFunPop(replyBean, 0);
            }
        });

        replyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {//点赞
                ReplyBean replyBean = replyAdapter.getItem(position);
                giveLike(replyBean, position);
            }
        });
        initWebUi();
        initWebPassageTabUI();
    }

    /**
     * Horizontal tab list for multi-passage questions. A tap highlights the tab first, then loads
     * that article into webTitle.
     */
    private void initWebPassageTabUI() {
        mWebTabAdapter = new SelectStringAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        rvWebTab.setLayoutManager(layoutManager);
        rvWebTab.setAdapter(mWebTabAdapter);
        mWebTabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mWebTabAdapter.setPosition(position);
                changeWebArticleTab(position);
            }
        });
    }

    /**
     * Gives both web views a transparent background so the layout shows through.
     */
    private void initWebUi() {
        webTitle.setBackgroundColor(0);
        // Registers the bridge under the name "android", so page script can call
        // android.click(index) when a fill-in blank is tapped.
        webTitle.addJavascriptInterface(new gmatJavaScript(),"android");
        webTest.setBackgroundColor(0);
    }

    /**
     * One slot per comma-separated part of questionanswer, allocated in renderView for type 6.
     * Slots fill as blanks are answered.
     */
    private String[] userAnswer;//用户的答案

    /**
     * Builds the choice popup for one blank. The question's select HTML is split into paragraphs,
     * and the paragraph at questionExchange holds that blank's comma-separated choices. Picking
     * one stores it, pushes it into the page and reports the answers joined in slot order.
     */
    private void initQuestionType_6UI(int questionExchange) {
        String selectBeforeContent = String.valueOf(HtmlPracticeUtil.fromHtml(data.getQuestionselect()));
        List<String> selectArr = new ArrayList<String>();
        // Matches one <p ...> tag through its nearest </p> without crossing another closing tag.
        // [\s\S] lets a match span line breaks.
        Pattern p = Pattern.compile("<p[^>]*>(?:(?!<\\/p>)[\\s\\S])*<\\/p>");
        Matcher m = p.matcher(selectBeforeContent);
        while (m.find()) {
            String modification = HtmlUtil.delHTMLTag(m.group());
            selectArr.add(modification);
        }
        // If questionExchange is beyond the paragraphs found, get throws, the empty catch swallows
        // it, and no popup appears.
        try {
            String select = selectArr.get(questionExchange);
            List<String> data = new ArrayList<>();
            String[] split = select.split(",");
            Collections.addAll(data, split);
            BottomListPop bottomListPop = new BottomListPop(data,-1,getContext());
            bottomListPop.addBottomListListener(new BottomListPop.OnBottomListListener() {
                @Override
                public void onSelect(int position, String item) {
                    userAnswer[questionExchange] = item;
                    webTitle.setSelectContent(questionExchange,item);
                    String ansContent ="";
                    // Joins filled slots with commas and stops at the first empty one. The
                    // listener fires after each appended slot. For slots ["x","y",null] it
                    // receives "x" and then "x,y".
                    for (String content : userAnswer) {
                        if (TextUtils.isEmpty(content)) {
                            break;
                        } else {
                            if (TextUtils.isEmpty(ansContent)){ansContent=content;}else {
                                ansContent=ansContent+","+content;
                            }
                        }
                        if(onAnsChooseListener!=null)onAnsChooseListener.onAnsChooseListener(ansContent);
                    }
                }
            });
            new XPopup.Builder(getContext()).asCustom(bottomListPop)
                    .show();
        }catch (Exception e){
        }
        LogUtil.logE("PracticeView",selectBeforeContent);
    }
    private class gmatJavaScript{
        @JavascriptInterface
        public void click(int questionExchange){
            webTitle.post(new Runnable() {
                @Override
                public void run() {
                    /**========第六题UI=============**/
                    initQuestionType_6UI(questionExchange);
                    /**========第六题UI=============**/
                }
            });
        }
    }

    private BannerBean bean;
    /**
     * Stores the banner for the ivAd click and loads its image path after a fixed host prefix. If
     * loading throws, the ad is hidden.
     */
    public void setAd(BannerBean bean) {
        this.bean=bean;
        try {
            GlideUtil.load("https://gmat.example" + bean.getImage(), ivAd);
        }catch (Exception e){
            e.printStackTrace();
            ivAd.setVisibility(GONE);
        }

    }

    /**
     * Sends a like for the comment. Only on success is the row at that position marked liked in
     * the adapter.
     */
    private void giveLike(ReplyBean replyBean, int position) {
        HttpBBSUtil.bbsCommentLike(replyBean.getCommentid(), 7)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onSuccess(BaseResult baseResult) {
                        replyAdapter.setLiked(position);
                    }
                });
    }

    /**
     * 复制，回复
     *
     * @param replyBean
     */
    private void showFunPop(ReplyBean replyBean, int position) {
        // The popup is created once and reused. Its listener is replaced on each call so it
        // captures the current reply and position.
        if (copyAndReplyPopupView== null) {
            copyAndReplyPopupView= new CopyAndReplyPopupView(getContext());
        }
        copyAndReplyPopupView.setClickListener(new CopyAndReplyPopupView.FunClickListener() {
            @Override
            public void onFunClick(boolean isCopy) {
                if(isCopy){
                    // The copy choice puts the reply text on the clipboard and shows a
                    // confirmation toast. Any other choice opens the reply editor.
                    CopyUtil.copyText(getContext(), replyBean.getContent());
                    ToastUtils.showShort("复制成功");
                }else {
                    showReplyPop(replyBean,position,false);
                }
            }
        });
        copyAndReplyPopupView.showPop();
    }

    /**
     * A null reply or one without a user id opens in comment mode. Otherwise it opens in reply
     * mode with the target's nickname. isToComment controls whether the share-to-community option
     * is offered.
     */
    private void showReplyPop(ReplyBean replyBean, int position, boolean isToComment) {
        replyPop = ReplyPop.create(getContext())
                .setReplyName(replyBean != null ? replyBean.getNickname() : "")
                .isShareToCommunity(isToComment)
                .setFlag(replyBean != null && !TextUtils.isEmpty(replyBean.getUserid()) ? ReplyPop.FLAG_REPLY : ReplyPop.FLAG_COMMENT)
                .setOnContentListenerV2(new ReplyPop.OnContentListenerV2() {
                    @Override
                    public void onContent(int flag, String content, boolean isShareToCommnunity) {
                        setReply(replyBean, position, content, isShareToCommnunity);
                    }
                });
        replyPop.showPop();
    }

    /**
     * 发表评论或回复评论，replyBean 为空时发表新评论
     *
     * @param replyBean
     * @param content
     */
    private void setReply(ReplyBean replyBean, int position, String content,boolean isShareToCommnunity) {
        // A top-level comment has pid "0", so its own id becomes the parent. A nested reply keeps
        // its pid. Example: replying to comment 15 (pid "0") gives pid 15, and replying to a reply
        // under it (pid "15") also gives 15. A null reply gives pid "0", which means a new
        // top-level comment.
        String pid = replyBean != null ? ("0".equals(replyBean.getPid()) ? replyBean.getCommentid() : replyBean.getPid()) : "0";
        String replyTo = replyBean == null ? "0" : replyBean.getUserid();
        // Posts under the current question. data must already be set by setContentData or
        // setContentResult.
        HttpUtil.setPracticeReply(data.getQuestionid(), StringUtil.StringToInt(pid),StringUtil.StringToInt(replyTo),content)
                .subscribe(new BaseObserver<BaseResult<ReplyDiscussBean>>() {
                    @Override
                    protected void onSuccess(BaseResult<ReplyDiscussBean> replyDiscussBeanBaseResult) {
                        ToastUtils.showShort("发表成功");
                        // Notifies the host first. Sharing to the community happens only when the
                        // user asked for it.
                        if(onReplyListener!=null)onReplyListener.onReply();
                        if(!isShareToCommnunity)return;
                        Map<String,Object> map=new HashMap<>();
                        map.put("title","求问大家");
                        map.put("content",content);
                        map.put("belong",1);
                        map.put("icon", Account.getUser().getPhoto());
                        // The shared post carries the typed content, the user's photo and the
                        // question id. It runs only after the reply itself has succeeded.
                        HttpBBSUtil.subPosts(map,new ArrayList<>(),1,data.getQuestionid())
                                .subscribe(new BaseObserver<BaseResult>() {
                                    @Override
                                    protected void onSuccess(BaseResult baseResult) {
                                        ToastUtils.showShort("发表成功,已分享到社区！");
                                    }
                                });
                    }
                });
    }

    /**
     * Re-renders the cached question in answering or graded mode. It does nothing until data has
     * been set once.
     */
    public void reload(boolean isResult) {
        if (data != null) {
            if (isResult) {
                setContentResult(data);
            } else {
                setContentData(data);
            }
        }
    }

    /**
     * Fills the average time and the discussion preview. A null summary shows "-" and the empty
     * prompt. A summary with no comments clears the list. Otherwise the list shows the returned
     * comments and totalCommentCount takes the server total, which can exceed the rows shown.
     */
    public void setSimpleDoData(MakeTestSimpleData data) {
        totalCommentCount = 0;
         if (data == null) {
            tvAvgTime.setText("-");
             tvCheckDiscuss.setText("暂无评论，点击发布您的讨论");
             setCommentUI(false);
        } else {
             if(data.getComment()==null||data.getComment().size()==0){
                 setCommentUI(false);
                 replyAdapter.getData().clear();
                 replyAdapter.notifyDataSetChanged();
                 tvCheckDiscuss.setText("暂无评论，点击发布您的讨论");
             }else {
                 setCommentUI(true);
                 totalCommentCount = data.getTotalComment();
                 replyAdapter.replaceData(data.getComment());
                 tvCheckDiscuss.setText("查看全部" + data.getTotalComment() + "条讨论");
             }
             tvAvgTime.setText(TimeUtil.getSecondToMinEng(data.getMeantime()));
        }
    }

    /**
     * The list and the "view all" link are shown together. The empty prompt takes their place when
     * they are hidden.
     */
    private void setCommentUI( boolean isShow) {
        recycler.setVisibility(isShow?VISIBLE:GONE);
        tvCheckDiscuss.setVisibility(isShow?VISIBLE:GONE);
        rlEmptyTalk.setVisibility(isShow?GONE:VISIBLE);
    }

    /**
     * Answering mode. The content is made invisible until the load gate opens. The option
     * container is made visible again because a non-VIP graded view may have hidden it.
     */
    public void setContentData(QuestionsData data) {
        this.data = data;
        if (data == null) return;
        llContentContainer.setVisibility(INVISIBLE);
        llOptionContainer.setVisibility(VISIBLE);
        renderView(data);
    }

    public void setContentResult(QuestionsData data, boolean isVip, FragmentManager fragmentManager) {
        if (!isVip) {
            rlShowTitle.setVisibility(GONE);
            webTitle.setVisibility(GONE);
            webTest.setVisibility(GONE);
            ogCopyright.setVisibility(VISIBLE);
            ogCopyright.setType(OGCopyrightTipView.TYPE_OG_DETAIL);
            llOptionContainer.setVisibility(GONE);
            this.ogCopyright.setFragmentManager(fragmentManager);
        } else {
            ogCopyright.setType(0);
        }
        setContentResult(data);
    }

    public void setContentResult(QuestionsData data) {
        this.isShowResult = true;
        this.data = data;
        if (data == null) return;
        renderView(data);
    }

    /**
     * Hides the explanation first, then renders the passage, the question and the explanations. It
     * sets the correct answer text and builds the answer UI by type. Types 2 and 7 use a grid
     * form, and type 6 uses inline blanks in webTitle with the option list hidden. Other types use
     * letter options: from qslctarr or parsed HTML when answering, or colored by correctness in
     * graded mode.
     */
    private void renderView(QuestionsData data) {
        hideExplain();
        renderArticleUI(data);
        setWebTest(data.getQuestion());
        renderNetParas(data);
        tvCorrectAns.setText(data.getQuestionanswer());
        switch (data.getQuestiontype()) {
            case 2:
            case 7:
                initFormView(data.getRowValue(), data.getColumnValue(), data.getQuestiontype());
                break;
            case 6:
                /**========说下第六个题目==============**/
                userAnswer = new String[this.data.getQuestionanswer().split(",").length];
                llOptionContainer.setVisibility(GONE);
                /**========说下第六个题目==============**/
                break;
            default:
                // When answering, ready-made option beans take priority. Without them the options
                // are parsed from questionselect using questionselectnumber.
                if (!isShowResult && data.getQslctarr() != null && data.getQslctarr().size() > 0) {
                    initOption(data.getQslctarr());
                }else {
                    if(!isShowResult){
                        initOption(data.getQuestionselect(),data.getQuestionselectnumber());
                    }else {
                        initOption(data);
                    }
                }
                break;
        }
    }

    /**
     * Clears the previous passage state, then shows the passage by articleType. Type 0 is one HTML
     * passage in webTitle. Type 1 is several passages as tabs, loaded from the data or the local
     * DB by question id, with the first tab opened. Type 2 is the sort title view plus the
     * question's passage.
     */
    private void renderArticleUI(QuestionsData data) {
        if (articleDataList != null) articleDataList.clear();
        mWebTabAdapter.setNewData(null);
        resetQuestionArticleUI();
        if (data.getArticleType() == 0) {
            if (!TextUtils.isEmpty(data.getQuestionarticle())) {
                initTitleWebViewHeight();
                webTitle.setVisibility(VISIBLE);
                setWebTitle(data.getQuestionarticle());
                rlShowTitle.setVisibility(VISIBLE);
            } else {
                webTitle.setVisibility(GONE);
                rlShowTitle.setVisibility(GONE);
                // With a null listener, onLoadPageFinished stops waiting for the passage web view,
                // which loads nothing here.
                webTitle.setOnWebViewLoadFinshedListener(null);
            }
        } else if (data.getArticleType() == 1) {
            if (data.getArticleData() == null) {
                articleDataList = DBUtil.getInstance().questionsArticleById(data.getQuestionid());
            } else {
                articleDataList = data.getArticleData();
            }
            // Each branch that shows a passage first resets webTitle to its collapsed height.
            initTitleWebViewHeight();
            rlShowTitle.setVisibility(VISIBLE);
            for (QuestionArticleData articleBean : articleDataList) {
                mWebTabAdapter.addData(articleBean.getTitle());
            }
            mWebTabAdapter.setPosition(0);
            changeWebArticleTab(0);
        } else if (data.getArticleType() == 2) {
            if (data.getArticleData() == null) {
                articleDataList = DBUtil.getInstance().questionsArticleById(data.getQuestionid());
            } else {
                articleDataList = data.getArticleData();
            }
            initTitleWebViewHeight();
            sortTitleView.setVisibility(VISIBLE);
            setWebTitle(this.data.getQuestionarticle());
            sortTitleView.setDataSource(articleDataList);
        }
    }

    /**
     * Stores the audio explanation and resets the audio area to its entry state. It then rebuilds
     * the text explanations as one NetParView each, or shows the empty view when there are none.
     */
    private void renderNetParas(QuestionsData data) {
        audioExplain = data.getAudioExplain();
        toggleAudioView(true);
        llDetailExplain.removeAllViews();
        List<NetParData> netParDatas = data.getNetParDatas();
        if (netParDatas == null || netParDatas.isEmpty()) {
            emptyView.setVisibility(VISIBLE);
        } else {
            emptyView.setVisibility(GONE);
            for (NetParData netPar : netParDatas) {
                NetParView netParView = new NetParView(getContext());
                netParView.setNetParContent(netPar.getP_time(), netPar.getUserid(), netPar.getP_content());
                llDetailExplain.addView(netParView);
            }
        }
    }


    private void resetQuestionArticleUI() {
        articleDataList = null;
        mWebTabAdapter.setNewData(null);
        sortTitleView.setVisibility(GONE);
        // The scroll is posted so that it runs after pending layout changes from the new content.
        practice_nest.post(new Runnable() {
            @Override
            public void run() {
                practice_nest.scrollTo(0,0);
            }
        });
    }

    /**
     * Loads the article at position into webTitle. The web view is shown even when there are no
     * articles. A bad position throws, and the exception is only printed.
     */
    private void changeWebArticleTab(int position) {
        webTitle.setVisibility(VISIBLE);
        if (articleDataList == null) return;
        try {
            String articleContent = articleDataList.get(position).getContent();
            setWebTitle(articleContent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param rowV              选项Row
     * @param columnV           选项Column
     * @param type              题目类型
     */
    private void initFormView(String rowV, String columnV, int type) {
        llOptionContainer.removeAllViews();
        OptionFormView optionFormView = new OptionFormView(getContext());
        if (isShowResult) {
            optionFormView.setResult(rowV, columnV, type,data.getQuestionanswer(),data.getYouAnswer());
        } else {
            if (onFormListener != null) {
                optionFormView.setmFormListener(onFormListener);
            }

            if(TextUtils.isEmpty(data.getUseranswer())){
                optionFormView.setContent(rowV, columnV, type);
            }else {
                optionFormView.setContent(rowV, columnV, type,data.getUseranswer());
            }
        }
        llOptionContainer.addView(optionFormView);
    }


    /**
     * Keeps the audio URL only when it is non-empty, and shows or hides both audio rows to match.
     * playAudio reads the stored URL.
     */
    private void setExplainAudio(NetParData audioExplain) {
        if (audioExplain != null && !TextUtils.isEmpty(audioExplain.getExplainAudio())) {
            llAudioContainer.setVisibility(VISIBLE);
            rlAudioExplain.setVisibility(VISIBLE);
            explainAudioUrl = audioExplain.getExplainAudio();
        } else {
            explainAudioUrl = null;
            rlAudioExplain.setVisibility(GONE);
            llAudioContainer.setVisibility(GONE);
        }
    }

    private String explainAudioUrl;

    /**
     * Handles every bound click. A new comment passes a null reply with sharing offered. The audio
     * entry goes through the VIP helper: its sure callback plays directly and its dismiss callback
     * takes the purchase path. The play icon starts playback when no path is loaded, and otherwise
     * toggles pause and resume.
     */
    @OnClick({R.id.tvMyExplain, R.id.rlGetAudio, R.id.rlShowTitle, R.id.tvCheckDiscuss, R.id.tvComment,R.id.ivPlay,R.id.ivAd})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivAd:
                if (bean != null) {
                    BannerClickHelp.jump(getContext(),bean.getType(),bean.getContent(),BannerClickHelp.FROM_AD_PRACTICE);
                }
                break;
            case R.id.tvMyExplain:
                AddAnalysisActivity.show(getContext(), data.getQuestionid());
                break;
            case R.id.rlShowTitle:
                toggleTitleWebHeight();
                break;
            case R.id.tvComment:
                showReplyPop(null, 0,true);
                break;
            case R.id.tvCheckDiscuss:
                if (totalCommentCount > 0) {
                    showDiscussPop();
                } else {
                    ToastUtils.showShort("暂无更多讨论");
                }
                break;
            case R.id.rlGetAudio:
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
            case R.id.ivPlay:
                if (TextUtils.isEmpty(MediaPlayerHelp.getInstance().getPath())) {
                    playAudio();
                } else {
                    if (MediaPlayerHelp.getInstance().isPlaying()) {
                        MediaPlayerHelp.getInstance().pause();
                    } else {
                        MediaPlayerHelp.getInstance().resume();
                    }
                }
                break;
        }
    }

    private void showDiscussPop() {
        // Created once with the question id and count at that time. Each later show refreshes the
        // title and the operation listener.
        if(practiceDiscussPopupView == null){
             practiceDiscussPopupView = (PracticeDiscussPopupView) new XPopup.Builder(getContext())
                    .moveUpToKeyboard(false)
                    .asCustom(new PracticeDiscussPopupView(getContext(),data.getQuestionid(),totalCommentCount));
        }
        practiceDiscussPopupView.setTvCommentTitle(totalCommentCount,data.getQuestionid());
        practiceDiscussPopupView.setOnOperationBtnListener(onOperationBtnListener);
        practiceDiscussPopupView.show();
    }

    /**
     * Stored here and applied on each showDiscussPop, so it can be set before or after the popup
     * exists.
     */
    public void setOnOperationBtnListener(PracticeDiscussPopupView.OnOperationBtnListener onOperationBtnListener) {
        this.onOperationBtnListener = onOperationBtnListener;
    }

    /**
     * true shows the "get audio" entry and hides the player. setExplainAudio then runs and may
     * hide the entry again when there is no URL. false shows the player instead.
     */
    private void toggleAudioView(boolean flag) {
        llAudioPlayContainer.setVisibility(flag ? GONE : VISIBLE);
        rlAudioExplain.setVisibility(flag ? VISIBLE : GONE);
        if (flag) {
            setExplainAudio(audioExplain);
        }
    }

    /**
     * Needs audioExplain from renderNetParas. The first time, it asks the server whether the audio
     * is bought: type 0 opens the buy dialog with the user's balance, and anything else plays.
     * Once played, it only toggles the shared player.
     */
    private void getAudio() {
        if(isNeedGetBuy){
            HttpUtil.getAudioPay(audioExplain.getParsid())
                    .subscribe(new BaseObserver<BaseResult<GetAudioBean>>() {
                        @Override
                        protected void onSuccess(BaseResult<GetAudioBean> getAudioBeanBaseResult) {
                            if (getAudioBeanBaseResult.getData().getType() == 0) {
                                showTipBuy(getAudioBeanBaseResult.getData().getIntegral());
                            } else {//已经购买直接播放
                                playAudio();
                            }
                        }
                    });
        }else{
            LogUtil.logI(this.getClass().getSimpleName(),"isClick");
            if (TextUtils.isEmpty(MediaPlayerHelp.getInstance().getPath())) {
                playAudio();
            } else {
                if (MediaPlayerHelp.getInstance().isPlaying()) {
                    MediaPlayerHelp.getInstance().pause();
                } else {
                    MediaPlayerHelp.getInstance().resume();
                }
            }
        }
    }

    /**
     * Builds the purchase dialog by comparing the balance with the price. Example: balance 30 and
     * price 50 is not enough, so the tip gets a colored warning suffix and confirming opens the
     * charge page with 30. A balance of 60 confirms into buyExplain. The dialog appears only
     * through onShowBuyExplainDialog.
     */
    private void showTipBuy(int sum) {
        if (audioExplain == null) {
            ToastUtils.showShort("没有获取到音频数据");
            return;
        }
        String tip = "您当前的雷豆总数：" + sum;
        String tipError = tip + "<font color ='#EF5F5F'>(雷豆不足)</font>";
        boolean isEnough = sum >= audioExplain.getPrice();
        DialogCommon dialogCommon = new DialogCommon()
                .setBtnText("取消", "购买")
                .setDialogTitle("是否花费" + audioExplain.getPrice() + "雷豆购买音频解析？")
                .setDialogTip(isEnough ? HtmlUtil.fromHtml(tip) : HtmlUtil.fromHtml(tipError))
                .setIvHeader(R.mipmap.picture_lamp)
                .setCallBack(new IDialogCallBack() {
                    @Override
                    public void sure() {
                        //购买，使用雷豆
                        if (isEnough) {
                            buyExplain();
                        } else {
                            //充值
                            ChargeBeanActivity.show(getContext(), sum);
                        }
                    }

                    @Override
                    public void dismiss() {
                    }
                });
        if (onShowBuyExplainDialog != null) {
            onShowBuyExplainDialog.showDialog(dialogCommon);
        }
    }

    /**
     * Code 2 means the bought audio is gone: the URL is cleared, the audio row is hidden and the
     * local parse record is deleted. Otherwise a non-null data payload starts playback. The server
     * message is shown as a toast in both cases.
     */
    private void buyExplain() {
        HttpUtil.setAudioPay(audioExplain.getParsid())
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onSuccess(BaseResult baseResult) {
                        if(baseResult.getCode()==2){//用户购买的音频已经被删除了
                             audioExplain.setExplainAudio(null);
                             llAudioContainer.setVisibility(GONE);
                             DBUtil.getInstance().deleteParse(audioExplain.getParsid());
                        }else if(baseResult.getData()!=null){
                             playAudio();
                        }
                        ToastUtils.showShort(baseResult.getMessage());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }

    /**
     * Both methods act on the shared player singleton, not on a player owned by this view.
     */
    public void destory() {
        MediaPlayerHelp.getInstance().destory();
    }
    public void stop() {
        MediaPlayerHelp.getInstance().stop();
    }

    /**
     * Switches to the player UI and marks the audio as bought so later taps skip the check. It
     * then registers state and progress listeners on the shared player and calls setPath last,
     * after both listeners are in place.
     */
    private void playAudio() {
        toggleAudioView(false);
        isNeedGetBuy=false;
        MediaPlayerHelp instance = MediaPlayerHelp.getInstance();
        instance.setOnMediaPlayerHelperListener(new DefaultPlayerListener(){

            @Override
            public void onPrepared(int maxTime) {
                super.onPrepared(maxTime);
                // onPrepared stores the duration, sizes the progress bar and starts playback right
                // away.
                max=maxTime;
                audioProgress.setTotalTime(maxTime);
                instance.start();
            }

            @Override
            public void onStart() {
                super.onStart();
                // Each state callback keeps the two play icons' selected state in step: selected
                // while playing, unselected when paused, completed or stopped.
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
                LogUtil.logI("Progress = ",""+progress);
                // Percentage of the duration. Example: progress 30000 with max 120000 gives 25.0
                // for the circle. The bar gets the raw progress.
                float progressF = (1.0f*progress * 100 / max) * 1.0F;
                cpv.setPercentage(progressF);
                audioProgress.setProgress(progress);
            }
        });
        // The stored relative audio path is appended to a fixed host.
        instance.setPath("https://gmat.example" + explainAudioUrl, false);
    }

    public void show(){
        setVisibility(VISIBLE);
    }

    /**
     * INVISIBLE keeps the layout space, unlike GONE.
     */
    public void hide(){
        setVisibility(INVISIBLE);
    }


    /**
     * Converts the option HTML to text and splits it into length entries. It labels them from 97
     * ('a') upward, upper-cased, so 4 entries become A, B, C, D before the list form builds the
     * views.
     */
    private void initOption(String optionJson,int length) {
        String tran = HtmlUtil.fromHtml(optionJson).toString();
        List<String> strings = SelectedUtils.selectedArray(tran, length);
        List<QuestionsData.QslctarrBean> qslctarr=new ArrayList<>();
        for (int i=0;i<strings.size();i++){
            char c = (char) (97 + i);
            String option=String.valueOf(c).toUpperCase();
            String select = strings.get(i);
            qslctarr.add(new QuestionsData.QslctarrBean(option,select));
        }
        initOption(qslctarr);
    }

    /**
     * Builds one selectable OptionView per bean. realSize and count are reset before any view can
     * report its load. The tag is the upper-cased option name, which is what the click reports.
     */
    private void initOption(List<QuestionsData.QslctarrBean> qslctarr) {
        List<String> selects=new ArrayList<>();
        for (QuestionsData.QslctarrBean item:qslctarr){
            selects.add(item.getSelect());
        }
        llOptionContainer.removeAllViews();
        realSize=qslctarr.size();
        count = 0;
        for (QuestionsData.QslctarrBean item:qslctarr){
            OptionView optionView = new OptionView(getContext());
            optionView.setTag(item.getName().toUpperCase());
            optionView.setSimulationText(item.getName().toUpperCase(),item.getSelect());
            optionView.setOnWebViewLoadFinshedListener(this);
            //判断是否有选择过
           if(TextUtils.isEmpty(data.getUseranswer())){
               optionView.setSelectedBg(false);
           }else{
               boolean equals = TextUtils.equals((data.getUseranswer().toUpperCase()), item.getName().toUpperCase());
               optionView.setSelectedBg(equals);
           }

            optionView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every child is an OptionView here because the container was cleared at the
                    // start. All are deselected before the tapped one is selected, so only one
                    // stays highlighted.
                    ViewGroup parent = (ViewGroup) v.getParent();
                    int childCount = parent.getChildCount();
                    for (int i = 0; i < childCount; i++) {//取消其它
                        OptionView child = (OptionView) parent.getChildAt(i);
                        child.setSelectedBg(false);
                    }
                    OptionView optionView = (OptionView) v;//选择当前
                    optionView.setSelectedBg(true);
                    String tag = (String) v.getTag();
                    if(onAnsChooseListener!=null)onAnsChooseListener.onAnsChooseListener(tag);
                }
            });
            llOptionContainer.addView(optionView);
        }
    }


    /**
     * Graded, read-only options with no click listeners. Labels run A, B, C... over the options
     * found. The correct letter gets the detail style first, so if the user picked it, it is not
     * also marked wrong.
     */
    private void initOption(QuestionsData data) {
        llOptionContainer.removeAllViews();
        // realSize ends as the number of options found, so that many are built and counted.
        int size = data.getQuestionselectnumber();
        String question = data.getQuestionselect();
        List<String> strings = null;
        if(data.getQslctarr()!=null&&data.getQslctarr().size()>0){
            strings=new ArrayList<>();
            for (QuestionsData.QslctarrBean item:data.getQslctarr()){
                String select = item.getSelect();
                strings.add(select);
            }
        }else {
            String tran = HtmlUtil.fromHtml(question).toString();
            strings= SelectedUtils.selectedArray(tran, size);
        }
        size = strings.size();
        realSize = size;
        count = 0;
        for (int i = 0; i < size; i++) {
            char c = (char) (97 + i);
            OptionView optionView = new OptionView(getContext());
            optionView.setTag(String.valueOf(c).toUpperCase());
            optionView.setSimulationText(String.valueOf(c).toUpperCase(),strings.get(i));
            optionView.setOnWebViewLoadFinshedListener(this);
            String ansResult = String.valueOf(c).toUpperCase();
            // Example: answer "C" and user answer "A" style C as correct, A as wrong, and the rest
            // as unselected.
            if (TextUtils.equals(data.getQuestionanswer(), ansResult)) {
                optionView.setDetailBg();
            } else if (TextUtils.equals(String.valueOf(c).toUpperCase(), data.getYouAnswer())||TextUtils .equals(String.valueOf(c).toUpperCase(),data.getUseranswer())) {
                optionView.setErrorBg();
            } else {
                optionView.setSelectedBg(false);
            }
            llOptionContainer.addView(optionView);
        }
    }

    /**
     * Highlights only the child whose tag equals lastOptionTag, so null deselects all. When the
     * container holds an OptionFormView, the cast throws and is caught, leaving it unchanged.
     */
    public void reductionOption(String lastOptionTag) {
        try {
            if (llOptionContainer.getChildCount() > 0) {
                for (int i = 0; i < llOptionContainer.getChildCount(); i++) {
                    OptionView childAt = (OptionView) llOptionContainer.getChildAt(i);
                    boolean equals = TextUtils.equals((CharSequence) childAt.getTag(), lastOptionTag);
                    childAt.setSelectedBg(equals);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the passage toggle only for non-empty content and registers this view, which brings
     * webTitle back into the load gate. Type 6 loads blanks: graded with the correct and user
     * answers, prefilled with a saved answer, or empty. Other types load plain text.
     */
    private void setWebTitle(String content) {
        if (TextUtils.isEmpty(content)) {
            rlShowTitle.setVisibility(GONE);
        }else {
            rlShowTitle.setVisibility(VISIBLE);
        }
        webTitle.setOnWebViewLoadFinshedListener(this);
        if(data.getQuestiontype()==6){
            if(isShowResult){
                webTitle.setQuestionInputResult(content,data.getQuestionanswer(),data.getYouAnswer());
            }else{
                if(TextUtils.isEmpty(data.getUseranswer())){
                    webTitle.setQuestionInputText(content);
                }else {
                    webTitle.setQuestionInputResult(content,data.getYouAnswer());
                }
            }
        }else {
            webTitle.setQuestionText(content);
        }
    }

    /**
     * The load listener is set even when the view is hidden, so its finish callback still marks
     * isTestFinished.
     */
    private void setWebTest(String question) {
        LogUtil.logD("PracticeView","question=" + question);
        webTest.setVisibility(TextUtils.isEmpty(question) ? GONE : VISIBLE);
        webTest.setOnLoadChangeListener(this);
        webTest.setQuestionText(question);
    }

    /**
     * 逻辑：
     * 动态加载,缩放需要时间，一开始题干的高度是0， 动态加载完成只有才能准确获取组件的真实高度，第一步要重新设置高度，
     * 第二步通过添加 ViewTreeObserver 的OnGlobleLayout() 来监听其的真实高度
     */
    private void initTitleWebViewHeight() {
        // Sets a fixed collapsed height and turns on touch interception. A one-shot global layout
        // listener then records the measured height as titleWebViewHeight.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) webTitle.getLayoutParams();
        //此处写死计算高度不太严谨，由于动态加载，使用wrap_content 属性真实高度是0（无法监听）
        lp.height = SizeUtils.dp2px(180);
        webTitle.setIntercept(true);
        webTitle.requestLayout();
        ViewTreeObserver vto = webTitle.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                // The listener removes itself first, so later layout passes do not overwrite the
                // recorded collapsed height.
                removeOnGlobleListener(webTitle, this);
                titleWebViewHeight = webTitle.getMeasuredHeight();
            }
        });
    }

    /**
     * Full height is the content height times the scale. If the view already has that height, it
     * collapses to the saved height and turns interception back on; otherwise it expands. Example:
     * content height 400 at scale 2.0 gives 800, so a view measured at 800 collapses.
     */
    private void toggleTitleWebHeight() {
        int oldHeight = webTitle.getMeasuredHeight();
        int currentHeight = (int) (webTitle.getContentHeight() * webTitle.getScale());
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) webTitle.getLayoutParams();
        if (oldHeight == currentHeight) {
            lp.height = titleWebViewHeight;
            webTitle.setIntercept(true);
            ivShowTitle.setImageResource(R.mipmap.aritic_down);
        } else {
            lp.height = currentHeight;
            ivShowTitle.setImageResource(R.mipmap.aritic_up);
            webTitle.setIntercept(false);
        }
        webTitle.requestLayout();
        // Scrolls the page back to its top after each height change.
        webTitle.pageUp(true);
    }

    public void removeOnGlobleListener(View target, ViewTreeObserver.OnGlobalLayoutListener victim) {
        // Before API 16 only the older method name exists.
        if (Build.VERSION.SDK_INT < 16) {
            target.getViewTreeObserver().removeGlobalOnLayoutListener(victim);
        } else {
            target.getViewTreeObserver().removeOnGlobalLayoutListener(victim);
        }
    }

    /**
     * 隐藏掉音频解析，解析
     */
    public void hideExplain() {
        // Hides the text explanation and the audio row. setExplainAudio then shows the audio row
        // again whenever a URL exists.
        llExplainContainer.setVisibility(GONE);
        rlAudioExplain.setVisibility(GONE);
        setExplainAudio(audioExplain);
    }

    /**
     * 展示解析视图
     */
    public void showExplain() {
        llExplainContainer.setVisibility(VISIBLE);
        setExplainAudio(audioExplain);
    }

    @Override
    public void onLoadPageFinished(View view) {
        if(data.getQuestiontype()==2||data.getQuestiontype()==6||data.getQuestiontype()==7){
            isCustumFinished = false;
            isOptionFinished = false;
            isTestFinished = false;
            delayToShow(200);
        }
        if (view instanceof CustomWebView) {
            isCustumFinished = true;
        }
        if (view instanceof CommenWebView) {
            isTestFinished = true;
        }
        if (view instanceof OptionView) {
            // Counting starts from the reset in initOption. Reaching realSize wraps the count back
            // to 0 and marks the options done.
            count++;
            if (count == realSize) {
                count = 0;
                isOptionFinished = true;
            }
        }
        LogUtil.logI(getClass().getSimpleName(),"customer = "+ isCustumFinished+"  comment = "+ isTestFinished+"  optionView = "+isOptionFinished+"  size "+count+" = realSize = "+realSize);
        if(webTitle.getOnWebViewLoadFinishedListener()==null){
            if (isTestFinished
                    && isOptionFinished) {
                isCustumFinished = false;
                isOptionFinished = false;
                isTestFinished = false;
                delayToShow(200);
            }
        }else{
            if (isTestFinished
                    && isOptionFinished
                    && isCustumFinished) {
                isCustumFinished = false;
                isOptionFinished = false;
                isTestFinished = false;
                delayToShow(200);
            }
        }

    }

    /**
     * 延迟展示，防止加载闪屏
     */
    private void delayToShow(int time) {
        // Reveals the container after the delay, then notifies the host. The post is tied to the
        // container's message queue.
        llContentContainer.postDelayed(() -> {
            llContentContainer.setVisibility(VISIBLE);
            if (onLoadFinishListener != null) {
                onLoadFinishListener.loadFinish();
            }
        }, time);
    }

    public void setOnLoadFinishListener(OnLoadFinishListener onLoadFinishListener) {
        this.onLoadFinishListener = onLoadFinishListener;
    }

    /**
     * Must be set before rendering to take effect, because initFormView reads it only when it
     * builds the form.
     */
    public void setOnFormListener(OptionFormView.OnFormCheckListener onFormListener) {
        this.onFormListener = onFormListener;
    }

    /**
     * Read at tap or select time, so it can be set at any point.
     */
    public void setOnAnsChooseListener(OnAnsChooseListener onAnsChooseListener) {
        this.onAnsChooseListener = onAnsChooseListener;
    }

    /**
     * Without this listener, showTipBuy builds the dialog but nothing shows it.
     */
    public void setOnShowBuyExplainDialog(OnShowBuyExplainDialog onShowBuyExplainDialog) {
        this.onShowBuyExplainDialog = onShowBuyExplainDialog;
    }

    public void setOnReplyListener(OnReplyListener onReplyListener) {
        this.onReplyListener = onReplyListener;
    }

    /**
     * Called once each time the load gate opens and the content becomes visible.
     */
    public interface OnLoadFinishListener {
        void loadFinish();
    }

    /**
     * Receives an option letter tag, or for fill-in questions the filled blanks joined with
     * commas.
     */
    public interface OnAnsChooseListener {
        void onAnsChooseListener(String ansTag);
    }

    public interface OnShowBuyExplainDialog {
        void showDialog(DialogCommon dialogCommon);
    }

    /**
     * Fired after a comment or reply is posted successfully, before any community share.
     */
    public interface OnReplyListener{
        void onReply();
    }
}
