/*
 * Shows a paged list of simulation notes fetched from the server, with pull-to-refresh and
 * load-more. page and pageSize are shared by all requests: refresh resets page to 1, load-more
 * increments it, and getData requests that page. getData then passes the rows, pageSize and page
 * on to the adapter's setReplaceData. Tapping a child view of a row opens the mock report for that
 * row.
 */
package com.privetix.gmat.activity.personal.record.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.privetix.common.utils.StringUtil;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.maketest.SimulationNoteData;
import com.privetix.factory.data.maketest.record.SimulationNoteBean;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpUtil;
import com.privetix.gmat.activity.maketest.simulation.mock.MockReportActivity;
import com.privetix.gmat.activity.maketest.simulation.mock.MockReportParam;
import com.privetix.gmat.activity.personal.record.adapter.SimulationNoteAdapter;
import com.privetix.gmat.base.BaseFragment;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

public class MySimulationNoteFragment extends BaseFragment {


    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(com.privetix.gmat.R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    /**
     * One-based number of the page that the next getData call requests. getData's error handler
     * steps it back after a failed load-more.
     */
    private int page = 1;
    private int pageSize = 20;

    SimulationNoteAdapter simulationNoteAdapter;

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        simulationNoteAdapter = new SimulationNoteAdapter();
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.setAdapter(simulationNoteAdapter);
        View emptyView = getLayoutInflater().inflate(com.privetix.gmat.R.layout.empty_view, null);
        simulationNoteAdapter.setEmptyView(emptyView);

        simulationNoteAdapter.setOnLoadMoreListener(() -> {
            ++page;
            getData();
        }, recycler);

        // Turns load-more off while the first items do not fill the list, so the listener above
        // does not fire on a short first page.
        simulationNoteAdapter.disableLoadMoreIfNotFullPage(recycler);

        simulationNoteAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            SimulationNoteBean bean = simulationNoteAdapter.getItem(position);
            MockReportParam param = new MockReportParam();
            // mkid is held as a string in the bean and converted to an int here, while mkscoreid
            // and belong pass through unchanged.
            param.setMkId(StringUtil.StringToInt(bean.getMkid()));
            param.setMkscoreid(bean.getMkscoreid());
            param.setBelong(bean.getBelong());
            MockReportActivity.Companion.show(getActivity(), param);
        });

        swipeLayout.setOnRefreshListener(() -> {
            page = 1;
            getData();
        });
    }

    @Override
    protected int getContentLayoutId() {
        return com.privetix.gmat.R.layout.base_swipe_layout;
    }

    public void getData() {
        // The spinner is cleared in onSuccess and onError.
        swipeLayout.setRefreshing(true);
        HttpUtil.getSimulationNoteData(page, pageSize).subscribe(new BaseObserver<BaseResult<SimulationNoteData>>() {
            @Override
            protected void onSuccess(BaseResult<SimulationNoteData> baseResult) {
                swipeLayout.setRefreshing(false);
                simulationNoteAdapter.setReplaceData(baseResult.getData().getQuestionNote(), pageSize, page);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                swipeLayout.setRefreshing(false);
                // Only a failed load-more rolls page back, so the next load-more asks for the same
                // page again. For example, a failure on page 3 sets page to 2, and the next scroll
                // to the end increments it to 3. A failed first page keeps page at 1.
                if (page > 1) {
                    page--;
                    simulationNoteAdapter.loadMoreFail();
                }
            }
        });
    }

}
