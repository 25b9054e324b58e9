/*
 * Shows a fixed list of lecture-hall child entries that is handed in when the fragment is created,
 * with no refresh and no release button. newInstance stores the list as a JSON string in the
 * fragment arguments under arg_key, and initArgs parses it back into dataBeans. initWidget needs
 * dataBeans to be filled by then, because it passes them to a LectureHallChildAdapter. Tapping a
 * row opens LectureHallDetailActivity for that row's content id.
 */
package com.privetix.gmat.activity.community.lecture.Fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.privetix.common.utils.JsonUtil;
import com.privetix.factory.data.resource.LecturceBean;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.community.lecture.LectureHallDetailActivity;
import com.privetix.gmat.activity.community.lecture.adapter.LectureHallChildAdapter;
import com.privetix.gmat.base.BaseFragment;

import java.util.List;

public class LectureHallChildFragment extends BaseFragment {

    /**
     * Key under which newInstance writes the JSON list and initArgs reads it back.
     */
    private static String arg_key = "type";
    @BindView(com.privetix.common.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.sw_refresh)
    SwipeRefreshLayout swRefresh;
    /**
     * Entries to display; this stays null until initArgs parses the arguments.
     */
    private List<LecturceBean.ChildBean.DataBean> dataBeans;
    @BindView(R.id.fab_release)
    FloatingActionButton fabRelease;
    private String data;

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_common_recycler;
    }

    /**
     * The list goes into the arguments bundle as a JSON string, so it is kept with the arguments
     * when the fragment is re-created.
     */
    public static LectureHallChildFragment newInstance(List<LecturceBean.ChildBean.DataBean> dataBeans) {
        Bundle args = new Bundle();
        LectureHallChildFragment fragment = new LectureHallChildFragment();
        args.putString(arg_key, JsonUtil.GsonString(dataBeans));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        // Reads from getArguments() rather than from the bundle parameter, so the list always
        // comes from what newInstance stored.
        dataBeans = JsonUtil.jsonToList(getArguments().getString(arg_key), LecturceBean.ChildBean.DataBean.class);
        super.initArgs(bundle);
    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
        // The shared recycler layout is reused, so its release button and pull-to-refresh are
        // switched off for this fixed list.
        fabRelease.setVisibility(View.GONE);
        swRefresh.setEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        LectureHallChildAdapter adapter = new LectureHallChildAdapter();
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        // Data is set after the adapter is attached, and setNewData replaces any list the adapter
        // held before.
        adapter.setNewData(dataBeans);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is taken from the adapter's current data at the clicked position, which
                // is the dataBeans list given to setNewData.
                LecturceBean.ChildBean.DataBean bean = (LecturceBean.ChildBean.DataBean) adapter.getData().get(position);
                LectureHallDetailActivity.show(getActivity(), bean.getContentid());
            }
        });

    }
}
