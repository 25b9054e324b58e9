package com.privetix.gmat.view.dialog;

import android.view.View;
import android.widget.TextView;

import com.privetix.common.utils.AppUtil;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.personal.feedback.FeedbackCenterActivity;
import com.privetix.gmat.view.dialog.base.BaseDialogView;

/**
 * Asks the user, part way through a practice, to rate the app in the app market or to give
 * feedback; each choice closes the dialog first.
 */
public class EvaluationDialog extends BaseDialogView {
    TextView goPlay;
    TextView gofeedBack;
    TextView closeDialog;

    @Override
    protected int getRootViewId() {
        return R.layout.dialog_evaluation;
    }

    @Override
    protected void initViewData() {
        goPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                AppUtil.goAppPlay(v.getContext());
            }
        });
        gofeedBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                FeedbackCenterActivity.show(v.getContext(), FeedbackCenterActivity.class);
            }
        });
        closeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
