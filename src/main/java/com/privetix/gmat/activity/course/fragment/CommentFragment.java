/*
 * Shows the comments on one piece of content and lets the user post a new one. initWidget sets up
 * the adapter, initData loads the existing comments, and a tap on the comment bar opens ReplyPop,
 * whose text goes to addComment. addComment reads the current playback time from the host activity
 * and sends it with the content id and type. On success it appends a local copy of the comment, so
 * the comment shows without a reload.
 */
package com.privetix.gmat.activity.course.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.course.PubCourseMsgBean;
import com.privetix.factory.data.course.PubCourseMsgData;
import com.privetix.factory.data.maketest.bigdata.PracticeBigData;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpUtil;
import com.privetix.factory.persistence.Account;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.community.forum.wedgit.ReplyPop;
import com.privetix.gmat.activity.course.PubCourseVodActivity;
import com.privetix.gmat.activity.course.adapter.PubCourseCommentAdapter;
import com.privetix.gmat.base.BaseFragment;

public class CommentFragment extends BaseFragment {

    @BindView(R.id.llCommentContainer)
    LinearLayout llCommentContainer;
    /**
     * This id comes from the org.zywx...R class, not com.privetix.gmat.R. The binding class looks it up
     * through the same class.
     */
    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.recycler)
    RecyclerView recycler;

    /**
     * Sent with each new comment. It comes from the arguments and can be changed later through
     * setType.
     */
    private int type;

    private PubCourseCommentAdapter msgListAdapter;

    /**
     * Id of the content whose comments are loaded and posted to.
     */
    private String contentid;

    /**
     * Packs the content id and page type into the arguments that initArgs reads back.
     */
    public static CommentFragment newInstance(String id,int pageType){

        Bundle bundle = new Bundle();

        bundle.putInt("type",pageType);
        bundle.putString("id",id);

        CommentFragment fragment = new CommentFragment();

        fragment.setArguments(bundle);

        return fragment;
    }


    @Override
    protected void initArgs(Bundle bundle) {

        super.initArgs(bundle);

        // The bundle is used without a null check, so the fragment must be created through
        // newInstance.
        contentid = bundle.getString("id");
        type = bundle.getInt("type");

    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        msgListAdapter = new PubCourseCommentAdapter();

        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));

        recycler.setAdapter(msgListAdapter);


    }

    @Override
    protected void initData() {
        super.initData();

        getMsgListData();

    }

    /**
     * Holds the playback time of the latest post. Each post keeps its own copy for the local
     * comment.
     */
    int time = 0; //时间

    private void getMsgListData() {

        // Replaces the whole list with the fetched comments, so a repeated load does not duplicate
        // entries.
        HttpUtil.getMsgData(contentid).subscribe(new BaseObserver<BaseResult<PubCourseMsgData>>() {
            @Override
            protected void onSuccess(BaseResult<PubCourseMsgData> t) {

                msgListAdapter.replaceData(t.getData().getOpendiscuss());

            }
        });

    }

    @OnClick(R.id.llCommentContainer)
    public void onViewClicked() {

        ReplyPop.create(getActivity()).setOnContentListener(new ReplyPop.OnContentListener() {
            @Override
            public void onContent(int type, String content) {

                addComment(content);

            }
        }).showPop();


    }

    public void setType(int type) {
        this.type = type;
    }

    private void addComment(String content) {


        if (getActivity() instanceof PubCourseVodActivity) {

            // The host's playback time is cast to int before it is sent and stored.
            time = (int) ((PubCourseVodActivity) getActivity()).getCurrentTime();
        } else {


            time = (int) ((PubCourseVodActivity)getActivity()).getCurrentTime();

        }

        final int postTime = time;

        HttpUtil.addPubCourseComment(contentid, type, time, content).subscribe(new BaseObserver<BaseResult<PracticeBigData>>() {
            @Override
            protected void onSuccess(BaseResult<PracticeBigData> t) {

                ToastUtils.showShort("发布成功");

                // Builds the new comment locally from the posted text and the logged-in user's
                // name and photo, so the list updates without another request.
                PubCourseMsgBean bean = new PubCourseMsgBean();
                bean.setComment(content);
                // Uses the time captured for this post, so later posts do not change it.
                bean.setComtime(postTime + "");
                bean.setContentid(contentid);
                bean.setUsername(Account.getUser().getNickname());
                bean.setUserPhoto(Account.getUser().getPhoto());
                // Creation time is kept in whole seconds, for example 12345 ms becomes 12.
                bean.setCreateTime((System.currentTimeMillis() / 1000));
                msgListAdapter.addData(bean);

            }
        });


    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_comment_view;
    }
}
