/*
 * Builds the single-practice screen from two lists of PracticeDataHelper: a horizontal row of
 * origins with the first one preselected, and one tab per section. Picking an origin moves the
 * selection to it and calls getData on every page. Each return to the screen posts true under the
 * RESUME_SINGLE_PRACTICE tag on RxBus. isOld comes from the launching intent and reaches the pages
 * only through getisOld.
 */
package com.privetix.gmat.activity.maketest;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.rxbus.RxBus;
import com.privetix.common.common.app.Fragment;
import com.privetix.factory.data.bean.SelectOGBean;
import com.privetix.factory.data.bean.SelectOriginBean;
import com.privetix.gmat.activity.maketest.adapter.SingleOriginSelectAdapter;
import com.privetix.gmat.activity.maketest.fragment.PracticeListFragment;
import com.privetix.gmat.base.BaseTabPracticeActivity;
import com.privetix.gmat.helper.PracticeDataHelper;

import java.util.ArrayList;
import java.util.List;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

/**
 * Single practice: the question sets of each section (one PracticeListFragment tab each) from the
 * origin chosen in the row above; the pages read the choice through getOriginId and getisOld.
 */
public class SinglePracticeActivity extends BaseTabPracticeActivity {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    private SingleOriginSelectAdapter originAdapter;
    /** 1 for the sets of old questions */
    private int isOld;

    /**
     * The flag travels as the "isOld" extra, which initArgs reads back.
     */
    public static void show(Context context, int isOld) {
        Intent intent = new Intent(context, SinglePracticeActivity.class);
        intent.putExtra("isOld", isOld);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        // 0 when the extra is missing.
        isOld = getIntent().getIntExtra("isOld", 0);
        return super.initArgs(bundle);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        tv_title.setText("单项练习");
    }

    @Override
    protected int getContentLayoutId() {
        return com.privetix.gmat.R.layout.activity_diff_detail;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The pages reload on every return, e.g. after a set was practised.
        RxBus.getDefault().post(true, "RESUME_SINGLE_PRACTICE");
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        initTab();
        initNightMode();
    }

    private void initTab() {
        originAdapter = new SingleOriginSelectAdapter();
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recycler.setAdapter(originAdapter);
        List<SelectOriginBean> origins = PracticeDataHelper.getSingleOriginIds();
        // The helper's list must hold at least one origin, since the first is selected before any
        // click.
        origins.get(0).setSelect(true);
        originAdapter.replaceData(origins);
        // Exactly one origin stays selected; every page reloads with it.
        originAdapter.setOnItemClickListener((a, view, position) -> {
            // The flags are changed in place on the adapter's own list, e.g. tapping position 2 of
            // three leaves false, false, true; notifyDataSetChanged then redraws every row.
            List<SelectOriginBean> list = originAdapter.getData();
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setSelect(i == position);
            }
            originAdapter.notifyDataSetChanged();
            refreshAll();
        });

        List<SelectOGBean> sections = PracticeDataHelper.getSingleTypeIds();
        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        for (SelectOGBean item : sections) {
            titles.add(item.getName());
            // Each page gets only its section id here; the origin is read from the activity when
            // the page loads.
            fragments.add(PracticeListFragment.newInstance(item.getId()));
        }
        initViewPager(fragments, titles);
    }

    private void refreshAll() {
        // Nothing is refreshed while the base adapter holds no fragment list.
        List<Fragment> fragments = adapter.getFragments();
        if (fragments == null) {
            return;
        }
        // The cast holds because initTab adds only PracticeListFragment pages.
        for (Fragment fragment : fragments) {
            ((PracticeListFragment) fragment).getData();
        }
    }

    /**
     * The origin ids of the chosen origin, e.g. 18, 15 and 1 for "OG".
     */
    public int[] getOriginId() {
        // The first selected entry wins; the click handler keeps one selected, and an empty array
        // comes back if none is.
        for (SelectOriginBean bean : originAdapter.getData()) {
            if (bean.isSelect()) {
                return bean.getIds();
            }
        }
        return new int[0];
    }

    /**
     * The value read from the intent in initArgs, 0 when it was not passed.
     */
    public int getisOld() {
        return isOld;
    }
}
