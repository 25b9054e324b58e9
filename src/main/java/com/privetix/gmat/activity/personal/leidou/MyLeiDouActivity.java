/*
 * Shows the user's 雷豆 balance above three tabbed lists (all, income and expenditure), each one a
 * MyLeiDouFragment, and links to the recharge screen and an explanation page. The balance is set
 * only through setTvLeiBeanNum, which also unlocks the toolbar's recharge action. Until then that
 * action only shows a toast.
 */
package com.privetix.gmat.activity.personal.leidou;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.privetix.common.common.app.Fragment;
import com.privetix.common.utils.StringUtil;
import com.privetix.factory.net.NetWorkUrl;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.common.DealActivity;
import com.privetix.gmat.activity.personal.leidou.fragment.MyLeiDouFragment;
import com.privetix.gmat.base.BaseTabActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyLeiDouActivity extends BaseTabActivity {

    @BindView(R.id.tv_lei_bean_num)
    TextView tvLeiBeanNum;
    @BindView(R.id.tv_how_to_get_lei_bean)
    TextView tvHowToGetLeiBean;
    private List<Fragment> fragments;
    /**
     * Titles match the order in which initData adds the fragments.
     */
    private List<String> titles = Arrays.asList("雷豆明细", "收入雷豆", "支出雷豆");
    private int  totalBean;
    /**
     * False until setTvLeiBeanNum runs; rightClick checks it so ChargeBeanActivity is never opened
     * with an unset total.
     */
    private boolean isLoadData ;


    @Override
    protected void initToolbar() {
        super.initToolbar();
        tv_title.setText("我的雷豆");
        tv_right.setText("充值");
    }

    @Override
    protected void onResume() {
        super.onResume();
        emptyMethod("进入了雷豆管理界面");
    }
    @Override
    public void onPause() {
        super.onPause();
        emptyMethod("离开了雷豆管理界面");
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_my_lei_dou;
    }

    @Override
    protected void rightClick() {
        super.rightClick();
        if (isLoadData){
            ChargeBeanActivity.show(this,totalBean);
        }else {
            ToastUtils.showShort("数据还未加载");
        }

    }

    @Override
    protected void initWidget() {
        super.initWidget();
    }

    @Override
    protected void initData() {
        super.initData();
        // The list is created lazily, and the three tabs are appended in the same order as titles.
        if (fragments==null){
            fragments = new ArrayList<>();
        }
        fragments.add(MyLeiDouFragment.newInstance(MyLeiDouFragment.TYPE_ALL));
        fragments.add(MyLeiDouFragment.newInstance(MyLeiDouFragment.TYPE_INCOME));
        fragments.add(MyLeiDouFragment.newInstance(MyLeiDouFragment.TYPE_EXPENDITURE));
        initViewPager(fragments,titles);
    }

    public void setTvLeiBeanNum(String totalBean) {
        isLoadData = true;
        // The text is parsed for the number passed to ChargeBeanActivity, while the original
        // string is what gets displayed; the null check covers calls before the views are bound or
        // after unbind clears them.
        this.totalBean = StringUtil.StringToInt(totalBean);
        if (tvLeiBeanNum != null) {
            tvLeiBeanNum.setText(totalBean);
        }
    }

    @OnClick(R.id.tv_how_to_get_lei_bean)
    public void onViewClicked() {
        DealActivity.show(this,"雷豆说明", NetWorkUrl.DOCUMENT_LEI_DOU);
    }
}
