/*
 * Holds one player's score and chip change from a result, and can sum two of them and build a
 * display text.
 */
package milafen.hakka.calculator1.mahjong.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.extension.getPlusMinusText
import milafen.hakka.calculator1.mahjong.util.FormatStringResource
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

/*
 * 対戦成績変化のデータモデル
 */
@Parcelize
data class AOChange(
    var player: Player,
    var movedScore: Int = 0,
    var movedChip: Int = 0
) : Parcelable {
    /**
     * Returns a new instance and leaves both inputs unchanged; the player is taken from the
     * argument, not from this. For example, 1000/2 plus -300/0 gives 700/2.
     */
    fun add(player: Player, to: AOChange): AOChange {
        return AOChange(
            player,
            movedScore + to.movedScore,
            movedChip + to.movedChip
        )
    }
    /**
     * Rebuilt on each read: the name, signed score and score unit, followed by "、", signed chips
     * and the chip unit only when movedChip is nonzero.
     */
    val description: StringResource get() {
        var output = FormatStringResource.create(
            "%s: %s%s",
            player.name,
            movedScore.getPlusMinusText(),
            ResStringResource.create(R.string.unit_score)
        )
        if (movedChip != 0) {
            output = FormatStringResource.create("%s\u3001%s", output,
                FormatStringResource.create(
                    "%s%s",
                    movedChip.getPlusMinusText(),
                    ResStringResource.create(R.string.unit_chip)
                )
            )
        }
        return output
    }
}
