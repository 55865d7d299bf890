/*
 * A StringResourceException without fields. messageResource builds a new StringResource from the
 * file_not_found_exception string resource each time it is called.
 */
package milafen.hakka.calculator1.mahjong.dao

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.repository.StringResourceException
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

class FileNotFoundException : StringResourceException() {

    override fun messageResource(): StringResource =
        ResStringResource.create(R.string.file_not_found_exception)
}
