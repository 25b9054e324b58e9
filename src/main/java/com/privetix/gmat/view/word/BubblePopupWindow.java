/*
 * Shows a caller's view as a popup inside a drawn speech bubble. show measures the bubble against
 * the screen width, places it above or below the anchor, and shifts it so it stays a margin inside
 * the screen's sides. It then gives BubbleLayout the arrow's x relative to the bubble, and
 * BubbleLayout draws the box and arrow behind the content. Calling show while the popup is already
 * visible moves it instead of opening another.
 */
package com.privetix.gmat.view.word;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.privetix.common.utils.SizeUtils;

/**
 * A speech-bubble popup: the bubble view sits in a rounded white box whose arrow points at a
 * given x of the anchor, above it (Gravity.TOP) or below it. A tap outside dismisses it.
 */
public class BubblePopupWindow extends PopupWindow {
    private final BubbleLayout bubbleLayout;

    public BubblePopupWindow(Context context) {
        super(context);
        bubbleLayout = new BubbleLayout(context);
        setContentView(bubbleLayout);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The background is transparent, so only the bubble drawn by BubbleLayout shows. Together
        // with the outside-touchable and focusable settings, a tap outside closes the popup.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public void setBubbleView(View view) {
        // Any earlier content is removed first, so the bubble holds one view at a time.
        bubbleLayout.removeAllViews();
        bubbleLayout.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setBubbleViewDismissListener(OnDismissListener listener) {
        setOnDismissListener(listener);
    }

    /**
     * @param gravity Gravity.TOP to show above the anchor, anything else below it
     * @param x       where the arrow points, in px from the anchor's left edge
     */
    public void show(View anchor, int gravity, int x) {
        boolean above = gravity == Gravity.TOP;
        // The arrow points down when the bubble sits above the anchor. This call also moves the
        // extra padding to the arrow's side before the bubble is measured, so the measured height
        // includes it.
        bubbleLayout.setArrowDown(above);
        int screenWidth = anchor.getResources().getDisplayMetrics().widthPixels;
        int margin = SizeUtils.dp2px(8);
        // Width is limited to the screen minus a margin on each side, and height is left free.
        // This gives the size needed to place the popup before it is shown.
        bubbleLayout.measure(View.MeasureSpec.makeMeasureSpec(screenWidth - 2 * margin, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = bubbleLayout.getMeasuredWidth();
        int height = bubbleLayout.getMeasuredHeight();
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int pointX = location[0] + x;
        // The bubble is centred on the point, then kept inside the margins. For example, with a
        // 1080 screen, a 24 margin, a width of 400 and a point at 1000, the left edge 800 is cut
        // to 656, and the arrow sits 344 into the bubble.
        int left = Math.max(margin, Math.min(pointX - width / 2, screenWidth - margin - width));
        bubbleLayout.setArrowX(pointX - left);
        // When above, the bubble's bottom meets the anchor's top. When below, its top meets the
        // anchor's bottom.
        int top = above ? location[1] - height : location[1] + anchor.getHeight();
        if (isShowing()) {
            // Passing -1 for width and height keeps the current size and only moves the popup.
            update(left, top, -1, -1);
        } else {
            showAtLocation(anchor, Gravity.NO_GRAVITY, left, top);
        }
    }

    /** Draws the bubble: a rounded box with a triangular arrow on its bottom or top edge. */
    private static class BubbleLayout extends FrameLayout {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private final RectF box = new RectF();
        private final int arrowHeight = SizeUtils.dp2px(8);
        private final int radius = SizeUtils.dp2px(8);
        private final int padding = SizeUtils.dp2px(12);
        private boolean arrowDown = true;
        private float arrowX;

        BubbleLayout(Context context) {
            super(context);
            // FrameLayout skips onDraw by default. This turns it back on so the bubble gets
            // painted.
            setWillNotDraw(false);
            paint.setColor(Color.WHITE);
            paint.setShadowLayer(SizeUtils.dp2px(2), 0, 0, Color.parseColor("#33000000"));
            // A software layer is used so the paint's shadow layer is drawn. Shadows on shapes are
            // not drawn with hardware acceleration before API 28.
            setLayerType(LAYER_TYPE_SOFTWARE, paint);
            setArrowDown(true);
        }

        void setArrowDown(boolean arrowDown) {
            this.arrowDown = arrowDown;
            // The padding keeps the content clear of the arrow: the arrow's height is added on the
            // side it points to.
            setPadding(padding, padding + (arrowDown ? 0 : arrowHeight), padding, padding + (arrowDown ? arrowHeight : 0));
        }

        void setArrowX(float arrowX) {
            this.arrowX = arrowX;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float inset = SizeUtils.dp2px(2);
            float top = arrowDown ? inset : arrowHeight;
            // On the side without the arrow, a 2 dp inset leaves room for the shadow. On the arrow
            // side, the box ends where the arrow begins.
            float bottom = arrowDown ? getHeight() - arrowHeight : getHeight() - inset;
            box.set(inset, top, getWidth() - inset, bottom);
            // Keeps the arrow's base off the rounded corners. For example, with a radius of 24 and
            // an arrow of 24 on a bubble 300 wide, x stays between 48 and 252.
            float x = Math.max(radius + arrowHeight, Math.min(arrowX, getWidth() - radius - arrowHeight));
            path.reset();
            path.addRoundRect(box, radius, radius, Path.Direction.CW);
            Path arrow = new Path();
            if (arrowDown) {
                arrow.moveTo(x - arrowHeight, bottom);
                arrow.lineTo(x, getHeight());
                arrow.lineTo(x + arrowHeight, bottom);
            } else {
                arrow.moveTo(x - arrowHeight, top);
                arrow.lineTo(x, 0);
                arrow.lineTo(x + arrowHeight, top);
            }
            arrow.close();
            // The union merges the box and the arrow into one outline, so a single shadow
            // surrounds the whole shape.
            path.op(arrow, Path.Op.UNION);
            // Children are drawn after onDraw, so the content sits on top of the bubble.
            canvas.drawPath(path, paint);
            super.onDraw(canvas);
        }
    }
}
