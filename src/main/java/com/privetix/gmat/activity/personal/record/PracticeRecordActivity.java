/*
 * Hosts two record pages, practice records and simulation records, in a NoScrollViewPager with two
 * TextView headers. setPracticeSelect and setSimulationSelect keep the selected state of the
 * headers and the pager's current item in step. initWidget opens on the practice page.
 */
package com.privetix.gmat.activity.personal.record;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.privetix.common.common.app.Fragment;
import com.privetix.common.common.widget.NoScrollViewPager;
import com.privetix.common.common.widget.adapter.ViewPagerAdapter;
import com.privetix.common.utils.MyStatusBarUtil;
import com.privetix.gmat.activity.personal.record.fragment.PracticeRecordFragment;
import com.privetix.gmat.activity.personal.record.fragment.SimulationRecordSingleFrament;
import com.privetix.gmat.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

public class PracticeRecordActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.privetix.gmat.R.id.tvPracticeRecord)
    TextView tvPracticeRecord;
    @BindView(com.privetix.gmat.R.id.tvSimulationRecord)
    TextView tvSimulationRecord;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;
    /**
     * Holds the two fragments in the order they were added; pager index 0 is practice and index 1
     * is simulation.
     */
    private ViewPagerAdapter viewPagerAdapter;

    @Override
    protected int getContentLayoutId() {
        return com.privetix.gmat.R.layout.activity_practice_record;
    }

    @Override
    protected int getToolBarLayoutId() {
        return 0;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Called with a label when the screen becomes visible; onPause makes the matching call
        // when it leaves.
        emptyMethod("进入了做题记录界面");

    }

    @Override
    public void onPause() {
        super.onPause();
        emptyMethod("离开了做题记录界面");
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        MyStatusBarUtil.setPaddingSmart(this, toolbar);
        tvPracticeRecord.setText("做题记录");
        tvSimulationRecord.setText("模考记录");

        // The list order fixes the page indices that setPracticeSelect (0) and setSimulationSelect
        // (1) rely on.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new PracticeRecordFragment());
        fragments.add(new SimulationRecordSingleFrament());
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(viewPagerAdapter);
        // Setting the headers right after the adapter is attached makes the first page and the
        // highlighted header agree from the start.
        setPracticeSelect();
    }

    /**
     * The back icon comes from the common R class and the two headers from the gmat R class.
     */
    @OnClick({com.privetix.common.R.id.ivBack, com.privetix.gmat.R.id.tvPracticeRecord, com.privetix.gmat.R.id.tvSimulationRecord})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.privetix.common.R.id.ivBack:
                finish();
                break;
            case com.privetix.gmat.R.id.tvSimulationRecord:
                setSimulationSelect();
                break;
            case com.privetix.gmat.R.id.tvPracticeRecord:
                setPracticeSelect();
                break;
        }
    }

    private void setPracticeSelect() {
        tvPracticeRecord.setSelected(true);
        tvSimulationRecord.setSelected(false);
        viewPager.setCurrentItem(0);
    }

    /**
     * Clears the practice header before selecting the simulation header, so only one header shows
     * as selected.
     */
    private void setSimulationSelect() {
        tvPracticeRecord.setSelected(false);
        tvSimulationRecord.setSelected(true);
        viewPager.setCurrentItem(1);
    }
}
