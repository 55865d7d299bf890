// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): the members the app
// calls. See charts/LineChart.java, which draws the chart.
package com.github.mikephil.charting.components;

/** An axis of the chart; handed to the value formatter. */
public abstract class AxisBase extends ComponentBase {
}
