/*
 * Lists the fu values 20, 25, and 30 to 110 in steps of ten, each with a string resource and a
 * stored id. The companion converts a number or a stored id back to an entry.
 */
package milafen.hakka.calculator1.mahjong.myEnum

import android.content.res.Resources
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

/**
 * value is the number that Han.getBasicPoint multiplies, and realmId is the stored form matched by
 * fromRealmId.
 */
enum class Fu(val id: Int, val value: Int, val realmId: String, val text: StringResource) {

    FU20(R.string.enum_fu_fu20, 20, "FU_20", ResStringResource(R.string.enum_fu_fu20)),
    FU25(R.string.enum_fu_fu25, 25, "FU_25",ResStringResource(R.string.enum_fu_fu25)),
    FU30(R.string.enum_fu_fu30, 30, "FU_30",ResStringResource(R.string.enum_fu_fu30)),
    FU40(R.string.enum_fu_fu40, 40, "FU_40",ResStringResource(R.string.enum_fu_fu40)),
    FU50(R.string.enum_fu_fu50, 50, "FU_50",ResStringResource(R.string.enum_fu_fu50)),
    FU60(R.string.enum_fu_fu60, 60, "FU_60",ResStringResource(R.string.enum_fu_fu60)),
    FU70(R.string.enum_fu_fu70, 70, "FU_70",ResStringResource(R.string.enum_fu_fu70)),
    FU80(R.string.enum_fu_fu80, 80, "FU_80",ResStringResource(R.string.enum_fu_fu80)),
    FU90(R.string.enum_fu_fu90, 90, "FU_90",ResStringResource(R.string.enum_fu_fu90)),
    FU100(R.string.enum_fu_fu100, 100, "FU_100",ResStringResource(R.string.enum_fu_fu100)),
    FU110(R.string.enum_fu_fu110, 110, "FU_110",ResStringResource(R.string.enum_fu_fu110));

    fun toString(res: Resources): String = res.getString(id)

    companion object {
        // Any value missing from the table, such as 35 or 0, silently becomes FU20.
        fun fromValue(of: Int): Fu {
            val result = values().find { it.value == of }
            return result ?: FU20
        }

        // Unmatched ids also become FU20, so a bad stored value cannot be told apart from a real
        // 20 fu.
        fun fromRealmId(of: String): Fu {
            val result = values().find { it.realmId == of }
            return result ?: FU20
        }
    }
}
