/*
 * Builds a tabbed pager of mock-exam record lists, one MockRecordFragment per MockType, and hands
 * the pages with their tab titles to the base class's initViewPager.
 */
package com.privetix.gmat.activity.personal.record.fragment;

import com.privetix.common.common.app.Fragment;
import com.privetix.factory.presenter.mock.MockType;
import com.privetix.gmat.R;
import com.privetix.gmat.base.BaseTabFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 自适应模考列表
 */
public class AdaptiveSimulationRecordIndexFragment extends BaseTabFragment {
    /**
     * Sets the tab order; each entry pairs by position with a title added in initData, so both
     * lists must change together.
     */
    private List<MockType> mockTypes = Arrays.asList(
            MockType.VERBAL,
            MockType.QUANT,
            MockType.DI,
            MockType.ALL
    );

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_simulation_record;
    }

    @Override
    protected void initData() {
        super.initData();
        List<String> titles = new ArrayList<>();
        titles.add("语文模考");
        titles.add("数学模考");
        titles.add("DI模考");
        titles.add("全套模考");
        List<Fragment> fragments = new ArrayList<>();
        for (MockType type : mockTypes) {
            // Every page gets the same belong value, 3; only the type differs.
            fragments.add(MockRecordFragment.newInstance(type, 3));
        }
        initViewPager(fragments, titles);
    }
}
