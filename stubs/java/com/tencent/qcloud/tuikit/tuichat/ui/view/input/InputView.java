// Stand-in for the app's locally modified Tencent TUIKit TUIChat (a host service that can't run here): a text
// field, a question mark and a send button; sending builds a text message and hands it to the MessageHandler.
package com.tencent.qcloud.tuikit.tuichat.ui.view.input;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;

public class InputView extends LinearLayout {
    public interface MessageHandler {
        void sendMessage(TUIMessageBean msg);

        void scrollToEnd();
    }

    private final EditText textInput;
    private final CheckBox questionLabel;
    private MessageHandler messageHandler;

    /**
     * Unlike TUIChat's input bar, which also has voice, emoji and more-actions panels, this stub
     * has only the question check box, a text field and a send button.
     */
    public InputView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        questionLabel = new CheckBox(context);
        questionLabel.setText("提问");
        textInput = new EditText(context);
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(v -> send());
        addView(questionLabel);
        addView(textInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(send);
    }

    private void send() {
        String text = textInput.getText().toString();
        if (TextUtils.isEmpty(text.trim()) || messageHandler == null) {
            return;
        }
        messageHandler.sendMessage(ChatMessageBuilder.buildTextMessage(text));
        textInput.setText("");
        messageHandler.scrollToEnd();
    }

    public void setMessageHandler(MessageHandler messageHandler) {
        this.messageHandler = messageHandler;
    }

    public boolean getQuestionMark() {
        return questionLabel.getVisibility() == VISIBLE && questionLabel.isChecked();
    }

    public void resetQuestionMark() {
        questionLabel.setChecked(false);
    }

    public void setQuestionLabelVisible(boolean visible) {
        questionLabel.setVisibility(visible ? VISIBLE : GONE);
        if (!visible) {
            questionLabel.setChecked(false);
        }
    }
}
