/*
 * Exposes the check box and two text views of a swipeable group row as public final fields, so
 * list code reads them directly. Alongside them are the inflate and bind entry points for
 * list_item_group_list_swipable. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), and all of them end in ViewDataBinding, which returns the
 * concrete binding.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import milafen.hakka.calculator1.mahjong.R;

/**
 * Binding for the list_item_group_list_swipable layout: a group's name, members and selection mark.
 */
public abstract class ListItemGroupListSwipableBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, like the two text views below.
   */
  @NonNull
  public final CheckBox checkBoxGroupList;

  @NonNull
  public final TextView textViewGroupList;

  @NonNull
  public final TextView textViewGroupMembersOnItemGroupList;

  /**
   * View parameters follow the alphabetical order of the field names, and callers must pass
   * them in that order.
   */
  protected ListItemGroupListSwipableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBoxGroupList, TextView textViewGroupList,
      TextView textViewGroupMembersOnItemGroupList) {
    // _localFieldCount is the number of observed fields; the concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxGroupList = checkBoxGroupList;
    this.textViewGroupList = textViewGroupList;
    this.textViewGroupMembersOnItemGroupList = textViewGroupMembersOnItemGroupList;
  }

  @NonNull
  public static ListItemGroupListSwipableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGroupListSwipableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ListItemGroupListSwipableBinding>inflateInternal(inflater, R.layout.list_item_group_list_swipable, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemGroupListSwipableBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGroupListSwipableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, which leaves the row detached until a container adds it.
    return ViewDataBinding.<ListItemGroupListSwipableBinding>inflateInternal(inflater, R.layout.list_item_group_list_swipable, null, false, component);
  }

  @NonNull
  public static ListItemGroupListSwipableBinding bind(@NonNull View view) {
    // Delegates to the component overload using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGroupListSwipableBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from list_item_group_list_swipable.
    return (ListItemGroupListSwipableBinding)bind(component, view, R.layout.list_item_group_list_swipable);
  }
}
