// Stand-in for the chart library com.github.mikephil.charting, which no registry here serves: only
// the members that the app calls, written for this project.
package com.github.mikephil.charting.components;

/**
 * The chart's description label; the app only switches it off, and it has no text to draw.
 */
public class Description extends ComponentBase {
}
