/*
 * Gives typed handles to the two views of the list_item_only_name_list layout, a LinearLayout root
 * and a TextView, and provides the static entry points that produce them. Each inflate overload
 * without a component argument passes DataBindingUtil's default component to its deprecated
 * counterpart, which hands the layout id to ViewDataBinding.inflateInternal. bind does the same
 * for a view that is already inflated. ListItemOnlyNameListBindingImpl supplies the view
 * references through the protected constructor.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import milafen.hakka.calculator1.mahjong.R;

public abstract class ListItemOnlyNameListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout listItemOnlyNameList;

  @NonNull
  public final TextView textViewNameOnListItemOnlyNameList;

  /**
   * Stores the views the subclass looked up; the fields are final, so the same view objects stay
   * tied to this binding for its whole life.
   */
  protected ListItemOnlyNameListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout listItemOnlyNameList,
      TextView textViewNameOnListItemOnlyNameList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listItemOnlyNameList = listItemOnlyNameList;
    this.textViewNameOnListItemOnlyNameList = textViewNameOnListItemOnlyNameList;
  }

  @NonNull
  public static ListItemOnlyNameListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the caller adds the returned view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemOnlyNameListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemOnlyNameListBinding>inflateInternal(inflater, R.layout.list_item_only_name_list, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemOnlyNameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemOnlyNameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached and without layout
    // parameters from a parent.
    return ViewDataBinding.<ListItemOnlyNameListBinding>inflateInternal(inflater, R.layout.list_item_only_name_list, null, false, component);
  }

  public static ListItemOnlyNameListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemOnlyNameListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from list_item_only_name_list.
    return (ListItemOnlyNameListBinding)bind(component, view, R.layout.list_item_only_name_list);
  }
}
