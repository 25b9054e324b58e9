package com.privetix.gmat.view.font;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import com.privetix.gmat.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A sentence whose English words can be tapped: the tapped word is highlighted until
 * dismissSelected() and reported with its bounds in this view's coordinates.
 */
public class MySelectTextView extends ControlTextView {
    private static final Pattern WORD = Pattern.compile("[A-Za-z]+(?:['-][A-Za-z]+)*");
    private BackgroundColorSpan selectedSpan;
    private OnWordClickListener wordClickListener;

    public MySelectTextView(Context context) {
        super(context);
    }

    public MySelectTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MySelectTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * With isClick true every word becomes tappable; the spans the text already carries (e.g. a
     * highlighted key word) are kept. With false the text is shown as it is.
     */
    public void setText(CharSequence text, boolean isClick) {
        selectedSpan = null;
        if (!isClick) {
            setText(text);
            return;
        }
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        Matcher matcher = WORD.matcher(spannable);
        while (matcher.find()) {
            spannable.setSpan(new WordSpan(matcher.start(), matcher.end()), matcher.start(), matcher.end(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setHighlightColor(Color.TRANSPARENT);
        setMovementMethod(LinkMovementMethod.getInstance());
        setText(spannable, BufferType.SPANNABLE);
    }

    public void setWordClickListener(OnWordClickListener wordClickListener) {
        this.wordClickListener = wordClickListener;
    }

    /**
     * Removes the highlight of the tapped word.
     */
    public void dismissSelected() {
        if (selectedSpan != null && getText() instanceof Spannable) {
            ((Spannable) getText()).removeSpan(selectedSpan);
        }
        selectedSpan = null;
    }

    private void select(int start, int end) {
        dismissSelected();
        if (getText() instanceof Spannable) {
            selectedSpan = new BackgroundColorSpan(getResources().getColor(R.color.sentence_split));
            ((Spannable) getText()).setSpan(selectedSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /** The bounds of the text between start and end on its first line, in view coordinates. */
    private Rect wordRect(int start, int end) {
        Layout layout = getLayout();
        Rect rect = new Rect();
        if (layout == null) {
            return rect;
        }
        int line = layout.getLineForOffset(start);
        float left = layout.getPrimaryHorizontal(start);
        float right = layout.getLineForOffset(end) == line ? layout.getPrimaryHorizontal(end) : layout.getLineRight(line);
        rect.set((int) left + getTotalPaddingLeft(), layout.getLineTop(line) + getTotalPaddingTop(),
                (int) right + getTotalPaddingLeft(), layout.getLineBottom(line) + getTotalPaddingTop());
        return rect;
    }

    private class WordSpan extends ClickableSpan {
        private final int start;
        private final int end;

        WordSpan(int start, int end) {
            this.start = start;
            this.end = end;
        }

        /** super is not called, so the words keep the text's own colours and no underline. */
        @Override
        public void updateDrawState(TextPaint ds) {
        }

        @Override
        public void onClick(View widget) {
            select(start, end);
            if (wordClickListener != null) {
                wordClickListener.onWordClick(getText().subSequence(start, end).toString(), wordRect(start, end));
            }
        }
    }

    public interface OnWordClickListener {
        void onWordClick(String word, Rect rect);
    }
}
