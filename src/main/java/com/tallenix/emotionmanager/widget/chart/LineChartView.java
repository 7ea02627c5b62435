/*
 * Draws a line chart of ChartBean counts, with one x label per point and a y axis scaled in
 * whole-number steps. Every setter stores its value, then calls applyStyle when a paint's look
 * changes and computePoints when the scale, margins or background fill change, and finally
 * invalidate. computePoints turns the data and the current view size into the chart area, the y
 * scale and the points list, and onSizeChanged reruns it, so onDraw only reads this shared state.
 * When the view has no room, points stays empty and onDraw draws only the axes and tick labels.
 */
package com.tallenix.emotionmanager.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.emotion.app.chart.type.BgDrawType;
import com.emotion.app.chart.type.ConnectLineType;
import com.emotion.app.chart.type.LineDrawType;
import com.tallenix.emotionmanager.bean.ChartBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Line chart of a count per label: x axis with one label per point, y axis with ticks from 0 up
 * to the largest count, the points joined by a curve or straight segments.
 */
public class LineChartView extends View {

    /**
     * Holds a private copy made by setData; assigning the field directly skips computePoints, so
     * points can fall out of step until the next recompute.
     */
    public List<ChartBean> data = new ArrayList<>();
    public List<PointF> points = new ArrayList<>();   // screen positions, one per ChartBean
    public String yLableText = "";
    public BgDrawType drawBgType = BgDrawType.DrawColor;
    public ConnectLineType drawConnectLineType = ConnectLineType.DrawDottedLine;
    public LineDrawType drawLineType = LineDrawType.Draw_Line;
    /**
     * When true, onDraw adds a horizontal line from the y axis to each point, drawn with
     * connectPaint.
     */
    public boolean needDrawConnectYDataLine = false;
    public boolean needBg = false;
    public int connectLineColor = Color.GRAY;
    public int lineColor = 0xFF3F51B5;
    public int axisColor = Color.DKGRAY;
    public float textSize = 24;

    // Chart area (inside the axes) and y scale, set by computePoints
    public float chartLeft, chartTop, chartRight, chartBottom;
    /**
     * yStep is the gap between y ticks, and yAxisMax is the top tick, a multiple of yStep that is
     * never below the largest count.
     */
    public int yStep = 1;
    public int yAxisMax = 1;

    public Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint connectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Both paths are reused on every draw and reset or overwritten first, so no Path is allocated
     * per frame.
     */
    public Path linePath = new Path();
    public Path bgPath = new Path();

    public LineChartView(Context context) {
        this(context, null);
    }

    public LineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        axisPaint.setStyle(Paint.Style.STROKE);
        axisPaint.setStrokeWidth(2);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(4);
        pointPaint.setStyle(Paint.Style.FILL);
        connectPaint.setStyle(Paint.Style.STROKE);
        connectPaint.setStrokeWidth(2);
        bgPaint.setStyle(Paint.Style.FILL);
        // applyStyle is final because the constructor calls it, so no subclass override can run
        // before the subclass fields are set.
        applyStyle();
    }

    // Setters: store the value and redraw

    public void setyLableText(String text) {
        // A null label becomes empty so that measureText and drawText in computePoints and onDraw
        // never receive null.
        yLableText = text == null ? "" : text;
        computePoints();
        invalidate();
    }

    public void setDrawBgType(BgDrawType type) {
        // computePoints is needed here because it builds bgPaint's shader and colour from
        // drawBgType.
        drawBgType = type;
        computePoints();
        invalidate();
    }

    public void setDrawConnectLineType(ConnectLineType type) {
        drawConnectLineType = type;
        applyStyle();
        invalidate();
    }

    /**
     * Only onDraw reads this flag, so redrawing is enough and the points are not recomputed.
     */
    public void setNeedDrawConnectYDataLine(boolean need) {
        needDrawConnectYDataLine = need;
        invalidate();
    }

    public void setConnectLineColor(int color) {
        connectLineColor = color;
        applyStyle();
        invalidate();
    }

    /**
     * The fill was already prepared by computePoints, so toggling it only needs a redraw.
     */
    public void setNeedBg(boolean need) {
        needBg = need;
        invalidate();
    }

    /**
     * The line type only decides between cubicTo and lineTo in onDraw, so the points stay valid.
     */
    public void setDrawLineType(LineDrawType type) {
        drawLineType = type;
        invalidate();
    }

    public void setDefaultTextSize(int size) {
        textSize = size;
        applyStyle();
        computePoints();   // margins depend on the text size
        invalidate();
    }

    public void setData(List<ChartBean> list) {
        // The list is copied, so later changes to the caller's list do not move the chart, and
        // null becomes an empty chart.
        data = list == null ? new ArrayList<>() : new ArrayList<>(list);
        computePoints();
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // getWidth and getHeight are only final once a size is set, so the area and the points are
        // worked out again here.
        computePoints();
    }

    /** Pushes colours, text size and dash style into the paints. */
    public final void applyStyle() {
        axisPaint.setColor(axisColor);
        textPaint.setColor(axisColor);
        textPaint.setTextSize(textSize);
        linePaint.setColor(lineColor);
        pointPaint.setColor(lineColor);
        connectPaint.setColor(connectLineColor);
        // A dotted connect line uses 8 px on and 6 px off; any other type clears the effect and
        // draws a solid line.
        connectPaint.setPathEffect(drawConnectLineType == ConnectLineType.DrawDottedLine
                ? new DashPathEffect(new float[]{8, 6}, 0) : null);
    }

    /** Works out the y scale, the chart area and the point positions for the current size. */
    public final void computePoints() {
        // The points list is cleared before any early return, so a view with no room draws no
        // stale points.
        points.clear();
        // Starting at 1 keeps yStep and yAxisMax at least 1, so an empty or all-zero data set
        // still divides safely below and in onDraw.
        int max = 1;
        for (ChartBean bean : data) {
            max = Math.max(max, bean.getCott());
        }
        // At most about four steps, each a whole number
        yStep = (int) Math.ceil(max / 4.0);
        // Rounds max up to a whole number of steps; for max 10, yStep is ceil(2.5) = 3 and
        // yAxisMax is 3 * 4 = 12, giving ticks 0, 3, 6, 9, 12; for max 7, yStep is 2 and yAxisMax
        // is 8.
        yAxisMax = yStep * (int) Math.ceil(max / (double) yStep);

        float tickWidth = textPaint.measureText(String.valueOf(yAxisMax));
        float labelHalf = textPaint.measureText(yLableText) / 2;
        // The left margin must hold the widest tick label plus its gap, or half the y label, which
        // onDraw centres on the axis, whichever is wider, plus half a text height.
        chartLeft = Math.max(tickWidth + textSize * 0.5f, labelHalf) + textSize * 0.5f;
        // Leaves space above the area for the y label, which onDraw draws at a baseline of
        // textSize, and for the axis overshoot of one textSize.
        chartTop = textSize * 2.5f;
        chartRight = getWidth() - textSize;
        chartBottom = getHeight() - textSize * 2;
        // Before layout the size is 0, and small views can give an inverted area, so no point
        // positions are made.
        if (getWidth() == 0 || getHeight() == 0 || chartRight <= chartLeft || chartBottom <= chartTop) {
            return;   // no room: only the axes are drawn
        }
        // Each point sits in the middle of an equal slot; with 4 points over 400 px the x
        // positions are 50, 150, 250 and 350 px from chartLeft.
        float slot = (chartRight - chartLeft) / Math.max(1, data.size());
        float height = chartBottom - chartTop;
        for (int i = 0; i < data.size(); i++) {
            float x = chartLeft + slot * (i + 0.5f);
            // A count of 0 lands on the x axis and a count equal to yAxisMax lands on chartTop.
            float y = chartBottom - height * data.get(i).getCott() / yAxisMax;
            points.add(new PointF(x, y));
        }
        // Gradient from the line colour at the top to transparent at the x axis
        bgPaint.setShader(drawBgType == BgDrawType.DrawBitmap
                ? new LinearGradient(0, chartTop, 0, chartBottom, (lineColor & 0x00FFFFFF) | 0x99000000,
                        lineColor & 0x00FFFFFF, Shader.TileMode.CLAMP)
                : null);
        // With the gradient the paint colour is opaque black so only the shader shows; otherwise a
        // flat fill uses the line colour at alpha 0x40, for example 0xFF3F51B5 becomes 0x403F51B5.
        bgPaint.setColor(drawBgType == BgDrawType.DrawBitmap ? Color.BLACK : (lineColor & 0x00FFFFFF) | 0x40000000);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Clamps the axis bottom so the axes are never drawn upside down when computePoints found
        // an inverted area.
        float bottom = Math.max(chartBottom, chartTop);
        // Axes
        canvas.drawLine(chartLeft, chartTop - textSize, chartLeft, bottom, axisPaint);
        canvas.drawLine(chartLeft, bottom, Math.max(chartRight, chartLeft), bottom, axisPaint);
        // Y label above the y axis, y ticks to its left
        textPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(yLableText, chartLeft, textSize, textPaint);
        textPaint.setTextAlign(Paint.Align.RIGHT);
        // The bottom > chartTop test skips the tick labels when there is no vertical room, and
        // ticks step by yStep up to yAxisMax inclusive.
        for (int v = 0; v <= yAxisMax && bottom > chartTop; v += yStep) {
            // Maps each tick value to a height the same way computePoints maps counts, so the tick
            // marks line up with the points.
            float y = bottom - (bottom - chartTop) * v / yAxisMax;
            canvas.drawText(String.valueOf(v), chartLeft - textSize * 0.5f, y + textSize / 3, textPaint);
            canvas.drawLine(chartLeft - textSize * 0.25f, y, chartLeft, y, axisPaint);
        }
        // Both lists are public fields, so only the indices present in both are drawn, and index i
        // of points always belongs to index i of data.
        int n = Math.min(points.size(), data.size());
        if (n == 0) {
            return;
        }
        // The line through the points, and its closed copy for the background
        linePath.reset();
        // The background path below copies this line, so the line has to be complete before it is
        // copied.
        linePath.moveTo(points.get(0).x, points.get(0).y);
        for (int i = 1; i < n; i++) {
            PointF prev = points.get(i - 1);
            PointF cur = points.get(i);
            if (drawLineType == LineDrawType.Draw_Curve) {
                // Control points at the horizontal midpoint keep the curve between the two values
                float midX = (prev.x + cur.x) / 2;
                linePath.cubicTo(midX, prev.y, midX, cur.y, cur.x, cur.y);
            } else {
                linePath.lineTo(cur.x, cur.y);
            }
        }
        // The closed shape runs down from the last point to the x axis, back along the axis under
        // the first point, and up again, and it is filled before the line so the line stays on
        // top.
        if (needBg) {
            bgPath.set(linePath);
            bgPath.lineTo(points.get(n - 1).x, bottom);
            bgPath.lineTo(points.get(0).x, bottom);
            bgPath.close();
            canvas.drawPath(bgPath, bgPaint);
        }
        canvas.drawPath(linePath, linePaint);
        // Per point: connect line to the y axis, x label, the point and its count
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < n; i++) {
            PointF p = points.get(i);
            ChartBean bean = data.get(i);
            if (needDrawConnectYDataLine) {
                // Drawn before the point's circle so the circle covers the end of the connect
                // line.
                canvas.drawLine(chartLeft, p.y, p.x, p.y, connectPaint);
            }
            // A null type name becomes an empty x label instead of being passed to drawText.
            String label = bean.getType_name() == null ? "" : bean.getType_name();
            canvas.drawText(label, p.x, bottom + textSize * 1.4f, textPaint);
            // The count text is drawn half a text height above the point so it clears the 6 px
            // circle.
            canvas.drawCircle(p.x, p.y, 6, pointPaint);
            canvas.drawText(String.valueOf(bean.getCott()), p.x, p.y - textSize * 0.5f, textPaint);
        }
    }
}
