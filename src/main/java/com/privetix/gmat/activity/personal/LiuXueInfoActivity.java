/*
 * Shows a static info screen. Its back icon closes it, and its download text passes a package id
 * to AppUtil.goAppPlay; ButterKnife binds both views and routes their clicks here.
 */
package com.privetix.gmat.activity.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.privetix.common.utils.AppUtil;
import com.privetix.gmat.R;
import com.privetix.gmat.base.BaseActivity;

public class LiuXueInfoActivity extends BaseActivity {

    @BindView(R.id.ivLiuXueBack)
    ImageView ivLiuXueBack;
    @BindView(R.id.tvDownloadApp)
    TextView tvDownloadApp;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_liuxue;
    }

    @Override
    protected int getToolBarLayoutId() {
        return 0;
    }

    @OnClick({R.id.ivLiuXueBack, R.id.tvDownloadApp})
    public void onViewClicked(View view) {
        // Both bound views share this handler, so the view id picks the action, and any other id
        // does nothing.
        switch (view.getId()) {
            case R.id.ivLiuXueBack:
                finish();
                break;
            case R.id.tvDownloadApp:
                AppUtil.goAppPlay(this, "school.lg.overseas.school");
                break;
        }
    }
}
