/*
 * Shows store products as list rows, each with a description, an icon picked by SKU id, a
 * shortened title and a price. skuList feeds onBindViewHolder, which picks the item at each
 * position by PurchasableItem weight and passes it to ViewHolder.bind. Tapping a row hands its
 * SkuDetails to the Callback.
 */
package milafen.hakka.calculator1.mahjong.ui.store.storeHome

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.SkuDetails
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.databinding.ListItemStoreItemBinding
import milafen.hakka.calculator1.mahjong.model.PurchasableItem
import milafen.hakka.calculator1.mahjong.model.toPurchasableItem

class StoreHomeAdapter(
  private val layoutInflater: LayoutInflater,
  private val callback: Callback,
  private val skuList: List<SkuDetails>
) : RecyclerView.Adapter<StoreHomeAdapter.ViewHolder>() {
  /**
   * Implemented by the screen that hosts the list, so it can start a purchase for the tapped
   * product.
   */
  interface Callback {
    fun onSelectStoreItem(sku: SkuDetails)
  }

  class ViewHolder(
    private val binding: ListItemStoreItemBinding,
    private val callback: Callback?
  ) : RecyclerView.ViewHolder(binding.root) {
    fun bind(sku: SkuDetails) {
      binding.storeItemDescriptionLabel.text = sku.description
      // A SKU id that matches none of the four listed items falls back to the all_in_pack image.
      binding.storeItemImageView.setImageResource(
        when (sku.sku) {
          PurchasableItem.AD_DELETE.itemId -> R.drawable.ic_store_item_addelete
          PurchasableItem.DICE.itemId -> R.drawable.ic_store_item_dice
          PurchasableItem.ANALYTICS.itemId -> R.drawable.ic_store_item_analytics
          PurchasableItem.BETTING.itemId -> R.drawable.ic_store_item_betting
          else -> R.drawable.all_in_pack
        })
      // Keep only the part of the title before the first "("
      val title = sku.title
      val end = title.indexOf("(")
      binding.storeItemTitle.text = title.substring(0, end)
      binding.storeItemPriceLabel.text = sku.price
      // The listener is set again on every bind, so a recycled row reports the SKU it currently
      // shows.
      binding.root.setOnClickListener {
        callback?.onSelectStoreItem(sku)
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
    ViewHolder(
      DataBindingUtil.inflate(layoutInflater, R.layout.list_item_store_item, parent, false),
      callback
    )

  override fun getItemCount(): Int = skuList.size
  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    // The list is sorted on each bind, so position counts through items in ascending weight order,
    // not in skuList's order. For example, weights 3, 1, 2 put the item of weight 1 at position 0.
    holder.bind(skuList.sortedBy { it.toPurchasableItem().weight }[position])
  }
}
