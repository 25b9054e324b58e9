/*
 * Draws text with an outline. Before TextView's own drawing, the same Layout is drawn once with
 * the shared paint switched to a round-joined stroke in the outline colour, shifted to where
 * TextView places its text. The paint is then set back to fill, so the normal pass paints the body
 * on top of the outline. The vertical shift copies TextView's gravity handling so that the two
 * passes line up.
 */
package com.privetix.gmat.view.font;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.privetix.common.utils.SizeUtils;

/**
 * Text with a white outline: the text is drawn once as a stroke, then filled in its own colour.
 */
public class StrokeTextView extends AppCompatTextView {
    /**
     * Converted to px once, when the view is built. A stroke is centred on the glyph edges, so
     * about half of this width shows outside the letters.
     */
    private final int strokeWidth = SizeUtils.dp2px(2);
    private final int strokeColor = Color.WHITE;

    public StrokeTextView(Context context) {
        super(context);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        if (layout != null) {
            TextPaint paint = getPaint();
            canvas.save();
            // This is the same translation TextView applies before drawing its layout. Without it,
            // the outline would sit at the view's top-left corner instead of under the fill.
            canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop() + verticalOffset(layout));
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setColor(strokeColor);
            layout.draw(canvas);
            canvas.restore();
            // TextView sets the paint's colour itself before drawing the fill.
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(0);
        }
        super.onDraw(canvas);
    }

    /** Where TextView puts the text box for the vertical gravity. */
    private int verticalOffset(Layout layout) {
        int box = getHeight() - getExtendedPaddingTop() - getExtendedPaddingBottom();
        int gap = box - layout.getHeight();
        // A box no taller than the text gives no shift. For example, a box of 100 with a layout of
        // 120 returns 0.
        if (gap <= 0) {
            return 0;
        }
        int gravity = getGravity() & Gravity.VERTICAL_GRAVITY_MASK;
        if (gravity == Gravity.BOTTOM) {
            return gap;
        }
        // Example: a box of 100 and a layout of 60 give a gap of 40. The shift is then 40 for
        // BOTTOM, 20 for CENTER_VERTICAL, and 0 for TOP or no vertical gravity.
        return gravity == Gravity.CENTER_VERTICAL ? gap / 2 : 0;
    }
}
