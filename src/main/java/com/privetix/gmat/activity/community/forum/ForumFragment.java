/*
 * Forum tab screen: a ViewPager of four ForumCommonItemFragment lists, linked to a scrollable
 * TabLayout whose tabs get custom title and count views. A banner at the top shows either a
 * default tip or an invitation to answer, set through setTopTip. Tapping the banner opens
 * InvitedAnswerActivity once an invitation has been set. The release button opens the post
 * composer, or login when no account is signed in. getHotTxt and getFollowTxt hand out one tab's
 * badge views so that other code can fill in counts.
 */
package com.privetix.gmat.activity.community.forum;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.google.android.material.tabs.TabLayout;
import com.privetix.common.common.app.Fragment;
import com.privetix.common.common.widget.adapter.ViewPagerAdapter;
import com.privetix.factory.persistence.Account;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.community.forum.fragment.ForumCommonItemFragment;
import com.privetix.gmat.activity.community.posts.SubPostsActivity;
import com.privetix.gmat.activity.login.LoginAndRegistActivity;
import com.privetix.gmat.activity.login.LoginFlag;
import com.privetix.gmat.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 吐槽界面
 */

public class ForumFragment extends BaseFragment {
    @BindView(R.id.tv_top_tip)
    TextView tvTopTip;
    @BindView(R.id.iv_top_left)
    ImageView ivTopLeft;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.fab_release)
    ImageView fabRelease;
    @BindView(R.id.iv_top_tip)
    ImageView ivTopTip;
    private ViewPagerAdapter adapter;
    /**
     * Count badge of the last tab built by initTab, because each pass of its loop overwrites this
     * field.
     */
    private TextView tvHotNum;
    /**
     * Set by every setTopTip call and never cleared here; it gates whether tapping the tip text
     * opens InvitedAnswerActivity.
     */
    private boolean isInvited;
    public boolean isFresh;


    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_community_forum;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // The pager must be set up first, because setupWithViewPager creates the tabs that initTab
        // then gives custom views.
        initViewPager();
        initTab();
        // Colours the custom title blue when its tab is selected and grey when it is left; tabs
        // without a custom view are skipped.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view != null) {
                    TextView tabTextView = (TextView) view.findViewById(R.id.tv_title);
                    tabTextView.setTextColor(Color.parseColor("#4D6FCC"));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view != null) {
                    TextView tabTextView = (TextView) view.findViewById(R.id.tv_title);
                    tabTextView.setTextColor(Color.parseColor("#666666"));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        emptyMethod("进入了吐槽界面F");
    }

    @Override
    public void onPause() {
        super.onPause();
        emptyMethod("离开了吐槽界面F");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Relies on the tab count matching the four titles; a fifth pager page would index past the
     * end of tabTitle.
     */
    private void initTab() {
        String[] tabTitle = {"全部", "题目讨论", "备考答疑", "鸡精回忆"};
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            View tabView = View.inflate(getActivity(), R.layout.item_tab, null);
            TextView name = (TextView) tabView.findViewById(R.id.tv_title);
            TextView hotNum = (TextView) tabView.findViewById(R.id.tv_count);
            name.setText(tabTitle[i]);
            // Badges start hidden; getHotTxt and getFollowTxt make them visible when a caller asks
            // for them.
            hotNum.setVisibility(View.GONE);
            tvHotNum = hotNum;
            tab.setCustomView(tabView);
        }
    }

    private void initViewPager() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(ForumCommonItemFragment.newInstance("2", "1"));
        fragments.add(ForumCommonItemFragment.newInstance("4", "1"));
        fragments.add(ForumCommonItemFragment.newInstance("4", "2"));
        fragments.add(ForumCommonItemFragment.newInstance("4", "4"));
        List<String> strings = new ArrayList<>();
        strings.add("全部");
        strings.add("题目讨论");
        strings.add("备考答疑");
        strings.add("鸡精回忆");
        initViewPager(fragments, strings);
    }

    private void initViewPager(List<Fragment> fragmentList, List<String> tabNameList) {
        adapter = new ViewPagerAdapter(getChildFragmentManager(), fragmentList, tabNameList);
        viewPager.setAdapter(adapter);
        // A limit equal to the page count keeps all four list fragments alive while swiping, so
        // none of them is rebuilt.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    @OnClick({R.id.tv_top_tip, R.id.fab_release, R.id.iv_top_tip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fab_release:
                if (Account.isLogin()) {
                    SubPostsActivity.show(getContext(), SubPostsActivity.class);
                } else {
                    LoginAndRegistActivity.show(getActivity(), LoginFlag.APP_INNER);
                }
                break;
            case R.id.tv_top_tip:
                // Opens the invited list only after setTopTip has run at least once.
                if (isInvited) {
                    InvitedAnswerActivity.show(getActivity());
                }
                break;

            case R.id.iv_top_tip:
                // Empty arguments restore the default tip and hide this close icon.
                setTopTip("", "");
                break;

        }
    }

    /**
     * Needs initTab to have run, since tvHotNum is only assigned there; it makes the badge visible
     * and returns the last tab's count view.
     */
    public TextView getHotTxt() {
        tvHotNum.setVisibility(View.VISIBLE);
        return tvHotNum;
    }

    /**
     * The follow count badge beside the count that getHotTxt returns, in the same tab. Like
     * getHotTxt it needs initTab to have run and makes the badge visible.
     */
    public TextView getFollowTxt() {
        TextView tvFollowNum = ((View) tvHotNum.getParent()).findViewById(R.id.tv_follow_count);
        tvFollowNum.setVisibility(View.VISIBLE);
        return tvFollowNum;
    }

    /**
     * An empty name shows the default tip text and icon; otherwise the name is drawn red and
     * followed by the reward text, so a name "user" with count "5" reads as "user" then the
     * invitation text with 5 filled in.
     */
    public void setTopTip(String name, String count) {
        isInvited = true;
        if (TextUtils.isEmpty(name)) {
            ivTopLeft.setImageResource(R.mipmap.icon_tip_post);
            tvTopTip.setText(R.string.str_community_forum_tip);
            ivTopTip.setVisibility(View.GONE);
        } else {
            ivTopLeft.setImageResource(R.mipmap.icon_tip_post_2);
            SpanUtils spanUtils = new SpanUtils();
            spanUtils.append(name).setForegroundColor(getResources().getColor(R.color.bg_btn_red))
                    .append(String.format("邀请你回答，奖励%s雷豆", count));
            tvTopTip.setText(spanUtils.create());
            ivTopTip.setVisibility(View.VISIBLE);
        }
    }
}
