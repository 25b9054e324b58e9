/*
 * Opens a tabbed screen of simulation lists, with one SimulationListFragment per entry from
 * PracticeDataHelper.getSimulationData. The launch extras "type" and "isOld" set the toolbar title
 * and are exposed through getters. Every resume except the first makes each tab reload its data.
 */
package com.privetix.gmat.activity.maketest.simulation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.privetix.common.common.app.Fragment;
import com.privetix.factory.data.bean.SelectBean;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.maketest.simulation.fragment.SimulationListFragment;
import com.privetix.gmat.base.BaseTabPracticeActivity;
import com.privetix.gmat.helper.PracticeDataHelper;

import java.util.ArrayList;
import java.util.List;

public class SimulationListActivity extends BaseTabPracticeActivity {
    /**
     * Set to false at the end of the first onResume, so only later resumes call refreshAll.
     */
    private boolean isFirstEnter = true;
    private int type;
    private boolean isOld;


    public static void show(Context context, int type, boolean isOld) {
        Intent intent = new Intent(context, SimulationListActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("isOld", isOld);
        context.startActivity(intent);
    }


    @Override
    protected boolean initArgs(Bundle bundle) {
        // Reads the values from the launch intent, not from the bundle. A missing "type" gives -1,
        // which initToolbar treats as the default title.
        type = getIntent().getIntExtra("type", -1);
        isOld = getIntent().getBooleanExtra("isOld", false);
        return super.initArgs(bundle);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume does no refresh. Coming back to this screen later, for example from a
        // test, refreshes every tab.
        if (isFirstEnter == false) {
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
    protected void initToolbar() {
        super.initToolbar();
        // The value 2 picks the math title and 3 the all title. Any other value, including -1,
        // picks the language title.
        if (type == 2) {
            tv_title.setText(R.string.str_sim_math_title);
        } else if (type == 3) {
            tv_title.setText(R.string.str_sim_all_title);
        } else {
            tv_title.setText(R.string.str_sim_language_title);
        }

    }

    @Override
    protected void initWidget() {
        super.initWidget();

        List<SelectBean> selectBeans = PracticeDataHelper.getSimulationData();
        List<String> title = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        // Titles and fragments are added in the same order, so tab j shows the name of selectBeans
        // entry j and a fragment built from its typeClass.
        for (int j = 0; j < selectBeans.size(); j++) {
            title.add(selectBeans.get(j).getName());
            fragments.add(SimulationListFragment.newInstance(selectBeans.get(j).getTypeClass()));
        }
        initViewPager(fragments, title);
    }

    @Override
    protected void rightClick() {
        super.rightClick();
    }

    public int getIsOld() {
        // Turns the flag into a number: true gives 1 and false gives 2.
        return isOld == true ? 1 : 2;
    }

    public int getType() {
        return type;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_simulation_list;
    }

    private void refreshAll() {
        List<Fragment> list = adapter.getFragments();
        // Returns early when the adapter has no fragments yet, so no refresh is attempted.
        if (list == null || list.size() == 0) {
            return;
        }
        for (Fragment fragment : list) {
            // Every fragment in the adapter is assumed to be a SimulationListFragment, as built in
            // initWidget. Any other type would throw.
            SimulationListFragment simulationListFragment = (SimulationListFragment) fragment;
            simulationListFragment.refresh();
        }
    }
}
