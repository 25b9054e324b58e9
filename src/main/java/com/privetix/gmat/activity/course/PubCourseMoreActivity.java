/*
 * Shows a tabbed list of public courses, one PubCourseMoreListFragment per category id, with tab
 * titles in matching order. initWidget builds the fragments and hands them to the base pager.
 * Loading happens only in onSelected, which takes the fragment at the chosen position and calls
 * its getData. The first tab is loaded through a posted onSelected(0). Resume and pause pass fixed
 * messages to emptyMethod.
 */
package com.privetix.gmat.activity.course;

import com.google.android.material.tabs.TabLayout;
import com.privetix.common.common.app.Fragment;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.course.fragment.PubCourseMoreListFragment;
import com.privetix.gmat.base.BaseTabActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PubCourseMoreActivity extends BaseTabActivity {
    /**
     * Indexes line up with the titles built in initWidget, so tab i loads category catId.get(i);
     * for example, tab 3 "数学" passes 4. The ids skip 3, and Arrays.asList gives a fixed-size list.
     */
    private List<Integer> catId = Arrays.asList(0, 1, 2, 4, 5);
    /**
     * Created in initWidget; onSelected indexes it by tab position, so it has to exist before any
     * tab is selected.
     */
    List<Fragment> fragments;

    @Override
    protected void initToolbar() {
        super.initToolbar();
        tv_title.setText("GMAT公开课");
    }

    @Override
    public void onResume() {
        super.onResume();
        emptyMethod("进入了更多公开课界面");
    }

    @Override
    protected void onPause() {
        super.onPause();
        emptyMethod("离开了更多公开课界面");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        List<String> titles = new ArrayList<>();
        titles.add("备考");
        titles.add("逻辑");
        titles.add("阅读");
        titles.add("数学");
        titles.add("数据洞察");
        fragments = new ArrayList<>();
        // One fragment per id; the five titles must stay in step with these five ids, or tabs and
        // categories will not match.
        for (int i = 0; i < catId.size(); i++) {
            fragments.add(PubCourseMoreListFragment.newInstance(catId.get(i)));
        }
        initViewPager(fragments, titles);
        // Data is fetched only on selection, so the first tab is selected here to load it at
        // start, once the attached pager has made the first page and bound its views.
        viewPager.post(() -> onSelected(0));
        // scrollable tabs
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

    }

    @Override
    protected void onSelected(int position) {
        super.onSelected(position);
        // The cast holds because initWidget puts only PubCourseMoreListFragment instances in the
        // list.
        PubCourseMoreListFragment fragment = (PubCourseMoreListFragment) fragments.get(position);
        fragment.getData();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_pub_course_more;
    }
}
