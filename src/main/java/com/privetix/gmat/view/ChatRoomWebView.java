package com.privetix.gmat.view;

import android.content.Context;
import android.util.AttributeSet;

import com.privetix.gmat.view.web.CustomWebView;

/**
 * One answer of the answer room, shown as HTML. Load-finished callbacks come from CustomWebView.
 */
public class ChatRoomWebView extends CustomWebView {

    public ChatRoomWebView(Context context) {
        super(context);
    }

    public ChatRoomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the answer's HTML content at the user's font size.
     */
    public void setContentText(String content) {
        setText(content == null ? "" : content);
    }
}
