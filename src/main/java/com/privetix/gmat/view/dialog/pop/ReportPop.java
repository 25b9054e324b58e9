/*
 * Attaches a five-option popup to an anchor view. Each option reports a fixed numeric type to the
 * registered listener, and a tap does nothing when no listener is set.
 */
package com.privetix.gmat.view.dialog.pop;

import android.content.Context;
import android.widget.TextView;

import com.privetix.gmat.R;
import com.lxj.xpopup.core.AttachPopupView;

public class ReportPop extends AttachPopupView {

    public ReportPop(Context context) {
        super(context);
    }

    TextView pop_all, pop_sc, pop_rc, pop_cr, pop_q;

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        pop_all = (TextView) findViewById(R.id.pop_all);
        pop_sc = (TextView) findViewById(R.id.pop_sc);
        pop_rc = (TextView) findViewById(R.id.pop_rc);
        pop_cr = (TextView) findViewById(R.id.pop_cr);
        pop_q = (TextView) findViewById(R.id.pop_q);

        // The codes are all = 1, sc = 2, cr = 3, rc = 4 and q = 5. Note that rc and cr are not
        // numbered in the order they are bound.
        pop_all.setOnClickListener(view -> {
            if (onChooseListener != null) {
                onChooseListener.onChoose(1);
            }
        });
        pop_sc.setOnClickListener(view -> {
            if (onChooseListener != null) {
                onChooseListener.onChoose(2);
            }
        });
        pop_rc.setOnClickListener(view -> {
            if (onChooseListener != null) {
                onChooseListener.onChoose(4);
            }
        });
        pop_cr.setOnClickListener(view -> {
            if (onChooseListener != null) {
                onChooseListener.onChoose(3);
            }
        });
        pop_q.setOnClickListener(view -> {
            if (onChooseListener != null) {
                onChooseListener.onChoose(5);
            }
        });
    }

    public interface OnChooseListener {
        void onChoose(int type);
    }

    /**
     * Click handlers read this field at tap time, so the listener can be set before or after the
     * popup is created.
     */
    private OnChooseListener onChooseListener;

    public void setOnChooseListener(OnChooseListener listener) {
        onChooseListener = listener;
    }
}
