/*
 * Hosts the mock-exam list for one MockType passed in the launching Intent, as tabbed pages of
 * MockListFragment. The type is read in initArgs and then drives the toolbar title and the tab
 * set, and each fragment reads it back through getType. After the first resume, every later resume
 * asks all fragments to reload, so a finished or paused mock shows its new state.
 */
package com.privetix.gmat.activity.maketest.simulation.onset;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.privetix.common.common.app.Fragment;
import com.privetix.factory.data.bean.SelectBean;
import com.privetix.factory.presenter.mock.MockType;
import com.privetix.gmat.R;
import com.privetix.gmat.base.BaseTabPracticeActivity;
import com.privetix.gmat.helper.PracticeDataHelper;

import java.util.ArrayList;
import java.util.List;

public class MockListActivity extends BaseTabPracticeActivity {

    private MockType type;

    public static void show(Context context, MockType type) {
        Intent intent = new Intent(context, MockListActivity.class);
        // Stored as a Serializable extra; initArgs reads it back under the same "type" key with a
        // cast to MockType.
        intent.putExtra("type", type);//MockType
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        type = (MockType) getIntent().getSerializableExtra("type");
        return super.initArgs(bundle);
    }

    /**
     * Skips the reload on the first resume, when the fragments are already loading from their own
     * initWidget.
     */
    private boolean isFirstEnter = true;

    @Override
    protected void onResume() {
        super.onResume();
        if (!isFirstEnter) {
            refreshAll();
        }
        isFirstEnter = false;
        emptyMethod("进入模考列表界面");
    }

    @Override
    protected void onPause() {
        super.onPause();
        emptyMethod("离开了模考列表界面");
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_simulation_list;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        if (type == MockType.QUANT) {
            tv_title.setText(R.string.str_sim_math_title);
        } else if (type == MockType.DI) {
            tv_title.setText("DI套题");
        } else {
            tv_title.setText(R.string.str_sim_language_title);
        }
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Shown by default and hidden again only for DI, which gets a single untabbed page with an
        // empty typeClass.
        tabLayout.setVisibility(View.VISIBLE);
        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        if (type == MockType.DI) {
            tabLayout.setVisibility(View.GONE);
            fragments.add(MockListFragment.newInstance(""));
            titles.add("DI");
        } else {
            // One tab per SelectBean, with its name as the title and its typeClass as the
            // fragment's list filter.
            List<SelectBean> simulationData = PracticeDataHelper.getSimulationData();
            for (int i = 0; i < simulationData.size(); i++) {
                titles.add(simulationData.get(i).getName());
                fragments.add(MockListFragment.newInstance(simulationData.get(i).getTypeClass()));
            }
        }
        initViewPager(fragments, titles);
    }

    @Override
    protected void rightClick() {
        super.rightClick();
    }

    public MockType getType() {
        return type;
    }

    private void refreshAll() {
        List<Fragment> fragments = adapter.getFragments();
        if (fragments == null || fragments.size() == 0) {
            return;
        }
        for (Fragment fragment : fragments) {
            // The cast relies on every page being a MockListFragment, as initWidget builds them.
            MockListFragment mockListFragment = (MockListFragment) fragment;
            mockListFragment.refresh();
        }
    }
}
