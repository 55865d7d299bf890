/*
 * Shows a player's per-game record as a collapsible line chart, and lets the user fold and unfold
 * it with an animated toggle button. Callers feed `writeGraph`, which first opens or closes the
 * chart and then turns the `Plottable` list into one red `LineDataSet`. It also sets the x-axis
 * labels, the legend and the axis limits. Opening and closing share the `isOpen` and `isAnimating`
 * flags, which the toggle button's rotation listener clears, so taps made during an animation are
 * dropped.
 */
package milafen.hakka.calculator1.mahjong.component

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LegendEntry
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.databinding.ViewRecordDetailPlayerGraphBinding
import milafen.hakka.calculator1.mahjong.entity.plottable.Plottable
import milafen.hakka.calculator1.mahjong.util.DpConverter
import milafen.hakka.calculator1.mahjong.util.ResizeAnimation

/**
 * Custom `ConstraintLayout` that inflates its own data-bound layout, so it can be placed directly
 * in XML or created in code.
 */
class RecordDetailPlayerGraphView: ConstraintLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {

        // The layout is attached to this view. `binding` is assigned here in the constructor body,
        // after its property initializer has already set it to null.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_record_detail_player_graph,
            this,
            true
        )
        // The open height in pixels (230dp), which is the size the resize animations work with.
        defaultHeight = DpConverter.pxFromDp(230f, context)
        setBtnListener()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Releases the data binding once the view leaves the window.
        binding?.unbind()
    }

    private var binding: ViewRecordDetailPlayerGraphBinding? = null

    /**
     * Set to true when an open or close starts, and set back to false only by the toggle button's
     * rotation end listener.
     */
    internal var isAnimating = false

    private var defaultHeight = 0

    private fun setBtnListener() {
        binding?.apply {
            toggleButtonOnRecordDetailPlayer?.setOnClickListener {
                toggleGraphVisibility()
            }
        }
    }

    private val animationDuration = 500L

    /**
     * The state being moved towards. It flips when an animation starts, not when it ends.
     */
    private var isOpen = true

    private fun toggleGraphVisibility() {
        // Ignores taps while a rotation is still running, so the two animations cannot interleave.
        if (isAnimating) return

        if (isOpen) {
            closeGraph()

        } else {
            openGraph()
        }

    }
    private fun openGraph() {

        val b = binding ?: return

        // Already open (the initial state), so nothing is animated and `isAnimating` stays false.
        if (isOpen) return
        isAnimating = true
        isOpen = true

        b.lineChartViewOnRecordDetailPlayer.apply {

            // Made visible before the fade-in, because closing leaves the chart `GONE`.
            this.visibility = VISIBLE

            animate()
                .alpha(1f)
                .setDuration(animationDuration)
                .setListener(null)

            this.animateAppear(defaultHeight)

            // A rotation of 0° marks the open state and closing rotates to -90°. This rotation's
            // end is what releases `isAnimating`.
            b.toggleButtonOnRecordDetailPlayer.animate()
                .rotation(0f)
                .setDuration(animationDuration)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        isAnimating = false
                    }
                })
        }
    }

    private fun closeGraph() {
        val b = binding ?: return

        if (!isOpen) return
        isAnimating = true
        isOpen = false

        initLayout(b, defaultHeight)
    }

    /**
     * Plays the closing animations: it fades the chart out, runs a resize with `-originalHeight`
     * and `originalHeight`, and rotates the toggle to -90°.
     */
    private fun initLayout(b: ViewRecordDetailPlayerGraphBinding, originalHeight: Int) {
        b.apply {

            lineChartViewOnRecordDetailPlayer?.apply {

                animate()
                    .alpha(0f)
                    .translationY(0f)
                    .setDuration(animationDuration)
                    .setListener(null)

                this.animateDisappear(-originalHeight, originalHeight)

                toggleButtonOnRecordDetailPlayer?.animate()
                    ?.rotation(-90f)
                    ?.setDuration(animationDuration)
                    ?.setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            // Hidden only after the rotation ends, so the fade and resize stay
                            // visible while they run.
                            b.lineChartViewOnRecordDetailPlayer.visibility = GONE
                            isAnimating = false
                        }
                    })
            }
        }
    }

    private fun ViewGroup.animateAppear(originalHeight: Int) {
        ResizeAnimation(this, originalHeight, 0).also { anim ->
            anim.duration = animationDuration
            // Drops any resize still running on this view before starting the new one.
            this.clearAnimation()
            this.startAnimation(anim)
        }
    }

    private fun View.animateDisappear(fromHeight: Int, toHeight: Int) {
        ResizeAnimation(this, fromHeight, toHeight).also {  anim ->
            anim.duration = animationDuration
            this.clearAnimation()
            this.startAnimation(anim)
        }
    }

    /**
     * Sets the initial open state and then plots `data` in list order. `max` and `min` fix the
     * left axis only when given, and `inverted` flips both y axes.
     */
    fun writeGraph(data: List<Plottable>, isOpen: Boolean, max: Int? = null, min: Int? = null, inverted: Boolean = false) {

        val b = binding ?: return
        // This parameter shadows the `isOpen` field. `openGraph` and `closeGraph` still return
        // early if the field already matches.
        if (isOpen) {
            openGraph()
        } else {
            // Hides the chart right away, even when `closeGraph` returns early because the chart
            // is already closed.
            b.lineChartViewOnRecordDetailPlayer.visibility = GONE
            closeGraph()
        }
        val lineData = mutableListOf<LineDataSet>()

        // DataBindingのためにDat(Plottable)をセット
        val dat = data.lastOrNull() ?: return
        b.setDat(dat)

        // 値のデータを用意
        val values =  mutableListOf<Entry>()
        // The x value is the list index and the y value is `plotValue()`, so values [10, -5, 20]
        // become the points (0,10), (1,-5), (2,20).
        data.map { it.plotValue() }.forEachIndexed { i, d ->
            values.add(Entry(i.toFloat(), d.toFloat()))
        }

        LineDataSet(values, "").also { dataSet ->
            // 点
            dataSet.circleRadius = 3f
            // 線
            dataSet.lineWidth = 2f
            dataSet.color = getMyPlotColor()
            // 中身の点
            dataSet.circleHoleRadius = 0.5f
            dataSet.setCircleColors(listOf(getMyPlotColor()))

            lineData.add(dataSet)
        }

        // x軸のラベルのフォーマット作成
        val labels = (0..data.size).map { "${it+1}G" }

        // グラフにデータとx軸のラベルをセット
        val lineChartView = b.lineChartViewOnRecordDetailPlayer

        LineData(lineData).also { data ->
            lineChartView.data = data
            val xAxis = lineChartView.xAxis

            xAxis.valueFormatter = MyChartFormatter(labels)
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.labelRotationAngle = 45f
            xAxis.textColor = ContextCompat.getColor(context, R.color.text)
        }

        // UI周りの設定
        lineChartView.setExtraBottomOffset(5f)

        // 凡例の設定
        val legend = lineChartView.legend
        val customEntries = mutableListOf<LegendEntry>()
        val _entry = LegendEntry().apply {
            // The single custom legend entry takes its text from the first item's
            // `graphDescription`.
            this.label = data.firstOrNull()?.graphDescription()?.getString(context)
        }
        customEntries.add(_entry)

        legend.setCustom(customEntries)
        legend.direction = Legend.LegendDirection.LEFT_TO_RIGHT
        legend.setDrawInside(false)
        legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
        legend.textSize = 12f
        legend.textColor = ContextCompat.getColor(context, R.color.text)
        legend.isEnabled = true

        // Axis limits are set only when passed in; otherwise the chart's current axis setting is
        // left as it is.
        max?.also {
            lineChartView.axisLeft.axisMaximum = it.toFloat()
        }

        min?.also {
            lineChartView.axisLeft.axisMinimum = it.toFloat()
        }

        lineChartView.axisLeft.isInverted = inverted
        lineChartView.axisRight.isInverted = inverted

        // 説明文は非表示
        lineChartView.description.isEnabled = false

        // ノーデータ
        lineChartView.setGridBackgroundColor(ContextCompat.getColor(context, R.color.design_default_color_background))
        lineChartView.setBorderColor(ContextCompat.getColor(context, R.color.text))
        lineChartView.setNoDataTextColor(ContextCompat.getColor(context, R.color.text))
        lineChartView.setNoDataText(context.getString(R.string.graph_no_data))

        lineChartView.isDragEnabled = true

        // Makes the chart recompute from the new data and settings.
        lineChartView.notifyDataSetChanged()
    }

    private fun getMyPlotColor(): Int {
        return ContextCompat.getColor(context, R.color.red)
    }

    private class MyChartFormatter(val labels: List<String>) : IAxisValueFormatter {
        override fun getFormattedValue(value: Float, axis: AxisBase?): String {
            // Maps an axis value to a label by truncating it to an index: 1.7 gives `labels[1]`
            // ("2G"), while negative values or values past the list give "".
            if (labels.size > value.toInt() && value >= 0) {
                return labels[value.toInt()]
            }
            return ""
        }
    }
}
