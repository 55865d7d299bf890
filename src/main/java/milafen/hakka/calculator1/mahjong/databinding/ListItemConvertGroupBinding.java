/*
 * Holds the bindable layout variable for a convert-group row and provides the inflate and bind
 * entry points for list_item_convert_group. The setter is abstract so the concrete binding can set
 * its dirty flag and request a rebind whenever the variable changes. Overloads without a component
 * fill in DataBindingUtil.getDefaultComponent(), and all of them end in ViewDataBinding, which
 * returns the concrete binding.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import milafen.hakka.calculator1.mahjong.R;
import milafen.hakka.calculator1.mahjong.ui.converter.group.ConvertGroupListItemLayout;

/**
 * Binding for the list_item_convert_group layout. The row shows one group of a
 * ConvertGroupListItemLayout and follows its selection state.
 */
public abstract class ListItemConvertGroupBinding extends ViewDataBinding {
  /**
   * Changed only through setLayout, so the subclass can schedule a rebind.
   */
  @Bindable
  protected ConvertGroupListItemLayout mLayout;

  /**
   * No view fields are passed up, because every view of the row is reached through the concrete
   * binding instead.
   */
  protected ListItemConvertGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must record the change and schedule a rebind; assigning mLayout alone would
   * leave the row showing stale text.
   */
  public abstract void setLayout(@Nullable ConvertGroupListItemLayout layout);

  @Nullable
  public ConvertGroupListItemLayout getLayout() {
    // Returns the last value passed to setLayout, and null before the first call.
    return mLayout;
  }

  @NonNull
  public static ListItemConvertGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemConvertGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ListItemConvertGroupBinding>inflateInternal(inflater, R.layout.list_item_convert_group, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemConvertGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemConvertGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, which leaves the row detached until a container adds it.
    return ViewDataBinding.<ListItemConvertGroupBinding>inflateInternal(inflater, R.layout.list_item_convert_group, null, false, component);
  }

  @NonNull
  public static ListItemConvertGroupBinding bind(@NonNull View view) {
    // Delegates to the component overload using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemConvertGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from list_item_convert_group.
    return (ListItemConvertGroupBinding)bind(component, view, R.layout.list_item_convert_group);
  }
}
