/*
 * A StringResourceException that carries no data. It reports its message as a StringResource built
 * from the error_realm_player_dao_same_id_message string resource on each messageResource call.
 */
package milafen.hakka.calculator1.mahjong.dao

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.repository.StringResourceException
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

class ExistSameNamePlayerException: StringResourceException(){
    override fun messageResource(): StringResource {
        return ResStringResource.create(
            R.string.error_realm_player_dao_same_id_message
        )
    }
}
