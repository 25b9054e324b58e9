/*
 * Builds a word-info bubble in code instead of from a layout. It is a vertical column with a
 * header row (a bold word stretched by weight and a fixed-size play icon), followed by the
 * phonetic line and the translation line. setKeyWords fills every view from one WordInfoBean and
 * keeps that bean for the play button. Until setKeyWords is called, all texts are empty.
 */
package com.privetix.gmat.view.word;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privetix.common.utils.SizeUtils;
import com.privetix.common.utils.audio.helper.MediaPlayerHelp;
import com.privetix.factory.data.word.WordInfoBean;
import com.privetix.gmat.R;

/**
 * Content of the bubble shown for a word tapped in an example sentence: the word with a play
 * button for its pronunciation, its phonetic and its translation.
 */
public class WordSentencePopView extends LinearLayout {
    private final TextView tvWord;
    private final TextView tvPhonetic;
    private final TextView tvTranslate;
    private final ImageView ivPlay;
    /**
     * Set by setKeyWords. The play listener reads it at click time, so it always plays the last
     * word given.
     */
    private WordInfoBean wordInfo;

    public WordSentencePopView(Context context) {
        this(context, null);
    }

    public WordSentencePopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Keeps the bubble at least 160dp wide, even for a short word with no phonetic.
        setMinimumWidth(SizeUtils.dp2px(160));

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        tvWord = text(context, 17, R.color.font_dark_dark);
        tvWord.setTypeface(Typeface.DEFAULT_BOLD);
        // Width 0 with weight 1 lets the word take all the space left after the 28dp play icon,
        // which pushes the icon to the right edge.
        header.addView(tvWord, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        ivPlay = new ImageView(context);
        ivPlay.setImageResource(R.mipmap.icon_middle_sound);
        int size = SizeUtils.dp2px(28);
        // 4dp padding on every side draws the icon 20dp wide inside its 28dp square touch area.
        ivPlay.setPadding(SizeUtils.dp2px(4), SizeUtils.dp2px(4), SizeUtils.dp2px(4), SizeUtils.dp2px(4));
        header.addView(ivPlay, new LayoutParams(size, size));
        addView(header);

        tvPhonetic = text(context, 13, R.color.font_dark_light);
        addView(tvPhonetic);
        tvTranslate = text(context, 14, R.color.font_dark_dark_shallow);
        // Caps long translations at 260dp so they wrap instead of widening the bubble.
        tvTranslate.setMaxWidth(SizeUtils.dp2px(260));
        addView(tvTranslate);

        ivPlay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (wordInfo != null && !TextUtils.isEmpty(wordInfo.getUs_audio())) {
                    MediaPlayerHelp.getInstance().setPath(wordInfo.getUs_audio(), true);
                }
            }
        });
    }

    /**
     * Shared factory for the three text lines. The size is in sp so it follows the user's font
     * scale, the color comes from a resource, and 2dp of vertical padding acts as line spacing.
     */
    private static TextView text(Context context, int sp, int colorRes) {
        TextView textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        textView.setTextColor(context.getResources().getColor(colorRes));
        textView.setPadding(0, SizeUtils.dp2px(2), 0, SizeUtils.dp2px(2));
        return textView;
    }

    /**
     * wordInfo must not be null, because its getters are called directly. The phonetic line and
     * the play icon are hidden when their fields are empty, so the bubble then shrinks to the word
     * and its translation.
     */
    public void setKeyWords(WordInfoBean wordInfo) {
        this.wordInfo = wordInfo;
        tvWord.setText(wordInfo.getWord());
        tvPhonetic.setText(TextUtils.isEmpty(wordInfo.getPhonetic_us()) ? "" : "美 /" + wordInfo.getPhonetic_us() + "/");
        tvPhonetic.setVisibility(TextUtils.isEmpty(wordInfo.getPhonetic_us()) ? GONE : VISIBLE);
        tvTranslate.setText(wordInfo.getTranslate());
        ivPlay.setVisibility(TextUtils.isEmpty(wordInfo.getUs_audio()) ? GONE : VISIBLE);
    }
}
