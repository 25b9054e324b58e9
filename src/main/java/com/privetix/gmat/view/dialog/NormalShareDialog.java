/*
 * A bottom share dialog offering two share targets and a cancel button. The caller passes content
 * with setShareInfo before the user taps. A share click hands that ShareBean and the chosen target
 * constant to the ShareProxy singleton, and the dialog then closes.
 */
package com.privetix.gmat.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.privetix.common.common.share.bean.ShareBean;
import com.privetix.gmat.share.ShareProxy;
import com.privetix.gmat.view.dialog.base.BaseBottomDialog;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

public class NormalShareDialog extends BaseBottomDialog {


    @BindView(R.id.tv_right)
    TextView tvCancel;


    /**
     * Stays null until setShareInfo runs, and is passed to ShareProxy as it is.
     */
    private ShareBean shareBean;

    @Override
    protected int getRootViewId() {
        return com.privetix.gmat.R.layout.dialog_share_normal;
    }

    @Override
    protected void initViewData() {
        super.initViewData();

    }


    /**
     * tv_share_wxf sends share type SHARE_TO_WXF and tv_share_wx sends type SHARE_TO_WX to
     * ShareProxy. Every branch dismisses the dialog afterward.
     */
    @OnClick({com.privetix.gmat.R.id.tv_share_wxf, com.privetix.gmat.R.id.tv_share_wx, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.privetix.gmat.R.id.tv_share_wxf:
                ShareProxy.getInstance().share(ShareProxy.SHARE_TO_WXF, shareBean);
                dismiss();
                break;
            case com.privetix.gmat.R.id.tv_share_wx:
                ShareProxy.getInstance().share(ShareProxy.SHARE_TO_WX, shareBean);
                dismiss();
                break;
            case R.id.tv_right:
                dismiss();
                break;
        }
    }

    public void setShareInfo(ShareBean shareBean) {
        this.shareBean = shareBean;
    }

}
