package com.privetix.gmat.view.dialog.readaloud;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.privetix.gmat.R;
import com.privetix.gmat.view.dialog.base.BaseBottomDialog;

/**
 * The type Read aloud sentence dialog.
 */
public class ReadAloudSentenceDialog extends BaseBottomDialog {


    @BindView(R.id.tv_sentence_no)
    TextView tvSentenceNo;
    @BindView(R.id.tv_sentence_yes)
    TextView tvSentenceYes;

    /**
     * The On choose listener.
     */
    OnChooseListener onChooseListener;

    /**
     * "No" starts selected so one of the two options is always highlighted when the dialog opens.
     */
    @Override
    protected void initViewData() {
        super.initViewData();
        tvSentenceNo.setSelected(true);
    }

    /**
     * On view clicked.
     *
     * @param view the view
     */
    @OnClick({R.id.tv_sentence_no, R.id.tv_sentence_yes})
    public void onViewClicked(View view) {
        // Each branch tells the listener first, then sets its own view selected and clears the
        // other, so exactly one option stays highlighted.
        switch (view.getId()) {
            case R.id.tv_sentence_no:
                if (onChooseListener!=null){
                    onChooseListener.onChoose(false);
                }
                tvSentenceNo.setSelected(true);
                tvSentenceYes.setSelected(false);
                break;
            case R.id.tv_sentence_yes:
                if (onChooseListener!=null){
                    onChooseListener.onChoose(true);
                }
                tvSentenceYes.setSelected(true);
                tvSentenceNo.setSelected(false);
                break;

            default:
                break;
        }
        // Runs after every click, including an unmatched id, so the dialog closes after reporting
        // a choice once.
        dismiss();
    }

    /**
     * Sets on choose listener.
     *
     * @param onChooseListener the on choose listener
     */
    public void setOnChooseListener(OnChooseListener onChooseListener) {
        // May be null; clicks then only move the highlight and dismiss.
        this.onChooseListener = onChooseListener;
    }

    @Override
    protected int getRootViewId() {
        return R.layout.item_read_alound_sentence;
    }

    /**
     * The interface On choose listener.
     */
    public interface OnChooseListener{
        /**
         * On choose.
         *
         * @param isYes the is yes
         */
        void onChoose(boolean isYes);
    }
}
