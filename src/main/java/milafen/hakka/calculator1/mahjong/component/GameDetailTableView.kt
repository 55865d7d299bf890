/*
 * Shows a titled table whose rows a toggle button collapses and expands. bind clears the row
 * container and adds one GameDetailTableItemView per data entry, in list order. openTable and
 * closeTable animate that container and share isOpened and isAnimating with the click handler,
 * which ignores clicks until the button's rotation ends. The expanded height is not fixed: it is
 * read from the row container's height on a click.
 */
package milafen.hakka.calculator1.mahjong.component

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.databinding.ViewGameDetailTableBinding
import milafen.hakka.calculator1.mahjong.entity.GameResultDetailTableData
import milafen.hakka.calculator1.mahjong.myEnum.ResultGameDetailTableItem
import milafen.hakka.calculator1.mahjong.util.ResizeAnimation

class GameDetailTableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var binding: ViewGameDetailTableBinding
    /**
     * A value of 0 means not yet measured; toggleGraphVisibility fills it in from the row
     * container's height.
     */
    private var defaultHeight = 0
    private val animationDuration: Long = 500
    private var isOpened = true
    private var isAnimating = false

    init {
        val inflater = LayoutInflater.from(context)

        binding = DataBindingUtil.inflate<ViewGameDetailTableBinding>(
            inflater,
            R.layout.view_game_detail_table,
            this,
            true
        )
        setBtnListener()

    }

    fun setBtnListener() {
        binding.toggleButtonOnGameDetailTable.setOnClickListener {
            toggleGraphVisibility()
        }
    }


    fun bind(
        item: ResultGameDetailTableItem,
        dataList: List<GameResultDetailTableData>
    ) {
        // Old rows are removed first, so a repeated bind replaces the table instead of appending
        // to it, and an empty dataList leaves no rows. defaultHeight is not reset here, so a
        // height measured before a later bind is reused.
        binding.resultListLinearLayout.removeAllViews()
        binding.titleOfGameDetailTable.text = item.title.getString(context)
        dataList.forEach {
            val row = GameDetailTableItemView(context).apply {
                bind(it)
            }
            binding.resultListLinearLayout.addView(row)
        }
    }

    private fun toggleGraphVisibility() {
        // The full height is measured once, on the first toggle while still open
        if (defaultHeight == 0) defaultHeight =
            binding.resultListLinearLayout.height
        // Measuring happens before this guard. If the height read is 0, defaultHeight stays 0 and
        // the next click reads it again.
        if (isAnimating) return
        if (isOpened) closeTable() else openTable()
    }

    fun openTable() {
        if (isOpened) return
        isAnimating = true
        isOpened = true
        val lineChartView = binding.resultListLinearLayout
        // Set visible before animating, because closeTable leaves the container GONE.
        lineChartView.visibility = VISIBLE
        lineChartView.animate()
            .alpha(1f)
            .setDuration(animationDuration)
            .setListener(null)
        val expanding = ResizeAnimation(
            lineChartView,
            defaultHeight,
            0
        ).apply {
            duration = animationDuration
        }
        lineChartView.clearAnimation()
        lineChartView.startAnimation(expanding)
        binding.toggleButtonOnGameDetailTable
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

    fun closeTable() {
        if (isOpened.not()) return
        isAnimating = true
        isOpened = false
        val lineChartView = binding.resultListLinearLayout
        lineChartView.animate()
            .alpha(0f)
            .translationY(0f)
            .setDuration(animationDuration)
            .setListener(null)
        // The same defaultHeight feeds both this collapse and the later expand in openTable.
        val collapsing = ResizeAnimation(
            lineChartView,
            -defaultHeight,
            defaultHeight
        ).apply {
            duration = animationDuration
        }

        lineChartView.clearAnimation()
        lineChartView.startAnimation(collapsing)
        binding.toggleButtonOnGameDetailTable
            .animate()
            .rotation(-90f)
            .setDuration(animationDuration)
            .setListener(object : AnimatorListenerAdapter() {
                // The container becomes GONE and isAnimating is cleared only when the rotation
                // ends, so clicks made during the animation are dropped.
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    binding.resultListLinearLayout.visibility =
                        View.GONE
                    isAnimating = false
                }
            })
    }

}
