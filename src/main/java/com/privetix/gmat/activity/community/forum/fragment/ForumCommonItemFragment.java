/*
 * Shows one forum tab as a paged list of posts, filtered by a type and category id passed in the
 * fragment arguments. Each page is fetched with HttpUtil.getDiscussList and wrapped into
 * multi-type list items, and the first page gets a resource-entry item after the first post. The
 * same mapping also updates the parent ForumFragment's hot-count badge and top tip. Item clicks
 * open a post detail or the resource screen, the like button calls the presenter, and the
 * presenter's success callbacks update the row from the last child click. A true REFRESH_POST
 * event on RxBus reloads the list.
 */
package com.privetix.gmat.activity.community.forum.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.discuss.DiscussBaseBean;
import com.privetix.factory.data.discuss.DiscussBean;
import com.privetix.factory.data.discuss.MultiDiscussBean;
import com.privetix.factory.data.discuss.ReplyBean;
import com.privetix.factory.data.discuss.TipsBean;
import com.privetix.factory.data.questionDetail.QuestionDetailBean;
import com.privetix.factory.net.HttpUtil;
import com.privetix.factory.presenter.community.PostConstruct;
import com.privetix.factory.presenter.community.PostPresenter;
import com.privetix.gmat.activity.ExamResourceActivity;
import com.privetix.gmat.activity.community.forum.ForumFragment;
import com.privetix.gmat.activity.community.forum.PostDetailActivity;
import com.privetix.gmat.activity.community.forum.adapter.DiscussItemAdapter;
import com.privetix.gmat.activity.community.forum.adapter.DiscussItemAdapterV2;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ForumCommonItemFragment extends CommonListFragment<MultiDiscussBean,
        PostConstruct.Presenter> implements PostConstruct.View {
    /**
     * Values for the type argument; type is passed to the request as given, without being checked
     * against these.
     */
    public static final String DISCUSS_TYPE_HOT = "1";
    public static final String DISCUSS_TYPE_ALL = "2";
    public static final String DISCUSS_TYPE_FOLLOW = "3";
    public static final String DISCUSS_TYPE_WITH_CATID = "4";

    public static final String DISCUSS_CATID_OTHER = "1";
    public static final String DISCUSS_CATID_QA_BEIKAO = "2";
    public static final String DISCUSS_CATID_QA_JIJIN = "3";
    public static final String DISCUSS_CATID_RECALL = "4";
    public static final String DISCUSS_CATID_DISCUSS = "1";

    private String type;
    private String catId;
    private static String arg_key_type = "type";
    private static String arg_key_cat_id = "cat_id";
    /**
     * Position of the most recent child click; the presenter callbacks use it to pick the row to
     * update.
     */
    private int replyPosition;


    /**
     * Both values are stored as fragment arguments so they are kept when the fragment is
     * recreated; initArgs reads them back.
     */
    public static ForumCommonItemFragment newInstance(String type, String catId) {
        Bundle args = new Bundle();
        ForumCommonItemFragment fragment = new ForumCommonItemFragment();
        args.putString(arg_key_type, type);
        args.putString(arg_key_cat_id, catId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init() {
        super.init();
        // Subscribed with this fragment as the subscriber; an event carrying false is ignored.
        RxBus.getDefault().subscribe(this, "REFRESH_POST", new RxBus.Callback<Boolean>() {
            @Override
            public void onEvent(Boolean result) {
                if (result) {
                    setBaseListRefresh();
                }

            }
        });
    }

    @Override
    protected PostConstruct.Presenter initPresenter() {
        return new PostPresenter(this);
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        // Without arguments, type and catId stay null and are passed to the request as null.
        if (getArguments() == null) {
            return;
        }
        type = getArguments().getString(arg_key_type);
        catId = getArguments().getString(arg_key_cat_id);

    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected BaseQuickAdapter getBaseAdapter() {
        // The adapter starts with no data; rows arrive later through update.
        discussItemAdapter = new DiscussItemAdapterV2(null);
        discussItemAdapter.setReplyListener(new DiscussItemAdapter.OnShowReplyPopListener() {
            @Override
            public void showReplyQuestion(DiscussBean discussBean, int position) {

            }

            @Override
            public void showReplyComments(ReplyBean replyBean, int position) {

            }
        });
        // Tapping reply on a row opens the post detail screen instead of an inline reply.
        discussItemAdapter.setOnClickItem(new DiscussItemAdapterV2.OnClickItem() {
            @Override
            public void onClickReply(String postId) {
                PostDetailActivity.show(getActivity(), postId);

            }
        });

        return discussItemAdapter;
    }

    @Override
    protected Observable<List<MultiDiscussBean>> bindData(int page) {
        // observeOn comes before map, so the mapping runs on the main thread, which it needs
        // because it changes the parent fragment's views.
        return HttpUtil.getDiscussList(type, catId, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<BaseResult<DiscussBaseBean>, List<MultiDiscussBean>>() {
                    @Override
                    public List<MultiDiscussBean> apply(BaseResult<DiscussBaseBean> baseBeanBaseResult) throws Exception {
                        DiscussBaseBean discussBaseBean = baseBeanBaseResult.getData();
                        // The parent is looked up once and cached, and the cast requires this
                        // fragment to be hosted inside a ForumFragment.
                        if (forumFragment == null) {
                            forumFragment = (ForumFragment) getParentFragment();
                        }
                        // A hot count of 0 hides the badge; any other value is shown as its
                        // number.
                        if (discussBaseBean.getHotNum() != 0) {
                            forumFragment.getHotTxt().setVisibility(View.VISIBLE);
                            forumFragment.getHotTxt().setText(String.valueOf(discussBaseBean.getHotNum()));
                        } else {
                            forumFragment.getHotTxt().setVisibility(View.GONE);
                        }
                        if (discussBaseBean.getTips() != null) {
                            TipsBean tipsBean = discussBaseBean.getTips();
                            forumFragment.setTopTip(tipsBean.getNickname(), tipsBean.getLeidou());
                        }
                        List<MultiDiscussBean> multiDiscussBeans = new ArrayList<>();
                        for (DiscussBean discussBean : discussBaseBean.getData()) {
                            // Type 1 marks a post; type 2 marks the inserted resource entry that
                            // the item click handler checks.
                            multiDiscussBeans.add(new MultiDiscussBean(1, discussBean));
                        }
                        // 第一页在第一条帖子后插入一条资源入口
                        if (page == 1 && !multiDiscussBeans.isEmpty()) {
                            // The inserted item counts toward the size checked in update, so a
                            // first page with 9 posts becomes 10 items and keeps load-more on,
                            // while a first page with no posts stays empty.
                            DiscussBean dBean = new DiscussBean();
                            multiDiscussBeans.add(1, new MultiDiscussBean(2, dBean));
                        }
                        return multiDiscussBeans;
                    }
                });
    }

    /**
     * 这里可以进行跳转
     *
     * @param adapter
     * @param view
     * @param position
     */
    @Override
    protected void setOnListItemClickListener(BaseQuickAdapter adapter, View view, int position) {
        super.setOnListItemClickListener(adapter, view, position);
        MultiDiscussBean multiDiscussBean = (MultiDiscussBean) adapter.getData().get(position);
        // Type 2 rows are the resource entry and hold an empty DiscussBean, so they open the
        // resource screen instead of a post.
        if (multiDiscussBean.getItemType() == 2) {
            ExamResourceActivity.show(requireContext(), ExamResourceActivity.class);
        } else {
            DiscussBean discussBean = multiDiscussBean.getContent();
            PostDetailActivity.show(getActivity(), discussBean.getId());
        }
    }

    private DiscussItemAdapterV2 discussItemAdapter;
    ForumFragment forumFragment;

    @Override
    protected void setOnListItemChildClickListener(BaseQuickAdapter adapter, View view, int position) {
        super.setOnListItemChildClickListener(adapter, view, position);
        // Recorded for every child click, including views the switch does not handle.
        replyPosition = position;
        MultiDiscussBean multiDiscussBean = (MultiDiscussBean) adapter.getData().get(position);
        DiscussBean discussBean = multiDiscussBean.getContent();
        switch (view.getId()) {
            // Only the like button is handled; the post id and a fixed 5 go to the presenter, and
            // the row is marked later in showPostLikeOk.
            case com.privetix.gmat.R.id.tv_like:
                mPresenter.addPostLike(discussBean.getId(), 5);
                break;
        }
    }

    @Override
    public void showCommentResult(ReplyBean replyBean) {
        // The result is applied to the row from the last child click, not to a position reported
        // by the presenter.
        discussItemAdapter.setRefreshData(replyPosition, replyBean);

    }

    @Override
    public void showPostDetail(DiscussBean discussBean, QuestionDetailBean questionDetailBean) {

    }

    @Override
    public void showPostLikeOk() {
        discussItemAdapter.setLiked(replyPosition);
    }

    @Override
    public void showFollowOk() {
        discussItemAdapter.setFollowed(replyPosition);
    }

    @Override
    public void showCollectionOk() {

    }

    public void showReplyPop(String aid, String comid, String reid, String needstatus, String islouzhu, String nickname) {

    }

    @Override
    public void showReplyLikeOk(int position) {

    }

    @Override
    public void toast(String str) {
        // Shows presenter messages as a short toast.
        ToastUtils.showShort(str);

    }
}
