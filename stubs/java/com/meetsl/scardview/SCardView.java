// Stand-in for SCardView (com.meetsl, not served by any registry): only the members this app calls.
package com.meetsl.scardview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A card: a FrameLayout on a rounded background of the card colour, with elevation. Reads the
 * cardBackgroundColor, cardCornerRadius and cardElevation attributes when the app declares them.
 */
public class SCardView extends FrameLayout {
    private final GradientDrawable background = new GradientDrawable();

    public SCardView(Context context) {
        this(context, null);
    }

    public SCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int color = Color.WHITE;
        float radius = 0f;
        float elevation = 0f;
        if (attrs != null) {
            int[] ids = {attrId("cardBackgroundColor"), attrId("cardCornerRadius"), attrId("cardElevation")};
            for (int i = 0; i < ids.length; i++) {
                if (ids[i] == 0) continue;
                TypedArray a = context.obtainStyledAttributes(attrs, new int[]{ids[i]});
                if (a.hasValue(0)) {
                    if (i == 0) color = a.getColor(0, color);
                    else if (i == 1) radius = a.getDimension(0, radius);
                    else elevation = a.getDimension(0, elevation);
                }
                a.recycle();
            }
        }
        background.setColor(color);
        background.setCornerRadius(radius);
        setBackground(background);
        setElevation(elevation);
    }

    private int attrId(String name) {
        return getResources().getIdentifier(name, "attr", getContext().getPackageName());
    }

    public void setCardBackgroundColor(int color) {
        background.setColor(color);
        invalidate();
    }

    public void setRadius(float radius) {
        background.setCornerRadius(radius);
        invalidate();
    }
}
