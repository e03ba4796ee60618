// Stand-in for the chart library com.github.mikephil.charting, which no registry here serves: only
// the members that the app calls, written for this project.
package com.github.mikephil.charting.components;

/**
 * The row of colour keys and labels, one for each data set, under the content.
 */
public class Legend extends ComponentBase {
}
