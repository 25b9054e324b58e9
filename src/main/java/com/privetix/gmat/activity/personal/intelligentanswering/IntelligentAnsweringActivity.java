package com.privetix.gmat.activity.personal.intelligentanswering;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.privetix.common.common.app.Fragment;
import com.privetix.common.common.widget.adapter.ViewPagerAdapter;
import com.privetix.common.utils.MyStatusBarUtil;
import com.privetix.factory.data.answer.IntelligentRoomListBean;
import com.privetix.factory.persistence.Account;
import com.privetix.factory.presenter.intelligent.IntelligentConstruct;
import com.privetix.factory.presenter.intelligent.IntelligentPresenter;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.personal.intelligentanswering.fragment.IntelligentAnsweringFragment;
import com.privetix.gmat.activity.personal.intelligentanswering.pop.NeedPayPop;
import com.privetix.gmat.base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * des:智能答疑主界面
 */
public class IntelligentAnsweringActivity extends BaseActivity<IntelligentConstruct.Presenter> implements IntelligentConstruct.View {
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_sub_question)
    TextView tvSubQuestion;
    @BindView(R.id.ivLeftBtn)
    ImageView ivLeftBtn;
    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvTitle)
    TextView tvTitle;
    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_message_num)
    TextView tvMessageNum;
    @BindView(R.id.rlTitle)
    ConstraintLayout rlTitle;
    private ViewPagerAdapter adapter;
    private List<Fragment> fragments;
    /**
     * Search sections in tab order; index 0 ("") goes with the "全部" tab. Tab positions index this
     * list directly, so it must stay aligned with tabNames and the fragments list.
     */
    private List<String> sections = Arrays.asList("", "SC", "CR", "RC", "MATH", "备考");

    @Override
    protected IntelligentConstruct.Presenter initPresenter() {
        return new IntelligentPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        emptyMethod("进入了我的答疑界面");

    }

    @Override
    public void onPause() {
        super.onPause();
        emptyMethod("离开了我的答疑界面");
    }


    @Override
    protected int getToolBarLayoutId() {
        return 0;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_answer_question;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Pads the title bar by the status bar height.
        MyStatusBarUtil.setPadding(this, rlTitle);
        // INVISIBLE rather than GONE, so the layout keeps its space until showCount fills it.
        tvMessageNum.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void initData() {
        super.initData();
        // Without login, aiInit never runs, so showInitOK never builds the pager or the search
        // listener.
        if (Account.isLogin()) {
            mPresenter.aiInit();
        }
    }


    /**
     * Debounced search: each edit cancels the pending run and schedules a new one. A search only
     * starts after 400 ms without typing, and never for empty text.
     */
    private void onListenerSerach() {
        etInput.addTextChangedListener(new TextWatcher() {
            private Runnable pending;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(final Editable editable) {
                //移除上一次对上一次的搜索
                if (etInput.getHandler() != null) {
                    etInput.removeCallbacks(pending);
                }
                //重新请求
                etInput.postDelayed(pending = new Runnable() {
                    @Override
                    public void run() {
                        if (editable != null && !TextUtils.isEmpty(editable.toString())) {
                            dealContent(editable.toString());
                        }
                    }
                }, 400);
            }
        });
    }

    private void dealContent(String s) {
        // The section comes from the selected tab, so the same text gives different results per
        // tab.
        mPresenter.searchQuestion(s, sections.get(tabLayout.getSelectedTabPosition()));
    }

    private void initViewPager() {
        List<String> tabNames = Arrays.asList("全部", "SC", "CR", "RC", "MATH", "备考");
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        // One fragment per section in the same order, so fragments.get(tabPosition) is that tab's
        // page.
        for (String section : sections) {
            fragments.add(IntelligentAnsweringFragment.newInstance(section));
        }
        initViewPager(fragments, tabNames);

    }

    private void initViewPager(List<Fragment> fragments, List<String> tabNames) {
        adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, tabNames);
        viewPager.setAdapter(adapter);
        // Keeps every page alive, so the fragment fetched by tab index in showSearchResult stays
        // attached.
        viewPager.setOffscreenPageLimit(fragments.size());
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Switching tabs repeats the current search for the new tab's section. Empty input
                // skips it.
                if (!TextUtils.isEmpty(etInput.getText())) {
                    mPresenter.searchQuestion(etInput.getText().toString(), sections.get(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick(R.id.tv_sub_question)
    public void onViewClicked() {
        SubQuestionActivity.show(this);
    }


    /**
     * The pager, search listener and unread count are only set up after the presenter reports that
     * init succeeded.
     */
    @Override
    public void showInitOK() {
        initViewPager();
        onListenerSerach();
        mPresenter.aiCount();
    }

    @Override
    public void showSearchResult(List<IntelligentRoomListBean> data) {
        // The cast relies on every page being an IntelligentAnsweringFragment, as built in
        // initViewPager.
        IntelligentAnsweringFragment currentFragment = (IntelligentAnsweringFragment) fragments.get(tabLayout.getSelectedTabPosition());
        currentFragment.setFreshData(data);
    }

    @Override
    public void showNull(boolean show) {
        // The pop's right button closes the whole screen.
        new NeedPayPop(this)
                .setLoginTip(true)
                .setTvContent("该功能只对示例网学员开放")
                .setOnRightListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }).showPop();
    }

    @Override
    public void showCount(String count) {
        // The badge is only shown for a non-empty count other than "0". Otherwise it stays as it
        // was.
        if (!TextUtils.isEmpty(count) && !TextUtils.equals(count, "0")) {
            tvMessageNum.setVisibility(View.VISIBLE);
            tvMessageNum.setText(count);
        }
    }

    @Override
    public void showSearchListener(String searchListener) {
        dealContent(searchListener);

    }

    @OnClick({R.id.ivLeftBtn, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivLeftBtn:
                finish();
                break;
            case org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tv_right:
                MyAnsweringActivity.show(this, MyAnsweringActivity.class);
                break;
        }
    }
}
