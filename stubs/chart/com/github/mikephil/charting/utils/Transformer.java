// Stand-in for the chart library com.github.mikephil.charting, which no registry here serves: only
// the members that the app calls, written for this project.
package com.github.mikephil.charting.utils;

import com.github.mikephil.charting.components.AxisBase;

/**
 * Maps values to pixels: the x axis range onto the content's width and the y axis range onto its
 * height, with larger values higher up.
 */
public class Transformer {

    private final ViewPortHandler viewPortHandler;
    private final AxisBase xAxis;
    private final AxisBase yAxis;

    public Transformer(ViewPortHandler viewPortHandler, AxisBase xAxis, AxisBase yAxis) {
        this.viewPortHandler = viewPortHandler;
        this.xAxis = xAxis;
        this.yAxis = yAxis;
    }

    public MPPointD getPixelForValues(float x, float y) {
        float left = viewPortHandler.contentLeft();
        float width = viewPortHandler.contentRight() - left;
        float bottom = viewPortHandler.contentBottom();
        float height = bottom - viewPortHandler.contentTop();

        double px = left + (x - xAxis.getAxisMinimum()) / xAxis.getAxisRange() * width;
        double py = bottom - (y - yAxis.getAxisMinimum()) / yAxis.getAxisRange() * height;
        return new MPPointD(px, py);
    }
}
