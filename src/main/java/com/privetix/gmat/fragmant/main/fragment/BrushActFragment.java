/*
 * Shows a paged list of brush courses under a banner and six category shortcuts. Every load goes
 * through getData, which calls HttpUtil.getBrushAct with the shared page and pageSize fields.
 * lazyData starts the first load, pull-to-refresh and the RXBUS_INDEX_BRUSH_COURSE event restart
 * from page 1, and the adapter's load-more callback moves to the next page. Each response fills
 * the list through setReplaceData and rebuilds the banner, whose clicks look up the stored banners
 * list by position. Each trigger must set page before calling getData, because getData reads the
 * field when the request is sent.
 */
package com.privetix.gmat.fragmant.main.fragment;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.rxbus.RxBus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.bean.PublicCourseBean;
import com.privetix.factory.data.course.BannerBean;
import com.privetix.factory.data.course.BrushActData;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpUtil;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.course.BrushCatActivity;
import com.privetix.gmat.base.BaseFragment;
import com.privetix.gmat.fragmant.BannerClickHelp;
import com.privetix.gmat.fragmant.main.fragment.adapter.BrushCourseAdapter;
import com.privetix.gmat.helper.BannerHelper;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class BrushActFragment extends BaseFragment {

    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.llActDi)
    LinearLayout llActSc;
    @BindView(R.id.llAct)
    LinearLayout llAct;
    @BindView(R.id.llActCR)
    LinearLayout llActCR;
    @BindView(R.id.llActMath)
    LinearLayout llActMath;
    @BindView(R.id.llActWord)
    LinearLayout llActWord;
    @BindView(R.id.llActExam)
    LinearLayout llActExam;

    private BrushCourseAdapter brushCourseAdapter;
    private List<BannerBean> banners;
    /**
     * Makes the automatic load run only once per fragment instance; later reloads come from a
     * swipe or the bus event.
     */
    private boolean isFirst = true;
    /**
     * One-based page index, raised before a load-more request and lowered again when that request
     * fails.
     */
    private int page = 1;
    private int pageSize = 20;
    @Override
    protected void initWidget(View view) {
        super.initWidget(view);

        brushCourseAdapter = new BrushCourseAdapter();
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.setAdapter(brushCourseAdapter);

        brushCourseAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Raise the page before requesting so getData asks for the next page; after page 1
                // has shown 20 rows, reaching the end requests page 2.
                page++;
                getData();
            }
        }, recycler);

        swipeLayout.setOnRefreshListener(() -> {
            page = 1;
            getData();
        });

        // Lets other screens force a reload from page 1; the spinner is switched on by hand
        // because no swipe started it.
        RxBus.getDefault().subscribe(this, "RXBUS_INDEX_BRUSH_COURSE", new RxBus.Callback<String>() {
            @Override
            public void onEvent(String s) {
                Log.e("公开课主页刷新", "onEvent: "+s );
                page = 1;
                swipeLayout.setRefreshing(true);
                getData();
            }
        });
    }

    @Override
    protected void lazyData() {
        super.lazyData();
        if (isFirst) {
            swipeLayout.setRefreshing(true);
            getData();
            isFirst = false;
        }
    }

    private void getData() {
        HttpUtil.getBrushAct(page, pageSize)
                .subscribe(new BaseObserver<BaseResult<BrushActData>>() {
                    @Override
                    protected void onSuccess(BaseResult<BrushActData> data) {
                        // Both refresh and load-more end here, so the spinner is cleared for
                        // either kind of load.
                        swipeLayout.setRefreshing(false);
                        // The page number goes to the adapter with the rows, and the banner below
                        // is rebuilt on every response, load-more pages included.
                        dealBrushAct(data.getData().getAction());
                        dealBanner(data.getData().getBanner());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        swipeLayout.setRefreshing(false);
                        // Only load-more failures roll back: if page 3 fails, page returns to 2,
                        // so the next load-more request asks for page 3 again; a failed page 1
                        // leaves page at 1.
                        if (page > 1) {
                            page--;
                            brushCourseAdapter.loadMoreFail();
                        }
                    }
                });
    }

    private void dealBrushAct(List<PublicCourseBean> data) {
        brushCourseAdapter.setReplaceData(data,pageSize,page);
    }

    private void dealBanner(List<BannerBean> banners) {
        // Keep the beans so a click position can be mapped back to its banner; images are added in
        // the same order, so index i in both lists means the same banner.
        this.banners = banners;
        List<String> images = new ArrayList<>();
        for (BannerBean banner : banners) {
            images.add("https://lessons.example" + banner.getImage());
        }
        initBanner(images);
    }

    private void initBanner(List<String> images) {
        // The click callback gets the position of the tapped image and passes that banner's type
        // and content, plus the fixed value 107, to BannerClickHelp.jump.
        new BannerHelper(banner, images, position -> {
            BannerBean bannerBean = banners.get(position);
            BannerClickHelp.jump(
                    getActivity(),
                    bannerBean.getType(),
                    bannerBean.getContent(),
                    107);
        });
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_course_act_brush;
    }

    /**
     * Each shortcut opens BrushCatActivity with its own fixed int; the llActDi layout is bound to
     * the field llActSc.
     */
    @OnClick({R.id.llActDi, R.id.llAct, R.id.llActCR, R.id.llActMath, R.id.llActWord, R.id.llActExam})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llActDi:
                BrushCatActivity.show(getContext(), 3);
                break;
            case R.id.llAct:
                BrushCatActivity.show(getContext(), 0);
                break;
            case R.id.llActCR:
                BrushCatActivity.show(getContext(), 1);
                break;
            case R.id.llActMath:
                BrushCatActivity.show(getContext(), 2);
                break;
            case R.id.llActWord:
                BrushCatActivity.show(getContext(), 4);
                break;
            case R.id.llActExam:
                BrushCatActivity.show(getContext(), 5);
                break;
        }
    }
}
