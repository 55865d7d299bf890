/*
 * Declares the typed binding for a han/fu choice cell: an ImageView and two TextViews, each
 * assigned once in the constructor. It also provides the inflate and bind entry points for
 * list_item_han_fu_choose. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), and all of them end in ViewDataBinding, which returns the
 * concrete binding.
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
 * Binding for the list_item_han_fu_choose layout: one han or fu cell with its next-step mark.
 */
public abstract class ListItemHanFuChooseBinding extends ViewDataBinding {
  /**
   * Final fields: each refers to the same view for the binding's whole life.
   */
  @NonNull
  public final ImageView nextBtnOnHanFuChooseCell;

  @NonNull
  public final TextView subTitleOnHanFuChooseCell;

  @NonNull
  public final TextView titleOnHanFuChooseCell;

  /**
   * View parameters follow the alphabetical order of the field names, and callers must pass
   * them in that order.
   */
  protected ListItemHanFuChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView nextBtnOnHanFuChooseCell, TextView subTitleOnHanFuChooseCell,
      TextView titleOnHanFuChooseCell) {
    // _localFieldCount is the number of observed fields tracked by ViewDataBinding; a subclass
    // supplies it.
    super(_bindingComponent, _root, _localFieldCount);
    this.nextBtnOnHanFuChooseCell = nextBtnOnHanFuChooseCell;
    this.subTitleOnHanFuChooseCell = subTitleOnHanFuChooseCell;
    this.titleOnHanFuChooseCell = titleOnHanFuChooseCell;
  }

  @NonNull
  public static ListItemHanFuChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHanFuChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the cell is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ListItemHanFuChooseBinding>inflateInternal(inflater, R.layout.list_item_han_fu_choose, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemHanFuChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHanFuChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, which leaves the cell detached until a container adds it.
    return ViewDataBinding.<ListItemHanFuChooseBinding>inflateInternal(inflater, R.layout.list_item_han_fu_choose, null, false, component);
  }

  @NonNull
  public static ListItemHanFuChooseBinding bind(@NonNull View view) {
    // Delegates to the component overload using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding found for the view; the view must be this layout's root for the cast to
   * hold.
   */
  @NonNull
  @Deprecated
  public static ListItemHanFuChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from list_item_han_fu_choose.
    return (ListItemHanFuChooseBinding)bind(component, view, R.layout.list_item_han_fu_choose);
  }
}
