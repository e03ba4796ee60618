// Stand-in for the chart library com.github.mikephil.charting, which no registry here serves: only
// the members that the app calls, written for this project.
package com.github.mikephil.charting.data;

import java.util.Arrays;
import java.util.List;

/**
 * The data sets of one chart. Each set gets its own colour, in the order given.
 */
public class LineData {

    private static final int[] COLORS = {0xFFD32F2F, 0xFF1976D2, 0xFF388E3C, 0xFFF57C00};

    private final List<LineDataSet> dataSets;

    public LineData(LineDataSet... dataSets) {
        this.dataSets = Arrays.asList(dataSets);
        for (int i = 0; i < dataSets.length; i++) {
            dataSets[i].color = COLORS[i % COLORS.length];
        }
    }

    public List<LineDataSet> getDataSets() {
        return dataSets;
    }

    public float getXMin() {
        return bound(true, false);
    }

    public float getXMax() {
        return bound(true, true);
    }

    public float getYMin() {
        return bound(false, false);
    }

    public float getYMax() {
        return bound(false, true);
    }

    /**
     * The smallest or largest x or y over all points; 0 when there are none.
     */
    private float bound(boolean x, boolean max) {
        Float result = null;
        for (LineDataSet set : dataSets) {
            for (Entry entry : set.getEntries()) {
                float value = x ? entry.getX() : entry.getY();
                if (result == null || (max ? value > result : value < result)) {
                    result = value;
                }
            }
        }
        return result == null ? 0f : result;
    }
}
