/*
 * Full-screen level-up dialog that cannot be cancelled by back or outside touch. It shows a title
 * with the new level and class, an animated LevelChangeView and a grid of rewards. The caller sets
 * data, an optional column count and a callback before showing it. initViewData fills the views
 * once after the first inflate, and onResume starts the animation only the first time. Both
 * buttons notify the callback, with dismiss or content followed by deal, and then close the
 * dialog.
 */
package com.privetix.gmat.view.dialog.levelview;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privetix.factory.data.maketest.MakeTestIndexData;
import com.privetix.gmat.R;
import com.privetix.gmat.view.LevelChangeView;
import com.privetix.gmat.view.dialog.base.BaseDialogView;

public class LevelChangePop extends BaseDialogView {

    private Context context;
    private MakeTestIndexData.UserBehaviorBean data;
    private OnCallBack onCallBack;
    /**
     * Grid column count used when there are three or fewer rewards; longer lists always use 2
     * columns.
     */
    private int showRowNum = 3;//每行显示的奖励数量 默认3个
    /**
     * Set once the animation has started, so later resumes do not restart it.
     */
    private boolean isStart = false;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lcv)
    LevelChangeView lcv;
    @BindView(R.id.tv_tip)
    RecyclerView rvTip;
    @BindView(R.id.tv_kown)
    TextView tvKown;
    @BindView(R.id.tv_get)
    TextView tvGet;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // -1 is MATCH_PARENT for both width and height, so the window fills the screen; onStart
        // applies the same size again through setLayout.
        params.width = -1;
        params.height = -1;
        window.setAttributes(params);

        // The base class caches its root view, so the second super call returns the same view
        // without inflating again; initViewData runs only inside the first call.
        ButterKnife.bind(this, super.onCreateView(inflater, container, savedInstanceState));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setLayout(-1, -1);
    }

    @Override
    protected void initViewData() {
        super.initViewData();
        // setData must come before the view is created, or the views keep their layout defaults.
        if (data == null) return;
        lcv.setData(data);
        // For level 5 the title reads "V5", two tab characters, then the class text.
        tvTitle.setText(String.format("升级为V%d\t\t%s", data.getLevel(), data.getClassX()));
        // For example, 2 rewards give showRowNum columns (3 by default), while 4 rewards give 2
        // columns.
        rvTip.setLayoutManager(new GridLayoutManager(getContext(), data.getGive().size() <= 3 ? showRowNum : 2));
        rvTip.setHasFixedSize(true);
        rvTip.setAdapter(new LevelRewardAdapter(data.getGive()));
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!isStart) {
            lcv.setStartAni();//开始执行动画
            isStart = true;
        }
    }

    @OnClick({R.id.tv_kown, R.id.tv_get})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_kown://我知道了
                if (onCallBack != null) {
                    onCallBack.dismiss();
                    onCallBack.deal();
                }
                dismiss();
                break;
            case R.id.tv_get:
                if (onCallBack != null) {
                    // Get path: the callback's content runs first, then deal.
                    onCallBack.content();
                    onCallBack.deal();
                }
                dismiss();
                break;
        }
    }

    @Override
    public boolean isCancelable() {
        return false;
    }

    @Override
    protected boolean isNoTitle() {
        return true;
    }

    @Override
    protected int getRootViewId() {
        return R.layout.layout_pop_level_chage;
    }

    public void setData(MakeTestIndexData.UserBehaviorBean data) {
        this.data = data;
    }

    public void setShowRowNum(int showRowNum) {
        this.showRowNum = showRowNum;
    }


    public void setOnCallBack(OnCallBack onCallBack) {
        this.onCallBack = onCallBack;
    }

    public interface OnCallBack {
        void dismiss();
        void deal();
        void content();
    }


}
