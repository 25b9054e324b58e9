/*
 * Shows a paged list of AI question rooms for one section and gates entry to rooms that cost
 * LeiDou. bindData asks HttpBBSUtil.aiHomePage for a page and hands the question list from the
 * response to the parent list fragment. Tapping a free item opens its room at once. Tapping a paid
 * item first fetches the user's LeiDou balance and then shows AiNeedPayPop; the room opens only
 * after a successful payIntegral call marks the item free. onResume empties the list when the user
 * is logged out and reloads it otherwise.
 */
package com.privetix.gmat.activity.personal.intelligentanswering.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.common.factory.presenter.BasePresenter;
import com.privetix.common.utils.StringUtil;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.answer.IntelligentBaseBean;
import com.privetix.factory.data.answer.IntelligentRoomListBean;
import com.privetix.factory.data.leidou.LeiDouBaseBean;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpBBSUtil;
import com.privetix.factory.persistence.Account;
import com.privetix.gmat.activity.community.forum.fragment.CommonListFragment;
import com.privetix.gmat.activity.personal.intelligentanswering.IntelligentRoomActivity;
import com.privetix.gmat.activity.personal.intelligentanswering.adapter.AnswerItemAdapter;
import com.privetix.gmat.activity.personal.intelligentanswering.pop.AiNeedPayPop;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

public class IntelligentAnsweringFragment extends CommonListFragment<IntelligentRoomListBean, BasePresenter> {
    private AnswerItemAdapter mAdapter;
    /**
     * Bundle key shared by newInstance and initArgs; both must use the same key for the section to
     * reach the fragment.
     */
    private static String arg_key = "type";
    /**
     * Section string from the arguments, sent to aiHomePage together with each page number.
     */
    private String section;
    /**
     * Created on the first paid tap and reused after that; showPayPop rebinds its right-button
     * listener to the item that was just tapped.
     */
    AiNeedPayPop needPayPop;

    public static IntelligentAnsweringFragment newInstance(String type) {
        Bundle args = new Bundle();
        IntelligentAnsweringFragment fragment = new IntelligentAnsweringFragment();
        args.putString(arg_key, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        section = getArguments().getString(arg_key);
    }

    @Override
    protected QuickRecyclerAdapter getBaseAdapter() {
        // Kept in mAdapter so that setFreshData and onResume work on the same adapter the parent
        // list uses.
        mAdapter = new AnswerItemAdapter();
        return mAdapter;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    protected Observable<List<IntelligentRoomListBean>> bindData(int page) {
        return HttpBBSUtil.aiHomePage(section, page).map(new Function<BaseResult<IntelligentBaseBean>, List<IntelligentRoomListBean>>() {
            @Override
            public List<IntelligentRoomListBean> apply(BaseResult<IntelligentBaseBean> baseResult) throws Exception {
                // Only the question list is kept from the wrapped response; the other fields of
                // the data object are dropped.
                return baseResult.getData().getQuestion();
            }
        });
    }

    @Override
    protected void setOnListItemClickListener(BaseQuickAdapter adapter, View view, int position) {
        super.setOnListItemClickListener(adapter, view, position);
        IntelligentRoomListBean data = (IntelligentRoomListBean) adapter.getData().get(position);
        // An item whose cost parses to zero skips the balance query and the popup.
        if (StringUtil.StringToInt(data.getIntegral()) == 0) {
            toDetailActivity(data.getId());
            return;
        }
        // The balance response nests one BaseResult inside another, so the balance sits two
        // getData calls deep. The popup is shown only from onSuccess, so nothing appears if this
        // query does not succeed.
        HttpBBSUtil.getMyLeiDou("",1).subscribe(new BaseObserver<BaseResult<BaseResult<LeiDouBaseBean>>>() {
            @Override
            protected void onSuccess(BaseResult<BaseResult<LeiDouBaseBean>> baseResult) {
                showPayPop(baseResult.getData().getData().getIntegral(), data, position, adapter);
            }
        });

    }

    private void showPayPop(String stringIntegral, IntelligentRoomListBean data, int position, BaseQuickAdapter adapter) {
        if (needPayPop == null)
            needPayPop = new AiNeedPayPop(getActivity());
        // Both the balance and the cost are parsed to ints here. For example, a balance of "3" and
        // a cost of "5" give setLoginTip(3, 5), and the popup adds its low-balance note because 5
        // > 3.
        needPayPop.setLoginTip(StringUtil.StringToInt(stringIntegral), StringUtil.StringToInt(data.getIntegral())).setOnRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                /** 支付雷豆后进入详情*/
                HttpBBSUtil.payIntegral(data.getId()).subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onSuccess(BaseResult baseBean) {
                        // Setting the cost to "0" and redrawing the row means a later tap on the
                        // same item takes the free path and opens the room without paying again.
                        data.setIntegral("0");
                        adapter.notifyItemChanged(position);
                        toDetailActivity(data.getId());
                    }
                });

            }
        }).showPop();

    }

    /**
     * 详情
     */
    private void toDetailActivity(String id) {
        IntelligentRoomActivity.show(getActivity(), id);
    }

    /**
     * Replaces the whole list from outside the fragment; does nothing until getBaseAdapter has
     * created mAdapter.
     */
    public void setFreshData(List<IntelligentRoomListBean> list) {
        if (mAdapter != null) mAdapter.setNewData(list);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdapter != null) {
            // When logged out, the rows are cleared locally without a request, so no room data
            // stays on screen.
            if (!Account.isLogin()) {
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
            } else {
                // When logged in, the parent reloads the list on every resume, so coming back from
                // a room shows fresh data.
                setBaseListRefresh();
            }
        }
    }
}
