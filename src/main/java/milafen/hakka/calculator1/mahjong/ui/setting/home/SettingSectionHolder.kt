/*
 * Supplies one settings section to a sectioned RecyclerView adapter: a header showing the section
 * title and one row for each of its items. Each row shows the item's title and, once the rule
 * LiveData has a value, the item's current setting for the present game mode. Both LiveData values
 * are read only when a row binds and are not observed here, so new values appear only after the
 * rows are bound again.
 */
package milafen.hakka.calculator1.mahjong.ui.setting.home

import android.view.View
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.bindingAdapter.setStringResourceText
import milafen.hakka.calculator1.mahjong.myEnum.SettingItem
import milafen.hakka.calculator1.mahjong.myEnum.SettingSectionItem
import milafen.hakka.calculator1.mahjong.myEnum.forRule.GameMode
import milafen.hakka.calculator1.mahjong.realm.GameSettingObject

class SettingSectionHolder(
    private val section: SettingSectionItem,
    private val callback: SettingItemViewHolder.Callback,
    private val rule: LiveData<GameSettingObject>,
    private val gameMode: LiveData<GameMode>
) : Section(
    SectionParameters.builder()
        .itemResourceId(R.layout.list_item_setting_table)
        .headerResourceId(R.layout.rv_header_section_setting_home)
        .build()
) {
    override fun getContentItemsTotal(): Int = section.items.size

    override fun getItemViewHolder(view: View) = SettingItemViewHolder(view)

    override fun getHeaderViewHolder(view: View) = SettingHeaderViewHolder(view)

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as SettingItemViewHolder
        // position indexes this section's items, and every item must be a SettingItem, or the cast
        // throws.
        val item = section.items[position] as SettingItem
        itemHolder.binding?.let { binding ->
            binding.title = item.title
            // While no rule is loaded, current is not set. Once rule has a value, gameMode must
            // also hold one, or the !! throws.
            rule.value?.let {
                binding.current = item.getCurrentString(
                    setting = it,
                    gameMode = gameMode.value!!
                )
            }
            binding.isUnlocked = true
            binding.item = item
            // This runs on every bind, and the new click listener replaces the previous one.
            itemHolder.setCallback(callback)
        }
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder) {
        val headerHolder = holder as SettingHeaderViewHolder
        headerHolder.binding?.let { binding ->
            binding.sectionHeaderTitle?.let {
                it.setStringResourceText(section.title)
            }
        }
    }
}
