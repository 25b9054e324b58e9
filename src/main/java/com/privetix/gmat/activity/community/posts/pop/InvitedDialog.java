/*
 * Shows a centered popup with a title and a left button that closes it. The popup's layout comes
 * from getImplLayoutId, and its views are looked up in onCreate.
 */
package com.privetix.gmat.activity.community.posts.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.privetix.gmat.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * @description 邀请解答
 */
public class InvitedDialog extends CenterPopupView {

    public InvitedDialog(@androidx.annotation.NonNull Context context) {
        super(context);
    }

    TextView textView;

    @Override
    protected void onCreate() {
        super.onCreate();
        textView = findViewById(R.id.tv_title);
        findViewById(R.id.tv_left).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * The title view exists only after onCreate, so calling either setter earlier does nothing and
     * the text is lost.
     */
    public void setTextView(String title) {
        if (textView != null) {
            textView.setText(title);
        }
    }

    public void setTextView(@StringRes int title) {
        if (textView != null) {
            textView.setText(getContext().getResources().getString(title));
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_invite_pop;
    }
}
