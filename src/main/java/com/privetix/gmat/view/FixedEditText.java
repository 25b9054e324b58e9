package com.privetix.gmat.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An edit text that starts with a fixed, coloured prefix (e.g. "@name: ") the user cannot delete
 * or type into; getText() still includes the prefix.
 */
public class FixedEditText extends AppCompatEditText {
    private int fixLength;

    public FixedEditText(Context context) {
        super(context);
        init();
    }

    public FixedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FixedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        InputFilter[] old = getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        // Any change reaching into the prefix is refused: the replaced part stays as it was.
        filters[old.length] = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (dstart < fixLength) {
                    return dest.subSequence(dstart, dend);
                }
                return null;
            }
        };
        setFilters(filters);
    }

    /**
     * Replaces the whole text with the prefix, drawn in the colour resource colorRes, and puts the
     * cursor after it.
     */
    public void setFixText(String fixText, int colorRes) {
        fixLength = 0;
        SpannableString text = new SpannableString(fixText);
        text.setSpan(new ForegroundColorSpan(getResources().getColor(colorRes)), 0, text.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(text);
        fixLength = text.length();
        setSelection(fixLength);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        int length = getText() == null ? 0 : getText().length();
        if (fixLength > 0 && fixLength <= length && (selStart < fixLength || selEnd < fixLength)) {
            setSelection(Math.max(selStart, fixLength), Math.max(selEnd, fixLength));
        }
    }
}
