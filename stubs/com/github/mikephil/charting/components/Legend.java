// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): the members the app
// calls. See charts/LineChart.java, which draws the chart.
package com.github.mikephil.charting.components;

import java.util.List;

/**
 * The legend: one entry per data set (a dot of formSize dp in its colour, then its label) in a row
 * at the top left, above the plot or inside it; or the custom entries' labels.
 */
public class Legend extends ComponentBase {
    public enum LegendDirection { LEFT_TO_RIGHT }
    public enum LegendForm { CIRCLE }
    public enum LegendVerticalAlignment { TOP }
    public enum LegendHorizontalAlignment { LEFT }

    private LegendDirection direction = LegendDirection.LEFT_TO_RIGHT;
    private LegendForm form = LegendForm.CIRCLE;
    private LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.TOP;
    private LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.LEFT;
    private float formSize = 8f;
    private boolean drawInside = false;
    private List<LegendEntry> custom;

    public LegendDirection getDirection() { return direction; }
    public void setDirection(LegendDirection direction) { this.direction = direction; }

    public LegendForm getForm() { return form; }
    public void setForm(LegendForm form) { this.form = form; }

    public LegendVerticalAlignment getVerticalAlignment() { return verticalAlignment; }
    public void setVerticalAlignment(LegendVerticalAlignment alignment) { this.verticalAlignment = alignment; }

    public LegendHorizontalAlignment getHorizontalAlignment() { return horizontalAlignment; }
    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) { this.horizontalAlignment = alignment; }

    public float getFormSize() { return formSize; }
    public void setFormSize(float size) { this.formSize = size; }

    public boolean isDrawInsideEnabled() { return drawInside; }
    public void setDrawInside(boolean drawInside) { this.drawInside = drawInside; }

    /** Null until set: then the data sets make the entries. */
    public List<LegendEntry> getCustomEntries() { return custom; }
    public void setCustom(List<LegendEntry> entries) { this.custom = entries; }
}
