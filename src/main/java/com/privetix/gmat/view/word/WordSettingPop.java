/*
 * Presents the word-study settings as a popup attached below a view. initPopupContent first loads
 * each control's state from IdentSPUtil and only then attaches the change listeners, so setting
 * the initial values triggers no writes or callbacks. Each listener writes the new value to
 * IdentSPUtil before it calls OnWordSettingListener, so a listener that reads the stored settings
 * already sees the change. The mark action stores nothing; it closes the popup and reports the
 * tap.
 */
package com.privetix.gmat.view.word;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.privetix.factory.persistence.sp.IdentSPUtil;
import com.privetix.gmat.R;

/**
 * The word settings, shown under the settings button: auto play, translation, keyboard sound,
 * British (0) or American (1) voice, and a mark action. Every change is stored at once and then
 * reported to the listener.
 */
public class WordSettingPop extends AttachPopupView {
    /**
     * Optional. Every callback checks it for null, so settings are still stored when no listener
     * is set.
     */
    private OnWordSettingListener onWordSettingListener;

    public WordSettingPop(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_word_setting;
    }

    public void setOnWordSettingListener(OnWordSettingListener onWordSettingListener) {
        this.onWordSettingListener = onWordSettingListener;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        CheckBox cbAutoPlay = findViewById(R.id.cbWordAutoPlay);
        CheckBox cbTranslate = findViewById(R.id.cbWordTranslate);
        CheckBox cbKeyboardVoice = findViewById(R.id.cbWordKeyboardVoice);
        RadioGroup rgVoice = findViewById(R.id.rgWordVoice);
        cbAutoPlay.setChecked(IdentSPUtil.getWordIsAutoPlay());
        cbTranslate.setChecked(IdentSPUtil.getWordIsShowTranlate());
        cbKeyboardVoice.setChecked(IdentSPUtil.getWordKeybordVoice());
        // Any stored value other than 0 selects the US button.
        rgVoice.check(IdentSPUtil.getWordVoice() == 0 ? R.id.rbWordVoiceUk : R.id.rbWordVoiceUs);

        cbAutoPlay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                IdentSPUtil.setWordIsAutoPlay(isChecked);
                if (onWordSettingListener != null) {
                    onWordSettingListener.onAutoPlay(isChecked);
                }
            }
        });
        cbTranslate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                IdentSPUtil.setWordIsShowTranlate(isChecked);
                if (onWordSettingListener != null) {
                    onWordSettingListener.onTranslate(isChecked);
                }
            }
        });
        cbKeyboardVoice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                IdentSPUtil.setWordKeybordVoice(isChecked);
                if (onWordSettingListener != null) {
                    onWordSettingListener.onWordKeyboardVoice(isChecked);
                }
            }
        });
        rgVoice.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked button back to the stored code: the UK button gives 0 and any
                // other id gives 1.
                int voiceType = checkedId == R.id.rbWordVoiceUk ? 0 : 1;
                IdentSPUtil.setWordVoiceType(voiceType);
                if (onWordSettingListener != null) {
                    onWordSettingListener.onVoice(voiceType);
                }
            }
        });
        findViewById(R.id.tvWordMark).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed first, so the popup is already closing when onMark runs.
                dismiss();
                if (onWordSettingListener != null) {
                    onWordSettingListener.onMark();
                }
            }
        });
    }

    /**
     * Builds a new XPopup on every call, anchored to view with the popup placed below it. No
     * handle is kept, so each call creates a fresh popup around this same view.
     */
    public void showPop(View view) {
        new XPopup.Builder(getContext())
                .atView(view)
                .popupPosition(PopupPosition.Bottom)
                .asCustom(this)
                .show();
    }

    /**
     * Called after the matching setting has been stored; onVoice receives 0 for UK and 1 for US.
     */
    public interface OnWordSettingListener {
        void onAutoPlay(boolean isAutoPlay);

        void onTranslate(boolean isShowTranslate);

        void onWordKeyboardVoice(boolean isKeyboardVoice);

        void onVoice(int voiceType);

        void onMark();
    }
}
