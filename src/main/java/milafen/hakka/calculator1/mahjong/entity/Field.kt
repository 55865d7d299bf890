/*
 * Describes the table state of one round: wind, round number, honba and kyotaku count, plus the
 * game id and the KyokuObject it came from. It also turns these counts into points and display
 * strings. The companion factories build it from a stored KyokuObject or from a KyokuObjectModel,
 * and both map bakyou to kyotaku. The text getters return StringResource values and are resolved
 * to strings elsewhere.
 */
package milafen.hakka.calculator1.mahjong.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.myEnum.Direction
import milafen.hakka.calculator1.mahjong.realm.KyokuObject
import milafen.hakka.calculator1.mahjong.repository.game.KyokuObjectModel
import milafen.hakka.calculator1.mahjong.util.FormatStringResource
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

/**
 * ゲームの場に関するモデル (東4局2本場の1000点棒)
 * ゲーム開始時は常に東1局からスタート
 */
@Parcelize
data class Field(
    var direction: Direction = Direction.EAST,
    var honba: Int = 0,
    var kyotaku: Int = 0,
    var kyoku: Int = 1,
    var gameId : String = "",
    var currentKyoku: KyokuObject = KyokuObject()
) : Parcelable {
    companion object {
        /**
         * A KyokuObject with no game gets an empty gameId.
         */
        fun fromState(kyokuObj: KyokuObject): Field {
            return Field(
                kyokuObj.direction,
                kyokuObj.honba,
                kyokuObj.bakyou,
                kyokuObj.kyoku,
                kyokuObj.game?.id ?: "",
                kyokuObj,
            )
        }

        fun createStateFromKyokuObjectModel(model: KyokuObjectModel) : Field{
            return Field(
                model.direction,
                model.honba,
                model.bakyou,
                model.kyoku,
                model.gameId,
                model.kyokuObject
            )
        }

        /**
         * The copy shares the same currentKyoku object, so changes to that object show in both
         * copies.
         */
        fun copy(from: Field): Field {
            return Field(
                from.direction,
                from.honba,
                from.kyotaku,
                from.kyoku,
                from.gameId,
                from.currentKyoku
            )
        }
    }

    /**
     * Each kyotaku counts as 1000 points, so 3 gives 3000.
     */
    val kyotakuPoint: Int get() = kyotaku * 1000
    /**
     * The per-honba value comes from the caller, so honba 2 with 300 gives 600.
     */
    fun honbaScore(basicHonbaScore: Int): Int = honba * basicHonbaScore

    /*
    * 表示用に整形した値
    */
    val directionAndKyokuText: StringResource
        get() = FormatStringResource.create(
            "%s%s",
            direction.text,
            kyokuText
        )
    /**
     * The round number is passed as the format argument of the resource string; the honba and
     * kyotaku texts below work the same way.
     */
    val kyokuText: StringResource get() = ResStringResource.create(R.string.kyoku_with_unit, kyoku)
    val honbaText: StringResource get() = ResStringResource.create(R.string.honba_with_unit, honba)
    val kyotakuText: StringResource get() = ResStringResource.create(R.string.kyotaku_with_unit, kyotaku)
}
