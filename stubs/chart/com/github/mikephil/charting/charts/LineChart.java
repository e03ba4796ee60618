// Stand-in for the chart library com.github.mikephil.charting, which no registry here serves: only
// the members that the app calls, written for this project.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws each data set as a line through its points, with the left axis' values and grid lines
 * and a legend below, where those are enabled.
 */
public class LineChart extends View {

    private static final int GRID_LINES = 6;

    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Transformer leftTransformer = new Transformer(viewPortHandler, xAxis, axisLeft);
    private final Transformer rightTransformer = new Transformer(viewPortHandler, xAxis, axisRight);
    /**
     * This description is never drawn here, while the library draws its description text in a
     * corner as long as it is enabled.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private LineData data;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        paint.setTextSize(12f * density);
    }

    public void setData(LineData data) {
        this.data = data;
        // Each axis here spans exactly the data's bounds, while the library by default leaves
        // extra space above and below the y values.
        xAxis.calculate(data.getXMin(), data.getXMax());
        axisLeft.calculate(data.getYMin(), data.getYMax());
        axisRight.calculate(data.getYMin(), data.getYMax());
        invalidate();
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public Transformer getTransformer(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? leftTransformer : rightTransformer;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    /**
     * Leaves room for the axis values on either side and for the legend at the bottom.
     */
    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        float margin = 8f * density;
        float axisWidth = 36f * density;
        // The room for the axes and the legend is a fixed size here, while the library measures it
        // from the label text.
        viewPortHandler.setContent(
                axisLeft.isEnabled() ? axisWidth : margin,
                margin,
                width - (axisRight.isEnabled() ? axisWidth : margin),
                height - margin - (legend.isEnabled() ? 24f * density : 0f));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data, this stub draws nothing at all, while the library's chart writes its
        // no-data text in the middle of the view.
        if (data == null) {
            return;
        }
        float left = viewPortHandler.contentLeft();
        float right = viewPortHandler.contentRight();
        float top = viewPortHandler.contentTop();
        float bottom = viewPortHandler.contentBottom();

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        paint.setColor(0xFFBDBDBD);
        // The x axis shows only as vertical grid lines here, one for each whole x value, while the
        // library also draws the x axis' values, at the top by default.
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            for (int x = (int) Math.ceil(xAxis.getAxisMinimum()); x <= xAxis.getAxisMaximum(); x++) {
                float px = (float) leftTransformer.getPixelForValues(x, 0f).x;
                canvas.drawLine(px, top, px, bottom, paint);
            }
        }
        drawYAxis(canvas, axisLeft, left - 4f * density, Paint.Align.RIGHT);
        drawYAxis(canvas, axisRight, right + 4f * density, Paint.Align.LEFT);

        for (LineDataSet set : data.getDataSets()) {
            Path path = new Path();
            for (Entry entry : set.getEntries()) {
                MPPointD point = leftTransformer.getPixelForValues(entry.getX(), entry.getY());
                if (path.isEmpty()) {
                    path.moveTo((float) point.x, (float) point.y);
                } else {
                    path.lineTo((float) point.x, (float) point.y);
                }
            }
            paint.setColor(set.getColor());
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(set.getLineWidth() * density);
            canvas.drawPath(path, paint);

            paint.setStyle(Paint.Style.FILL);
            for (Entry entry : set.getEntries()) {
                MPPointD point = leftTransformer.getPixelForValues(entry.getX(), entry.getY());
                canvas.drawCircle((float) point.x, (float) point.y,
                        set.getCircleRadius() * density, paint);
            }
        }

        if (legend.isEnabled()) {
            float x = left;
            float y = getHeight() - 8f * density;
            float box = 10f * density;
            paint.setStyle(Paint.Style.FILL);
            paint.setTextAlign(Paint.Align.LEFT);
            for (LineDataSet set : data.getDataSets()) {
                paint.setColor(set.getColor());
                canvas.drawRect(x, y - box, x + box, y, paint);
                x += box + 4f * density;
                paint.setColor(0xFF202124);
                canvas.drawText(set.getLabel(), x, y, paint);
                x += paint.measureText(set.getLabel()) + 16f * density;
            }
        }
    }

    /**
     * Draws evenly spaced values of an enabled axis beside the content, and across it the grid
     * lines where they are enabled.
     */
    private void drawYAxis(Canvas canvas, YAxis axis, float textX, Paint.Align align) {
        if (!axis.isEnabled()) {
            return;
        }
        Transformer transformer = getTransformer(axis.getAxisDependency());
        for (int i = 0; i < GRID_LINES; i++) {
            float value = axis.getAxisMinimum() + axis.getAxisRange() * i / (GRID_LINES - 1);
            float y = (float) transformer.getPixelForValues(0f, value).y;
            if (axis.isDrawGridLinesEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(density);
                paint.setColor(0xFFBDBDBD);
                canvas.drawLine(viewPortHandler.contentLeft(), y,
                        viewPortHandler.contentRight(), y, paint);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFF5F6368);
            paint.setTextAlign(align);
            canvas.drawText(String.valueOf(Math.round(value)), textX, y + 4f * density, paint);
        }
    }
}
