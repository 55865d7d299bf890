/*
 * A StringResourceException with no state. messageResource returns a StringResource created from
 * the same_name_error_message string resource each time it is called.
 */
package milafen.hakka.calculator1.mahjong.dao

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.repository.StringResourceException
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

class SameNameException : StringResourceException() {

    override fun messageResource(): StringResource =
        ResStringResource.create(R.string.same_name_error_message)
}
