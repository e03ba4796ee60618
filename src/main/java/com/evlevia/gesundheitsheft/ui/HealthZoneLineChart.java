/*
 * Line chart that shades three horizontal bands behind its data: above 140, from 120 to 140, and
 * below 120 on the left axis scale. onDraw paints the bands first and then lets the chart draw, so
 * lines and points stay on top of them. Band edges come from the chart's own value-to-pixel
 * transform, so they follow whatever axis range is set.
 */
package com.evlevia.gesundheitsheft.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.utils.MPPointD;

public class HealthZoneLineChart extends LineChart {

    private final Paint zonePaint = new Paint();

    public HealthZoneLineChart(Context context) {
        super(context);
    }

    public HealthZoneLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawHealthZones(canvas);
        super.onDraw(canvas);
    }

    private void drawHealthZones(Canvas canvas) {
        float left = getViewPortHandler().contentLeft();
        float right = getViewPortHandler().contentRight();
        float top = getViewPortHandler().contentTop();
        float bottom = getViewPortHandler().contentBottom();

        // A threshold outside the axis range is held at the content's edge.
        float y120 = Math.max(top, Math.min(bottom, getYPixelForValue(120f)));
        float y140 = Math.max(top, Math.min(bottom, getYPixelForValue(140f)));

        // Colors are ARGB with alpha 0x22, about 13 percent opacity, so gridlines and data show
        // through; pixel y grows downward, so the band from top to y140 holds values above 140.
        zonePaint.setColor(0x22ff0000);
        canvas.drawRect(new RectF(left, top, right, y140), zonePaint);

        zonePaint.setColor(0x2200aa44);
        canvas.drawRect(new RectF(left, y140, right, y120), zonePaint);

        zonePaint.setColor(0x22ffc107);
        canvas.drawRect(new RectF(left, y120, right, bottom), zonePaint);
    }

    private float getYPixelForValue(float value) {
        // Only the y of the transformed point is read; the x input of 0 only fills the argument.
        MPPointD point = getTransformer(getAxisLeft().getAxisDependency())
                .getPixelForValues(0f, value);
        return (float) point.y;
    }
}
