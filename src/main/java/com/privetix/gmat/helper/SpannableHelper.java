/*
 * Builds styled text for one TextView through chained calls: content() sets the text, each span()
 * colours the first match of a substring and can make it bold, and apply() puts the result on the
 * view. content() must come before span(), because span() reads both the text and the builder that
 * content() creates.
 */
package com.privetix.gmat.helper;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

public class SpannableHelper {
    private TextView textView;
    private String content;
    private SpannableStringBuilder stringBuilder;


    public SpannableHelper(TextView textView){
        this.textView=textView;
    }

    public SpannableHelper content(String text){
        content=text;
        // Calling content() again starts a new builder, so spans added before are dropped.
        stringBuilder = new SpannableStringBuilder(text);
        return this;
    }

    /**
     * Only the first occurrence is styled; when span is not in the text, start and end stay 0 and
     * the spans cover an empty range.
     */
    public SpannableHelper span(String span, int color, boolean isBold) {
        int start = 0;
        int end = 0;
        if (content.contains(span)){
            start=content.indexOf(span);
        }
        if (content.contains(span)){
            end= content.indexOf(span) + span.length();
        }
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
        stringBuilder.setSpan(foregroundColorSpan,start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        if (isBold) {
            StyleSpan boldSpan2 = new StyleSpan(Typeface.BOLD);
            stringBuilder.setSpan(boldSpan2, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        return this;
    }

    public void apply() {
        textView.setText(stringBuilder);
    }

}
