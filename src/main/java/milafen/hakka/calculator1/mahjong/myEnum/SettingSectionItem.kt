/*
 * Groups the settings screen's SettingItem entries into five sections, each with a localized title
 * resource. The items getter returns the fixed, ordered list of entries for one section. A caller
 * can walk values() for the section headers and then read items for the rows under each header.
 */
package milafen.hakka.calculator1.mahjong.myEnum

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

enum class SettingSectionItem(val title: StringResource) {
    // 1. ゲーム設定 2. 素点設定 3. 賭け事設定 4. 結果計算設定 5. その他の設定

    GAME(ResStringResource.create(R.string.setting_home_section_type_game)),
    SCORE(ResStringResource.create(R.string.setting_home_section_type_score)),
    BETTING(ResStringResource.create(R.string.setting_home_section_type_betting)),
    RESULT(ResStringResource.create(R.string.setting_home_section_type_result)),
    OTHER(ResStringResource.create(R.string.setting_home_section_type_other)),
    ;

    /**
     * A new list is built on every access. The when is exhaustive, so adding a section constant
     * will not compile until its item list is added here.
     */
    val items get(): List<SettingItem> = when(this) {
        GAME -> listOf(SettingItem.GAME_LENGTH, SettingItem.NISHI_IN, SettingItem.NISHI_IN_THRESHOLD, SettingItem.HAKOSHITA_END)

        SCORE -> listOf(
            SettingItem.START_SCORE, SettingItem.RETURN_SCORE,
            SettingItem.HONBA_SCORE, SettingItem.NOTEN_PENALTY, SettingItem.SCORE_ROUNDING,
            SettingItem.MULTI_RON_HONBA_PAYEE
        )

        BETTING -> listOf(SettingItem.BETTING, SettingItem.POINT_RATE, SettingItem.CHIP_UNIT, SettingItem.START_CHIP, SettingItem.CHIP_RATE)

        RESULT -> listOf(
            SettingItem.HAKOSHITA_BONUS, SettingItem.YAKITORI_UNIT, SettingItem.YAKITORI_PAYEE,
            SettingItem.YAKITORI_SCORE, SettingItem.UMA, SettingItem.SAME_SCORE_RANK
        )

        OTHER -> listOf(SettingItem.TSUMO_ZON, SettingItem.RYUKYOKU_HONBA_PROCESS, SettingItem.WAREME, SettingItem.HAKOSHITA_REACH, SettingItem.OYA_NAGARE, SettingItem.REACH_GETTER)
    }
}
