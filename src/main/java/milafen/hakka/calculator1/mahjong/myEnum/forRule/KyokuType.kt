/*
 * Three KyokuType values, each keyed by a stored id. fromRealmId treats any unmatched string as
 * HORA instead of failing.
 */
package milafen.hakka.calculator1.mahjong.myEnum.forRule

enum class KyokuType(val id: String) {
    HORA("KyokuType_Hora"),
    RYUKYOKU("KyokuType_Ryukyoku"),
    CHOMBO("KyokuType_Chombo"),
    ;

    companion object {
        fun fromRealmId(of: String): KyokuType {
            for (type in values()) {
                if (type.id == of) return type
            }
            return HORA
        }
    }
}
