// Stand-in for the chart library com.github.mikephil.charting, which no registry here serves: only
// the members that the app calls, written for this project.
package com.github.mikephil.charting.components;

/**
 * An axis range that follows the data unless a minimum or maximum is set.
 */
public abstract class AxisBase extends ComponentBase {

    private boolean drawGridLines = true;
    private boolean customMinimum;
    private boolean customMaximum;
    private float minimum;
    private float maximum;

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setAxisMinimum(float min) {
        customMinimum = true;
        minimum = min;
    }

    public void setAxisMaximum(float max) {
        customMaximum = true;
        maximum = max;
    }

    /**
     * Takes the range of the data for each end that was not set. A range of a single value is
     * widened by one on each side, so that the value lands in the middle.
     */
    public void calculate(float dataMin, float dataMax) {
        if (!customMinimum) {
            minimum = dataMin;
        }
        if (!customMaximum) {
            maximum = dataMax;
        }
        if (maximum == minimum) {
            minimum -= 1f;
            maximum += 1f;
        }
    }

    public float getAxisMinimum() {
        return minimum;
    }

    public float getAxisMaximum() {
        return maximum;
    }

    public float getAxisRange() {
        return maximum - minimum;
    }
}
