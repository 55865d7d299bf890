/*
 * A field-free StringResourceException whose messageResource supplies its text as a StringResource
 * created from the member_is_empty_exception string resource.
 */
package milafen.hakka.calculator1.mahjong.dao

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.repository.StringResourceException
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

class MemberEmptyException : StringResourceException() {

    override fun messageResource(): StringResource =
        ResStringResource.create(R.string.member_is_empty_exception)
}
