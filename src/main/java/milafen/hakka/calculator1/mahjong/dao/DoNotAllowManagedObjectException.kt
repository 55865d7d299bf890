/*
 * A StringResourceException with no fields whose message comes from the managed_object_exception
 * string resource, returned as a StringResource instead of plain text.
 */
package milafen.hakka.calculator1.mahjong.dao

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.repository.StringResourceException
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

class DoNotAllowManagedObjectException : StringResourceException() {
    override fun messageResource(): StringResource =
        ResStringResource.create(R.string.managed_object_exception)
}
