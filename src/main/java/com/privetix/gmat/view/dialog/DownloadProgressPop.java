/*
 * A centered popup that shows download progress as a bar and a percentage label. onCreate finds
 * both views and fixes the bar's maximum at 100, so setProgress expects values from 0 to 100. The
 * null checks skip calls made before onCreate. showPop builds the popup once, with back press,
 * outside touch and soft input disabled, and simply shows it again on later calls.
 */
package com.privetix.gmat.view.dialog;

import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

public class DownloadProgressPop extends CenterPopupView {
    private BasePopupView show;
    private Context context;
    TextView tvProgress;
    ProgressBar pbProgress;

    public DownloadProgressPop(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected int getImplLayoutId() {
        return com.privetix.gmat.R.layout.dialog_update_apk_progress_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvProgress = findViewById(R.id.tv_progress);
        pbProgress = findViewById(com.privetix.gmat.R.id.pbProgress);
        pbProgress.setMax(100);
    }

    public void setProgress(int progress) {
        if (tvProgress != null) {
            // For example, 42 puts the label prefix followed by "42%" in the text and the bar at
            // 42 of 100.
            tvProgress.setText("正在下载:" + progress + "%");
        }
        if (pbProgress != null) {
            pbProgress.setProgress(progress);
        }
    }


    public void showPop() {
        if (show != null) {
            show();
        } else {
            show = new XPopup.Builder(context)
                    .autoOpenSoftInput(false)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(this)
                    .show();
        }
    }

}
