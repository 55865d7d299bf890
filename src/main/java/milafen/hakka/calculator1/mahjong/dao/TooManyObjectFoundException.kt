/*
 * A StringResourceException with no fields. Its message is given as a StringResource created from
 * the too_many_object_found_exception string resource whenever messageResource is called.
 */
package milafen.hakka.calculator1.mahjong.dao

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.repository.StringResourceException
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

class TooManyObjectFoundException : StringResourceException() {
    override fun messageResource(): StringResource =
        ResStringResource.create(R.string.too_many_object_found_exception)
}
