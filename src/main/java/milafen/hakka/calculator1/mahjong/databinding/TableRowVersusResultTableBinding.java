/*
 * Declares the binding type for one result table row. It holds the bindable TableItem in mItem and
 * offers static inflate and bind factories for the table_row_versus_result_table layout.
 * Subclasses implement setItem; getItem only returns the stored value.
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
import milafen.hakka.calculator1.mahjong.ui.vs.resultTable.VersusResultTableViewModel;

public abstract class TableRowVersusResultTableBinding extends ViewDataBinding {

  /**
   * Written by the subclass's setItem; it stays null until the first call.
   */
  @Bindable
  protected VersusResultTableViewModel.TableItem mItem;

  protected TableRowVersusResultTableBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable VersusResultTableViewModel.TableItem item);

  @Nullable
  public VersusResultTableViewModel.TableItem getItem() {
    return mItem;
  }

  @NonNull
  public static TableRowVersusResultTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The shorter overloads pass the default data binding component, and every inflate path uses
    // the same layout resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TableRowVersusResultTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TableRowVersusResultTableBinding>inflateInternal(inflater, R.layout.table_row_versus_result_table, root, attachToRoot, component);
  }

  @NonNull
  public static TableRowVersusResultTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TableRowVersusResultTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, so the caller must add the row to a table
    // itself.
    return ViewDataBinding.<TableRowVersusResultTableBinding>inflateInternal(inflater, R.layout.table_row_versus_result_table, null, false, component);
  }

  public static TableRowVersusResultTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TableRowVersusResultTableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this row layout.
    return (TableRowVersusResultTableBinding)bind(component, view, R.layout.table_row_versus_result_table);
  }
}
