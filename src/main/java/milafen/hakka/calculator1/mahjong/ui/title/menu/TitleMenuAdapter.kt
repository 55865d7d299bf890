/*
 * Lists the title menu in a RecyclerView with one row per TitleMenuItem constant, in declaration
 * order. Rows are inflated with data binding, show the item's title and subtitle StringResource
 * values, and report taps to the Callback the host passes in.
 */
package milafen.hakka.calculator1.mahjong.ui.title.menu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.bindingAdapter.setStringResourceText
import milafen.hakka.calculator1.mahjong.databinding.ListItemMenuBinding
import milafen.hakka.calculator1.mahjong.util.FormatStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

class TitleMenuAdapter(
    private val layoutInflater: LayoutInflater,
    private val callback: Callback
) : RecyclerView.Adapter<TitleMenuAdapter.ViewHolder>() {

    /**
     * Declaration order is list order.
     */
    enum class TitleMenuItem(val title: StringResource, val subTitle: StringResource) {
        /**
         * Adding a constant adds a row with no other change, because both the item count and
         * binding read entries.
         */
        MAIL(FormatStringResource.create("開発者に連絡"), FormatStringResource.create("ご意見・ご要望をメールで送ります")),
        UPDATE_HIST(FormatStringResource.create("更新履歴"), FormatStringResource.create("バージョンごとの変更点を表示します")),
        THANKS(FormatStringResource.create("ライセンス"), FormatStringResource.create("使用しているオープンソースソフトウェア")),
    }

    interface Callback {
        fun onSelectItemOfTitleMenu(item: TitleMenuItem)
    }

    class ViewHolder(
        private val binding: ListItemMenuBinding,
        private val callback: Callback
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Runs on each bind, so a recycled holder's click listener is replaced and reports the
         * item bound last.
         */
        fun bind(item: TitleMenuItem) {
            binding.titleTextViewOnMenuListItem.setStringResourceText(item.title)
            binding.subTitleTextViewOnMenuListItem.setStringResourceText(item.subTitle)
            binding.root.setOnClickListener {
                callback.onSelectItemOfTitleMenu(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView attaches the view itself; parent is still
        // passed so the row's layout params apply.
        val binding = DataBindingUtil.inflate<ListItemMenuBinding>(
            layoutInflater,
            R.layout.list_item_menu,
            parent,
            false
        )
        return ViewHolder(binding, callback)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Example: position 1 binds UPDATE_HIST.
        holder.bind(TitleMenuItem.entries[position])
    }

    override fun getItemCount() = TitleMenuItem.entries.size
}
