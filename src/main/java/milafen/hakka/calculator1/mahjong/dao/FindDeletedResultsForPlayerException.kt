/*
 * A StringResourceException without fields. messageResource builds a ResStringResource directly
 * through its constructor from the message_realm_repository_state_add_player_message string
 * resource.
 */
package milafen.hakka.calculator1.mahjong.dao

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.repository.StringResourceException
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

class FindDeletedResultsForPlayerException : StringResourceException() {
    override fun messageResource(): StringResource =
        ResStringResource(R.string.message_realm_repository_state_add_player_message)
}
