/*
 * Declares the two text views of a menu row and the static factories that either inflate
 * list_item_menu or attach to a view already inflated from it. Each overload without a component
 * passes DataBindingUtil.getDefaultComponent(). All of them end in ViewDataBinding.inflateInternal
 * or bind with R.layout.list_item_menu, which return the concrete binding for that layout.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import milafen.hakka.calculator1.mahjong.R;

/**
 * Binding for the list_item_menu layout: a menu row with a title and a subtitle.
 */
public abstract class ListItemMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView subTitleTextViewOnMenuListItem;

  @NonNull
  public final TextView titleTextViewOnMenuListItem;

  /**
   * View parameters follow the alphabetical order of the field names, and callers must pass
   * them in that order.
   */
  protected ListItemMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subTitleTextViewOnMenuListItem, TextView titleTextViewOnMenuListItem) {
    // _localFieldCount tells the base class how many observable slots to keep; the menu subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.subTitleTextViewOnMenuListItem = subTitleTextViewOnMenuListItem;
    this.titleTextViewOnMenuListItem = titleTextViewOnMenuListItem;
  }

  @NonNull
  public static ListItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated row is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ListItemMenuBinding>inflateInternal(inflater, R.layout.list_item_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater builds no layout parameters for the row's root.
    return ViewDataBinding.<ListItemMenuBinding>inflateInternal(inflater, R.layout.list_item_menu, null, false, component);
  }

  @NonNull
  public static ListItemMenuBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads without one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from list_item_menu.
    return (ListItemMenuBinding)bind(component, view, R.layout.list_item_menu);
  }
}
