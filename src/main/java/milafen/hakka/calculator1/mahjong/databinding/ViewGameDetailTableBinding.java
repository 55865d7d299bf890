/*
 * Gives typed access to the detail table layout: a container LinearLayout, a title and a toggle
 * button, each assigned once in the constructor. The static inflate and bind overloads differ in
 * two ways: whether they create a new view tree or wrap an existing one, and whether the caller
 * supplies the binding component. All of them pass view_game_detail_table to ViewDataBinding,
 * which builds the concrete subclass.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import milafen.hakka.calculator1.mahjong.R;

/**
 * Binding for the view_game_detail_table layout: a titled, collapsible list of detail rows.
 */
public abstract class ViewGameDetailTableBinding extends ViewDataBinding {
  /**
   * Taken from slot 3 of the mapped views. It is a separate view from the root LinearLayout that
   * the subclass holds.
   */
  @NonNull
  public final LinearLayout resultListLinearLayout;

  @NonNull
  public final TextView titleOfGameDetailTable;

  @NonNull
  public final ImageButton toggleButtonOnGameDetailTable;

  /**
   * View parameters follow the alphabetical order of the field names, and callers must pass
   * them in that order.
   */
  protected ViewGameDetailTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout resultListLinearLayout, TextView titleOfGameDetailTable,
      ImageButton toggleButtonOnGameDetailTable) {
    // The base constructor runs before these assignments, so ViewDataBinding's own constructor
    // would see the three fields as null.
    super(_bindingComponent, _root, _localFieldCount);
    this.resultListLinearLayout = resultListLinearLayout;
    this.titleOfGameDetailTable = titleOfGameDetailTable;
    this.toggleButtonOnGameDetailTable = toggleButtonOnGameDetailTable;
  }

  @NonNull
  public static ViewGameDetailTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component and delegates to the four-argument overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGameDetailTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewGameDetailTableBinding>inflateInternal(inflater, R.layout.view_game_detail_table, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGameDetailTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGameDetailTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that is not yet in any container.
    return ViewDataBinding.<ViewGameDetailTableBinding>inflateInternal(inflater, R.layout.view_game_detail_table, null, false, component);
  }

  @NonNull
  public static ViewGameDetailTableBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGameDetailTableBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from view_game_detail_table.
    return (ViewGameDetailTableBinding)bind(component, view, R.layout.view_game_detail_table);
  }
}
