// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): the members the app
// calls. See charts/LineChart.java, which draws the chart.
package com.github.mikephil.charting.components;

/** The chart's description; the app only hides it. */
public class Description extends ComponentBase {
}
