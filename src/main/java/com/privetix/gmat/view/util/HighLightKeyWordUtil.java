package com.privetix.gmat.view.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.util.Locale;

/**
 * Colours every occurrence of key words in a text.
 */
public class HighLightKeyWordUtil {

    /**
     * @param color      the colour value of the key word
     * @param text       the text; null gives an empty text
     * @param keyword    the word to colour; an empty one colours nothing
     * @param ignoreCase whether "Word" also matches "word"
     */
    public static SpannableString getHighLightKeyWord(int color, String text, String keyword, boolean ignoreCase) {
        return getHighLightKeyWord(color, text, new String[]{keyword}, ignoreCase);
    }

    public static SpannableString getHighLightKeyWord(int color, String text, String[] keywords, boolean ignoreCase) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        if (keywords == null) {
            return spannable;
        }
        String source = ignoreCase ? spannable.toString().toLowerCase(Locale.ROOT) : spannable.toString();
        for (String keyword : keywords) {
            if (TextUtils.isEmpty(keyword)) {
                continue;
            }
            String key = ignoreCase ? keyword.toLowerCase(Locale.ROOT) : keyword;
            int index = source.indexOf(key);
            while (index >= 0) {
                spannable.setSpan(new ForegroundColorSpan(color), index, index + key.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                index = source.indexOf(key, index + key.length());
            }
        }
        return spannable;
    }
}
