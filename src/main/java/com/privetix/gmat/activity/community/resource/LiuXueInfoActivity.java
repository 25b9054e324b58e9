/*
 * Screen that inflates activity_liuxue and, once initData runs, wires its tvDownloadApp button to
 * AppUtil.goAppPlay. The call gets the application context and a fixed package identifier string,
 * and the screen keeps no other state or logic.
 */
package com.privetix.gmat.activity.community.resource;

import android.view.View;

import com.privetix.common.utils.AppUtil;
import com.privetix.gmat.R;
import com.privetix.gmat.base.BaseActivity;

public class LiuXueInfoActivity extends BaseActivity {
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_liuxue;
    }

    @Override
    protected void initData() {
        super.initData();
        findViewById(R.id.tvDownloadApp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtil.goAppPlay(LiuXueInfoActivity.this.getApplicationContext(), "school.lg.overseas.school");
            }
        });
    }
}
