/*
 * Contract for one selectable value of a rule setting. Implementations render a title and a
 * description from the current rule, and build the RuleUpdateParams that apply the choice.
 */
package milafen.hakka.calculator1.mahjong.myEnum.forRule

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.realm.GameSettingObject
import milafen.hakka.calculator1.mahjong.repository.RuleUpdateParams
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

interface SettingDetailItem {
    fun getTitle(rule: GameSettingObject): StringResource

    /**
     * Default that wraps getTitle in the current-title string, so implementations get it without
     * overriding.
     */
    fun fragmentTitle(rule: GameSettingObject): StringResource =
            ResStringResource.create(R.string.xml_view_setting_detail_current_title, getTitle(rule))

    fun getDescription(is4Mah: Boolean, rule: GameSettingObject): StringResource
    fun getChangeParam(is4Mah: Boolean): RuleUpdateParams
}
