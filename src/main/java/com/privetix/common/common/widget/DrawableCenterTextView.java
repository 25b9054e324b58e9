/*
 * Centres a compound drawable and the text together by shifting the canvas before the normal
 * TextView drawing. With a left drawable it sets gravity to start and moves everything right by
 * half the free width. With a top drawable it sets gravity to top and moves everything down by
 * half the free height. Right and bottom drawables are left where TextView puts them.
 */
package com.privetix.common.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that draws its left (or top) compound drawable and its text together as one block in
 * the centre.
 */
public class DrawableCenterTextView extends AppCompatTextView {

    public DrawableCenterTextView(Context context) {
        super(context);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sets one compound drawable at the given size and clears the others.
     *
     * @param position 0 left, 1 top, 2 right, 3 bottom
     */
    public void setDrawable(int position, Drawable drawable, int width, int height) {
        if (drawable != null) {
            drawable.setBounds(0, 0, width, height);
        }
        Drawable[] drawables = new Drawable[4];
        // position must be 0 to 3; any other value throws ArrayIndexOutOfBoundsException.
        drawables[position] = drawable;
        setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        int padding = getCompoundDrawablePadding();
        if (drawables[0] != null) {
            setGravityIfChanged(Gravity.CENTER_VERTICAL | Gravity.START);
            // Measured as one line. E.g. content width 300, text 100, padding 8, drawable 40: the
            // body is 148 and the shift is (300 - 148) / 2 = 76.
            float textWidth = TextUtils.isEmpty(getText()) ? 0 : getPaint().measureText(getText().toString());
            float bodyWidth = textWidth + padding + drawables[0].getBounds().width();
            canvas.translate((getWidth() - getPaddingLeft() - getPaddingRight() - bodyWidth) / 2, 0);
        } else if (drawables[1] != null) {
            setGravityIfChanged(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
            Paint.FontMetrics fm = getPaint().getFontMetrics();
            // Line height times line count, at least one line, so empty text still reserves a
            // line.
            float textHeight = (fm.descent - fm.ascent) * Math.max(1, getLineCount());
            float bodyHeight = textHeight + padding + drawables[1].getBounds().height();
            canvas.translate(0, (getHeight() - getPaddingTop() - getPaddingBottom() - bodyHeight) / 2);
        }
        super.onDraw(canvas);
    }

    private void setGravityIfChanged(int gravity) {
        // Skips setGravity when the gravity already matches, so repeated draws do not set it
        // again.
        if (getGravity() != gravity) {
            setGravity(gravity);
        }
    }
}
