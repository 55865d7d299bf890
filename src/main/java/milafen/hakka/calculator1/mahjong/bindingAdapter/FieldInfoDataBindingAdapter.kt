/*
 * Data-binding adapters that format a mahjong round's state, decimal numbers and a game's time
 * span into TextViews, selected by XML attribute name. Each one replaces the view's text entirely.
 */
package milafen.hakka.calculator1.mahjong.bindingAdapter

import android.widget.TextView

import androidx.databinding.BindingAdapter

import java.time.format.TextStyle

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.entity.Field
import milafen.hakka.calculator1.mahjong.extension.getLocalDateTime
import milafen.hakka.calculator1.mahjong.extension.print
import milafen.hakka.calculator1.mahjong.extension.printWeek
import milafen.hakka.calculator1.mahjong.extension.textDiffHM
import milafen.hakka.calculator1.mahjong.extension.toString
import milafen.hakka.calculator1.mahjong.extension.SymbolType
import milafen.hakka.calculator1.mahjong.realm.GameObject

@BindingAdapter("kyokuInfoText")
fun TextView.setKyokuInfoText(field: Field){
    // Joins the round direction's text with the localized kyoku count, so a direction text plus
    // kyoku 2 gives the direction followed directly by the formatted "2" string.
    val string = String.format("%s%s", field.direction.text.getString(context),context.getString(R.string.kyoku_with_unit,field.kyoku))
    text = string

}

@BindingAdapter("honbaInfoText")
fun TextView.setHonbaInfoText(honba: Int){
    text = context.getString(R.string.honba_with_unit, honba)
}

@BindingAdapter("kyotakuInfoText")
fun TextView.setKyotakuInfoText(kyotaku: Int){
    text = context.getString(R.string.kyotaku_with_unit, kyotaku)
}
@BindingAdapter("digitOneText")
fun TextView.setDigitText(value: Double){
    // The digit count passed to the toString extension is 1 here and 3 in digitThreeText.
    text = value.toString(1)
}

@BindingAdapter("digitThreeText")
fun TextView.setDigitThreeText(value: Double){
    text = value.toString(3)
}

@BindingAdapter("gameTime")
fun TextView.setGameTime(game: GameObject){
    // Builds the start date, the short weekday in parentheses, the start time, and the
    // start-to-end duration in square brackets. startDate is converted separately for each part.
    text = getLocalDateTime(game.startDate).print(SymbolType.YMD) + " " +
            "(${getLocalDateTime(game.startDate).printWeek(TextStyle.SHORT)}) " +
            getLocalDateTime(game.startDate).print(SymbolType.HM) +
            " [${textDiffHM(getLocalDateTime(game.startDate), getLocalDateTime(game.endDate))}]"

}
