/*
 * Wraps another exception as a StringResourceException. Its message fills the inputStringResource
 * string with the wrapped exception's message, or with "No message" when that message is null.
 */
package milafen.hakka.calculator1.mahjong.dao

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.repository.StringResourceException
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

class FirStorageDownloadException(private val exception: Exception) : StringResourceException() {
    override fun messageResource(): StringResource =
        ResStringResource.create(
            R.string.inputStringResource,
            exception.message ?: "No message"
        )
}
