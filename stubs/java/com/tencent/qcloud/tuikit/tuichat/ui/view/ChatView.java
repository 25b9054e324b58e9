// Stand-in for the app's locally modified Tencent TUIKit TUIChat (a host service that can't run here): the chat
// area as plain views (notice bar, the messages shown on this device, input); sending answers "IM service not
// available here".
package com.tencent.qcloud.tuikit.tuichat.ui.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputView;

public class ChatView extends LinearLayout {
    private static final String UNAVAILABLE = "IM service not available here";

    private final NoticeLayout noticeLayout;
    private final ScrollView messageScroll;
    private final LinearLayout messageList;
    private final InputView inputLayout;
    private GroupChatPresenter presenter;
    private OnChatPopActionClickListener popActionClickListener;

    public ChatView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        noticeLayout = new NoticeLayout(context);
        messageScroll = new ScrollView(context);
        messageList = new LinearLayout(context);
        messageList.setOrientation(VERTICAL);
        messageScroll.addView(messageList);
        inputLayout = new InputView(context);
        addView(noticeLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(messageScroll, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(inputLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setPresenter(GroupChatPresenter presenter) {
        this.presenter = presenter;
        if (presenter != null) {
            presenter.setOnMessageListChanged(this::showMessages);
        }
        showMessages();
    }

    /**
     * Unlike TUIChat, which lists messages in a RecyclerView with a layout per message type, this
     * stub rebuilds the whole list on every change as one plain TextView per loaded message,
     * showing only its extra text.
     */
    private void showMessages() {
        messageList.removeAllViews();
        if (presenter == null) {
            return;
        }
        for (TUIMessageBean message : presenter.getLoadedMessageList()) {
            TextView row = new TextView(getContext());
            String text = message.getExtra() == null ? "" : message.getExtra();
            if (message.getStatus() == TUIMessageBean.MSG_STATUS_SEND_FAIL) {
                text = text + " (" + UNAVAILABLE + ")";
            }
            row.setText(text);
            messageList.addView(row);
        }
    }

    public NoticeLayout getNoticeLayout() {
        return noticeLayout;
    }

    public InputView getInputLayout() {
        return inputLayout;
    }

    public void setActionClickListenerToLG(OnChatPopActionClickListener listener) {
        this.popActionClickListener = listener;
    }

    public void hideQuestionLable() {
        inputLayout.setQuestionLabelVisible(false);
    }

    /**
     * The message is shown as not sent and the callback gets the error: no IM server can be reached here.
     */
    public void sendMessage(TUIMessageBean msg, boolean retry, IUIKitCallback<Object> callback) {
        msg.setStatus(TUIMessageBean.MSG_STATUS_SEND_FAIL);
        if (presenter != null && !retry) {
            presenter.addMessage(msg);
        }
        if (callback != null) {
            callback.onError("TUIChat", -1, UNAVAILABLE);
        }
    }

    public void scrollToEnd() {
        messageScroll.post(() -> messageScroll.fullScroll(FOCUS_DOWN));
    }
}
