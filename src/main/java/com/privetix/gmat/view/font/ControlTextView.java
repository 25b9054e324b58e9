package com.privetix.gmat.view.font;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.privetix.factory.persistence.sp.IdentSPUtil;

/**
 * A text view that follows the font size setting: each step of the setting adds 2sp to the size
 * the view was created with (the same steps the HTML pages use). It starts at the stored step.
 */
public class ControlTextView extends AppCompatTextView {
    private static final int STEP_SP = 2;
    private float baseTextSize;

    public ControlTextView(Context context) {
        this(context, null);
    }

    public ControlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ControlTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        baseTextSize = getTextSize();
        if (!isInEditMode()) {
            setFontSize(IdentSPUtil.getFontSize());
        }
    }

    /**
     * @param fontSize the font size step, 0 for the standard size
     */
    public void setFontSize(int fontSize) {
        float step = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, STEP_SP,
                getResources().getDisplayMetrics());
        setTextSize(TypedValue.COMPLEX_UNIT_PX, baseTextSize + fontSize * step);
    }
}
