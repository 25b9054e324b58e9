/*
 * Shows the courses of one category split into second-level subjects. setFragmentData builds a row
 * of selectable tab TextViews in centerTabLl and fills the list with the first subject's courses,
 * and tapping a tab swaps in that subject's courses. Pull-to-refresh and a bus event that follows
 * an item tap both go through refreshRvData. refreshRvData hands the category id and the selected
 * tab's id to an outside RequestRefreshListener and puts the returned list in the adapter. The
 * catId comes from the arguments set in newInstance.
 */
package com.privetix.gmat.activity.course.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privetix.factory.data.bean.CourseBean;
import com.privetix.factory.data.course.literacy.LiteracyCourseBean;
import com.privetix.factory.data.course.literacy.LiteracySubjectBean;
import com.privetix.factory.persistence.Account;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.course.adapter.NewAllCourseMoreAdapter;
import com.privetix.gmat.activity.course.listener.RefreshCallBack;
import com.privetix.gmat.activity.course.listener.RequestRefreshListener;
import com.privetix.gmat.base.BaseFragment;

import java.util.List;

/**
 * 指定分类包含的二级分类课程更多
 */
public class NewAllCourseMoreFragment extends BaseFragment {

    @BindView(R.id.center_tab_ll)
    LinearLayout centerTabLl;
    @BindView(com.privetix.common.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * Created in initWidget; setFragmentData and the refresh callback both use it, so they must
     * run after the view is set up.
     */
    private NewAllCourseMoreAdapter rvAdapter;
    /**
     * When null, refreshRvData returns without asking for any data.
     */
    private RequestRefreshListener refreshListener;
    private String catId;
    /**
     * Set by a tap on a course while logged in, and cleared once the next bus event has triggered
     * a refresh, so only the first event after a tap reloads the list.
     */
    private boolean isClick = false;

    public void setRefreshListener(RequestRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_all_course_more;
    }

    public static NewAllCourseMoreFragment newInstance(String catId) {
        NewAllCourseMoreFragment fragment = new NewAllCourseMoreFragment();
        Bundle bundle = new Bundle();
        // Read back under the same key in initArgs.
        bundle.putString("catId", catId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        if (bundle != null) {
            catId = bundle.getString("catId");
        }
    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rvAdapter = new NewAllCourseMoreAdapter();
        recyclerView.setAdapter(rvAdapter);

        rvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only logged-in users set isClick; others just see a toast, and later bus events
                // will not reload the list for them.
                if (Account.isLogin()) {
                    isClick = true;
                    CourseBean courseBean = (CourseBean) adapter.getData().get(position);
                    adapter.getData().get(position);
                    ToastUtils.showShort("TODO跳转播放");
                } else {
                    ToastUtils.showShort("请先登陆哦");
                }
            }
        });
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshRvData();
            }
        });
    }

    private void refreshRvData() {
        if (null != refreshListener) {
            // Stays "0" when no tab is selected, for example before setFragmentData has added any
            // tabs.
            String itemCatId = "0";

            // Scans every tab, and if several are selected the last one wins; the tag holds the
            // subject catid set in setFragmentData and is cast to String.
            for (int j = 0; j < centerTabLl.getChildCount(); j++) {
                TextView textView = (TextView) centerTabLl.getChildAt(j);
                if (textView.isSelected()) {
                    itemCatId = (String) textView.getTag();
                }
            }
            // The callback replaces the whole adapter list rather than appending to it.
            refreshListener.refreshPageData(swipeLayout, catId, itemCatId, new RefreshCallBack() {
                @Override
                public void newDataCallBack(List<CourseBean> data) {
                    rvAdapter.setNewData(data);
                }
            });
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Subscribes under the "RXBUS_NOTIFY_STATUS" tag with this fragment as owner; the Boolean
        // payload is ignored and only isClick decides whether to refresh.
        RxBus.getDefault().subscribe(this, "RXBUS_NOTIFY_STATUS", new RxBus.Callback<Boolean>() {
            @Override
            public void onEvent(Boolean add) {
                if (isClick) {
                    refreshRvData();
                    isClick = false;
                }
            }
        });
    }

    /**
     * Needs the view bound and rvAdapter created; tabs are added to whatever centerTabLl already
     * holds. Example: subjects A and B give two tabs with A selected and A's courses shown;
     * tapping B deselects both, selects B and shows B's courses.
     */
    public void setFragmentData(LiteracyCourseBean literacyCourseBean) {
        if (literacyCourseBean != null) {
            final List<LiteracySubjectBean> subject = literacyCourseBean.getSubject();
            // A null subject list adds no tabs and leaves the list contents untouched.
            for (int i = 0; subject != null && i < subject.size(); i++) {
                final LiteracySubjectBean literacySubjectBean = subject.get(i);
                TextView textView = new TextView(getContext());
                textView.setText(literacySubjectBean.getCatname());
                textView.setBackgroundResource(R.drawable.all_course_second_title_selector);
                textView.setTag(literacySubjectBean.getCatid());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Leaves a 20-pixel left margin before each tab.
                layoutParams.setMargins(20, 0, 0, 0);
                textView.setSelected(i == 0 ? true : false);
                // finalI and subject are captured so the click listener can look up this tab's
                // courses later.
                final int finalI = i;
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        for (int j = 0; j < centerTabLl.getChildCount(); j++) {
                            TextView tv = (TextView) centerTabLl.getChildAt(j);
                            tv.setSelected(false);
                        }
                        v.setSelected(true);
                        rvAdapter.setNewData(subject.get(finalI).getCourses());
                    }
                });
                textView.setLayoutParams(layoutParams);
                centerTabLl.addView(textView);
            }
            // Matches the tab selected at index 0 in the loop above.
            if (subject != null && !subject.isEmpty()) {
                rvAdapter.setNewData(subject.get(0).getCourses());
            }
        }
    }

}
