/*
 * Shows a tabbed list of answered questions and searches it by typed text. Once the fragment's
 * data is first requested it asks the presenter to initialise, and showInitOK then fetches tab
 * names from aiHomePage and builds one IntelligentAnsweringFragment page per name. The presenter
 * watches etInput and hands queries back through showSearchListener. They are searched within the
 * selected tab's section, and results return through showSearchResult to that same page. The
 * sections list is shared by tab setup, tab switching and searching, so its order must match the
 * page order. The message row and the release button open the user's answers or a new question,
 * and send users who are not logged in to login instead.
 */
package com.privetix.gmat.activity.personal.intelligentanswering;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.rxbus.RxBus;
import com.google.android.material.tabs.TabLayout;
import com.privetix.common.common.app.Fragment;
import com.privetix.common.common.widget.adapter.ViewPagerAdapter;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.answer.IntelligentBaseBean;
import com.privetix.factory.data.answer.IntelligentRoomListBean;
import com.privetix.factory.data.login.WechatInfoBean;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpBBSUtil;
import com.privetix.factory.persistence.Account;
import com.privetix.factory.persistence.sp.IdentSPUtil;
import com.privetix.factory.presenter.intelligent.IntelligentConstruct;
import com.privetix.factory.presenter.intelligent.IntelligentPresenter;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.login.LoginAndRegistActivity;
import com.privetix.gmat.activity.personal.intelligentanswering.fragment.IntelligentAnsweringFragment;
import com.privetix.gmat.activity.personal.intelligentanswering.pop.LgwAiTipPop;
import com.privetix.gmat.base.BaseFragment;
import com.privetix.gmat.view.dialog.TipOpenWechatDialog;
import com.privetix.ocrlibrary.ocr.dialog.TipDialog;

import java.util.ArrayList;
import java.util.List;

public class StuAnsQuesFragment extends BaseFragment<IntelligentConstruct.Presenter> implements IntelligentConstruct.View {

    @BindView(R.id.et_input)
    EditText etInput;

    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.viewPager)
    ViewPager viewPager;
    /**
     * Null until the tab names first arrive; initViewPager fills it once, and its null check keeps
     * later loads from rebuilding the pages.
     */
    private List<Fragment> fragments;
    /**
     * Tab names in page order, so entry i names the section searched while tab i is selected. It
     * starts empty and is replaced whole by the server's nav list.
     */
    private List<String> sections = new ArrayList<>();

    /**
     * Blocks overlapping aiHomePage requests. It is set before the request and cleared on every
     * reply or error, so a failed load can be retried by the next showInitOK.
     */
    private boolean isInitView = false;
    @BindView(R.id.tvMyAnswer)
    TextView tvMyAnswer;
    @BindView(R.id.llMessage)
    LinearLayout llMessage;

    @Override
    protected IntelligentConstruct.Presenter initPresenter() {
        return new IntelligentPresenter(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_stu_answer;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // The presenter reports each query from etInput back through showSearchListener.
        mPresenter.initSearchListener(etInput);
    }

    @Override
    protected void lazyData() {
        super.lazyData();
        // Starts the presenter's init step; the tabs are loaded only from showInitOK, not here.
        mPresenter.aiInit();
    }

    private void initNav() {
        // Fetches the tab names once: it skips while a request is in flight and once sections
        // already holds names.
        if (isInitView) {
            return;
        }
        if (sections.size() > 0) {
            return;
        }
        isInitView = true;
        HttpBBSUtil.aiHomePage("", 1)
                .subscribe(new BaseObserver<BaseResult<IntelligentBaseBean>>() {
                    @Override
                    protected void onSuccess(BaseResult<IntelligentBaseBean> data) {
                        if (data.isSuccess()) {
                            // Sections is stored before the pages are built, so onPageSelected,
                            // dealContent and the pages all index the same list.
                            sections = data.getData().getNav();
                            initViewPager(sections);
                        }
                        // Also cleared when the reply reports failure, so a later showInitOK can
                        // try again.
                        isInitView = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        isInitView = false;
                    }
                });
    }

    /**
     * Builds pages only on the first call; later calls leave the existing pages and adapter as
     * they are.
     */
    private void initViewPager(List<String> names) {
        if (fragments == null) {
            fragments = new ArrayList<>();
            for (String name : names) {
                fragments.add(IntelligentAnsweringFragment.newInstance(name));
            }
            initViewPager(fragments, names);
        }
    }

    private void initViewPager(List<Fragment> pagerList, List<String> titleList) {
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), pagerList, titleList);
        viewPager.setAdapter(viewPagerAdapter);
        // The limit equals the page count, so every page stays attached while the user switches
        // tabs.
        viewPager.setOffscreenPageLimit(pagerList.size());
        //设置关联
        tabLayout.setupWithViewPager(viewPager);
        //先设置为TabLayout.MODE_FIXED，添加监听后再改为TabLayout.MODE_SCROLLABLE
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Re-runs the current query for the newly selected section, so switching tabs with
                // text in the box refreshes that tab. With an empty box the page keeps what it
                // had.
                if (!TextUtils.isEmpty(etInput.getText())) {
                    mPresenter.searchQuestion(etInput.getText().toString(), sections.get(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }


    private void dealContent(String content) {
        // getSelectedTabPosition returns -1 when no tab is selected. Before the tabs load,
        // sections is empty and every position fails the check. In both cases the query is
        // dropped.
        int position = tabLayout.getSelectedTabPosition();
        if (position < 0 || position >= sections.size()) {
            return;
        }
        mPresenter.searchQuestion(content, sections.get(position));
    }


    /**
     * Both targets need a logged-in account; otherwise the login screen opens in place of the
     * requested one.
     */
    @OnClick({R.id.llMessage, R.id.fab_release})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fab_release:
                if (Account.isLogin()) {
                    SubQuestionActivity.show(getContext());
                } else {
                    LoginAndRegistActivity.show(
                            getActivity(),
                            LoginAndRegistActivity.class);
                }
                break;
            case R.id.llMessage:
                if (Account.isLogin()) {
                    MyAnsweringActivity.show(getContext(), MyAnsweringActivity.class);
                } else {
                    LoginAndRegistActivity.show(
                            getActivity(),
                            LoginAndRegistActivity.class);
                }
                break;
        }
    }

    @Override//初始化成功
    public void showInitOK() {
        initNav();
    }

    @Override//根据关键字检索result
    public void showSearchResult(List<IntelligentRoomListBean> list) {
        // The result goes to the page at the selected tab index, the same index dealContent and
        // onPageSelected used to pick the section.
        IntelligentAnsweringFragment fragment = (IntelligentAnsweringFragment) fragments.get(tabLayout.getSelectedTabPosition());
        fragment.setFreshData(list);
    }

    @Override
    public void showNull(boolean isOutDate) {
        String mTxt = "答疑系统仅对示例学堂学员开放\n了解如何成为学员？";
        String mBtn = "了解详情";
        // The default text is for users who are not students; an expired service swaps in the
        // renewal text and a contact-service button.
        if (isOutDate) {
            mTxt = "你的问答服务已过期\n重新服务请重新购买课程";
            mBtn = "联系客服";
        }
        LgwAiTipPop lgwAiTipPop = new LgwAiTipPop(getContext());
        lgwAiTipPop.setLoginTip(mTxt, mBtn)
                .setContentListener(new LgwAiTipPop.AiTipCallBack() {
                    @Override
                    public void onClose() {
                        // Closing the tip posts the REFRESH_VIEW_PAGER_AI event on tag 0 to RxBus
                        // subscribers.
                        RxBus.getDefault().post(0, "REFRESH_VIEW_PAGER_AI");
                    }

                    @Override
                    public void onSerivce() {
                        showWeChatPop();
                    }
                });
        lgwAiTipPop.showPop();
    }

    @Override
    public void showCount(String num) {
        // A null, empty or "0" count hides the badge; any other string, e.g. "3", is shown as it
        // is.
        if (TextUtils.isEmpty(num) || TextUtils.equals("0", num)) {
            tvMyAnswer.setVisibility(View.GONE);
        } else {
            tvMyAnswer.setVisibility(View.VISIBLE);
            tvMyAnswer.setText(num);
        }
    }

    @Override
    public void showSearchListener(String content) {
        // Queries typed by users who are not logged in are ignored.
        if (Account.isLogin()) {
            dealContent(content);
        }
    }

    private void showWeChatPop() {
        TipOpenWechatDialog openWechatDialog = new TipOpenWechatDialog();
        WechatInfoBean wechatInfoBean = IdentSPUtil.getWechatAD();
        // The chat id is set only when stored WeChat info exists, falling back to example_chat_id
        // when its chat field is empty; with no stored info the dialog keeps its own value.
        if (wechatInfoBean != null) {
            openWechatDialog.setChat(TextUtils.isEmpty(wechatInfoBean.getChat()) ? "example_chat_id" : wechatInfoBean.getChat());
        }
        openWechatDialog.setCallBack(new TipDialog.CallBack() {
            @Override
            public void goOn() {
                // Continuing from the dialog posts the same refresh event as closing the tip.
                RxBus.getDefault().post(0, "REFRESH_VIEW_PAGER_AI");
            }
        });
        openWechatDialog.showDialog(getChildFragmentManager());
    }

}
