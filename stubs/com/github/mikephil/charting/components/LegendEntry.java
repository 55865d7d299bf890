// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): the members the app
// calls. See charts/LineChart.java, which draws the chart.
package com.github.mikephil.charting.components;

/** A legend line given by the app instead of the data sets' labels. */
public class LegendEntry {
    public String label;
}
