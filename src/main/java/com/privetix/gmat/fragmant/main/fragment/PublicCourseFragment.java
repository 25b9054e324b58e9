/*
 * Shows the public course home: a banner, a hot course list, a GMAT course list, and tiles that
 * open longer lists or a VIP page. Loading goes through the PubCoursePresenter built in
 * initPresenter. getData asks the presenter for pageSize items, and the presenter answers through
 * the PubCourseContact.View callbacks showHotCourse, showGmatCourse and showBanner, plus the TOEFL
 * and IELTS callbacks, which are left empty. The first load comes from lazyData; later loads come
 * from pull-to-refresh or the REFRESH_PUBCOURSE bus event. The bus subscription is removed in
 * onDetach.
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

import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.ToastUtils;
import com.privetix.factory.data.bean.PubCourseToeflBean;
import com.privetix.factory.data.bean.PublicCourseBean;
import com.privetix.factory.data.course.BannerBean;
import com.privetix.factory.net.NetWorkUrl;
import com.privetix.factory.persistence.Account;
import com.privetix.factory.presenter.course.PubCourseContact;
import com.privetix.factory.presenter.course.PubCoursePresenter;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.common.DealActivity;
import com.privetix.gmat.activity.course.PubCourseMoreActivity;
import com.privetix.gmat.activity.course.PubHotCourseMoreActivity;
import com.privetix.gmat.activity.course.ToeflMoreActivity;
import com.privetix.gmat.base.BaseFragment;
import com.privetix.gmat.fragmant.BannerClickHelp;
import com.privetix.gmat.fragmant.main.fragment.adapter.PubGmatCourseAdapter;
import com.privetix.gmat.fragmant.main.fragment.adapter.PubHotCourseAdapter;
import com.privetix.gmat.helper.BannerHelper;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class PublicCourseFragment extends BaseFragment<PubCourseContact.Presenter>
        implements PubCourseContact.View {

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.rvPubHot)
    RecyclerView rvPubHot;
    @BindView(R.id.rvPubGMAT)
    RecyclerView rvPubGMAT;
    @BindView(R.id.rvPubTOEFL)
    RecyclerView rvPubTOEFL;
    @BindView(R.id.rvPubIELTS)
    RecyclerView rvPubIELTS;
    @BindView(R.id.banner)
    Banner banner;

    @BindView(R.id.tvHotTitle)
    TextView tvHotTitle;
    @BindView(R.id.tvGmatTitle)
    TextView tvGmatTitle;
    @BindView(R.id.tvToeflTitle)
    TextView tvToeflTitle;
    @BindView(R.id.tvIetlsTitle)
    TextView tvIetlsTitle;


    @BindView(R.id.llPubGmat)
    LinearLayout llPubGmat;
    @BindView(R.id.llPubToefl)
    LinearLayout llPubToefl;
    @BindView(R.id.llPubIELTS)
    LinearLayout llPubIELTS;
    @BindView(R.id.llPubVIP)
    LinearLayout llPubVIP;

    private PubHotCourseAdapter pubHotAdapter;
    private PubGmatCourseAdapter pubGmatAdapter;

    /**
     * Makes the automatic load in lazyData run only once per fragment instance.
     */
    private boolean isFirst = true;
    private int page = 1;
    private int pageSize = 20;
    /**
     * Kept so the banner click position can be mapped back to its bean.
     */
    private List<BannerBean> banners;

    @Override
    protected PubCourseContact.Presenter initPresenter() {
        // The presenter gets this view for its callbacks; the base class exposes it as mPresenter,
        // which getData uses.
        return new PubCoursePresenter(this);
    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
        initHot();
        initPubGMAT();
        swipeLayout.setOnRefreshListener(() -> {
            page = 1;
            getData();
        });

        // Lets other screens force a reload; the spinner is switched on here because no swipe
        // started it.
        RxBus.getDefault().subscribe(this, "REFRESH_PUBCOURSE", new RxBus.Callback<String>() {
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
            page = 1;
            swipeLayout.setRefreshing(true);
            getData();
            isFirst = false;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Removes every subscription registered with this fragment as tag, so bus events stop
        // reaching views after detach.
        RxBus.getDefault().unregister(this);
    }

    private void initHot() {
        rvPubHot.setLayoutManager(new LinearLayoutManager(getContext()));
        pubHotAdapter = new PubHotCourseAdapter();
        rvPubHot.setAdapter(pubHotAdapter);

        // The footer is inflated without a parent and added after the last row; its more link
        // opens the full hot course screen.
        View footer = LayoutInflater.from(getContext()).inflate(R.layout.layout_footer_more, null);
        pubHotAdapter.setFooterView(footer);
        footer.findViewById(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PubHotCourseMoreActivity.show(getActivity(), PubHotCourseMoreActivity.class);
            }
        });
    }

    private void initPubGMAT() {
        rvPubGMAT.setLayoutManager(new LinearLayoutManager(getContext()));
        pubGmatAdapter = new PubGmatCourseAdapter();
        rvPubGMAT.setAdapter(pubGmatAdapter);

        // A second footer is inflated because one view can have only one parent, so each adapter
        // needs its own.
        View footerGmat = LayoutInflater.from(getContext()).inflate(R.layout.layout_footer_more, null);
        pubGmatAdapter.setFooterView(footerGmat);
        footerGmat.findViewById(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PubCourseMoreActivity.show(getActivity(), PubCourseMoreActivity.class);
            }
        });
    }

    private void getData() {
        // Only pageSize is sent, so every load, a refresh included, asks for the same 20 items.
        mPresenter.getData(pageSize);
    }

    @OnClick({R.id.llPubGmat, R.id.llPubIELTS, R.id.llPubToefl, R.id.llPubVIP})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llPubGmat:
                PubCourseMoreActivity.show(getActivity(), PubCourseMoreActivity.class);
                break;
            case R.id.llPubIELTS:
                // The IELTS and TOEFL tiles open the same activity and differ only in the int
                // passed: 2 for IELTS, 1 for TOEFL.
                ToeflMoreActivity.show(getActivity(), 2);
                break;
            case R.id.llPubToefl:
                ToeflMoreActivity.show(getActivity(), 1);
                break;
            case R.id.llPubVIP:
                // The VIP page URL is built from the user id, so a logged-out user gets a short
                // toast instead.
                if (Account.isLogin()) {
                    DealActivity.show(getContext(),"我的VIP", String.format(NetWorkUrl.DOCUMENT_USER_LEVEL, Account.getUserId()));
                } else {
                    ToastUtils.showShort("请先登录");
                }
                break;
        }
    }

    @Override
    public void showHotCourse(List<PublicCourseBean> data) {
        // In this file, only this callback stops the refresh spinner.
        swipeLayout.setRefreshing(false);
        // A null or empty list hides both the list and its title; setNewData still runs, so rows
        // from an earlier load are cleared.
        if (data == null || data.size() == 0) {
            rvPubHot.setVisibility(View.GONE);
            tvHotTitle.setVisibility(View.GONE);
        } else {
            rvPubHot.setVisibility(View.VISIBLE);
            tvHotTitle.setVisibility(View.VISIBLE);
        }

        pubHotAdapter.setNewData(data);
    }

    @Override
    public void showGmatCourse(List<PublicCourseBean> data) {
        // Only the list is hidden here; tvGmatTitle keeps its current visibility.
        if (data == null || data.size() == 0) {
            rvPubGMAT.setVisibility(View.GONE);
        } else {
            rvPubGMAT.setVisibility(View.VISIBLE);
        }
        pubGmatAdapter.setNewData(data);
    }

    @Override
    public void showToeflCourse(List<PubCourseToeflBean> data) {

    }

    @Override
    public void showIeltsCourse(List<PubCourseToeflBean> data) {

    }

    @Override
    public void showBanner(List<BannerBean> data) {
        dealBanner(data);
    }

    private void dealBanner(List<BannerBean> banners) {
        // Images are built in the same order as the stored beans, so the click position indexes
        // both lists alike.
        this.banners = banners;
        List<String> images = new ArrayList<>();
        for (BannerBean banner : banners) {
            images.add("https://lessons.example" + banner.getImage());
        }
        initBanner(images);
    }

    private void initBanner(List<String> images) {
        // The tapped banner's type and content go to BannerClickHelp.jump along with the fixed
        // value 107, the same call the brush screen makes.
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
        return R.layout.fragment_course_act_public_v2;
    }
}
