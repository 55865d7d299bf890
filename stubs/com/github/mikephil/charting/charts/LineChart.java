// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): the members the app
// calls. A line chart view that draws each data set as a polyline in its colour, with its points,
// inside the y axis limits it was given, x labels from the axis formatter, and the legend.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.ViewGroup;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LineChart extends ViewGroup {
    private static final int Y_LABELS = 5;

    private LineData data;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private float extraBottomOffset = 0f;
    private int gridBackgroundColor = Color.rgb(240, 240, 240);
    private int borderColor = Color.BLACK;
    private int noDataTextColor = Color.BLACK;
    private String noDataText = "No chart data available.";
    private boolean dragEnabled = true;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
    }

    public LineData getData() { return data; }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    /** Redraws from the current data and settings. */
    public void notifyDataSetChanged() {
        invalidate();
    }

    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public Legend getLegend() { return legend; }
    public Description getDescription() { return description; }

    /** Room below the x labels, in dp. */
    public float getExtraBottomOffset() { return extraBottomOffset; }
    public void setExtraBottomOffset(float offset) { this.extraBottomOffset = offset; }

    public void setGridBackgroundColor(int color) { this.gridBackgroundColor = color; }
    public void setBorderColor(int color) { this.borderColor = color; }
    public void setNoDataTextColor(int color) { this.noDataTextColor = color; }
    public void setNoDataText(String text) { this.noDataText = text; }

    /** Kept for the app; this stand-in does not scroll. */
    public boolean isDragEnabled() { return dragEnabled; }
    public void setDragEnabled(boolean enabled) { this.dragEnabled = enabled; }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float dp = getResources().getDisplayMetrics().density;
        List<? extends ILineDataSet> sets = data == null ? new ArrayList<ILineDataSet>() : data.getDataSets();
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        for (ILineDataSet set : sets) {
            for (Entry e : set.getEntries()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        paint.setStyle(Paint.Style.FILL);
        if (xMin > xMax) {
            paint.setColor(noDataTextColor);
            paint.setTextSize(12 * dp);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            paint.setTextAlign(Paint.Align.LEFT);
            return;
        }
        // The y range and the y labels come only from the left axis. The right axis is kept so the
        // app can reach it, but it is never drawn, whereas MPAndroidChart also shows right-axis
        // labels unless that axis is disabled.
        if (!Float.isNaN(axisLeft.getAxisMinimum())) yMin = axisLeft.getAxisMinimum();
        if (!Float.isNaN(axisLeft.getAxisMaximum())) yMax = axisLeft.getAxisMaximum();
        if (xMax == xMin) { xMin -= 1; xMax += 1; }
        if (yMax == yMin) { yMin -= 1; yMax += 1; }

        // The plot area: y labels to its left, x labels below, the legend above unless inside.
        paint.setTextSize(axisLeft.getTextSize() * dp);
        float yLabelWidth = 0;
        for (int i = 0; i < Y_LABELS; i++) {
            yLabelWidth = Math.max(yLabelWidth, paint.measureText(number(yMin + (yMax - yMin) * i / (Y_LABELS - 1))));
        }
        List<String> xLabels = new ArrayList<>();
        for (int x = (int) Math.ceil(xMin); x <= xMax; x++) {
            IAxisValueFormatter formatter = xAxis.getValueFormatter();
            xLabels.add(formatter != null ? formatter.getFormattedValue(x, xAxis) : number(x));
        }
        paint.setTextSize(xAxis.getTextSize() * dp);
        float xLabelWidth = 0;
        for (String label : xLabels) xLabelWidth = Math.max(xLabelWidth, paint.measureText(label));
        double angle = Math.toRadians(xAxis.getLabelRotationAngle());
        float xLabelHeight = !xAxis.isEnabled() ? 0 : paint.getTextSize() + (float) Math.abs(Math.sin(angle)) * xLabelWidth;
        float legendHeight = legend.isEnabled() ? legend.getTextSize() * dp * 1.5f : 0;
        RectF plot = new RectF(
                getPaddingLeft() + yLabelWidth + 6 * dp,
                getPaddingTop() + (legend.isDrawInsideEnabled() ? 0 : legendHeight) + 6 * dp,
                getWidth() - getPaddingRight() - Math.max(6 * dp, xLabelWidth * (float) Math.abs(Math.cos(angle))),
                getHeight() - getPaddingBottom() - xLabelHeight - (extraBottomOffset + 4) * dp);
        if (plot.width() <= 0 || plot.height() <= 0) return;

        // This stub always fills the plot area with the grid background colour and outlines it in
        // the border colour. In MPAndroidChart both the grid background and the border are off by
        // default and appear only after setDrawGridBackground or setDrawBorders turns them on.
        paint.setColor(gridBackgroundColor);
        canvas.drawRect(plot, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp);
        paint.setColor(borderColor);
        canvas.drawRect(plot, paint);
        paint.setStyle(Paint.Style.FILL);

        paint.setColor(axisLeft.getTextColor());
        paint.setTextSize(axisLeft.getTextSize() * dp);
        paint.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; i < Y_LABELS; i++) {
            float value = yMin + (yMax - yMin) * i / (Y_LABELS - 1);
            canvas.drawText(number(value), plot.left - 4 * dp,
                    y(value, yMin, yMax, plot) + paint.getTextSize() / 3, paint);
        }
        paint.setTextAlign(Paint.Align.LEFT);

        if (xAxis.isEnabled() && !xLabels.isEmpty()) {
            paint.setColor(xAxis.getTextColor());
            paint.setTextSize(xAxis.getTextSize() * dp);
            float slot = Math.max(paint.getTextSize() * 1.2f, xLabelWidth * (float) Math.abs(Math.cos(angle)) + 4 * dp);
            int step = Math.max(1, (int) Math.ceil(slot / (plot.width() / Math.max(1, xMax - xMin))));
            int first = (int) Math.ceil(xMin);
            for (int i = 0; i < xLabels.size(); i += step) {
                canvas.save();
                canvas.translate(x(first + i, xMin, xMax, plot), plot.bottom + paint.getTextSize() + 2 * dp);
                canvas.rotate(xAxis.getLabelRotationAngle());
                canvas.drawText(xLabels.get(i), 0, 0, paint);
                canvas.restore();
            }
        }

        // Points on the axis limits show whole; lines beyond the limits are cut.
        float radius = 0;
        for (ILineDataSet set : sets) radius = Math.max(radius, set.getCircleRadius() * dp);
        canvas.save();
        canvas.clipRect(plot.left - radius, plot.top - radius, plot.right + radius, plot.bottom + radius);
        for (ILineDataSet set : sets) {
            List<Entry> entries = set.getEntries();
            Path path = new Path();
            for (int i = 0; i < entries.size(); i++) {
                float px = x(entries.get(i).getX(), xMin, xMax, plot);
                float py = y(entries.get(i).getY(), yMin, yMax, plot);
                if (i == 0) path.moveTo(px, py); else path.lineTo(px, py);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(set.getLineWidth() * dp);
            paint.setColor(set.getColor());
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            List<Integer> colors = set.getCircleColors();
            for (int i = 0; i < entries.size(); i++) {
                float px = x(entries.get(i).getX(), xMin, xMax, plot);
                float py = y(entries.get(i).getY(), yMin, yMax, plot);
                paint.setColor(colors.isEmpty() ? set.getColor() : colors.get(i % colors.size()));
                canvas.drawCircle(px, py, set.getCircleRadius() * dp, paint);
                if (set.getCircleHoleRadius() > 0) {
                    paint.setColor(gridBackgroundColor);
                    canvas.drawCircle(px, py, set.getCircleHoleRadius() * dp, paint);
                }
            }
        }
        canvas.restore();

        if (legend.isEnabled()) {
            paint.setTextSize(legend.getTextSize() * dp);
            float lx = (legend.isDrawInsideEnabled() ? plot.left + 4 * dp : getPaddingLeft());
            float ly = (legend.isDrawInsideEnabled() ? plot.top + 4 * dp : getPaddingTop()) + paint.getTextSize();
            List<LegendEntry> custom = legend.getCustomEntries();
            int count = custom != null ? custom.size() : sets.size();
            for (int i = 0; i < count; i++) {
                String label = custom != null ? custom.get(i).label : sets.get(i).getLabel();
                if (custom == null) {
                    float r = legend.getFormSize() * dp / 2;
                    paint.setColor(sets.get(i).getColor());
                    canvas.drawCircle(lx + r, ly - paint.getTextSize() / 3, r, paint);
                    lx += 2 * r + 3 * dp;
                }
                if (label == null || label.isEmpty()) continue;
                paint.setColor(legend.getTextColor());
                canvas.drawText(label, lx, ly, paint);
                lx += paint.measureText(label) + 10 * dp;
            }
        }
    }

    private static float x(float value, float min, float max, RectF plot) {
        return plot.left + (value - min) / (max - min) * plot.width();
    }

    private float y(float value, float min, float max, RectF plot) {
        float share = (value - min) / (max - min) * plot.height();
        return axisLeft.isInverted() ? plot.top + share : plot.bottom - share;
    }

    private static String number(float value) {
        return value == Math.round(value)
                ? String.valueOf(Math.round(value))
                : String.format(Locale.US, "%.1f", value);
    }
}
