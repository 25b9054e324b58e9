/*
 * Shows a practice-log page and a mock-exam-log page in a NoScrollViewPager, switched by two
 * TextView tabs whose selected state mirrors the current page. initWidget builds the adapter with
 * the practice fragment at index 0 and the simulation fragment at index 1. initTitle then selects
 * the practice tab. Choosing the mock-exam tab also asks that fragment to load its data, and the
 * back icon finishes the activity.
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
import com.privetix.gmat.activity.personal.record.fragment.MyPracticeNoteFragment;
import com.privetix.gmat.activity.personal.record.fragment.MySimulationNoteFragment;
import com.privetix.gmat.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

/**
 * 我的模拟笔记
 */
public class MySimulationNoteActivity extends BaseActivity {

    /**
     * These ids mix two R classes. The generated binding looks up each view with the same class
     * used here, so changing one side means changing the other.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(com.privetix.gmat.R.id.tvPracticeRecord)
    TextView tvPracticeRecord;
    @BindView(com.privetix.gmat.R.id.tvSimulationRecord)
    TextView tvSimulationRecord;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;

    private  ViewPagerAdapter adapter;

    @Override
    protected int getContentLayoutId() {
        return com.privetix.gmat.R.layout.activity_my_simulation_note;
    }

    @Override
    protected int getToolBarLayoutId() {
        // The toolbar used here is bound from the activity's own content layout.
        return 0;
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        tvPracticeRecord.setText("练习日志");
        tvSimulationRecord.setText("模考日志");
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new MyPracticeNoteFragment());
        fragments.add(new MySimulationNoteFragment());
        // The fragment order fixes the page indices used by setPracticeSelect (0) and
        // setSimulationSelect (1).
        adapter = new ViewPagerAdapter(getSupportFragmentManager(),fragments);
        viewPager.setAdapter(adapter);
        // The adapter must be set before initTitle, because initTitle moves the pager to page 0.
        initTitle();
    }

    @Override
    protected void onResume() {
        super.onResume();
        emptyMethod("进入了练习日志-模考日志界面");
    }

    @Override
    public void onPause() {
        super.onPause();
        emptyMethod("离开了练习日志-模考日志界面");
    }

    private void initTitle() {
        setPracticeSelect();
        MyStatusBarUtil.setPaddingSmart(this, toolbar);
    }

    private void setPracticeSelect() {
        tvPracticeRecord.setSelected(true);
        tvSimulationRecord.setSelected(false);
        viewPager.setCurrentItem(0);
    }

    private void setSimulationSelect() {
        tvPracticeRecord.setSelected(false);
        tvSimulationRecord.setSelected(true);
        viewPager.setCurrentItem(1);
        // The page at index 1 is fetched from the adapter and cast, which depends on the order set
        // in initWidget. getData runs on every tap of this tab, even when it is already selected.
        List<Fragment> fragments = adapter.getFragments();
        MySimulationNoteFragment fragment = (MySimulationNoteFragment) fragments.get(1);
        fragment.getData();
    }

    /**
     * ivBack comes from the common module's ids, so it is compared against com.privetix.common.R rather
     * than the app's R.
     */
    @OnClick({com.privetix.gmat.R.id.tvPracticeRecord, com.privetix.gmat.R.id.tvSimulationRecord, com.privetix.common.R.id.ivBack})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == com.privetix.gmat.R.id.tvPracticeRecord) {
            setPracticeSelect();
        } else if (id == com.privetix.gmat.R.id.tvSimulationRecord) {
            setSimulationSelect();
        } else if (id == com.privetix.common.R.id.ivBack) {
            finish();
        }
    }
}
