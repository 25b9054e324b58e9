/*
 * Shows a bitmap through one Matrix that drags and pinch-zooms move, with a centred square frame
 * and a dark mask outside it. After each gesture step keepCover corrects the matrix so the image
 * still fills the frame, and clip maps the frame back through the inverse matrix to cut that
 * square from the bitmap. initMatrix refits the image on the next draw after setBitmap or a size
 * change.
 */
package com.privetix.gmat.activity.personal.setting.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.privetix.common.utils.SizeUtils;

/**
 * 可拖动、缩放的图片，中间一个正方形裁剪框，框外半透明遮罩；图片始终盖满裁剪框
 */
public class ClipView extends View {

    /**
     * Maps bitmap pixels to view coordinates; every change uses post calls, so each acts in view
     * coordinates.
     */
    private final Matrix matrix = new Matrix();
    private final Paint maskPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF frame = new RectF();
    private final Path maskPath = new Path();
    private final ScaleGestureDetector scaleDetector;
    private Bitmap bitmap;
    private float lastX;
    private float lastY;
    /**
     * False until initMatrix has fitted the current bitmap to the current frame; cleared by
     * setBitmap and onSizeChanged.
     */
    private boolean initialized;

    public ClipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setColor(0x99000000);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(SizeUtils.dp2px(1));
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                keepCover();
                invalidate();
                return true;
            }
        });
    }

    void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        initialized = false;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The frame is the shorter side less 32dp, centred; e.g. a 1000×1600 px view at 3x density
        // gives side 904 and a frame from (48, 348) to (952, 1252).
        float side = Math.min(w, h) - SizeUtils.dp2px(32);
        frame.set((w - side) / 2f, (h - side) / 2f, (w + side) / 2f, (h + side) / 2f);
        initialized = false;
    }

    /**
     * 初始时让图片刚好盖满裁剪框并居中
     */
    private void initMatrix() {
        if (bitmap == null || frame.isEmpty()) {
            return;
        }
        // The larger ratio makes both sides cover the frame: a 600×400 bitmap in a 300 frame gets
        // max(0.5, 0.75) = 0.75 and shows as 450×300, with the extra width split evenly.
        float scale = Math.max(frame.width() / bitmap.getWidth(), frame.height() / bitmap.getHeight());
        matrix.reset();
        matrix.postScale(scale, scale);
        matrix.postTranslate(frame.centerX() - bitmap.getWidth() * scale / 2f, frame.centerY() - bitmap.getHeight() * scale / 2f);
        initialized = true;
    }

    /**
     * 缩放不小于盖满裁剪框，位置不露出框内空白
     */
    private void keepCover() {
        RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        matrix.mapRect(rect);
        // Zooming out past covering is undone by scaling up about the frame centre just enough,
        // then the rect is remapped so the edge checks see the new size.
        if (rect.width() < frame.width() || rect.height() < frame.height()) {
            float scale = Math.max(frame.width() / rect.width(), frame.height() / rect.height());
            matrix.postScale(scale, scale, frame.centerX(), frame.centerY());
            rect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
            matrix.mapRect(rect);
        }
        float dx = 0;
        float dy = 0;
        if (rect.left > frame.left) dx = frame.left - rect.left;
        // Once the image covers the frame only one edge per axis can be inside it, so the later
        // checks do not conflict with the earlier ones.
        if (rect.right < frame.right) dx = frame.right - rect.right;
        if (rect.top > frame.top) dy = frame.top - rect.top;
        if (rect.bottom < frame.bottom) dy = frame.bottom - rect.bottom;
        matrix.postTranslate(dx, dy);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        // The scale detector sees every event first; one-finger moves are ignored while it is
        // scaling, so a pinch does not also drag.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    keepCover();
                    invalidate();
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // 抬起一根手指后，以剩下那根的位置继续拖动
                int index = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(index);
                lastY = event.getY(index);
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        if (!initialized) {
            initMatrix();
        }
        canvas.drawBitmap(bitmap, matrix, null);
        maskPath.reset();
        maskPath.setFillType(Path.FillType.EVEN_ODD);
        maskPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        // With the even-odd rule the frame cancels the full-view rect, so the mask fills only
        // outside the frame.
        maskPath.addRect(frame, Path.Direction.CW);
        canvas.drawPath(maskPath, maskPaint);
        canvas.drawRect(frame, framePaint);
    }

    /**
     * 取出裁剪框内的图片，边长不超过 maxSize
     */
    Bitmap clip(int maxSize) {
        if (bitmap == null || frame.isEmpty()) {
            return null;
        }
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) {
            return null;
        }
        RectF src = new RectF(frame);
        inverse.mapRect(src);
        // Rounding and clamping keep the square inside the bitmap; its side is limited by
        // whichever of width or height runs out first.
        int left = Math.max(0, Math.round(src.left));
        int top = Math.max(0, Math.round(src.top));
        int size = Math.min(Math.round(src.width()), Math.min(bitmap.getWidth() - left, bitmap.getHeight() - top));
        if (size <= 0) {
            return null;
        }
        Bitmap square = Bitmap.createBitmap(bitmap, left, top, size, size);
        // E.g. at scale 0.75 a 300 px frame covers 400 bitmap pixels, kept as is; at 0.25 it
        // covers 1200 and, if the bitmap is that large, is resized to maxSize.
        if (size > maxSize) {
            return Bitmap.createScaledBitmap(square, maxSize, maxSize, true);
        }
        return square;
    }
}
