/*
 * Holds a section header row of the setting home list and exposes its data binding, which is null
 * when the view carries no binding.
 */
package milafen.hakka.calculator1.mahjong.ui.setting.home

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import milafen.hakka.calculator1.mahjong.databinding.RvHeaderSectionSettingHomeBinding

class SettingHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val binding: RvHeaderSectionSettingHomeBinding? =
        DataBindingUtil.bind(view)
}
