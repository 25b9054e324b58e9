package com.privetix.gmat.view.dialog.readaloud;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.privetix.gmat.R;
import com.privetix.gmat.view.dialog.base.BaseBottomDialog;

/**
 * The type Read aloud time dialog.
 */
public class ReadAloudTimeDialog extends BaseBottomDialog {

    @BindView(R.id.tv_time_1)
    TextView tvTime1;
    @BindView(R.id.tv_time_2)
    TextView tvTime2;
    @BindView(R.id.tv_time_3)
    TextView tvTime3;

    /**
     * The On choose read time listener.
     */
    OnChooseReadTimeListener onChooseReadTimeListener;

    /**
     * Option 1 starts selected, so a value is always highlighted when the dialog opens.
     */
    @Override
    protected void initViewData() {
        super.initViewData();
        tvTime1.setSelected(true);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.item_read_aloud_time;
    }

    /**
     * On view clicked.
     *
     * @param view the view
     */
    @OnClick({R.id.tv_time_1, R.id.tv_time_2, R.id.tv_time_3})
    public void onViewClicked(View view) {
        // Each case reports its count (1, 2 or 3) to the listener, then selects its own view and
        // clears the other two. A new option needs its own case, and every case must clear it.
        switch (view.getId()) {
            case R.id.tv_time_1:
                if (onChooseReadTimeListener != null) {
                    onChooseReadTimeListener.onChooseReadTime(1);
                }
                tvTime1.setSelected(true);
                tvTime2.setSelected(false);
                tvTime3.setSelected(false);
                break;
            case R.id.tv_time_2:
                if (onChooseReadTimeListener != null) {
                    onChooseReadTimeListener.onChooseReadTime(2);
                }
                tvTime1.setSelected(false);
                tvTime2.setSelected(true);
                tvTime3.setSelected(false);
                break;
            case R.id.tv_time_3:
                if (onChooseReadTimeListener != null) {
                    onChooseReadTimeListener.onChooseReadTime(3);
                }
                tvTime1.setSelected(false);
                tvTime2.setSelected(false);
                tvTime3.setSelected(true);
                break;

            default:
                break;
        }
        // Closes after any click, including an unmatched id, so one count is reported per showing.
        dismiss();
    }

    /**
     * Sets on choose read time listener.
     *
     * @param onChooseReadTimeListener the on choose read time listener
     */
    public void setOnChooseReadTimeListener(OnChooseReadTimeListener onChooseReadTimeListener) {
        // May be null; clicks then only move the highlight and dismiss.
        this.onChooseReadTimeListener = onChooseReadTimeListener;
    }

    /**
     * The interface On choose read time listener.
     */
    public interface OnChooseReadTimeListener {
        /**
         * On choose read time.
         *
         * @param readTimes the read times
         */
        void onChooseReadTime(int readTimes);
    }
}
