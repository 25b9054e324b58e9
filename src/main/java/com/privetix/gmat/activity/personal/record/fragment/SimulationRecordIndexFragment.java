package com.privetix.gmat.activity.personal.record.fragment;

import com.privetix.common.common.app.Fragment;
import com.privetix.factory.presenter.mock.MockType;
import com.privetix.factory.presenter.mock.SimulationConstant;
import com.privetix.gmat.R;
import com.privetix.gmat.base.BaseTabFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * desc    : 仿真记录
 */
public class SimulationRecordIndexFragment extends BaseTabFragment {

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_simulation_record;
    }

    @Override
    protected void initData() {
        super.initData();

        // Titles must match fragmentList in order and count, since tab i shows fragment i.
        List<String> mStringList = new ArrayList<>();
        mStringList.add("语文套题");
        mStringList.add("数学套题");
        mStringList.add("DI套题");

        List<Fragment> fragmentList = new ArrayList<>();//对应的Fragment
        // All three tabs pass the same second argument BELONG_GMAT; only the MockType differs. A new tab
        // needs both a title and a fragment.
        fragmentList.add(MockRecordFragment.newInstance(MockType.VERBAL, SimulationConstant.BELONG_GMAT));
        fragmentList.add(MockRecordFragment.newInstance(MockType.QUANT, SimulationConstant.BELONG_GMAT));
        fragmentList.add(MockRecordFragment.newInstance(MockType.DI, SimulationConstant.BELONG_GMAT));

        initViewPager(fragmentList, mStringList);

    }


}
