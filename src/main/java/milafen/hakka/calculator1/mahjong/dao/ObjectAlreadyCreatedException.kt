/*
 * A StringResourceException with no state. Its message is given as a StringResource created from
 * the object_already_exist_exception string resource whenever messageResource is called.
 */
package milafen.hakka.calculator1.mahjong.dao

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.repository.StringResourceException
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

class ObjectAlreadyCreatedException : StringResourceException() {

    override fun messageResource(): StringResource =
        ResStringResource.create(R.string.object_already_exist_exception)
}
