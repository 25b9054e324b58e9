/*
 * A text view that turns each word of a sentence into a clickable span so the user can pick words.
 * setText(text, true) splits the text, finds each piece's offsets and attaches a MyClickableSpan,
 * keyed by the word's start offset. Clicking an unselected word adds a MyBackgroundColorSpan
 * highlight, then reports the word and its start offset to the listener. dismissSelected and
 * saveClickState use that same start key to remove the highlight or turn clicking off and on. All
 * span edits go to one SpannableString, and refreshText puts it back on screen.
 */
package com.privetix.gmat.ui.sentence.view.sentenceSplit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.privetix.gmat.R;
import com.privetix.gmat.view.font.ControlTextView;
import com.privetix.gmat.view.font.WordInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SentenctClickTextView extends ControlTextView {

    /**
     * Created by each clickable setText; stays null until the first one.
     */
    private SpannableString spannableString;
    /**
     * Highlight spans keyed by word start offset, created on the first click.
     */
    private HashMap<Integer, MyBackgroundColorSpan> bgColorSpanMaps;
    /**
     * Rebuilt on every clickable setText, keyed by word start offset.
     */
    private HashMap<Integer, MyClickableSpan> clickableSpans;

    public SentenctClickTextView(Context context) {
        this(context, null);
    }

    public SentenctClickTextView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public SentenctClickTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
    }

    /**
     * The false branch redisplays text with whatever spans it already carries, which is what
     * refreshText relies on.
     */
    public void setText(CharSequence text, boolean isClick) {
        if (isClick) {
            clickableSpans = new HashMap<>();
            spannableString = new SpannableString(text);
            List<WordInfo> wordInfos = getWordInfo(text);
            for (int m = 0; m < wordInfos.size(); m++) {
                WordInfo info = wordInfos.get(m);
                MyClickableSpan clickableSpan = new MyClickableSpan(info, this);
                spannableString.setSpan(clickableSpan,
                        info.getStart(),
                        info.getEnd(),
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                // Keyed by start so the position reported by onWordClick can find this word again
                // later.
                clickableSpans.put(info.getStart(), clickableSpan);
            }
            super.setText(spannableString);
            // LinkMovementMethod routes taps on the text to ClickableSpan.onClick.
            setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            setText(text);
        }
    }

    /**
     * 删除点击状态
     */
    public void dismissSelected(int start) {
        // Removes the word's highlight and marks it unselected. It then re-attaches the word's
        // clickable span, which saveClickState may have removed, so the word can be picked again.
        if (bgColorSpanMaps != null && spannableString != null) {
            spannableString.removeSpan(bgColorSpanMaps.remove(start));
            if (clickableSpans == null) {
                return;
            }
            MyClickableSpan clickableSpan = clickableSpans.get(start);
            if (clickableSpan != null) {
                clickableSpan.getInfo().setSelect(false);
                spannableString.setSpan(clickableSpan,
                        clickableSpan.getInfo().getStart(),
                        clickableSpan.getInfo().getEnd(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            refreshText();
        }
    }

    /**
     * 保存点击状态
     */
    public void saveClickState(boolean isClick, int start) {
        // true re-attaches the word's clickable span and false removes it, so taps on that word do
        // nothing. The text is refreshed even when no span matches start.
        if (clickableSpans == null) {
            return;
        }
        MyClickableSpan clickableSpan = clickableSpans.get(start);
        if (clickableSpan != null) {
            if (isClick) {
                spannableString.setSpan(clickableSpan, clickableSpan.getInfo().getStart(),
                        clickableSpan.getInfo().getEnd(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            } else {
                spannableString.removeSpan(clickableSpan);
            }
        }
        refreshText();
    }

    private class MyClickableSpan extends ClickableSpan {
        private WordInfo info;
        private SentenctClickTextView textView;

        public MyClickableSpan(WordInfo info, SentenctClickTextView textView) {
            this.info = info;
            this.textView = textView;
        }

        /**
         * Does not call super, so words keep the plain text look instead of link colour and
         * underline.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            Log.i("---updateDrawState", "updateDrawState");
        }

        @Override
        public void onClick(View widget) {
            Log.i("---updateDrawState", "updateDrawState-" + info.getText());
            if (bgColorSpanMaps == null) {
                bgColorSpanMaps = new HashMap<>();
            }
            //点击之前
            if (!info.isSelect()) {
                // Only the first click on an unselected word adds a highlight. The listener below
                // is told on every click.
                bgColorSpanMaps.put(info.getStart(), new MyBackgroundColorSpan(getResources().getColor(R.color.sentence_split), true));
                textView.spannableString.setSpan(bgColorSpanMaps.get(info.getStart()),
                        info.getStart(),
                        info.getEnd(),
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                info.setSelect(true);
                textView.refreshText();
            }
            if (wordClickListener != null) {
                wordClickListener.onWordClick(info.getText(), info.getStart());
            }
        }

        public WordInfo getInfo() {
            return info;
        }
    }

    /**
     * Each search starts at the end of the previous word, so repeated words get their own offsets.
     * For "a cat a dog", the second "a" is found from offset 5, at 6 and not 0. Two separators in
     * a row give an empty piece, which gets a zero-length entry at the current search position.
     */
    private List<WordInfo> getWordInfo(CharSequence text) {
        List<String> words = splitWord(text);
        List<WordInfo> infos = new ArrayList<>();
        int substart = 0;
        for (int j = 0; j < words.size(); j++) {
            String name = words.get(j);
            int start = text.toString().indexOf(name, substart);
            int end = start + name.length();
            substart = end;
            WordInfo wordInfo = new WordInfo();
            wordInfo.setText(name);
            wordInfo.setStart(start);
            wordInfo.setEnd(end);
            infos.add(wordInfo);
        }
        return infos;
    }

    /**
     * Redisplays the shared spannable without rebuilding any spans.
     */
    private void refreshText() {
        setText(spannableString, false);
    }

    private List<String> splitWord(CharSequence text) {
        if (TextUtils.isEmpty(text.toString())) {
            return new ArrayList<>();
        }
        List<String> stringList = new ArrayList<>();
        // Splits on each single ! _ , ' @ ? or space. Other punctuation stays attached, so "It's
        // done." gives "It", "s" and "done.".
        String regex = "[!_,'@? ]";
        String[] split = text.toString().split(regex);
        for (int i = 0; i < split.length; i++) {
            stringList.add(split[i]);
        }
        return stringList;
    }

    /**
     * Draws the word itself: a filled rectangle as wide as the measured text, then the text on top
     * in its own colour.
     */
    public static class MyBackgroundColorSpan extends ReplacementSpan {
        private int mBackgroundColor;
        private boolean mIsSelected;

        public void setCallback(IDrawFinishCallback callback) {
            this.callback = callback;
        }

        public IDrawFinishCallback callback;

        public MyBackgroundColorSpan(int color, Boolean isSelected) {
            this.mBackgroundColor = color;
            this.mIsSelected = isSelected;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end,
                           Paint.FontMetricsInt fm) {
            // The width is cached for draw. fm is left alone, so line height does not change.
            return mWith = (int) paint.measureText(text, start, end);
        }

        private int mWith;
        private Rect rect;

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end,
                         float x, int top, int y, int bottom, Paint paint) {
            // A colour of 0 skips the background and the callback, but the text below is still
            // drawn.
            if (mBackgroundColor != 0) {
                paint.setStyle(Paint.Style.FILL);
                if (mIsSelected) {
                    paint.setColor(mBackgroundColor);
                } else {
                    paint.setColor(Color.parseColor("#ffffff"));
                }
                // The rectangle ends at the font's descent below the baseline, not at the line
                // bottom, so extra line spacing is not filled.
                bottom = (int) (y + paint.getFontMetrics().bottom);
                canvas.drawRect(x, top, x + mWith, bottom, paint);
                rect = new Rect((int) x, top, (int) (x + mWith), bottom);
                if (callback != null) {
                    callback.onFinishDraw(rect);
                }
            }
            Log.i("location ", "x-->" + x + " top-->" + top + " width-->" + mWith + " bottom-->" + bottom);
            // Selected words are drawn in white over the background colour, and the rest in dark
            // text.
            if (mIsSelected) {
                paint.setColor(Color.parseColor("#ffffff"));
            } else {
                paint.setColor(Color.parseColor("#222222"));
            }
            canvas.drawText(text, start, end, x, y, paint);
        }

        /**
         * Returns null until this span has drawn with a non-zero colour.
         */
        public Rect getBackRect() {
            Log.i("location", "--->getBackRect");
            return this.rect;
        }
    }

    /**
     * position is the word's start offset, the same key that dismissSelected and saveClickState
     * take.
     */
    public interface OnWordClickListener {
        public void onWordClick(String word, int position);
    }

    private OnWordClickListener wordClickListener;

    public void setWordClickListener(OnWordClickListener wordClickListener) {
        this.wordClickListener = wordClickListener;
    }

    public interface IDrawFinishCallback {
        public void onFinishDraw(Rect rect);
    }
}
