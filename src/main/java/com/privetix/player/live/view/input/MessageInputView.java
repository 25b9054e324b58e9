/*
 * Builds a vertical chat input in code: a row with an EditText, a face toggle and a send label,
 * and below it a seven-column grid of face texts that starts hidden. Text is sent from the send
 * label or the keyboard's send action; it is trimmed, skipped when blank, and the box is cleared
 * before the listener is called. A tapped face goes straight to onSendFace and not into the text
 * box. The face panel and the soft keyboard take turns, each hiding the other when shown. init
 * supplies the Activity used to reach the input method service.
 */
package com.privetix.player.live.view.input;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privetix.player.R;
import com.privetix.player.live.view.face.Emoji;
import com.privetix.player.live.view.face.LiveFaceManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Chat input of the live room: a text box with a send button, and a face button that opens a
 * panel of faces. A tapped face is sent at once.
 */
public class MessageInputView extends LinearLayout {
    /**
     * Optional; used only as the context for looking up the input method service.
     */
    private Activity mActivity;
    private EditText mEtInput;
    private TextView mTvFace;
    private GridView mFacePanel;
    private InputMessageListener mListener;

    public MessageInputView(Context context) {
        this(context, null);
    }

    public MessageInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setBackgroundColor(getResources().getColor(R.color.bg_normal_white_color));
        initView(context);
    }

    private void initView(Context context) {
        // 8 dp, used as padding around the bar and beside its buttons.
        int padding = dp(8);
        LinearLayout inputBar = new LinearLayout(context);
        inputBar.setOrientation(HORIZONTAL);
        inputBar.setGravity(Gravity.CENTER_VERTICAL);
        inputBar.setPadding(padding, padding, padding, padding);

        mEtInput = new EditText(context);
        mEtInput.setHint("说点什么吧");
        mEtInput.setSingleLine(true);
        mEtInput.setImeOptions(EditorInfo.IME_ACTION_SEND);
        // IME_ACTION_SEND puts a send key on the keyboard, and this listener routes it to the same
        // sendText as the send label.
        mEtInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendText();
                return true;
            }
            return false;
        });
        // Back is acted on at key up, and that event is consumed; the listener's onDismiss decides
        // what dismissing means.
        mEtInput.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                if (mListener != null) {
                    mListener.onDismiss();
                }
                return true;
            }
            return false;
        });
        // Width 0 with weight 1 lets the text box take all the width left after the two buttons.
        inputBar.addView(mEtInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        mTvFace = new TextView(context);
        mTvFace.setText("\uD83D\uDE42");
        mTvFace.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        mTvFace.setPadding(padding, 0, padding, 0);
        mTvFace.setOnClickListener(v -> toggleFacePanel());
        inputBar.addView(mTvFace, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        TextView tvSend = new TextView(context);
        tvSend.setText("发送");
        tvSend.setTextColor(getResources().getColor(R.color.live_font_blue));
        tvSend.setPadding(padding, 0, 0, 0);
        tvSend.setOnClickListener(v -> sendText());
        inputBar.addView(tvSend, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(inputBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // The grid shows only each face's text in table order, so a tapped position indexes
        // straight back into the same Emoji list.
        final List<Emoji> emojis = LiveFaceManager.getEmojiList();
        List<String> faceTexts = new ArrayList<>();
        for (Emoji emoji : emojis) {
            faceTexts.add(emoji.getText());
        }
        mFacePanel = new GridView(context);
        mFacePanel.setNumColumns(7);
        mFacePanel.setGravity(Gravity.CENTER);
        mFacePanel.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, faceTexts));
        mFacePanel.setOnItemClickListener((parent, view, position, id) -> {
            if (mListener != null) {
                mListener.onSendFace(emojis.get(position));
            }
        });
        mFacePanel.setVisibility(GONE);
        // The panel has a fixed height of 200 dp and starts hidden.
        addView(mFacePanel, new LayoutParams(LayoutParams.MATCH_PARENT, dp(200)));
    }

    public void init(Activity activity) {
        this.mActivity = activity;
    }

    public void addInputMessageListener(InputMessageListener listener) {
        this.mListener = listener;
    }

    /**
     * Makes this whole view visible, replaces the face panel with the keyboard and focuses the
     * box; SHOW_IMPLICIT lets the system decline to show the keyboard.
     */
    public void showSoftInput() {
        setVisibility(VISIBLE);
        mFacePanel.setVisibility(GONE);
        mEtInput.requestFocus();
        InputMethodManager imm = getInputMethodManager();
        if (imm != null) {
            imm.showSoftInput(mEtInput, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Hides the panel and the keyboard but leaves this view itself visible; the window token is
     * taken from the text box.
     */
    public void hideSoftInput() {
        mFacePanel.setVisibility(GONE);
        mEtInput.clearFocus();
        InputMethodManager imm = getInputMethodManager();
        if (imm != null) {
            imm.hideSoftInputFromWindow(mEtInput.getWindowToken(), 0);
        }
    }

    /**
     * Removes the face button and panel, leaving text input only.
     */
    public void hideFaceBtnView() {
        mTvFace.setVisibility(GONE);
        mFacePanel.setVisibility(GONE);
    }

    /**
     * With the panel open, a tap goes back to the keyboard; otherwise the keyboard is hidden and
     * the panel is shown in its place.
     */
    private void toggleFacePanel() {
        if (mFacePanel.getVisibility() == VISIBLE) {
            showSoftInput();
        } else {
            InputMethodManager imm = getInputMethodManager();
            if (imm != null) {
                imm.hideSoftInputFromWindow(mEtInput.getWindowToken(), 0);
            }
            mFacePanel.setVisibility(VISIBLE);
        }
    }

    private void sendText() {
        // Trimmed, so '  ' sends nothing and ' hi ' sends 'hi'.
        String text = mEtInput.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // The box is cleared before the listener runs, even when no listener is set.
        mEtInput.setText("");
        if (mListener != null) {
            mListener.onSendText(text);
        }
    }

    private InputMethodManager getInputMethodManager() {
        // Falls back to the view's own context when init was not called.
        Context context = mActivity != null ? mActivity : getContext();
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * Same rounding as MeasureUtil.dp2px: adding 0.5 before the cast rounds to the nearest pixel.
     */
    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public interface InputMessageListener {
        void onSendText(String text);

        void onSendFace(Emoji face);

        void onDismiss();
    }
}
