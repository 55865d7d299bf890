// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): the members the app
// calls. See charts/LineChart.java, which draws the chart.
package com.github.mikephil.charting.components;

/** A y axis: its limits (NaN until set: then the data's own range) and direction. */
public class YAxis extends AxisBase {
    private float axisMaximum = Float.NaN;
    private float axisMinimum = Float.NaN;
    private boolean inverted = false;

    public float getAxisMaximum() { return axisMaximum; }
    public void setAxisMaximum(float max) { this.axisMaximum = max; }

    public float getAxisMinimum() { return axisMinimum; }
    public void setAxisMinimum(float min) { this.axisMinimum = min; }

    /** Inverted puts the minimum at the top. */
    public boolean isInverted() { return inverted; }
    public void setInverted(boolean inverted) { this.inverted = inverted; }
}
