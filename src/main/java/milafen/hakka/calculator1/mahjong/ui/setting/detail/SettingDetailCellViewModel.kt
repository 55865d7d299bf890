/*
 * Pairs a SettingDetailItem with a selection flag held in LiveData for data binding; its title
 * depends on the game rule passed in and is delegated to the item.
 */
package milafen.hakka.calculator1.mahjong.ui.setting.detail

import androidx.lifecycle.MutableLiveData

import milafen.hakka.calculator1.mahjong.myEnum.forRule.SettingDetailItem
import milafen.hakka.calculator1.mahjong.realm.GameSettingObject
import milafen.hakka.calculator1.mahjong.util.StringResource

data class SettingDetailCellViewModel(
    val item: SettingDetailItem,
    var isSelected: MutableLiveData<Boolean> = MutableLiveData(false)
) {
    fun title(rule: GameSettingObject): StringResource = item.getTitle(rule)
}
