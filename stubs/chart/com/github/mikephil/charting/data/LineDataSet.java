// Stand-in for the chart library com.github.mikephil.charting, which no registry here serves: only
// the members that the app calls, written for this project.
package com.github.mikephil.charting.data;

import java.util.List;

/**
 * The points of one line, with its label and look. Widths and radii are in dp.
 */
public class LineDataSet {

    private final List<Entry> entries;
    private final String label;
    int color;
    private float lineWidth = 1f;
    private float circleRadius = 3f;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public List<Entry> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    public int getColor() {
        return color;
    }

    public void setLineWidth(float width) {
        lineWidth = width;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setCircleRadius(float radius) {
        circleRadius = radius;
    }

    public float getCircleRadius() {
        return circleRadius;
    }

    /**
     * Value labels beside the points are not drawn by this stand-in, so there is nothing to switch.
     */
    public void setDrawValues(boolean enabled) {
    }
}
