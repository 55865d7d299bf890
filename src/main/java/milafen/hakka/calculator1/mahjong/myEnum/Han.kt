/*
 * Models han levels in two groups. The four counted levels get their basic points from fu, while
 * the named limit levels from MANGAN upward have fixed basic points. getSuitableFuList gives the
 * fu choices for a counted level depending on tsumo, and getBasicPoint turns a han and fu pair
 * into a basic point. Stored ids and plain numbers convert back to entries with fallbacks.
 */
package milafen.hakka.calculator1.mahjong.myEnum

import android.content.res.Resources
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource
import kotlin.math.min
import kotlin.math.pow

/**
 * value is the han count for HAN1 to HAN4 and 0 for every limit level; getBasicPoint only reads it
 * for the counted levels.
 */
enum class Han(
    val realmId: String,
    val id: Int,
    val value: Int = 0,
    val text: StringResource) {

    HAN1("1飜", R.string.enum_han_han1, 1, ResStringResource(R.string.enum_han_han1)),
    HAN2("2飜", R.string.enum_han_han2, 2, ResStringResource(R.string.enum_han_han2)),
    HAN3("3飜", R.string.enum_han_han3, 3, ResStringResource(R.string.enum_han_han3)),
    HAN4("4飜", R.string.enum_han_han4, 4, ResStringResource(R.string.enum_han_han4)),
    MANGAN("満貫", R.string.enum_han_mangan, 0, ResStringResource(R.string.enum_han_mangan)),
    HANEMAN("跳満", R.string.enum_han_haneman, 0, ResStringResource(R.string.enum_han_haneman)),
    BAIMAN("倍満", R.string.enum_han_baiman, 0, ResStringResource(R.string.enum_han_baiman)),
    SANBAIMAN("3倍満", R.string.enum_han_sanbaiman, 0, ResStringResource(R.string.enum_han_sanbaiman)),
    YAKUMAN("役満", R.string.enum_han_yakuman, 0, ResStringResource(R.string.enum_han_yakuman)),
    DOUBLE_YAKUMAN("2倍役満", R.string.enum_han_doubleYakuman, 0, ResStringResource(R.string.enum_han_doubleYakuman)),
    TRIPLE_YAKUMAN("3倍役満", R.string.enum_han_tripleYakuman, 0, ResStringResource(R.string.enum_han_tripleYakuman)),
    QUARTO_YAKUMAN("4倍役満", R.string.enum_han_quartoYakuman, 0, ResStringResource(R.string.enum_han_quartoYakuman));

    /**
     * Limit levels get an empty list. 20 fu is offered only with tsumo, and HAN1 starts at 30.
     * HAN3 stops at 60 fu and HAN4 at 30 fu, because one step more (70 times 32 = 2240, 40 times
     * 64 = 2560) would reach the 2000 cap.
     */
    fun getSuitableFuList(tsumo: Boolean): List<Fu> {
        return when (this) {
            HAN1 -> listOf(
                Fu.FU30,
                Fu.FU40,
                Fu.FU50,
                Fu.FU60,
                Fu.FU70,
                Fu.FU80,
                Fu.FU90,
                Fu.FU100,
                Fu.FU110
            )
            HAN2 -> if (tsumo) listOf(
                Fu.FU20,
                Fu.FU30,
                Fu.FU40,
                Fu.FU50,
                Fu.FU60,
                Fu.FU70,
                Fu.FU80,
                Fu.FU90,
                Fu.FU100,
                Fu.FU110
            ) else listOf(
                Fu.FU25,
                Fu.FU30,
                Fu.FU40,
                Fu.FU50,
                Fu.FU60,
                Fu.FU70,
                Fu.FU80,
                Fu.FU90,
                Fu.FU100,
                Fu.FU110
            )
            HAN3 -> if (tsumo) listOf(
                Fu.FU20,
                Fu.FU25,
                Fu.FU30,
                Fu.FU40,
                Fu.FU50,
                Fu.FU60
            ) else listOf(Fu.FU25, Fu.FU30, Fu.FU40, Fu.FU50, Fu.FU60)
            HAN4 -> if (tsumo) listOf(Fu.FU20, Fu.FU25, Fu.FU30) else listOf(Fu.FU25, Fu.FU30)
            else -> listOf()
        }
    }

    /**
     * The default fu lets callers ask for limit levels without choosing a fu, since those branches
     * ignore it.
     */
    fun getBasicPoint(fu: Fu = Fu.FU20): Int {
        // 満貫未満の基本点は 2000 で頭打ち
        return when (this) {
            // Computes fu times 2 to the power han+2. For 30 fu at 3 han this gives 30 times 32 =
            // 960. For 40 fu at 4 han it gives 2560, which is capped to 2000, the same as MANGAN.
            HAN1, HAN2, HAN3, HAN4 -> min(
                (fu.value * 2.0.pow(value + 2)).toInt(),
                2000
            )
            MANGAN -> 2000
            HANEMAN -> 3000
            BAIMAN -> 4000
            SANBAIMAN -> 6000
            YAKUMAN -> 8000
            DOUBLE_YAKUMAN -> 16000
            TRIPLE_YAKUMAN -> 24000
            QUARTO_YAKUMAN -> 32000
        }
    }

    /**
     * True for MANGAN and every level above it, that is, every level whose basic point ignores fu.
     */
    fun isHigherMangan(): Boolean {
        return !listOf(HAN1, HAN2, HAN3, HAN4).contains(this)
    }

    /**
     * True from YAKUMAN upward, whose basic points are multiples of 8000.
     */
    val isHigherYakuman: Boolean get() {
        return listOf(YAKUMAN, DOUBLE_YAKUMAN, TRIPLE_YAKUMAN, QUARTO_YAKUMAN).contains(this)
    }

    fun toString(res: Resources): String = res.getString(id)

    companion object {
        // An unmatched stored id falls back to HAN1.
        fun fromRealmId(of: String): Han {
            val result = values().find { it.realmId == of }
            return result ?: HAN1
        }
        fun fromValue(of: Int): Han {
            // 範囲外の飜数は満貫が返る
            return if (of in 1..4) values().find { it.value == of } ?: HAN1
                else MANGAN
        }
    }
}
