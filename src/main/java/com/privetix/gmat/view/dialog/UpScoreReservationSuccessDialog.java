/*
 * Shows a centered XPopup dialog for a successful reservation, built from the
 * dialog_upscore_reservation_success_layout layout. Tapping tvOk passes the click to an optional
 * listener and then dismisses the dialog. showPop builds the popup through XPopup.Builder on its
 * first call and keeps the result, so later calls reshow the same instance. The listener is stored
 * by an overridden setOnClickListener that never calls super, so the popup's own root view gets no
 * click listener.
 */
package com.privetix.gmat.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupType;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

/**
 * @Description: 预约提分课弹窗
 */
public class UpScoreReservationSuccessDialog extends CenterPopupView {

    private Context mContext;
    /**
     * Popup returned by the first showPop call; showPop uses it being non-null to reshow instead
     * of building again.
     */
    private BasePopupView show;
    private TextView tvOk;
    private View.OnClickListener onClickListener;
    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    public UpScoreReservationSuccessDialog(Context context) {
        super(context);
        this.mContext = context;
    }


    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // Looks up tvOk in the content view once the superclass has set it up.
        initView();

    }

    private void initView() {
        tvOk = findViewById(R.id.tvOk);
        //初始化
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap on tvOk only dismisses the dialog.
                if(onClickListener != null)
                    onClickListener.onClick(v);
                dismiss();
            }
        });
    }

    //初始化dialog
    public void showPop() {
        if (show != null) {
            show();
        } else {
            show = new XPopup.Builder(mContext)
                    .autoOpenSoftInput(false)
                    .popupType(PopupType.Center)
                    .asCustom(this)
                    .show();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return com.privetix.gmat.R.layout.dialog_upscore_reservation_success_layout;
    }


}
