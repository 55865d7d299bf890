/*
 * A StringResourceException without fields. On each call, messageResource builds a StringResource
 * from the game_already_broken_exception string resource and returns it as the message.
 */
package milafen.hakka.calculator1.mahjong.dao

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.repository.StringResourceException
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

class GameAlreadyBrokenException : StringResourceException() {
    override fun messageResource(): StringResource {
        return ResStringResource.create(R.string.game_already_broken_exception)
    }
}
