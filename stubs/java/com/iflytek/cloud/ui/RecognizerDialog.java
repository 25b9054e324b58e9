// Stand-in for iFlytek MSC speech recognition (a host service that can't run here): a dialog that says so, and reports the error to its listener.
package com.iflytek.cloud.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;

public class RecognizerDialog extends Dialog {
    private RecognizerDialogListener listener;

    public RecognizerDialog(Context context, InitListener initListener) {
        super(context);
        TextView message = new TextView(context);
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        message.setPadding(padding, padding, padding, padding);
        message.setText(SpeechError.UNAVAILABLE);
        setContentView(message);
        if (initListener != null) {
            new Handler(Looper.getMainLooper()).post(() -> initListener.onInit(SpeechError.ERROR_UNAVAILABLE));
        }
    }

    public void setListener(RecognizerDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        // Where the SDK dialog would start listening, this stub only reports ERROR_UNAVAILABLE to
        // the listener, posted to the main thread.
        super.show();
        RecognizerDialogListener current = listener;
        if (current != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    current.onError(new SpeechError(SpeechError.ERROR_UNAVAILABLE, SpeechError.UNAVAILABLE)));
        }
    }
}
