/*
 * Chombo penalty kinds keyed by a stored realmId string; fromId returns MANGAN for any id that
 * matches no constant.
 */
package milafen.hakka.calculator1.mahjong.myEnum.forRule

enum class ChomboType(var realmId: String) {
    MANGAN("ChomboType_Mangan"),
    ALL("ChomboType_All")
    ;
    companion object {
        fun fromId(of: String): ChomboType {
            for (type in ChomboType.values()) {
                if (type.realmId == of) return type
            }
            return MANGAN
        }
    }
}
