package com.privetix.gmat.activity.personal.record.fragment;

import android.view.View;

import com.privetix.common.common.app.Fragment;
import com.privetix.factory.data.bean.SelectOGBean;
import com.privetix.gmat.base.BaseTabFragment;
import com.privetix.gmat.helper.PracticeDataHelper;

import java.util.ArrayList;
import java.util.List;

//做题记录
public class PracticeRecordFragment extends BaseTabFragment {


    /**
     * Builds one tab per section from getSectionAllNameForApp.
     */
    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        List<SelectOGBean> selectOGBeans = PracticeDataHelper.getSectionAllNameForApp();
        List<String> strings = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < selectOGBeans.size(); i++) {
            strings.add(selectOGBeans.get(i).getName());
            // Titles and fragments are added in the same order so tab i shows fragment i.
            // SimulationRecordSingleFrament passes TYPE_SIMULATION here instead of TYPE_PRACTICE.
            DoRecordListFragment fragment = DoRecordListFragment.newInstance(DoRecordListFragment.TYPE_PRACTICE, selectOGBeans.get(i).getId());
            fragments.add(fragment);
        }
        initViewPager(fragments, strings);
        setTabModelScrollable();
    }
}
