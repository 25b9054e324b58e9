/*
 * A two-tab screen for comment messages, one tab for replies to the user and one for the user's
 * own comments. Each tab is a CommentMessageFragment built from a message-type constant.
 * BaseTabActivity's initViewPager pairs each fragment with the title at the same index.
 */
package com.privetix.gmat.activity.personal.message;

import com.privetix.gmat.R;
import com.privetix.gmat.activity.community.forum.fragment.CommonListFragment;
import com.privetix.gmat.activity.personal.message.fragment.CommentMessageFragment;
import com.privetix.gmat.base.BaseTabActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/*
 * 评论消息
 * */
public class CommentMessageActivity extends BaseTabActivity {

    private List<String> titles = Arrays.asList("回复我的", "我的评论");
    private List<CommonListFragment> fragments;

    @Override
    protected void initToolbar() {
        super.initToolbar();
        tv_title.setText("评论");
    }

    @Override
    protected void onResume() {
        super.onResume();
        emptyMethod("进入了消息-评论界面");
    }

    @Override
    public void onPause() {
        super.onPause();
        emptyMethod("离开了消息-评论界面");
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // The list is created only once, but each initWidget call appends two more fragments to
        // it.
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        // Arguments MESSAGE_REPLY and MESSAGE_POST pair with the two titles above, so the order must match.
        fragments.add(CommentMessageFragment.newInstance(CommentMessageFragment.MESSAGE_REPLY));
        fragments.add(CommentMessageFragment.newInstance(CommentMessageFragment.MESSAGE_POST));
        // The raw List cast passes the CommonListFragment list where initViewPager expects a list
        // of another element type.
        initViewPager((List) fragments, titles);

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_my_answering;
    }
}
