/*
 * Declares the name text view of a swipeable name-list row, the
 * SelectableRealmPlayerListItemViewModel it shows, and static factories for
 * list_item_name_list_swipeable. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Every path ends in inflateInternal or bind with this
 * layout id, which yield the concrete binding. Subclasses implement setViewModel and read
 * mViewModel when they rebind.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import milafen.hakka.calculator1.mahjong.R;
import milafen.hakka.calculator1.mahjong.cellviewmodel.SelectableRealmPlayerListItemViewModel;

/**
 * Binding for the list_item_name_list_swipeable layout. The row shows one player's name and
 * follows the player's selection state.
 */
public abstract class ListItemNameListSwipeableBinding extends ViewDataBinding {
  /**
   * The only view besides the root that the binding keeps; the player's name is written into it.
   */
  @NonNull
  public final TextView textViewNameList;

  /**
   * Changed only through setViewModel, so the subclass can schedule a rebind.
   */
  @Bindable
  protected SelectableRealmPlayerListItemViewModel mViewModel;

  /**
   * View parameters follow the alphabetical order of the field names, and callers must pass
   * them in that order.
   */
  protected ListItemNameListSwipeableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textViewNameList) {
    // _localFieldCount is the number of observable slots the base class keeps; the subclass in
    // this package uses one.
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewNameList = textViewNameList;
  }

  /**
   * Implementations store the view model and schedule a rebind; getViewModel only returns what was
   * last stored, which may be null.
   */
  public abstract void setViewModel(@Nullable SelectableRealmPlayerListItemViewModel viewModel);

  @Nullable
  public SelectableRealmPlayerListItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListItemNameListSwipeableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemNameListSwipeableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false uses root only for layout parameters.
    return ViewDataBinding.<ListItemNameListSwipeableBinding>inflateInternal(inflater, R.layout.list_item_name_list_swipeable, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemNameListSwipeableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemNameListSwipeableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so LayoutInflater builds no layout parameters for the row's root.
    return ViewDataBinding.<ListItemNameListSwipeableBinding>inflateInternal(inflater, R.layout.list_item_name_list_swipeable, null, false, component);
  }

  @NonNull
  public static ListItemNameListSwipeableBinding bind(@NonNull View view) {
    // Same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemNameListSwipeableBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from list_item_name_list_swipeable.
    return (ListItemNameListSwipeableBinding)bind(component, view, R.layout.list_item_name_list_swipeable);
  }
}
