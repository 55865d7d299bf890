/*
 * Holds one player's aggregated record figures for a list row and builds display strings from
 * them. The counters are mutable and each text getter reads them on every access, so the strings
 * follow the latest values without a separate refresh step.
 */
package milafen.hakka.calculator1.mahjong.ui.record.player

import androidx.lifecycle.MutableLiveData
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.extension.getPlusMinusText
import milafen.hakka.calculator1.mahjong.extension.toString
import milafen.hakka.calculator1.mahjong.extension.toStringWithPlusMinus
import milafen.hakka.calculator1.mahjong.realm.RealmPlayer
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

data class RecordHomePlayerListItemLayout(
    val obj: RealmPlayer = RealmPlayer(),
    var gameCount: Int = 0, var totalPoint: Double = 0.0, var sumRank: Double = 0.0, var money: Int = 0
) {
    /**
     * Observable selection flag for the row, starting unselected.
     */
    var isSelected = MutableLiveData<Boolean>(false)
    /**
     * Average rank, for example sumRank 7.0 over gameCount 2 gives 3.5; zero games yields 0.0
     * rather than dividing by zero.
     */
    val rank: Double
        get() = if ((gameCount > 0)) sumRank / (gameCount) else 0.0

    val gameCountText: StringResource
        get() = ResStringResource.create(R.string.times_with_unit, gameCount)

    val totalPointText: StringResource
        get() = ResStringResource.create(R.string.point_string_with_unit, totalPoint.toStringWithPlusMinus(1))

    val rankText: StringResource
        get() = ResStringResource.create(R.string.rank_string_with_unit, rank.toString(3))

    val moneyText: StringResource
        get() = ResStringResource.create(R.string.yen_string_with_unit, money.getPlusMinusText())


}
