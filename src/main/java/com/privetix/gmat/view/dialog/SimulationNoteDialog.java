/*
 * Centered dialog at scale 0.9 for writing a note on one simulation. Callers set the id, optional
 * starting text, a local flag and a listener before showing it; initViewData preloads the text.
 * Confirming with non-empty text does one of two things. If the flag and a listener are both set,
 * the text goes to the listener. Otherwise it is sent to the server by simulationId, and the
 * dialog closes only when that request succeeds.
 */
package com.privetix.gmat.view.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpUtil;
import com.privetix.gmat.view.dialog.base.BaseDialogView;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

public class SimulationNoteDialog extends BaseDialogView {

    @BindView(R.id.etNoteContent)
    EditText etNoteContent;
    private int simulationId;
    private String content;
    private OnContentInputListener onContentInputListener;
    private boolean isLocal;

    @Override
    protected int getRootViewId() {
        return com.privetix.gmat.R.layout.dialog_simulation_note_view;
    }

    @Override
    protected double getScale() {
        return 0.9;
    }

    @Override
    protected boolean isNoTitle() {
        return true;
    }

    @Override
    protected void initViewData() {
        super.initViewData();
        // Null or empty content leaves the field as inflated.
        if (!TextUtils.isEmpty(content)) {
            etNoteContent.setText(content);
        }
    }

    public void setSimulationId(int simulationId) {
        this.simulationId = simulationId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIsLocal(boolean local) {
        isLocal = local;
    }

    @OnClick({R.id.tvCancel, com.privetix.gmat.R.id.tvSure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCancel:
                dismiss();
                break;
            case com.privetix.gmat.R.id.tvSure:
                String noteContent = etNoteContent.getText().toString();
                // Empty text shows a prompt and keeps the dialog open. Whitespace-only text is not
                // empty here and passes.
                if (TextUtils.isEmpty(noteContent)) {
                    ToastUtils.showShort(com.privetix.gmat.R.string.please_input_note);
                    return;
                }
                // Both conditions are required. Local with no listener, or a listener without
                // local, both go to the server. The local path does not dismiss, so closing is
                // left to the listener's owner.
                if (onContentInputListener != null && isLocal) {
                    onContentInputListener.onNoteSave(noteContent);
                } else {
                    setNoteContent(noteContent);
                }
                break;
        }
    }

    private void setNoteContent(String content) {
        // simulationId is 0 if setSimulationId was never called. The dialog is dismissed only from
        // onSuccess, so it stays open with the text kept until a request succeeds.
        HttpUtil.setSimulationNote(simulationId, content).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onSuccess(BaseResult baseResult) {
                ToastUtils.showShort("保存成功");
                // The qualified this names the dialog rather than the anonymous observer.
                SimulationNoteDialog.this.dismiss();
            }
        });
    }

    public void setOnContentInputListener(OnContentInputListener onContentInputListener) {
        this.onContentInputListener = onContentInputListener;
    }

    public interface OnContentInputListener {
        void onNoteSave(String content);
    }
}
