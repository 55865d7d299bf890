/*
 * Holds the record menu RecyclerView and gives typed ways to create this binding. The inflate and
 * bind overloads without a component pass DataBindingUtil's default component to the overloads
 * that take one. Those inflate or bind R.layout.fragment_record_menu through ViewDataBinding and
 * cast the result to this abstract type.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import milafen.hakka.calculator1.mahjong.R;

/**
 * Binding for the fragment_record_menu layout: the list of record menu rows.
 */
public abstract class FragmentRecordMenuBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listOnRecordMenu;

  /**
   * View parameters follow the alphabetical order of the field names, and callers must pass
   * them in that order.
   */
  protected FragmentRecordMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listOnRecordMenu) {
    // The base class keeps this many observable slots; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.listOnRecordMenu = listOnRecordMenu;
  }

  @NonNull
  public static FragmentRecordMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; otherwise root only lends layout
    // params.
    return ViewDataBinding.<FragmentRecordMenuBinding>inflateInternal(inflater, R.layout.fragment_record_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecordMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is neither attached nor given layout params from a parent.
    return ViewDataBinding.<FragmentRecordMenuBinding>inflateInternal(inflater, R.layout.fragment_record_menu, null, false, component);
  }

  @NonNull
  public static FragmentRecordMenuBinding bind(@NonNull View view) {
    // The view is bound as it is; nothing is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from fragment_record_menu.
    return (FragmentRecordMenuBinding)bind(component, view, R.layout.fragment_record_menu);
  }
}
