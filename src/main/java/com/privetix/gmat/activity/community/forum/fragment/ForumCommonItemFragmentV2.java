/*
 * Shows one paged list of forum posts for a given list type and category, fetched through HttpUtil
 * and wrapped as MultiDiscussBean rows for a multi-type adapter. Each page response also updates
 * the parent ForumFragment's hot and follow badges and its top tip. Tapping a row opens the post,
 * or the exam-resource screen for the inserted resource row. Like and follow taps go to the
 * PostPresenter, whose callbacks update the row stored in replyPosition. An RxBus REFRESH_POST
 * event carrying true reloads the list.
 */
package com.privetix.gmat.activity.community.forum.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.rxbus.RxBus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privetix.common.utils.ToastUtils;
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

public class ForumCommonItemFragmentV2 extends CommonListFragment<MultiDiscussBean, PostConstruct.Presenter> implements PostConstruct.View {

    /**
     * List type codes passed to getDiscussList; of these, only DISCUSS_TYPE_ALL changes behaviour
     * in this class, by adding the resource row on page 1.
     */
    public static final String DISCUSS_TYPE_HOT = "1";
    public static final String DISCUSS_TYPE_ALL = "2";
    public static final String DISCUSS_TYPE_FOLLOW = "3";
    public static final String DISCUSS_TYPE_WITH_CATID = "4";
    //categoryId 1:讨论 2:问答（备考） 0:全部 3:问答（机经）4:回忆
    public static final String DISCUSS_CATID_DISCUSS = "1";
    public static final String DISCUSS_CATID_QA_BEIKAO = "2";
    public static final String DISCUSS_CATID_OTHER = "0";
    public static final String DISCUSS_CATID_QA_JIJIN = "3";
    public static final String DISCUSS_CATID_RECALL = "4";
    private static String arg_key_type = "type";
    private static String arg_key_cat_id = "cat_id";
    private String type;
    private String catId;
    /**
     * Position of the last row whose child view was clicked; the presenter's success callbacks use
     * it to choose which row to update.
     */
    private int replyPosition;
    private DiscussItemAdapterV2 discussItemAdapter;
    ForumFragment forumFragment;

    /**
     * Type and category are stored in the arguments bundle so they survive fragment re-creation;
     * initArgs reads them back.
     */
    public static ForumCommonItemFragmentV2 newInstance(String type, String catID) {
        Bundle args = new Bundle();
        ForumCommonItemFragmentV2 fragment = new ForumCommonItemFragmentV2();
        args.putString(arg_key_type, type);
        args.putString(arg_key_cat_id, catID);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init() {
        super.init();
        // Subscribed with this fragment as the tag; a false payload is ignored.
        RxBus.getDefault().subscribe(this, "REFRESH_POST", new RxBus.Callback<Boolean>() {

            @Override
            public void onEvent(Boolean aBoolean) {
                if (aBoolean) {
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
        discussItemAdapter = new DiscussItemAdapterV2(null);
        // Both reply callbacks are empty; replies go through OnClickItem below, which opens the
        // post detail screen.
        discussItemAdapter.setReplyListener(new DiscussItemAdapter.OnShowReplyPopListener() {
            @Override
            public void showReplyQuestion(DiscussBean bean, int replyPosition) {
            }

            @Override
            public void showReplyComments(ReplyBean replyBean, int replyPosition) {
            }
        });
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

        // observeOn comes before map, so the mapping step, which touches the parent fragment's
        // views, runs on the main thread.
        return HttpUtil.getDiscussList(type, catId, page).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<BaseResult<DiscussBaseBean>, List<MultiDiscussBean>>() {
                    @Override
                    public List<MultiDiscussBean> apply(BaseResult<DiscussBaseBean> result) throws Exception {
                        DiscussBaseBean dataBean = result.getData();
                        // The parent is cast on the first response, so this fragment must be
                        // hosted inside a ForumFragment.
                        if (forumFragment == null) {
                            forumFragment = (ForumFragment) getParentFragment();
                        }
                        if (dataBean.getHotNum() != 0) {
                            forumFragment.getHotTxt().setVisibility(View.VISIBLE);
                            forumFragment.getHotTxt().setText(String.valueOf(dataBean.getHotNum()));
                        } else {
                            forumFragment.getHotTxt().setVisibility(View.GONE);
                        }
                        // The follow count arrives as text, so both an empty value and the string
                        // "0" hide the badge.
                        if (!TextUtils.isEmpty(dataBean.getFollowNum()) && !TextUtils.equals(dataBean.getFollowNum(), "0"))
                        {
                            forumFragment.getFollowTxt().setVisibility(View.VISIBLE);
                            forumFragment.getFollowTxt().setText(dataBean.getFollowNum());
                        } else {
                            forumFragment.getFollowTxt().setVisibility(View.GONE);
                        }
                        if (dataBean.getTips() != null) {
                            TipsBean tipsBean = dataBean.getTips();
                            forumFragment.setTopTip(tipsBean.getNickname(), tipsBean.getLeidou());
                        }
                        List<MultiDiscussBean> multiDiscussBeanList = new ArrayList<>();
                        for (DiscussBean discussBean : dataBean.getData()) {
                            // Item type 1 is an ordinary post row.
                            multiDiscussBeanList.add(new MultiDiscussBean(1,discussBean));
                        }
                        // On the first page of the all-posts list, a type 2 row with an empty
                        // DiscussBean goes at index 1, right after the first post; for example,
                        // posts A, B, C become A, resource, B, C. An empty page gets no such row.
                        if (page == 1 && TextUtils.equals(type, DISCUSS_TYPE_ALL) && !multiDiscussBeanList.isEmpty()) {
                            DiscussBean discussBean = new DiscussBean();
                            multiDiscussBeanList.add(1, new MultiDiscussBean(2,discussBean));
                        }
                        return multiDiscussBeanList;
                    }

                });
    }

    @Override
    protected void setOnListItemClickListener(BaseQuickAdapter adapter, View view, int position) {
        super.setOnListItemClickListener(adapter, view, position);
        MultiDiscussBean item  = (MultiDiscussBean)adapter.getData().get(position);
        // Type 2 rows are the resource entry inserted in bindData and carry no post id.
        if (item.getItemType() == 2) {
            // 点击跳转资源
            ExamResourceActivity.show(requireContext(), ExamResourceActivity.class);
        } else {
            PostDetailActivity.show(getActivity(), item.getContent().getId());
        }

    }

    @Override
    protected void setOnListItemChildClickListener(BaseQuickAdapter adapter, View view, int position) {
        super.setOnListItemChildClickListener(adapter, view, position);
        // The position is stored before the request so that the later success callback can find
        // the row.
        replyPosition = position ;
        DiscussBean bean = ((MultiDiscussBean)adapter.getData().get(position)).getContent();
        if(view.getId() == com.privetix.gmat.R.id.tv_like){
            mPresenter.addPostLike(bean.getId(),5);
        }else if(view.getId() == com.privetix.gmat.R.id.tv_follow){
            mPresenter.addFollow(bean.getUid());
        }

    }

    @Override
    public void showCommentResult(ReplyBean replyBean) {
        // Updates the row at replyPosition with the returned reply.
        discussItemAdapter.setRefreshData(replyPosition,replyBean);
    }

    public void showReplyPop(String aid, String comid, String reid, String needstatus, String islouzhu, String nickname) {

    }

    @Override
    public void showCollectionOk() {

    }

    @Override
    public void showPostLikeOk() {
        // Marks the row at replyPosition as liked once the like request succeeds.
        discussItemAdapter.setLiked(replyPosition);
    }

    @Override
    public void showFollowOk() {
        discussItemAdapter.setFollowed(replyPosition);
    }

    @Override
    public void showReplyLikeOk(int position) {

    }

    @Override
    public void showPostDetail(DiscussBean discussBean, QuestionDetailBean questionDetailBean) {

    }

    @Override
    public void toast(String msg) {
        ToastUtils.showShort(msg);
    }
}
