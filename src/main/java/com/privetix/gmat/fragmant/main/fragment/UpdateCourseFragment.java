/*
 * Builds the new-course tab: a banner plus four course sections (courses, related small courses,
 * hard-parse courses and a background list), all filled from one updateCourseList request.
 * initWidget sets up each RecyclerView with its adapter, a "more" footer and click handling.
 * getData then fetches, and its success path passes the banner list to dealBanner and the whole
 * payload to dealCourses. Loading starts from initData, from pull-to-refresh, and from onResume
 * when the inherited mIsFirstInitData flag is false.
 */
package com.privetix.gmat.fragmant.main.fragment;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.bean.CourseBean;
import com.privetix.factory.data.course.BannerBean;
import com.privetix.factory.data.course.UpdateCourseData;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpUtil;
import com.privetix.factory.net.NetWorkUrl;
import com.privetix.factory.persistence.Account;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.common.DealActivity;
import com.privetix.gmat.activity.course.CourseDetailActivity;
import com.privetix.gmat.activity.course.DifficultCourseMoreActivity;
import com.privetix.gmat.activity.course.DifficultDetailActivity;
import com.privetix.gmat.activity.course.SmallCourseMoreActivity;
import com.privetix.gmat.activity.course.UpdateCourseMoreActivity;
import com.privetix.gmat.base.BaseFragment;
import com.privetix.gmat.fragmant.BannerClickHelp;
import com.privetix.gmat.fragmant.main.BackgroundListActivity;
import com.privetix.gmat.fragmant.main.fragment.adapter.BackgroundUpAdapter;
import com.privetix.gmat.fragmant.main.fragment.adapter.CourseAdapter;
import com.privetix.gmat.fragmant.main.fragment.adapter.CourseDifficultAdapter;
import com.privetix.gmat.fragmant.main.fragment.adapter.CourseSmallAdapter;
import com.privetix.gmat.helper.BannerHelper;
import com.privetix.gmat.view.dialog.TipOpenWechatDialog;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * 新课
 **/
public class UpdateCourseFragment extends BaseFragment {

    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.recyclerCourseDifficult)
    RecyclerView recyclerCourseDifficult;
    @BindView(R.id.recyclerCourseSmall)
    RecyclerView recyclerCourseSmall;

    @BindView(R.id.recyclerBackground)
    RecyclerView recyclerBackground;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.llCourseVip)
    LinearLayout llCourseVip;
    @BindView(R.id.llCourseScore)
    LinearLayout llCourseScore;
    @BindView(R.id.llCourseDifficult)
    LinearLayout llCourseDifficult;
    @BindView(R.id.llCourseSmall)
    LinearLayout llCourseSmall;

    @BindView(R.id.layout_background)
    LinearLayout layout_background;
    private CourseAdapter courseAdapter;
    private CourseDifficultAdapter courseAdapterDifficult;
    private CourseSmallAdapter courseAdapterSmall;
    private BackgroundUpAdapter backgroundAdapter;



    /**
     * Set in dealBanner and read at click time, so a banner click resolves against the most
     * recently fetched list; its indexes match the image list built from it.
     */
    private List<BannerBean> banners;

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_course_act_update_v2;
    }


    @Override
    public void onResume() {
        super.onResume();
        // The fetch on resume is skipped while the inherited mIsFirstInitData flag is true.
        if (!mIsFirstInitData)
        getData();
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // initRv must run before the refresh listener can fire, because getData's success path
        // writes into all four adapters.
        initRv();
        swipeLayout.setOnRefreshListener(this::getData);

    }

    @Override
    protected void initData() {
        super.initData();
        getData();
    }

    /**
     * Each of the four header rows opens a full list, except llCourseVip, which opens a page only
     * for a logged-in user and otherwise shows a login toast.
     */
    @OnClick({R.id.llCourseScore, R.id.llCourseVip, R.id.llCourseDifficult, R.id.llCourseSmall})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llCourseScore:
                UpdateCourseMoreActivity.show(getActivity(), UpdateCourseMoreActivity.class);
                break;
            case R.id.llCourseVip:
                if (Account.isLogin()) {
                    // The user id is substituted into the NetWorkUrl.DOCUMENT_USER_LEVEL format
                    // string to build the page address.
                    DealActivity.show(getContext(), "我的VIP", String.format(NetWorkUrl.DOCUMENT_USER_LEVEL, Account.getUserId()));
                } else {
                    ToastUtils.showShort("请先登录");
                }
                break;
            case R.id.llCourseDifficult:
                DifficultCourseMoreActivity.show(getContext(), DifficultCourseMoreActivity.class);
                break;
            case R.id.llCourseSmall:
                SmallCourseMoreActivity.show(getContext(), SmallCourseMoreActivity.class);
                break;
        }
    }

    private void   initBanner(List<String> banners) {
        // A new BannerHelper is built on every successful fetch. The click callback reads
        // this.banners when the click happens, so position i maps to the i-th BannerBean of the
        // latest response, whose type and content go to BannerClickHelp.
        new BannerHelper(banner, banners, position -> {
            BannerBean bannerBean = this.banners.get(position);
            BannerClickHelp.jump(getActivity(), bannerBean.getType(), bannerBean.getContent(), BannerClickHelp.FROM_AD_UPDATE_COURSE);
        });
    }

    private void initRv() {
        courseAdapter = new CourseAdapter();
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.setAdapter(courseAdapter);
        courseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CourseBean courseBean = courseAdapter.getItem(position);
                // Only this list passes the true flag; the small-course list opens the same
                // activity without it.
                CourseDetailActivity.show(getActivity(), courseBean.getContentid(),true);

            }
        });
        // Each adapter gets its own freshly inflated footer, because one view cannot be attached
        // to two lists. Inflating with a null parent means the footer root's layout attributes
        // from XML are not applied.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_footer_more, null);
        courseAdapter.setFooterView(inflate);
        TextView tv_more = inflate.findViewById(R.id.tv_more);
        tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UpdateCourseMoreActivity.show(getActivity(),UpdateCourseMoreActivity.class);
            }
        });
        // 初始化 困难解析
        initRvDifficult();
        // 初始化 小课
        initRvSmall();
        // Configures the background section; dealCourses later decides whether that section is
        // visible.
        initBackground();

    }

    private void initBackground() {
        recyclerBackground.setLayoutManager(new LinearLayoutManager(getContext()));
        backgroundAdapter = new BackgroundUpAdapter();
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_footer_more, null);
        backgroundAdapter.setFooterView(inflate);
        recyclerBackground.setAdapter(backgroundAdapter);
        backgroundAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // For a logged-in user, a background item opens a WeChat tip dialog hosted in the
                // child fragment manager; otherwise a login toast is shown.
                if (com.privetix.factory.persistence.Account.isLogin()) { //如果是登录状态
                    new TipOpenWechatDialog().showDialog(getChildFragmentManager());
                } else {
                    ToastUtils.showShort("请先登陆");
                }

            }
        });
        TextView tv_more = inflate.findViewById(R.id.tv_more);
        tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // requireActivity throws if the fragment is not attached to an activity when the
                // footer is tapped.
                BackgroundListActivity.show(requireActivity(), BackgroundListActivity.class);

            }
        });
    }

    /**
     * 初始化 困难解析
     */
    private void initRvDifficult() {
        // Same setup as the main list: a linear layout, its own footer, and a "more" link that
        // opens the full hard-parse list.
        recyclerCourseDifficult.setLayoutManager(new LinearLayoutManager(getContext()));
        courseAdapterDifficult = new CourseDifficultAdapter();
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_footer_more, null);
        courseAdapterDifficult.setFooterView(inflate);
        recyclerCourseDifficult.setAdapter(courseAdapterDifficult);
        courseAdapterDifficult.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (Account.isLogin()) {
                    // Login is checked first, so logged-out users never reach the detail screen;
                    // the item is read from the adapter's data list at the clicked position.
                    CourseBean item = (CourseBean) adapter.getData().get(position);
                    Log.e("课程内容", " " + item.toString());
                    DifficultDetailActivity.start(getContext(), item.getContentid());
                } else {
                    ToastUtils.showShort("请先登陆");
                }
            }
        });
        TextView tv_more = inflate.findViewById(R.id.tv_more);
        tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DifficultCourseMoreActivity.show(getContext(), DifficultCourseMoreActivity.class);
            }
        });
    }

    /**
     * 初始化小课集合
     */
    private void initRvSmall() {
        recyclerCourseSmall.setLayoutManager(new LinearLayoutManager(getContext()));
        courseAdapterSmall = new CourseSmallAdapter();
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_footer_more, null);
        courseAdapterSmall.setFooterView(inflate);
        recyclerCourseSmall.setAdapter(courseAdapterSmall);
        courseAdapterSmall.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CourseBean item = (CourseBean) adapter.getData().get(position);
                // Opens course detail with only the content id, without the flag the main list
                // passes.
                CourseDetailActivity.show(getActivity(), item.getContentid());
            }
        });
        TextView tv_more = inflate.findViewById(R.id.tv_more);
        tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 跳转到小课程    列表
                SmallCourseMoreActivity.show(getContext(), SmallCourseMoreActivity.class);
            }
        });
    }


    private void getData() {
        // The spinner is turned on here for every caller, including initData and onResume, not
        // only for pull-to-refresh.
        swipeLayout.setRefreshing(true);
        HttpUtil.updateCourseList().subscribe(new BaseObserver<BaseResult<UpdateCourseData>>() {
            @Override
            protected void onSuccess(BaseResult<UpdateCourseData> result) {
                // The field is null after unbind; returning early leaves the banner and all
                // adapters untouched once the view is gone.
                if (swipeLayout == null) {
                    return;
                }
                swipeLayout.setRefreshing(false);
                // The banner and the course sections come from the same response object, so both
                // refresh together.
                dealBanner(result.getData().getBanner());
                dealCourses(result.getData());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (swipeLayout != null) {
                    swipeLayout.setRefreshing(false);
                }
            }
        });

    }

    private void dealCourses(UpdateCourseData data) {
        if (data.getCourses() != null) {
            // Each of the first three sections shows at most five items: with 8 courses,
            // subList(0, 5) shows the first five; with 3, all three are shown. A null list leaves
            // that adapter's previous data in place. subList returns a view backed by the response
            // list.
            courseAdapter.replaceData(data.getCourses().size() > 5 ? data.getCourses().subList(0, 5) : data.getCourses());
        }
        if (data.getRelatedCourses() != null) {
            courseAdapterSmall.replaceData(data.getRelatedCourses().size() > 5 ? data.getRelatedCourses().subList(0, 5) : data.getRelatedCourses());
        }
        if (data.getHardParse() != null) {
            courseAdapterDifficult.replaceData(data.getHardParse().size() > 5 ? data.getHardParse().subList(0, 5) : data.getHardParse());
        }

        // 隐藏或者显示 背调
        if (data.getBackground() != null && data.getBackground().size() > 0) {
            // The background section is shown only when its list has at least one item, and it is
            // not capped at five. For a null or empty list it is set to GONE, and the adapter
            // keeps whatever it held before.
            layout_background.setVisibility(View.VISIBLE);
            backgroundAdapter.replaceData(data.getBackground());
        } else {
            layout_background.setVisibility(View.GONE);
        }

    }

    private void dealBanner(List<BannerBean> banner) {
        // Stored first, so the click callback and the image list refer to the same order.
        this.banners = banner;
        List<String> images = new ArrayList<>();
        for (BannerBean bannerBean : banner) {
            String        image        = bannerBean.getImage();
            StringBuilder stringBuffer = new StringBuilder();
            // Each image path is appended to a fixed host prefix, turning the server's relative
            // path into a full image address; the list keeps the banners' order.
            stringBuffer.append("https://courses.example").append(image);
            images.add(stringBuffer.toString());
        }
        // initBanner rebuilds the banner widget with these images on every successful fetch.
        initBanner(images);
    }
}
