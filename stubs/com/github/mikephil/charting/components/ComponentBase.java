// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): the members the app
// calls. See charts/LineChart.java, which draws the chart.
package com.github.mikephil.charting.components;

import android.graphics.Color;

/** What axes, the legend and the description share: shown or not, text size (dp) and colour. */
public abstract class ComponentBase {
    private boolean enabled = true;
    private float textSize = 10f;
    private int textColor = Color.BLACK;

    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    public float getTextSize() { return textSize; }
    public void setTextSize(float size) { this.textSize = size; }

    public int getTextColor() { return textColor; }
    public void setTextColor(int color) { this.textColor = color; }
}
