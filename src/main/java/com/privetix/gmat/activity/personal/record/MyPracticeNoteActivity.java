/*
 * Builds a scrollable tab pager with one MyPracticeNoteListFragment per section returned by
 * PracticeDataHelper.getSectionAllNameForApp. Each section's name becomes the tab title and its id
 * becomes the fragment argument. Lifecycle hooks pass enter and leave labels to emptyMethod.
 */
package com.privetix.gmat.activity.personal.record;

import com.privetix.common.common.app.Fragment;
import com.privetix.factory.data.bean.SelectOGBean;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.personal.record.fragment.MyPracticeNoteListFragment;
import com.privetix.gmat.base.BaseTabActivity;
import com.privetix.gmat.helper.PracticeDataHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的练习笔记
 */
public class MyPracticeNoteActivity extends BaseTabActivity {

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_my_practice_note;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        //先获取全部专项
        List<SelectOGBean> mockPaperSection = PracticeDataHelper.getSectionAllNameForApp();
        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        // Titles and fragments are filled in the same loop, so index i of each list refers to the
        // same section. An empty section list yields a pager with no tabs.
        for (int i = 0; i < mockPaperSection.size(); i++) {
            titles.add(mockPaperSection.get(i).getName());
            fragments.add(MyPracticeNoteListFragment.newInstance(mockPaperSection.get(i).getId()));
        }
        initViewPager(fragments, titles);
        // Tabs scroll because their count follows the number of sections rather than a fixed
        // number.
        setTabModelScrollable();
    }

    @Override
    protected void onResume() {
        super.onResume();
        emptyMethod("进入了我的练习笔记界面");
    }

    @Override
    public void onPause() {
        super.onPause();
        emptyMethod("离开了我的练习笔记界面");
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        tv_title.setText("练习笔记");
    }

}
