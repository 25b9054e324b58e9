/*
 * Lists the user's courses of one type with pull to refresh and paging. The type comes from the
 * arguments and goes, with page and page size, to each request in getData. Pull to refresh and
 * refreshData reset to page 1. Load more moves to the next page, and a failed load more steps
 * back. Only the live type loads as soon as it is set up; the others wait for a tab tap that calls
 * refreshData.
 */
package com.privetix.gmat.activity.personal.mycourse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.course.mycourse.MyCouseData;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpUtil;
import com.privetix.factory.persistence.Account;
import com.privetix.gmat.activity.personal.mycourse.adapter.MyCourseListdapter;
import com.privetix.gmat.base.BaseFragment;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

public class MyCourseListFragment extends BaseFragment {

    /**
     * 直播
     */
    public static final int TYPE_LIVING = 1;

    /**
     * 视频
     */
    public static final int TYPE_VIDEO = 8;

    /**
     * 面授
     */
    public static final int TYPE_FACE = 20;
    /**
     * Bound from a different R class than the swipe layout.
     */
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(com.privetix.gmat.R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    private MyCourseListdapter myCourseListdapter;
    /**
     * Course type sent with every request, one of the three constants above.
     */
    private int type;

    /**
     * Pages start at 1 and hold 10 items each; both values go to the server and to the adapter.
     */
    private int page = 1;
    private int pageSize = 10;

    public static MyCourseListFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        MyCourseListFragment fragment = new MyCourseListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        type = bundle.getInt("type");
    }

    @Override
    protected int getContentLayoutId() {
        return com.privetix.gmat.R.layout.fragment_my_course;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        myCourseListdapter = new MyCourseListdapter();
        // An empty-box view with a no-courses text is shown when the list has no items.
        View emptyView = LayoutInflater.from(getContext()).inflate(com.privetix.gmat.R.layout.empty_view, null);
        TextView emptyText = emptyView.findViewById(com.privetix.gmat.R.id.tv_empty);
        ImageView imageView = emptyView.findViewById(com.privetix.gmat.R.id.iv_empty_box);
        imageView.setVisibility(View.VISIBLE);
        emptyText.setText("暂无课程");
        myCourseListdapter.setEmptyView(emptyView);

        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.setAdapter(myCourseListdapter);
        // Load more stays off while the first page does not fill the list.
        myCourseListdapter.disableLoadMoreIfNotFullPage(recycler);
        myCourseListdapter.setOnLoadMoreListener(() -> {
            // The page is advanced before the request; onError steps it back if this load fails.
            page++;
            getData();
        }, recycler);

        // Only the live type loads here; the other types load when the activity calls refreshData
        // on a tab tap.
        if (type == TYPE_LIVING )
            getData();

        // Pull to refresh restarts from page 1.
        swipeLayout.setOnRefreshListener(()->{
            page = 1;
            getData();
        });
    }



    private void getData() {
        // Skips the request when the views are not bound, so no spinner or adapter is touched.
        if (swipeLayout == null) return;
        swipeLayout.setRefreshing(true);

        HttpUtil.getMyCourse(type, page, pageSize).subscribe(new BaseObserver<BaseResult<MyCouseData>>() {
            @Override
            protected void onSuccess(BaseResult<MyCouseData> data) {
                // The user signature from each successful response is saved to the account.
                Account.setUserSig(data.getData().getUser_sig());
                if (swipeLayout != null)
                    swipeLayout.setRefreshing(false);
                // The list goes to the adapter together with pageSize and the current page.
                myCourseListdapter.setReplaceData(data.getData().getCourses(), pageSize, page);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (swipeLayout != null)
                    swipeLayout.setRefreshing(false);
                // A failed page above 1 is rolled back: if page 3 fails, page returns to 2 and the
                // next load more asks for 3 again. A failure on page 1 changes nothing.
                if (page > 1) {
                    page--;
                    myCourseListdapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * Called by the activity when this tab is tapped; it reloads from the first page.
     */
    public void refreshData() {
        page = 1;
        getData();
    }


}
