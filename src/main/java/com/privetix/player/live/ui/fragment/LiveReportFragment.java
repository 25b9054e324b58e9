/*
 * Shows a class report as three ranking lists (accuracy, interaction and points), each in its own
 * RecyclerView, or an empty-state text when there is no ranking. setData may be called before
 * initWidget has built the views. In that case the report is held in pendingData and applied at
 * the end of initWidget. correctAdapter serves as the sign that the views exist, because
 * initWidget creates it only after finding tvEmpty and llReport.
 */
package com.privetix.player.live.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privetix.common.common.app.Fragment;
import com.privetix.factory.data.live.LiveReportData;
import com.privetix.player.R;
import com.privetix.player.live.ui.adapter.RankCorrectAdapter;
import com.privetix.player.live.ui.adapter.RankHudongAdapter;
import com.privetix.player.live.ui.adapter.RankLeidouAdapter;

/**
 * Study report after the class evaluation: the accuracy, interaction and points rankings.
 */
public class LiveReportFragment extends Fragment {
    private TextView tvEmpty;
    private View llReport;
    private RankCorrectAdapter correctAdapter;
    private RankHudongAdapter hudongAdapter;
    private RankLeidouAdapter leidouAdapter;
    // 视图创建前到达的报告
    private LiveReportData pendingData;

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_live_report;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        tvEmpty = root.findViewById(R.id.tvReportEmpty);
        llReport = root.findViewById(R.id.llReport);
        correctAdapter = new RankCorrectAdapter();
        hudongAdapter = new RankHudongAdapter();
        leidouAdapter = new RankLeidouAdapter();
        initRv(root.findViewById(R.id.rvRankCorrect), correctAdapter);
        initRv(root.findViewById(R.id.rvRankHudong), hudongAdapter);
        initRv(root.findViewById(R.id.rvRankLeidou), leidouAdapter);
        // A report that arrived before the views existed is shown now; otherwise the empty text
        // starts out visible.
        if (pendingData != null) {
            setData(pendingData);
        } else {
            llReport.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
        }
    }

    private void initRv(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Nested scrolling is turned off for each list, so a drag inside it is not passed on to a
        // parent as a nested scroll.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
    }

    public void setData(LiveReportData data) {
        // correctAdapter is null until initWidget runs, so a call before that only stores the
        // report, and a later call overwrites an earlier one.
        if (correctAdapter == null) {
            pendingData = data;
            return;
        }
        // The stored report is dropped once it is applied.
        pendingData = null;
        // A null report and a report without a ranking list both lead to the empty text.
        LiveReportData.RankingListBean rankingList = data == null ? null : data.getRankingList();
        if (rankingList == null) {
            llReport.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
            return;
        }
        tvEmpty.setVisibility(View.GONE);
        llReport.setVisibility(View.VISIBLE);
        // Each adapter receives its own list from the same ranking object.
        correctAdapter.setNewData(rankingList.getAccuracy());
        hudongAdapter.setNewData(rankingList.getInteraction());
        leidouAdapter.setNewData(rankingList.getIntegral());
    }
}
