/*
 * Sets an ImageButton's background to the drawable for a seat position, or clears it for NONE.
 */
package milafen.hakka.calculator1.mahjong.bindingAdapter

import android.widget.ImageButton

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.myEnum.SeatPosition

@BindingAdapter("seatPosImg")
fun ImageButton.setPosImage(seatPosition: SeatPosition){
    // The when covers every SeatPosition value; NONE yields null, which removes any background set
    // earlier. The null theme means drawables resolve without a theme.
    background = when(seatPosition){
        SeatPosition.TOP -> ResourcesCompat.getDrawable(resources, R.drawable.ic_up_lack_btn, null)
        SeatPosition.LEFT -> ResourcesCompat.getDrawable(resources, R.drawable.ic_left_lack_btn, null)
        SeatPosition.BOTTOM -> ResourcesCompat.getDrawable(resources, R.drawable.ic_bottom_lack_btn, null)
        SeatPosition.RIGHT -> ResourcesCompat.getDrawable(resources, R.drawable.ic_right_lack_btn, null)
        SeatPosition.NONE -> null
    }
}
