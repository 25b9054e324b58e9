/*
 * Draws a chart marker as a filled box with a pointer arrow, showing the label and correctness
 * percentage of the highlighted point. refreshContent fills the texts and lets the parent size the
 * view, getOffsetForDrawingAtPoint decides where the box goes relative to the point, and draw
 * builds the box outline in marker-local coordinates, shifts it by that offset and then renders
 * the inflated layout on top. The box flips below the point when there is too little room above it
 * and shifts left near the chart's right edge, and draw tests near-identical conditions to place
 * the arrow to match.
 */
package com.privetix.gmat.activity.personal.mycourse.lgsr.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.widget.TextView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.privetix.common.utils.LogUtil;
import com.privetix.factory.data.maketest.record.LGSRData;
import com.privetix.gmat.R;

public class XYPointMarkView extends MarkerView {

    private TextView tvMakerView;
    private TextView tvMakerViewRate;
    private LGSRData.VerbalKnowBean mLineData;
    /*箭头的大小*/
    public static final int ARROW_SIZE = 40;
    /*圆形的偏移量*/
    private static final float CIRCLE_OFFSET = 10;
    /*边框的宽度*/
    private static final float STOKE_WIDTH = 5;

    public XYPointMarkView(Context context, LGSRData.VerbalKnowBean lineData) {
        super(context, R.layout.layout_point);
        mLineData = lineData;
        tvMakerView = findViewById(R.id.tvMakerView);
        tvMakerViewRate = findViewById(R.id.tvMakerViewRate);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The entry's x is truncated to an int and used as the index into both the label list and
        // the data list, so both must hold an element for every plotted x.
        int index = (int) e.getX();
        LogUtil.logE("PointMarkerView", "==" + String.valueOf(mLineData.getData().get(index)));
        String xLabel = mLineData.getXAxis().get(index);
        tvMakerView.setText(xLabel);
        tvMakerViewRate.setText("正确率：" + String.valueOf(mLineData.getData().get(index)) + "%");
        // The parent call measures and lays out the view around the new texts, so getWidth() and
        // getHeight() are valid when the offset and draw code run.
        super.refreshContent(e, highlight);
    }


    @Override
    public MPPointF getOffsetForDrawingAtPoint(float xpos, float ypos) {
        // The offset object from getOffset() is modified in place and returned. When the point is
        // within height + ARROW_SIZE of the chart top, the box goes ARROW_SIZE below the point,
        // leaving room for an upward arrow.
        MPPointF offset = getOffset();
        /*获得MarkerView实际显示的Chart*/
        Chart chart = getChartView();
        /*边框宽度*/
        float width = getWidth();
        /*边框高度*/
        float height = getHeight();
        /**
         * 从下往上绘制还是从上往下绘制的标志
         */
        if(ypos <= height + ARROW_SIZE){
            /*Y轴偏移箭头的大小*/
            offset.y = ARROW_SIZE;
        }else{
            // With room above, the box is lifted by its height plus arrow and stroke width; a
            // height of 100 gives an offset of -40 - 100 - 5 = -145.
            offset.y = -ARROW_SIZE - height - STOKE_WIDTH ;
        }
        // Within one marker width of the chart's right side, the box's right edge is aligned to
        // the point; chart width 1000, marker width 200 and x 850 give offset.x -200.
        if (xpos > chart.getWidth() - width) {
            /*右边边界溢出*/
            offset.x = -width;
        } else {
            offset.x = 0;
            // Otherwise the box is centred on the point once x passes half the marker width, and
            // starts at the point when nearer the left edge so it cannot run off; with width 200,
            // x 60 gives 0 and x 300 gives -100.
            if (xpos > width / 2f) {
                offset.x = -width / 2f;
            }
        }
        return offset;


    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        /*边框画笔*/
        Paint strokePaint = new Paint();
        strokePaint.setStrokeWidth(STOKE_WIDTH);
        strokePaint.setStyle(Paint.Style.FILL);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setColor(Color.parseColor("#FFF9F0"));
        /*填充图形画笔*/
        Paint fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.parseColor("#FFF9F0"));

        /*获得MarkerView实际显示的Chart*/
        Chart chart = getChartView();
        /*边框宽度*/
        float width = getWidth();
        /*边框高度*/
        float height = getHeight();
        /*Mark显示的偏移量*/
        MPPointF offsetForDrawingAtPoint = getOffsetForDrawingAtPoint(posX, posY);
        // Saved so the translate below can be undone and the chart's later drawing is not shifted.
        int saveId = canvas.save();
        Path path = new Path();
        /**
         * 从下往上绘制还是从上往下绘制的标志
         */
        if(posY < height + ARROW_SIZE) {
            /*在图形的上方需要画图形*/
            path = new Path();
            // The path uses marker-local coordinates with (0, 0) at the box's top-left corner; the
            // arrow tip rises ARROW_SIZE - CIRCLE_OFFSET = 30 above the box top, and since the box
            // sits 40 below the point, the tip stops 10 short of it.
            path.moveTo(0, 0);
            if (posX > chart.getWidth() - width) {
                /*靠右边界*/
                path.lineTo(width - ARROW_SIZE, 0);
                // With offset.x = -width, the tip at x = width lands exactly on the point.
                path.lineTo(width, -(ARROW_SIZE - CIRCLE_OFFSET));
                path.lineTo(width, 0);
            } else {
                /*居中*/
                if (posX > width / 2f) {
                    /*箭头在中间*/
                    path.lineTo(width / 2f - ARROW_SIZE / 2, 0);
                    // ARROW_SIZE / 2 is integer division, giving a 40-wide base of 20 per side;
                    // the tip at width / 2 meets the point because offset.x is -width / 2.
                    path.lineTo(width / 2f, -(ARROW_SIZE - CIRCLE_OFFSET));
                    path.lineTo(width / 2f + ARROW_SIZE / 2, 0);
                } else {
                    // With offset.x = 0 the tip sits at x = 0, directly under the point, and the
                    // arrow's left side is vertical.
                    path.lineTo(0, -(ARROW_SIZE - CIRCLE_OFFSET));
                    path.lineTo(ARROW_SIZE, 0);
                }
            }
            // Closes the rectangle clockwise back to the top-left corner after the arrow.
            path.lineTo(width + 0, 0);
            path.lineTo(width + 0, 0 + height);
            path.lineTo(0, 0 + height);
            path.lineTo(0, 0);
            // Moves the finished outline from local coordinates to the marker's screen position.
            path.offset(offsetForDrawingAtPoint.x + posX, offsetForDrawingAtPoint.y + posY);
        } else {
            /*在图形的下方需要画图形*/
            path = new Path();
            /*从左上角开始*/
            path.moveTo(0, 0);
            /*从左上角X水平向右*/
            path.lineTo(0 + width, 0);
            /*从右上角向右下角*/
            path.lineTo(0 + width, 0 + height);
            // Here the arrow hangs from the bottom edge; with height 100 the box bottom is at posY
            // - 45 and the tip at posY - 15, leaving CIRCLE_OFFSET plus the stroke width between
            // tip and point.
            if (posX > chart.getWidth() - width) {
                /*靠右边界*/
                path.lineTo(width, height + ARROW_SIZE - CIRCLE_OFFSET);
                path.lineTo(width - ARROW_SIZE, 0 + height);
                path.lineTo(0, 0 + height);
            } else {
                /*居中*/
                if (posX > width / 2f) {
                    /*箭头在中间*/
                    path.lineTo(width / 2f + ARROW_SIZE / 2, 0 + height);
                    // The downward tip at width / 2 lines up with the point, matching the -width /
                    // 2 horizontal offset.
                    path.lineTo(width / 2f, height + ARROW_SIZE - CIRCLE_OFFSET);
                    path.lineTo(width / 2f - ARROW_SIZE / 2, 0 + height);
                    path.lineTo(0, 0 + height);
                } else {
                    /*箭头在左边*/
                    path.lineTo(0 + ARROW_SIZE, 0 + height);
                    // Left case: the tip at x = 0 is directly above the point because offset.x is
                    // 0.
                    path.lineTo(0, height + ARROW_SIZE - CIRCLE_OFFSET);
                    path.lineTo(0, 0 + height);
                }
            }
            path.lineTo(0, 0);
            path.offset(offsetForDrawingAtPoint.x + posX, offsetForDrawingAtPoint.y + posY);
        }
        /*绘制图形填充*/
        canvas.drawPath(path,fillPaint);
        /*绘制边框*/
        canvas.drawPath(path,strokePaint);
        // Moves the origin to the box's top-left so the single-argument View.draw below paints the
        // inflated text layout inside the outline; this is the view's own draw, not a recursive
        // call.
        canvas.translate(posX + offsetForDrawingAtPoint.x,
                posY + offsetForDrawingAtPoint.y);
        draw(canvas);
        // Restores the canvas to the state saved before the translate.
        canvas.restoreToCount(saveId);

    }
}
