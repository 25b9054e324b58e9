package com.privetix.player.live.ui;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.privetix.player.live.ErrorPop;

/**
 * Base of the live room screens: initBefore, then the layout, initWidget and initData. The screen
 * stays on while it is shown.
 */
public abstract class LgwBaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        initBefore();
        setContentView(getLayoutId());
        initWidget();
        initData();
    }

    protected abstract int getLayoutId();

    protected void initBefore() {
    }

    protected void initWidget() {
    }

    protected void initData() {
    }

    /**
     * Shows why the room can't be used; with finish, confirming the tip closes the screen.
     */
    public void showJoinError(String msg, final boolean finish) {
        if (isFinishing()) {
            return;
        }
        final ErrorPop errorPop = new ErrorPop(this);
        errorPop.setTvTextContent(msg);
        errorPop.setOnListner(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorPop.dismiss();
                if (finish) {
                    finish();
                }
            }
        });
        errorPop.showPop();
    }
}
