// Stand-in for MPAndroidChart 3.1.0 (not served by any registry): only the members this app calls.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.utils.Utils;

/** Text drawn at the chart's bottom right. */
public class Description extends ComponentBase {
    private String text = "Description Label";

    public Description() {
        mTextSize = Utils.convertDpToPixel(8f);
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
