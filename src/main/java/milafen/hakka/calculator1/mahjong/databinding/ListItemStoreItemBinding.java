/*
 * Declares the image, title, description and price views of a store item row and the static
 * factories for list_item_store_item. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Every path ends in inflateInternal or bind with this
 * layout id, which return the concrete binding. The fields are final and set once by the
 * constructor, so callers write product data straight into these views.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import milafen.hakka.calculator1.mahjong.R;

/**
 * Binding for the list_item_store_item layout: one product's image, title, description and price.
 */
public abstract class ListItemStoreItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView storeItemDescriptionLabel;

  @NonNull
  public final ImageView storeItemImageView;

  @NonNull
  public final TextView storeItemPriceLabel;

  @NonNull
  public final TextView storeItemTitle;

  /**
   * View parameters follow the alphabetical order of the field names, and callers must pass
   * them in that order.
   */
  protected ListItemStoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView storeItemDescriptionLabel, ImageView storeItemImageView,
      TextView storeItemPriceLabel, TextView storeItemTitle) {
    // _localFieldCount is the count of observable slots; the subclass here passes 0, so nothing is
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.storeItemDescriptionLabel = storeItemDescriptionLabel;
    this.storeItemImageView = storeItemImageView;
    this.storeItemPriceLabel = storeItemPriceLabel;
    this.storeItemTitle = storeItemTitle;
  }

  @NonNull
  public static ListItemStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false uses root only for layout parameters.
    return ViewDataBinding.<ListItemStoreItemBinding>inflateInternal(inflater, R.layout.list_item_store_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so LayoutInflater builds no layout parameters for the row's root.
    return ViewDataBinding.<ListItemStoreItemBinding>inflateInternal(inflater, R.layout.list_item_store_item, null, false, component);
  }

  @NonNull
  public static ListItemStoreItemBinding bind(@NonNull View view) {
    // Same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemStoreItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from list_item_store_item.
    return (ListItemStoreItemBinding)bind(component, view, R.layout.list_item_store_item);
  }
}
