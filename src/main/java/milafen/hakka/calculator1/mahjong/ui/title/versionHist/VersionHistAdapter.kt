/*
 * Feeds a fixed list of version-and-note pairs into a RecyclerView. Each row is inflated from the
 * version-history item layout through data binding. Binding a position copies that entry's two
 * strings into the row's title and message views. The list never changes, so the item count stays
 * the same for the adapter's whole life.
 */
package milafen.hakka.calculator1.mahjong.ui.title.versionHist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.databinding.ListItemVersionHistBinding

class VersionHistAdapter(private val layoutInflater: LayoutInflater): RecyclerView.Adapter<VersionHistAdapter.ViewHolder>() {

  companion object {
    /**
     * Rows appear in list order, so versions show top to bottom in ascending order; a message may
     * hold several bullet lines separated by newlines.
     */
    val contents: List<Pair<String, String>> = listOf(
      "ver 5.3.9" to "・Android版をリリースしました",
      "ver 5.3.10" to "・クラッシュバグの修正",
      "ver 5.3.11" to "・クラッシュバグの修正",
      "ver 5.3.12" to "・焼き鳥の設定がわかりづらいので修正",
      "ver 5.3.13" to "・名簿からプレイヤを変更できないバグを修正",
      "ver 5.3.14" to "・ダークモードにすると表示が見えなくなるバグを修正\n・最新OSで起動できない問題を修正",
      "ver 5.3.15" to "・焼き鳥の点数のバグを修正（fix yakitori bug）",
      "ver 5.3.16" to "・iOS から共有されたデータの表示不具合を修正",
      "ver 5.3.17" to "・立直率と副露率の和了/放銃率を修正"
    )
  }

  override fun getItemCount() = contents.size

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VersionHistAdapter.ViewHolder {
    val layoutId = R.layout.list_item_version_hist
    // attachToRoot is false because RecyclerView adds the row view to parent itself.
    val binding = DataBindingUtil.inflate<ListItemVersionHistBinding>(layoutInflater, layoutId, parent, false)
    return ViewHolder(binding)
  }

  override fun onBindViewHolder(holder: VersionHistAdapter.ViewHolder, position: Int) {
    // The pair's first value is the version label and its second is the message text.
    val (version, message) = contents[position]
    holder.bind(version, message)
  }

  class ViewHolder(private val binding: ListItemVersionHistBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(version: String, message: String) {
      binding.versusHistTitle.text = version
      binding.versusHistMessage.text = message
    }
  }
}
