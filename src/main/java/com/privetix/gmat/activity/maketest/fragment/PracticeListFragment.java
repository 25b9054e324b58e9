/*
 * Shows a pull-to-refresh list of practice items for one type and fills it from a presenter. The
 * host activity, which must be a SinglePracticeActivity, supplies the origin id and old/new flag
 * for each load. Loads run when the widgets are first set up, on swipe-down, and whenever the
 * "RESUME_SINGLE_PRACTICE" RxBus event arrives. The presenter answers through showSinglePractice,
 * which replaces the adapter's data. Tapping an item's button either requires login and then opens
 * the practice screen, or shows a toast.
 */
package com.privetix.gmat.activity.maketest.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.rxbus.RxBus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privetix.common.utils.ToastUtils;
import com.privetix.factory.data.db.KnowsData;
import com.privetix.factory.data.db.TikuData;
import com.privetix.factory.persistence.Account;
import com.privetix.factory.presenter.maketest.PracticeContract;
import com.privetix.factory.presenter.maketest.PracticePresenter;
import com.privetix.gmat.activity.login.LoginRewardActivity;
import com.privetix.gmat.activity.maketest.PracticeActivity;
import com.privetix.gmat.activity.maketest.SinglePracticeActivity;
import com.privetix.gmat.activity.maketest.fragment.adapter.PracticeListAdapter;
import com.privetix.gmat.base.BaseFragment;

import java.util.List;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

public class PracticeListFragment extends BaseFragment<PracticeContract.Presenter> implements PracticeContract.View {
    /**
     * Taken from the fragment arguments in initArgs and sent with every getSinglePractice request,
     * so each instance lists only its own type.
     */
    private int                   type;
    @BindView(R.id.recycler)
    RecyclerView        recycler;
    @BindView(com.privetix.gmat.R.id.swipeLayout)
    SwipeRefreshLayout             swipeLayout;
    PracticeListAdapter practiceListAdapter;

    @Override
    public void showSinglePractice(List<TikuData> tikuData) {
        // Refreshing is turned off before the null check, so the spinner stops even when no data
        // comes back.
        swipeLayout.setRefreshing(false);
        // A null result leaves the current rows on screen instead of clearing them.
        if (tikuData != null) {
            practiceListAdapter.replaceData(tikuData);
        }

    }

    @Override
    public void showSinglePracticeById(TikuData tikuData) {

    }

    @Override
    public void showKnowPointData(List<KnowsData> knowsData) {

    }

    @Override
    protected PracticePresenter initPresenter() {
        return new PracticePresenter(this);
    }

    public static PracticeListFragment newInstance(int type) {
        Bundle args = new Bundle();
        // The "type" key must match the one read in initArgs; if it is missing, getInt yields 0.
        args.putInt("type", type);
        PracticeListFragment fragment = new PracticeListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        type = bundle.getInt("type");
    }

    @Override
    protected int getContentLayoutId() {
        return com.privetix.gmat.R.layout.fragment_make_test_practice;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // The adapter is created before the first getData call below, so showSinglePractice always
        // has an adapter to fill.
        practiceListAdapter = new PracticeListAdapter(101);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.setAdapter(practiceListAdapter);
        swipeLayout.setOnRefreshListener(() -> getData());
        practiceListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == com.privetix.gmat.R.id.single_contact_btn) {
                    // A signed-out user is sent to the login screen and the practice screen is not
                    // opened.
                    if (!Account.isLogin()) {
                        LoginRewardActivity.show(getActivity());
                        return;
                    }
                    PracticeActivity.show(getActivity(), practiceListAdapter.getItem(position), PracticeActivity.FROM_PRACTICE);
                } else if (id == com.privetix.gmat.R.id.single_result_btn) {
                    //查看答案
                    ToastUtils.showShort(getString(com.privetix.gmat.R.string.check_result));
                }
            }
        });
        getData();
        // Subscribing with this fragment as tag lets onDetach remove the callback with a single
        // unregister(this).
        RxBus.getDefault().subscribe(this, "RESUME_SINGLE_PRACTICE", new RxBus.Callback<Boolean>() {
            @Override
            public void onEvent(Boolean aBoolean) {
                getData();
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Without this, the RxBus callback would keep calling getData on a detached fragment.
        RxBus.getDefault().unregister(this);
    }

    public void getData() {
        // A null activity means the fragment is not attached, so the load is skipped. Any other
        // host type makes this cast throw ClassCastException.
        SinglePracticeActivity singlePracticeActivity = (SinglePracticeActivity) getActivity();
        if (singlePracticeActivity == null) {
            return;
        }
        mPresenter.getSinglePractice(type, singlePracticeActivity.getOriginId(), singlePracticeActivity.getisOld());
    }
}
