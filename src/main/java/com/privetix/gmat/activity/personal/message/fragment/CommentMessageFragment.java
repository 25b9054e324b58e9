/*
 * Shows one kind of comment message, replies or posts, as a paged list, and opens the related
 * content when a row is tapped. The type comes from the fragment arguments and is sent with every
 * page request. The base list fragment takes the observable from bindData for each page. A tap on
 * an unread row first marks it read on screen and on the server, then opens the matching detail
 * screen; a read row opens it at once.
 */
package com.privetix.gmat.activity.personal.message.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.common.factory.presenter.BasePresenter;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.message.MessageBaseBean;
import com.privetix.factory.data.message.MessageBean;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpBBSUtil;
import com.privetix.gmat.activity.community.feelings.CaseDetailActivity;
import com.privetix.gmat.activity.community.forum.PostDetailActivity;
import com.privetix.gmat.activity.community.forum.fragment.CommonListFragment;
import com.privetix.gmat.activity.community.resource.ExamInformationActivity;
import com.privetix.gmat.activity.community.resource.ResourceDetailActivity;
import com.privetix.gmat.activity.maketest.note.PracticeDiscussActivity;
import com.privetix.gmat.activity.personal.message.adapter.CommentMessageAdapter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

public class CommentMessageFragment extends CommonListFragment<MessageBean, BasePresenter> {

    /**
     * These values are passed as the type argument; the field below defaults to the reply type
     * until init reads the arguments.
     */
    public static final int MESSAGE_REPLY = 1;
    public static final int MESSAGE_POST = 2;

    /**
     * Key used by both newInstance and init, so they must agree on it.
     */
    private static String arg_key = "type";
    private int type = MESSAGE_REPLY;

    public static CommentMessageFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        CommentMessageFragment f = new CommentMessageFragment();
        bundle.putInt(arg_key, type);
        f.setArguments(bundle);
        return f;
    }

    @Override
    protected void init() {
        super.init();
        // Replaces the default with the argument value; Bundle.getInt returns 0 when the key is
        // absent.
        type = getArguments().getInt(arg_key);
    }

    @Override
    protected QuickRecyclerAdapter getBaseAdapter() {
        return new CommentMessageAdapter();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected Observable<List<MessageBean>> bindData(int page) {
        // The page number goes to the request unchanged, and the map step unwraps the result down
        // to its content list, which is all the list fragment receives.
        return HttpBBSUtil.getCommentMessage(type, page)
                .map(new Function<BaseResult<MessageBaseBean>, List<MessageBean>>() {
                    @Override
                    public List<MessageBean> apply(BaseResult<MessageBaseBean> messageBaseBean) throws Exception {
                        return messageBaseBean.getData().getContent();
                    }
                });
    }

    /**
     * 如果已读，直接跳转；如果未读，先设为已读，再跳转
     */
    @Override
    protected void setOnListItemClickListener(BaseQuickAdapter adapter, View view, int position) {
        super.setOnListItemClickListener(adapter, view, position);
        MessageBean messageBean = (MessageBean) adapter.getData().get(position);
        String inforid = messageBean.getInforid();
        String id = messageBean.getId();
        // A flag of "1" means unread. The row is flipped to read and redrawn before the request,
        // so it looks read at once. Navigation is only in onSuccess, so if the status request
        // fails the row still looks read but no screen opens.
        if (TextUtils.equals(messageBean.getIsLook(), "1")) {// 未读
            messageBean.setIsLook("0");
            adapter.notifyItemChanged(position);
            HttpBBSUtil.refreshCommentMessageStatus(id, messageBean.getType()).subscribe(new BaseObserver<BaseResult>() {
                @Override
                protected void onSuccess(BaseResult data) {
                    // The message type string is parsed to an int to choose the target screen.
                    goActivity(inforid, Integer.parseInt(messageBean.getType()));
                }
            });
        } else {
            goActivity(inforid, Integer.parseInt(messageBean.getType()));
        }

    }

    /**
     * `contentType` follows the codes listed below. Any other value falls through the switch and opens
     * nothing.
     */
    private void goActivity(String inforid, int contentType) {
        // 1 社区帖子 2 资源库内容 3 重点复习中的试题 4 动态中内容 5 案例

        switch (contentType) {
            // Codes 1 to 5 map to post, resource, practice question, exam information and case
            // screens. Code 3 alone parses inforid to an int, because that screen takes a numeric
            // id.
            case 1:
                PostDetailActivity.show(getContext(), inforid);
                break;
            case 2:
                ResourceDetailActivity.show(getContext(), inforid);
                break;
            case 3:
                PracticeDiscussActivity.show(getContext(), Integer.parseInt(inforid));
                break;
            case 4:
                ExamInformationActivity.show(getContext(), inforid);
                break;
            case 5:
                CaseDetailActivity.show(getContext(), inforid);
                break;
        }

    }
}
