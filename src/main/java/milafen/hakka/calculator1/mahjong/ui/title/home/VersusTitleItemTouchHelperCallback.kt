/*
 * Lets ItemTouchHelper drag rows up or down, with swiping disabled. It reports each move step and
 * the end of a drag to a Callback held through a WeakReference, so this helper does not keep its
 * host alive.
 */
package milafen.hakka.calculator1.mahjong.ui.title.home

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import java.lang.ref.WeakReference

class VersusTitleItemTouchHelperCallback(
  val callback : WeakReference<Callback>
) : ItemTouchHelper.SimpleCallback( ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0 ){

    override fun onMove(
        recyclerView : RecyclerView,
        viewHolder : RecyclerView.ViewHolder,
        target : RecyclerView.ViewHolder
    ): Boolean {

        val fromPosition = viewHolder.adapterPosition
        val toPosition = target.adapterPosition
        // Once the host has been collected, false tells ItemTouchHelper that no move took place.
        val callback = callback.get() ?: return false

        // アイテムを移動します。
        callback.onItemTouchHelperMovingItem( fromPosition, toPosition )

        // The step is reported to the host even when both positions are equal, for example row 2
        // onto row 2, but in that case the result is false.
        return fromPosition != toPosition
    }

    override fun onSwiped( viewHolder: RecyclerView.ViewHolder, direction: Int ) {
    }

    /**
     * Runs once the user's drag on this row is over, so the host learns the final order here after
     * all the step reports.
     */
    override fun clearView( recyclerView : RecyclerView, viewHolder : RecyclerView.ViewHolder ) {
        super.clearView(recyclerView, viewHolder)

        callback.get()?.onItemTouchHelperFinishMovingItem()
    }

    interface Callback {
        /***
         * @param fromPosition 動かしたオブジェクトの移動前Position
         * @param toPosition 動かしたObjectの移動後のPosition
         */
        fun onItemTouchHelperMovingItem( fromPosition : Int, toPosition : Int )

        /***
         * ObjectのDrugが終了した時に呼び出す。
         */
        fun onItemTouchHelperFinishMovingItem()
    }

}
