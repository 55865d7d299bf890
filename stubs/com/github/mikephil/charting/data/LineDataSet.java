// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): the members the app
// calls. See charts/LineChart.java, which draws the chart.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import java.util.Collections;
import java.util.List;

/** One line: its points, label, colour, line width and point circles (sizes in dp). */
public class LineDataSet implements ILineDataSet {
    private final List<Entry> entries;
    private final String label;
    private int color = Color.BLACK;
    private float lineWidth = 1f;
    private float circleRadius = 4f;
    private float circleHoleRadius = 2f;
    private List<Integer> circleColors = Collections.emptyList();

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    @Override public List<Entry> getEntries() { return entries; }
    @Override public String getLabel() { return label; }

    @Override public int getColor() { return color; }
    public void setColor(int color) { this.color = color; }

    @Override public float getLineWidth() { return lineWidth; }
    public void setLineWidth(float width) { this.lineWidth = width; }

    @Override public float getCircleRadius() { return circleRadius; }
    public void setCircleRadius(float radius) { this.circleRadius = radius; }

    @Override public float getCircleHoleRadius() { return circleHoleRadius; }
    public void setCircleHoleRadius(float radius) { this.circleHoleRadius = radius; }

    /** The points' colours in turn; empty: the line's colour. */
    @Override public List<Integer> getCircleColors() { return circleColors; }
    public void setCircleColors(List<Integer> colors) { this.circleColors = colors; }
}
