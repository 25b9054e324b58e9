/*
 * A compound view for one answer slot in a sentence-splitting exercise. It shows a type label, a
 * tappable input area, a text field and a delete icon. The host first gives it a Typelist and
 * index through setType, then listeners through setCallBack. Taps on the area, clears and every
 * text change are reported back, tagged with that index, so one listener can serve many slots.
 * showAnswer shows a right or wrong mark and colour, then locks the slot against further edits.
 */
package com.privetix.gmat.ui.sentence.view.sentenceSplit;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.privetix.common.utils.LogUtil;
import com.privetix.factory.data.sentence.Typelist;
import com.privetix.gmat.R;

public class SentenceSplitInputView extends RelativeLayout {
    /**
     * Stays null until setType is called; while it is null, showAnswer returns without doing
     * anything.
     */
    private Typelist typelist;
    /**
     * This slot's position in the parent's list. Every callback carries it, so a shared listener
     * can tell which slot acted.
     */
    private int typeIndex;
    private TextView tvSentenceType;
    private LinearLayout layoutInput;
    private ImageView ivDelete;
    private TextView etInput;
    private SplitInputCallBack callBack;
    private SplitInputContentChange contentChange;

    public SentenceSplitInputView(Context context) {
        this(context, null);
    }

    public SentenceSplitInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SentenceSplitInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Either listener may be null, because each call site checks for null before calling.
     */
    public void setCallBack(SplitInputCallBack callBack, SplitInputContentChange contentChange) {
        this.callBack = callBack;
        this.contentChange = contentChange;
    }

    private void initView(Context context) {
        // Inflating with this as the root attaches the layout's children directly to this
        // RelativeLayout.
        View v = LayoutInflater.from(context).inflate(R.layout.layout_split_input, this);
        tvSentenceType = v.findViewById(R.id.tvSentenceType);
        layoutInput = v.findViewById(R.id.layoutInput);
        etInput = v.findViewById(R.id.etInput);
        ivDelete = v.findViewById(R.id.ivDelete);
        addDelete();
        addLayoutListener();
    }

    private void addDelete() {
        ivDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing locally first means the text watcher has already reported the change
                // before the host hears clearContent.
                clearContent();
                if (callBack != null) {
                    callBack.clearContent(typeIndex);
                }
            }
        });
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The delete icon is shown only while the field holds text, so an empty slot has
                // nothing to clear.
                ivDelete.setVisibility(s.length() > 0 ? VISIBLE : GONE);
                if (contentChange != null) {
                    contentChange.onChange();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void addLayoutListener() {
        layoutInput.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.logE("SentenceSplitInputView", "layoutInput:" + typeIndex);
                // This only selects this slot and never deselects the others. The host must
                // deselect the previous slot, for example in response to focusIndexChange.
                layoutInput.setSelected(true);
                if (callBack != null) {
                    callBack.focusIndexChange(typeIndex);
                }
            }
        });
    }

    public void setType(Typelist split, int typeIndex) {
        this.typelist = split;
        this.typeIndex = typeIndex;
        tvSentenceType.setText(split.getName());
    }

    /**
     * setText("") also fires the text watcher, which hides the icon again and reports a content
     * change.
     */
    private void clearContent() {
        ivDelete.setVisibility(GONE);
        etInput.setText("");
    }

    /**
     * Appends with a space and then trims. For example, "the cat" plus "sat" gives "the cat sat",
     * and an empty field plus "sat" gives " sat", which trims to "sat".
     */
    public void setContent(String content) {
        String s = etInput.getText() + " " + content;
        etInput.setText(s.trim());
    }

    public String getContent() {
        return etInput.getText().toString();
    }

    public void notifyLayoutSelectedChange(boolean select) {
        layoutInput.setSelected(select);
    }

    /**
     * Locks the slot: the icon becomes a result mark, the text is recoloured, and both the icon
     * and the input area are disabled and deselected.
     */
    public void showAnswer() {
        if (typelist == null) {
            return;
        }
        Boolean isOk = etInput.getText().equals(typelist.getContent());
        ivDelete.setImageResource(isOk ? R.mipmap.split_subject_collect : R.mipmap.split_subject_wrong);
        etInput.setTextColor(getColor(isOk));
        ivDelete.setEnabled(false);
        layoutInput.setEnabled(false);
        layoutInput.setSelected(false);
    }

    /**
     * Returns green for a correct answer and red otherwise.
     */
    private int getColor(Boolean isOk) {
        return isOk ? getResources().getColor(R.color.font_word_green) : getResources().getColor(R.color.font_red_price);
    }

    /**
     * showCommitEnable is never called from this class, only declared for the owner to implement.
     */
    public interface SplitInputCallBack {
        public void clearContent(int typeIndex);

        public void focusIndexChange(int typeIndex);

        public void showCommitEnable(boolean enable);
    }

    /**
     * Fires on every text change, including changes made in code by setContent and clearContent.
     */
    public interface SplitInputContentChange {
        public void onChange();
    }

}
