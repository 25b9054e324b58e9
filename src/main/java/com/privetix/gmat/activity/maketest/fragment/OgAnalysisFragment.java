/*
 * Shows a four-column grid of analysis items for one section and opens practice on a single tapped
 * item. newInstance stores the section id under "type", and initArgs reads it back before
 * initWidget runs the first load. The first load and pull-to-refresh both ask the presenter for
 * that section's list. The result comes back through showOgAnalysisList, which stops the refresh
 * spinner and swaps in the new rows. Tapping an item needs a logged-in account; otherwise the
 * login screen opens instead.
 */
package com.privetix.gmat.activity.maketest.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privetix.factory.data.db.TikuData;
import com.privetix.factory.data.maketest.OgAnalysisBean;
import com.privetix.factory.persistence.Account;
import com.privetix.factory.presenter.maketest.OGAnalysisContract;
import com.privetix.factory.presenter.maketest.OGAnalysisPresenter;
import com.privetix.gmat.activity.login.LoginAndRegistActivity;
import com.privetix.gmat.activity.login.LoginFlag;
import com.privetix.gmat.activity.maketest.PracticeActivity;
import com.privetix.gmat.activity.maketest.adapter.OgAnalysisAdapter;
import com.privetix.gmat.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

public class OgAnalysisFragment extends BaseFragment<OGAnalysisContract.Presenter> implements OGAnalysisContract.View {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(com.privetix.gmat.R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    private OgAnalysisAdapter analysisAdapter;


    /**
     * The "type" key must match the one initArgs reads, or the section id falls back to 0.
     */
    public static OgAnalysisFragment newInstance(int sectionId) {
        Bundle args = new Bundle();
        OgAnalysisFragment fragment = new OgAnalysisFragment();
        args.putInt("type", sectionId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Set only in initArgs; every load and refresh sends this same value to the presenter.
     */
    private int sectionId;

    @Override
    protected int getContentLayoutId() {
        return com.privetix.gmat.R.layout.fragment_og_analysis_list;
    }

    @Override
    protected OGAnalysisContract.Presenter initPresenter() {
        return new OGAnalysisPresenter(this);
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        // Bundle.getInt returns 0 when the key is absent, so a fragment created without
        // newInstance loads section 0.
        sectionId = bundle.getInt("type");

    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
        // Four items per row.
        recycler.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        analysisAdapter = new OgAnalysisAdapter();
        recycler.setAdapter(analysisAdapter);

        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
        analysisAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // When not logged in, only the login screen opens and no practice starts.
                if (!Account.isLogin()) {
                    LoginAndRegistActivity.show(getActivity(), LoginFlag.APP_INNER);
                } else {

                    // Practice opens on a list holding only the tapped question's id. The item's
                    // origin text is passed as the page name, and FROM_OG_ANALYSIS as the source code.
                    int questionId = analysisAdapter.getItem(position).getQuestionId();
                    List<Integer> questionIds = new ArrayList<>();
                    questionIds.add(questionId);
                    TikuData tikuData = new TikuData();
                    tikuData.setQuestionList(questionIds);
                    tikuData.setOgPageName(analysisAdapter.getItem(position).getOriginStr());
                    PracticeActivity.show(getActivity(), tikuData, PracticeActivity.FROM_OG_ANALYSIS);
                }
            }
        });
        // The first load runs without showing the refresh indicator; showOgAnalysisList still
        // clears it, which does nothing in that case.
        getData();
    }
    /**
     * Shared by the first load and by pull-to-refresh; the list arrives later through
     * showOgAnalysisList, not as a return value.
     */
    private void getData() {
        mPresenter.getOgAnalysisList(sectionId);
    }

    @Override
    public void showOgAnalysisList(List<OgAnalysisBean> list) {

        // Stopping the spinner here ends both a user refresh and the first load the same way.
        swipeLayout.setRefreshing(false);
        // replaceData swaps out the whole list, so repeated refreshes show the latest rows without
        // duplicates.
        analysisAdapter.replaceData(list);
    }

}
