/*
 * Builds a two-tab screen of simulation records. The tab titles and fragments are added in
 * matching order, and BaseTabActivity.initViewPager receives them. The two tabs are then given
 * separate left and right custom layouts, and the back view closes the screen.
 */
package com.privetix.gmat.activity.personal.record;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privetix.common.common.app.Fragment;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.personal.record.fragment.AdaptiveSimulationRecordIndexFragment;
import com.privetix.gmat.activity.personal.record.fragment.SimulationRecordIndexFragment;
import com.privetix.gmat.base.BaseTabActivity;

import java.util.ArrayList;
import java.util.List;

public class SimulationRecordActivity extends BaseTabActivity {
    @Override
    protected void initWidget() {
        super.initWidget();

        // Titles and fragments pair up by index: the adaptive records go at 0 and the set-based
        // records at 1.
        List<String> tabs = new ArrayList<>();
        tabs.add("自适应模考");
        tabs.add("套题模考");

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new AdaptiveSimulationRecordIndexFragment());
        fragments.add(new SimulationRecordIndexFragment());

        initViewPager(fragments, tabs);

        // getTabAt only returns these tabs after initViewPager has filled tabLayout, so these
        // lines must come after it.
        tabLayout.getTabAt(0).setCustomView(R.layout.layout_tab_left);
        tabLayout.getTabAt(1).setCustomView(R.layout.layout_tab_right);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_simulation_record_tab;
    }

    @Override
    protected int getToolBarLayoutId() {
        return 0;
    }

    @Override
    protected void onResume() {
        super.onResume();
        emptyMethod("进入了模考记录界面");
    }

    @Override
    public void onPause() {
        super.onPause();
        emptyMethod("离开了模考记录界面");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding after super.onCreate attaches the back click to onViewClicked through
        // SimulationRecordActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

}
