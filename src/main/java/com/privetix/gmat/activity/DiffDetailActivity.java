/*
 * Shows the difficulty-practice screen: a horizontal strip of difficulty levels above tabbed
 * lists, with one DiffMakeListFragment per question section. The chosen level is kept in the type
 * field. It is restored from IdentSPUtil at start and saved back on each tap, after which every
 * list fragment is told to reload.
 */
package com.privetix.gmat.activity;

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
import com.privetix.factory.persistence.sp.IdentSPUtil;
import com.privetix.gmat.activity.maketest.adapter.SingleOriginSelectAdapter;
import com.privetix.gmat.activity.maketest.fragment.DiffMakeListFragment;
import com.privetix.gmat.base.BaseTabPracticeActivity;
import com.privetix.gmat.helper.PracticeDataHelper;

import java.util.ArrayList;
import java.util.List;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

public class DiffDetailActivity extends BaseTabPracticeActivity {

    /**
     * Entry point for other screens; passes the title and the starting level as extras that
     * initArgs reads back.
     */
    public static void show(Context context, String titleName, int type) {
        Intent intent = new Intent(context, DiffDetailActivity.class);
        intent.putExtra("title", titleName);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @BindView(R.id.recycler)
    RecyclerView recycler;
    private String titleName;
    private int type;

    @Override
    protected boolean initArgs(Bundle bundle) {
        titleName = getIntent().getStringExtra("title");
        // Falls back to -1 when the extra is absent; initTab replaces type with a level id in
        // every branch.
        type = getIntent().getIntExtra("type", -1);
        return super.initArgs(bundle);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        tv_title.setText("难度练习");
    }

    @Override
    protected int getContentLayoutId() {
        return com.privetix.gmat.R.layout.activity_diff_detail;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posts on every resume, including the first, so listeners on this tag can react when the
        // user comes back to this screen.
        RxBus.getDefault().post(true, "RESUME_DIFF_PRACTICE");
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        initTab();
        initNightMode();
    }

    private void initTab() {
        //头布局
        SingleOriginSelectAdapter adapter = new SingleOriginSelectAdapter();
        recycler.setLayoutManager(new LinearLayoutManager(DiffDetailActivity.this, LinearLayoutManager.HORIZONTAL, false));
        recycler.setAdapter(adapter);
        List<SelectOriginBean> list = new ArrayList<>();
        for (SelectOGBean level : PracticeDataHelper.getDiffSelect()) {
            list.add(new SelectOriginBean(level.getId(), level.getName()));
        }
        // 0 means no level has been saved yet, so the first level is selected; a saved id that
        // matches no level also falls back to the first. Both fallbacks call list.get(0), so
        // getDiffSelect must return at least one level.
        int diffPractice = IdentSPUtil.getDiffPractice();
        if (diffPractice == 0) {
            SelectOriginBean selectOriginBean = list.get(0);
            type = selectOriginBean.getId();
            selectOriginBean.setSelect(true);
            adapter.replaceData(list);
        } else {
            SelectOriginBean seclectOriginBean = getSeclectOGBean(list, diffPractice);
            if (seclectOriginBean == null) {
                SelectOriginBean selectOriginBean = list.get(0);
                type = selectOriginBean.getId();
                selectOriginBean.setSelect(true);
                adapter.replaceData(list);
            } else {
                type = seclectOriginBean.getId();
                seclectOriginBean.setSelect(true);
                adapter.replaceData(list);
                // Only the restored case scrolls, so a saved level that is off-screen in the strip
                // comes into view; for example, a saved id matching the fourth entry scrolls to
                // position 3.
                int position = getPosition(list, this.type);
                recycler.smoothScrollToPosition(position);
            }
        }
        // Marks only the tapped item as selected and repaints the strip. It then saves the new
        // level so the next visit restores it, and reloads all tab lists.
        adapter.setOnItemClickListener((a, view, position) -> {
            List<SelectOriginBean> list1 = adapter.getData();
            for (int i = 0; i < list1.size(); i++) {
                if (i == position) {
                    list1.get(i).setSelect(true);
                } else {
                    list1.get(i).setSelect(false);
                }
            }
            adapter.notifyDataSetChanged();
            type = adapter.getItem(position).getId();
            IdentSPUtil.setDiffPracticeSelect(type);
            refreshAll();
        });

        //tab 页面
        List<SelectOGBean> sections = PracticeDataHelper.getSingleTypeIds();
        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        for (SelectOGBean item : sections) {
            titles.add(item.getName());
            // Each fragment gets the level chosen at creation time; later taps do not rebuild the
            // fragments but call refreshAll.
            fragments.add(DiffMakeListFragment.newInstance(type, item.getId()));
        }
        initViewPager(fragments, titles);
    }

    /**
     * Returns the index of the first entry with this id, or 0 when none matches.
     */
    private int getPosition(List<SelectOriginBean> list, int type) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId() == type) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Linear search by id; null means the saved level is not in the current list.
     */
    private SelectOriginBean getSeclectOGBean(List<SelectOriginBean> list, int diffPractice) {
        for (SelectOriginBean selectOriginBean : list) {
            if (selectOriginBean.getId() == diffPractice) {
                return selectOriginBean;
            }
        }
        return null;
    }

    private void refreshAll() {
        // This adapter is not initTab's local strip adapter but the one that holds the tab
        // fragments; with no fragments there is nothing to reload.
        List<Fragment> fragments = adapter.getFragments();
        if (fragments == null || fragments.size() == 0) {
            return;
        }
        for (Fragment fragment : fragments) {
            ((DiffMakeListFragment) fragment).getData();
        }
    }

    public int getType() {
        return type;
    }
}
