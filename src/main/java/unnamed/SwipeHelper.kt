package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.TypedValue
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max

/**
 * Swipe-to-reveal buttons under the rows of a list. Swiping a row to the left uncovers the
 * buttons that instantiateUnderlayButton gives for its position, and the row stays open. The next
 * touch on the list closes it again; a tap on one of its buttons also calls that button's listener.
 */
abstract class SwipeHelper(private val recyclerView: RecyclerView) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    private var swipedPosition = RecyclerView.NO_POSITION
    private val buttonsOfPosition = mutableMapOf<Int, List<UnderlayButton>>()

    // While a row is open, the list's next touch goes here instead of to the rows: it closes the
    // row, and a tap that starts and ends on one of its buttons also calls that button.
    private val tapListener = object : RecyclerView.SimpleOnItemTouchListener() {
        private var pressed: UnderlayButton? = null

        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            if (swipedPosition == RecyclerView.NO_POSITION || e.actionMasked != MotionEvent.ACTION_DOWN) {
                return false
            }
            pressed = buttonsOfPosition[swipedPosition]?.firstOrNull { it.contains(e.x, e.y) }
            return true
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            if (e.actionMasked != MotionEvent.ACTION_UP && e.actionMasked != MotionEvent.ACTION_CANCEL) return
            val tapped = pressed?.takeIf { e.actionMasked == MotionEvent.ACTION_UP && it.contains(e.x, e.y) }
            pressed = null
            recoverSwipedItem()
            tapped?.onClick()
        }
    }

    init {
        recyclerView.addOnItemTouchListener(tapListener)
    }

    abstract fun instantiateUnderlayButton(position: Int): List<UnderlayButton>

    fun attachToRecyclerView(recyclerView: RecyclerView) {
        ItemTouchHelper(this).attachToRecyclerView(recyclerView)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        // Starting to swipe another row closes the open one.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && viewHolder != null &&
            viewHolder.bindingAdapterPosition != swipedPosition
        ) {
            recoverSwipedItem()
        }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        swipedPosition = viewHolder.bindingAdapterPosition
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        var translationX = dX
        val position = viewHolder.bindingAdapterPosition
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dX < 0 && position != RecyclerView.NO_POSITION) {
            val buttons = buttonsOfPosition.getOrPut(position) { instantiateUnderlayButton(position) }
            // The row moves no further than the buttons' total width.
            translationX = max(dX, -buttons.sumOf { it.width.toDouble() }.toFloat())
            val itemView = viewHolder.itemView
            var right = itemView.right.toFloat()
            buttons.reversed().forEach { button ->
                val rect = RectF(right - button.width, itemView.top.toFloat(), right, itemView.bottom.toFloat())
                button.draw(c, rect)
                right = rect.left
            }
        }
        super.onChildDraw(c, recyclerView, viewHolder, translationX, dY, actionState, isCurrentlyActive)
    }

    /**
     * Redraws the open row, which puts it back in place.
     */
    private fun recoverSwipedItem() {
        val position = swipedPosition
        swipedPosition = RecyclerView.NO_POSITION
        buttonsOfPosition.clear()
        if (position != RecyclerView.NO_POSITION) {
            recyclerView.adapter?.notifyItemChanged(position)
        }
    }

    interface UnderlayButtonClickListener {
        fun onClick()
    }

    /**
     * A button drawn under a swiped row: the title in white on the background colour, textSize in sp.
     */
    class UnderlayButton(
        private val context: Context,
        private val title: String,
        textSize: Float,
        private val backgroundColorResId: Int,
        private val clickListener: UnderlayButtonClickListener
    ) {
        private val textSizePx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, textSize, context.resources.displayMetrics
        )
        private val padding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 16f, context.resources.displayMetrics
        )
        private var clickRegion: RectF? = null

        val width: Float
            get() = Paint().apply { textSize = textSizePx }.measureText(title) + padding * 2

        fun draw(canvas: Canvas, rect: RectF) {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.color = ContextCompat.getColor(context, backgroundColorResId)
            canvas.drawRect(rect, paint)
            paint.color = Color.WHITE
            paint.textSize = textSizePx
            paint.textAlign = Paint.Align.CENTER
            canvas.drawText(title, rect.centerX(), rect.centerY() - (paint.descent() + paint.ascent()) / 2, paint)
            clickRegion = rect
        }

        fun contains(x: Float, y: Float): Boolean = clickRegion?.contains(x, y) == true

        fun onClick() = clickListener.onClick()
    }
}
