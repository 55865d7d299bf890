/*
 * Shows a fixed list of SettingDetailCellViewModel candidates in a RecyclerView, one data-bound
 * row per candidate. The adapter gives the same callback, rule and lifecycle owner to every
 * ViewHolder it creates. bind labels the row with the candidate's title for that rule, attaches
 * the candidate to the binding, and reports taps by position through the callback.
 */
package milafen.hakka.calculator1.mahjong.ui.setting.detail

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.bindingAdapter.setStringResourceText
import milafen.hakka.calculator1.mahjong.databinding.ListItemSettingDetailBinding
import milafen.hakka.calculator1.mahjong.realm.GameSettingObject

class SettingDetailAdapter(
    private val layoutInflater: LayoutInflater,
    private val callback: Callback?,
    private val candidates: List<SettingDetailCellViewModel>,
    private val rule: GameSettingObject,
    private val lifecycleOwner: LifecycleOwner
)
    : RecyclerView.Adapter<SettingDetailAdapter.ViewHolder>() {

    /**
     * Receives the adapter position of the tapped row; the adapter itself never changes any
     * candidate's isSelected.
     */
    interface Callback {
        fun onItemSelected(index: Int)
    }

    class ViewHolder(
        private val binding: ListItemSettingDetailBinding,
        private val callback: Callback?,
        private val rule: GameSettingObject,
        private val lifecycleOwner: LifecycleOwner
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SettingDetailCellViewModel) {
            binding.itemNameTextView.setStringResourceText(item.title(rule))
            binding.viewModel = item
            // Setting a lifecycle owner lets the binding observe LiveData in the view model, such
            // as isSelected, and refresh the row when it changes.
            binding.lifecycleOwner = lifecycleOwner
            binding.root.setOnClickListener {
                // The position is read when the tap happens rather than when the row is bound, and
                // a null callback turns taps into no-ops.
                callback?.onItemSelected(layoutPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ListItemSettingDetailBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.list_item_setting_detail, parent, false)
        return ViewHolder(binding, callback, rule, lifecycleOwner)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(candidates[position])
    }

    override fun getItemCount(): Int = candidates.count()
}
