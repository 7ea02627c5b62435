/*
 * Draws a radar chart: rings of polygons, spokes from the centre, a label at each axis and a
 * filled polygon for the data values. onSizeChanged sets the centre and radius. onDraw then calls
 * drawGrid, drawAxes, drawLabels and drawData in that order. drawGrid also sets angleStep, which
 * the later steps read. Each data value is scaled against maxValue. Most setters ask for a redraw,
 * but setMaxValue and setTextPaint do not.
 */
package com.tallenix.emotionmanager.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.tallenix.emotionmanager.bean.ChartBean;

import java.util.List;

/**
 * Android雷达图
 *
 */

public class RadarView extends View {

    public int centerX; //中心点的X轴坐标
    public int centerY;//中心点的Y轴坐标
    public float radius;//蜘蛛网的半径长度
    public Paint mainPaint;//轴Paint
    public Paint valuePaint;//值Paint
    public Paint textPaint;//文字Paint
    /**
     * drawGrid writes this field and the other draw methods read it, so drawGrid must run first in
     * onDraw.
     */
    public float angleStep;//圆心角的增量
    public List<ChartBean> data;//数据
    /**
     * This is the number of axes and rings. With count 1, the ring spacing radius / (count - 1)
     * divides by zero.
     */
    public int count = 7; //蜘蛛网展示数
    /**
     * A value equal to maxValue reaches the outer ring. A value of 50 with maxValue 100 sits
     * halfway.
     */
    public float maxValue = 100;  //数据中的最大值

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    public final void initPaints() {
        mainPaint = new Paint();
        mainPaint.setColor(Color.BLACK);
        mainPaint.setAntiAlias(true);
        mainPaint.setStrokeWidth(1);
        mainPaint.setStyle(Paint.Style.STROKE);

        textPaint = new Paint();
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(30);
        textPaint.setStrokeWidth(1);
        textPaint.setAntiAlias(true);

        valuePaint = new Paint();
        valuePaint.setColor(Color.RED);
        valuePaint.setAntiAlias(true);
        valuePaint.setStyle(Paint.Style.FILL);
    }

    //绘制蜘蛛网
    public final void drawGrid(Canvas canvas) {
        Path path = new Path();
        // With count 7, each step is 2π/7, about 0.898 radians.
        angleStep = (float) (Math.PI * 2 / count);//计算圆心角的增量
        // Ring 0 is the centre point and ring count-1 sits at radius. With radius 210 and count 7,
        // the step is 35, so the rings fall at 0, 35, … 210.
        float r = radius / (count - 1);//计算半径的增量
        for (int j = 0; j < count; j++) {
            float curR = r * j;  //包括中心点在内的，当前级的半径
            path.reset();
            for (int i = 0; i < count; i++) {
                if (i == 0) {
                    // Vertex 0 sits right of the centre. Screen y grows downward, so a larger
                    // angle turns clockwise on screen.
                    path.moveTo(centerX + curR, centerY);
                } else {
                    //根据半径，计算出蜘蛛丝上每个点的坐标
                    float x = (float) (centerX + curR * Math.cos(angleStep * i));
                    float y = (float) (centerY + curR * Math.sin(angleStep * i));
                    path.lineTo(x, y);
                }
            }
            path.close();
            canvas.drawPath(path, mainPaint);
        }
    }

    //绘制蜘蛛网轴
    public final void drawAxes(Canvas canvas) {
        Path path = new Path();
        for (int i = 0; i < count; i++) {
            path.reset();
            float x = (float) (centerX + radius * Math.cos(angleStep * i));
            float y = (float) (centerY + radius * Math.sin(angleStep * i));
            path.moveTo(centerX, centerY);
            path.lineTo(x, y);
            canvas.drawPath(path, mainPaint);
        }
    }

    /**
     * Reads data.get(0) to data.get(count - 1); with no data yet or fewer than count entries it
     * draws nothing.
     */
    public final void drawData(Canvas canvas) {
        if (data == null || data.size() < count) return;
        // The last drawData call left alpha at 128, so it is set back to opaque for the dots and
        // the outline.
        valuePaint.setAlpha(255);
        Path path = new Path();
        for (int i = 0; i < count; i++) {
            // If cott is 50 and maxValue is 100, percent is 0.5, so the vertex lies at half the
            // radius. A value above maxValue lands outside the outer ring.
            double percent = (double) data.get(i).getCott() / maxValue;
            float x = (float) (centerX + radius * percent * Math.cos(angleStep * i));
            float y = (float) (centerY + radius * percent * Math.sin(angleStep * i));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
            canvas.drawCircle(x, y, 10, valuePaint);
        }
        path.close();
        // The outline is drawn first, then a half-transparent fill. The style is set back to FILL
        // so the dots are filled on the next draw.
        valuePaint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(path, valuePaint);
        valuePaint.setAlpha(128);
        valuePaint.setStyle(Paint.Style.FILL);
        canvas.drawPath(path, valuePaint);
    }

    public final void drawLabels(Canvas canvas) {
        // Labels are drawn only when there is exactly one entry per axis.
        if(data == null || count != data.size() || data.size() == 0)return;
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float fontHeight = fontMetrics.descent - fontMetrics.ascent;
        float x;
        float y;
        // Labels sit half a text height beyond the outer ring.
        float r2 = radius + fontHeight / 2;
        for (int i = 0; i < count; i++) {
            x = (float) (centerX + (r2 * Math.cos(angleStep * i)));
            y = (float) (centerY + r2 * Math.sin(angleStep * i));
            float radians = angleStep * i;
            if (!TextUtils.isEmpty(data.get(i).getType_name())) {
                // The quadrant of the angle decides which way the centred text is pushed, by its
                // measured width. With count 7, i = 1 gives about 0.898 radians, so the text moves
                // right and down.
                if (radians >= 0 && radians < Math.PI / 2) { //弧度大于0小于90度（Math.PI/2）

                    float fs = textPaint.measureText(data.get(i).getType_name());
                    canvas.drawText(data.get(i).getType_name(), x + fs, y + fs, textPaint);
                } else if (radians >= Math.PI / 2 && radians < Math.PI) { //弧度大于90度(Math.PI/2)小于180度(Math.PI)
                    float f2 = textPaint.measureText(data.get(i).getType_name());
                    canvas.drawText(data.get(i).getType_name(), x - f2, y + f2, textPaint);
                } else if (radians >= Math.PI && radians < Math.PI * 3 / 2) { //弧度大于180度(Math.PI)小于270度Math.PI * 3 / 2)
                    float fs = textPaint.measureText(data.get(i).getType_name());
                    canvas.drawText(data.get(i).getType_name(), x - fs, y, textPaint);
                } else if (radians >= Math.PI * 3 / 2 && radians <= Math.PI * 2) { //弧度大于270度(Math.PI * 3 / 2)小于360度(Math.PI * 2)
                    float fs = textPaint.measureText(data.get(i).getType_name());
                    canvas.drawText(data.get(i).getType_name(), x , y - fs , textPaint);
                }
            }
        }
    }

    public List<ChartBean> getData() {
        return data;
    }

    @Override
    public void onDraw(Canvas canvas) {
        drawGrid(canvas);  //绘制蜘蛛网丝
        drawAxes(canvas); //画蜘蛛网轴
        // Labels are drawn before the data, so the data polygon paints over any label it overlaps.
        drawLabels(canvas); //绘制文字
        drawData(canvas);  //绘制数据
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        /*将半径设置为视图最短边的二分之一,乘0.7是为了使蜘蛛网不那么大*/
        radius = Math.min(w, h) / 2 * 0.7f;
        centerX = w / 2;
        centerY = h / 2;
        // This asks for a redraw with the new centre and radius.
        postInvalidate();
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public void setCount(int count) {
        // A new count changes how many data entries drawData and drawLabels need before they draw.
        this.count = count;
        postInvalidate();
    }

    public void setData(List<ChartBean> data) {
        this.data = data;
        postInvalidate();
    }

    public void setMainPaint(Paint mainPaint) {
        this.mainPaint = mainPaint;
        postInvalidate();
    }

    public void setMaxValue(float maxValue) {
        // There is no redraw here, so the new scale shows on the next draw.
        this.maxValue = maxValue;
    }

    public void setTextPaint(Paint textPaint) {
        // There is no redraw here either, so the labels change on the next draw.
        this.textPaint = textPaint;
    }

    public void setValuePaint(Paint valuePaint) {
        this.valuePaint = valuePaint;
        postInvalidate();
    }
}
