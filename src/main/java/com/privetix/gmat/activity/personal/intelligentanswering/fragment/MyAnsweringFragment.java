/*
 * Lists the user's own AI questions, fetched page by page from HttpBBSUtil.aiMyAnswer using the
 * integer type passed to newInstance. The same type also picks the row adapter. The list reloads
 * on each resume, and tapping a row opens its room directly with no LeiDou check.
 */
package com.privetix.gmat.activity.personal.intelligentanswering.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.common.factory.presenter.BasePresenter;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.answer.IntelligentRoomListBean;
import com.privetix.factory.data.answer.MyAnswerBean;
import com.privetix.factory.net.HttpBBSUtil;
import com.privetix.gmat.activity.community.forum.fragment.CommonListFragment;
import com.privetix.gmat.activity.personal.intelligentanswering.IntelligentRoomActivity;
import com.privetix.gmat.activity.personal.intelligentanswering.adapter.AnswerItemAdapter;
import com.privetix.gmat.activity.personal.intelligentanswering.adapter.MyAnsweringAdapter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

public class MyAnsweringFragment extends CommonListFragment<IntelligentRoomListBean, BasePresenter> {
    private static String arg_key = "type";
    /**
     * Read in initArgs, then used by getBaseAdapter to choose the adapter and by bindData for each
     * page request.
     */
    private int type;

    public static MyAnsweringFragment newInstance(int configId) {
        Bundle args = new Bundle();
        MyAnsweringFragment fragment = new MyAnsweringFragment();
        args.putInt(arg_key, configId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        type = getArguments().getInt(arg_key);
    }

    @Override
    protected QuickRecyclerAdapter getBaseAdapter() {
        // Type 1 reuses the home-list row adapter. Any other value, including the 0 that getInt
        // returns when the key is missing, uses MyAnsweringAdapter.
        if (type == 1) {
            return new AnswerItemAdapter();
        } else {
            return new MyAnsweringAdapter();
        }

    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected Observable<List<IntelligentRoomListBean>> bindData(int page) {
        return HttpBBSUtil.aiMyAnswer(type, page).map(new Function<BaseResult<MyAnswerBean>, List<IntelligentRoomListBean>>() {
            @Override
            public List<IntelligentRoomListBean> apply(BaseResult<MyAnswerBean> baseResult) throws Exception {
                // The response object differs from the home list's, but it yields the same row
                // type, so both adapters receive IntelligentRoomListBean items.
                return baseResult.getData().getQuestion();
            }
        });
    }

    @Override
    protected void setOnListItemClickListener(BaseQuickAdapter adapter, View view, int position) {
        super.setOnListItemClickListener(adapter, view, position);
        IntelligentRoomListBean data = (IntelligentRoomListBean) adapter.getData().get(position);
        // Unlike the home list, there is no cost check here: every row opens its room.
        IntelligentRoomActivity.show(getContext(), data.getId());
    }

    @Override
    public void onResume() {
        super.onResume();
        // getBaseAdapter builds and returns a new adapter on each call, so this test always passes
        // and setBaseListRefresh runs on every resume.
        if (getBaseAdapter() != null) {
            setBaseListRefresh();
        }
    }
}
