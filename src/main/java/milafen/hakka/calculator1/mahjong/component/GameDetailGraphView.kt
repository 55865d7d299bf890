/*
 * Shows a titled line chart of one or more series inside a panel that a toggle button collapses
 * and expands. writeGraph first moves the panel to the requested open or closed state. It then
 * builds one colored data set per GraphData entry, picks the x-axis labels and styles the chart,
 * axis and legend. openGraph and closeGraph share isOpened and isAnimating: each sets both flags
 * at its start, and isAnimating is cleared only when the toggle button's rotation ends, so clicks
 * that arrive during an animation are ignored.
 */
package milafen.hakka.calculator1.mahjong.component

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.databinding.ViewGameDetailGraphBinding
import milafen.hakka.calculator1.mahjong.entity.GraphData
import milafen.hakka.calculator1.mahjong.util.DpConverter
import milafen.hakka.calculator1.mahjong.util.ResizeAnimation
import milafen.hakka.calculator1.mahjong.util.StringResource

class GameDetailGraphView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in init, where the inflated layout is attached to this view.
     */
    private var binding: ViewGameDetailGraphBinding
    private val animationDuration: Long = 500
    /**
     * Starts true, so a fresh view counts the chart as expanded, and a first writeGraph with
     * isOpen true runs no animation.
     */
    private var isOpened = true
    private var isAnimating = false
    /**
     * Fixed expanded height, set once in init from DpConverter.pxFromDp with 230. Both openGraph
     * and closeGraph pass it to ResizeAnimation.
     */
    private var defaultHeight = 0

    init {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate<ViewGameDetailGraphBinding>(
            inflater,
            R.layout.view_game_detail_graph,
            this,
            true
        )
        defaultHeight = DpConverter.pxFromDp(230f, context)
        setBtnListener()
    }

    private fun setBtnListener() {
        binding.toggleButtonOnGameDetailGraph.setOnClickListener {
            toggleGraphVisibility()
        }
    }

    private fun toggleGraphVisibility() {
        // Only user clicks pass through this guard; direct calls to the public openGraph and
        // closeGraph do not check isAnimating.
        if (isAnimating) return
        if (isOpened) closeGraph() else openGraph()
    }

    fun openGraph() {
        // Returns early when already open, so a repeated call starts no animation and leaves
        // isAnimating unchanged.
        if (isOpened) return
        isAnimating = true
        isOpened = true
        val lineChartView = binding.lineChartViewOnGameDetailGraph
        // Made visible before the fade and resize start, because closeGraph leaves the chart GONE.
        lineChartView.visibility = VISIBLE
        lineChartView.animate()
            .alpha(1f)
            .setDuration(animationDuration)
            .setListener(null)
        val expanding = ResizeAnimation(lineChartView, defaultHeight, 0).apply {
            duration = animationDuration
        }
        // Clears any running view animation so that the new ResizeAnimation is the one that runs.
        lineChartView.clearAnimation()
        lineChartView.startAnimation(expanding)
        binding.toggleButtonOnGameDetailGraph
            .animate()
            .rotation(0f)
            .setDuration(animationDuration)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    isAnimating = false
                }
            })
    }

    fun closeGraph() {
        if (isOpened.not()) return
        isAnimating = true
        isOpened = false
        val lineChartView = binding.lineChartViewOnGameDetailGraph
        // translationY(0f) holds the chart at its resting offset while it fades out.
        lineChartView.animate()
            .alpha(0f)
            .translationY(0f)
            .setDuration(animationDuration)
            .setListener(null)
        val collapsing = ResizeAnimation(
            lineChartView,
            -defaultHeight,
            defaultHeight
        ).apply {
            duration = animationDuration
        }

        lineChartView.clearAnimation()
        lineChartView.startAnimation(collapsing)
        // Rotating the button to -90 degrees marks the closed state; openGraph rotates it back to
        // 0.
        binding.toggleButtonOnGameDetailGraph
            .animate()
            .rotation(-90f)
            .setDuration(animationDuration)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // GONE is set only after the rotation ends, so the fade and resize stay
                    // visible first, and only then does the chart stop taking layout space.
                    binding.lineChartViewOnGameDetailGraph.visibility =
                        View.GONE
                    isAnimating = false
                }
            })
    }


    fun writeGraph(
        graphTitle: StringResource,
        plotData: List<GraphData>,
        isOpen: Boolean
    ) {
        // The state change comes first. Because openGraph and closeGraph return early when already
        // in that state, redrawing with the same isOpen value animates nothing.
        if (isOpen) openGraph() else closeGraph()
        //GraphDataは表示する順に設定。
        val dataSets = mutableListOf<ILineDataSet>()
        var labels = emptyList<String>()

        binding.titleOfGameDetailTable.text = graphTitle.getString(context)

        // The series index picks the color, so series order sets the colors: 0 is red, 1 is blue,
        // 2 is the text color, 3 is gray, and any later series is magenta.
        plotData.forEachIndexed { index, data ->

            val entry = ArrayList<Entry>()
            // Each point becomes an Entry whose x is its position. For example, points [10, -5]
            // give (0, 10) and (1, -5), and these positions let MyChartFormatter map x values back
            // to labels.
            data.points.forEachIndexed { i, y ->
                entry.add(Entry(i.toFloat(), y.toFloat()))
            }
            // A series without an annotation gets an empty legend label.
            val plotLabel = data.dataAnnotation?.getString(context) ?: ""

            val dataSet = LineDataSet(entry, plotLabel).apply {
                circleRadius = 4f
                lineWidth = 2f
                color = getMyPlotColor(index)
                circleHoleRadius = 1.5f
                circleColors = listOf(getMyPlotColor(index))
            }
            dataSets.add(dataSet)

            // Labels come only from a series with exactly one label per point. If several series
            // qualify, the last one wins; if none do, labels stays empty and the axis shows blank
            // text.
            if (data.xLabelAnnotations.size == data.points.size) {
                labels = data.xLabelAnnotations.map {
                    it.getString(context)
                }
            }

        }

        binding.lineChartViewOnGameDetailGraph.apply {
            data = LineData(dataSets)
            xAxis.apply {
                valueFormatter = MyChartFormatter(labels)
                position = XAxis.XAxisPosition.BOTTOM
                labelRotationAngle = 45f
                textSize = 14f
                textColor = ContextCompat.getColor(context, R.color.text)
            }
            extraBottomOffset = 5f
            legend.apply {
                direction = Legend.LegendDirection.LEFT_TO_RIGHT
                setDrawInside(true)
                form = Legend.LegendForm.CIRCLE
                verticalAlignment = Legend.LegendVerticalAlignment.TOP
                horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
                formSize = 9f
                textSize = 10f
                textColor = ContextCompat.getColor(context, R.color.text)
            }
            setGridBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.design_default_color_background
                )
            )
            setBorderColor(ContextCompat.getColor(context, R.color.text))
            setNoDataTextColor(ContextCompat.getColor(context, R.color.text))
            setNoDataText(context.getString(R.string.graph_no_data))
            isDragEnabled = false
            // Tells the chart its data changed, after both the data and the styling were replaced
            // above.
            notifyDataSetChanged()
        }

    }

    /**
     * Index 2 is resolved from R.color.text through the context, so it follows the app's
     * resources, unlike the fixed Color constants.
     */
    @ColorInt
    private fun getMyPlotColor(index: Int): Int {
        return when (index) {
            0 -> Color.RED
            1 -> Color.BLUE
            2 -> {
                ContextCompat.getColor(context, R.color.text)
            }
            3 -> Color.GRAY
            else -> Color.MAGENTA
        }
    }

    /**
     * Maps an x-axis value to the label at that position. With three labels, 2.0 and 2.5 both
     * truncate to index 2, while 3.0 or -1.0 fall outside the range and give an empty string.
     */
    private class MyChartFormatter(val labels: List<String>) : IAxisValueFormatter {
        override fun getFormattedValue(value: Float, axis: AxisBase?): String {
            return if ((labels.size > value) && 0 <= value) {
                labels[value.toInt()]
            } else {
                ""
            }
        }
    }

}
