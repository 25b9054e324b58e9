/*
 * Shows the user's wrong answers in two pages, practice at index 0 and simulation at index 1, and
 * switches between them by tapping two tab labels. initWidget fills the pager adapter and then
 * calls initTitle, which selects the practice tab. The tab helpers keep both labels' selected
 * state in step with the pager's current page. Choosing the simulation tab also makes its fragment
 * reload its data, and it finds that fragment by its index in the adapter.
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
import com.privetix.gmat.activity.personal.record.fragment.WrongRecordPracticeFragment;
import com.privetix.gmat.activity.personal.record.fragment.WrongRecordSimulationFragment;
import com.privetix.gmat.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

/**
 * 通过切换tab来显示不同的错题（练习 / 模考）
 */

public class WrongRecordActivity extends BaseActivity {
    private ViewPagerAdapter adapter;

    @BindView(com.privetix.gmat.R.id.tvPracticeRecord)
    TextView tvPracticeRecord;
    @BindView(com.privetix.gmat.R.id.tvSimulationRecord)
    TextView tvSimulationRecord;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;


    @Override
    protected int getToolBarLayoutId() {
        // Returns 0 as the toolbar layout id; the toolbar used here is bound by id from the
        // content layout instead.
        return 0;
    }

    @Override
    protected int getContentLayoutId() {
        return com.privetix.gmat.R.layout.activity_wrong_record;
    }

    @Override
    protected void onResume() {
        super.onResume();
        emptyMethod("进入了错题记录界面");
    }

    @Override
    public void onPause() {
        super.onPause();
        emptyMethod("离开了错题记录界面");
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        //实例化ViewPager
        List<Fragment> listFragment = new ArrayList<>();
        // The order of this list fixes the page indices: setPracticeSelect uses 0, and
        // setSimulationSelect uses 1 and casts the fragment at index 1.
        listFragment.add(WrongRecordPracticeFragment.newInstance());
        listFragment.add(WrongRecordSimulationFragment.newInstance());
        adapter = new ViewPagerAdapter(getSupportFragmentManager(), listFragment);
        viewPager.setAdapter(adapter);

        // Runs after the adapter is set, because setPracticeSelect calls setCurrentItem on the
        // pager.
        initTitle();

    }

    //此界面用通过切换，来显示错误的题目，而不是创建新的界面
    private void initTitle() {
        //初始化为选中练习题
        setPracticeSelect();

        MyStatusBarUtil.setPaddingSmart(this, toolbar);
    }

    private void setPracticeSelect() {
        // Both labels are set on every switch, so only the label for the current page stays
        // selected.
        tvPracticeRecord.setSelected(true);
        tvSimulationRecord.setSelected(false);
        viewPager.setCurrentItem(0);
    }

    private void setSimulationSelect() {
        tvPracticeRecord.setSelected(false);
        tvSimulationRecord.setSelected(true);
        // After the switch, the fragment at index 1 is cast to WrongRecordSimulationFragment and
        // getData is called on it, so its list reloads each time this tab is chosen.
        viewPager.setCurrentItem(1);

        //手动刷新
        (((WrongRecordSimulationFragment) adapter.getFragments().get(1))).getData();
    }


    /**
     * A single handler serves all three views; the view id picks the action, and ids that match no
     * case do nothing.
     */
    @OnClick({com.privetix.common.R.id.ivBack, com.privetix.gmat.R.id.tvPracticeRecord, com.privetix.gmat.R.id.tvSimulationRecord})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.privetix.common.R.id.ivBack:
                finish();
                break;
            case com.privetix.gmat.R.id.tvPracticeRecord:
                setPracticeSelect();
                break;
            case com.privetix.gmat.R.id.tvSimulationRecord:
                setSimulationSelect();
                break;
        }
    }
}
