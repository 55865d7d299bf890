/*
 * Holds the RecyclerView of the sent-history layout and gives typed ways to create this binding.
 * Overloads without a component pass DataBindingUtil's default component on to those that take
 * one. Those inflate or bind R.layout.fragment_send_hist through ViewDataBinding and cast the
 * result to this abstract type.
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
 * Binding for the fragment_send_hist layout: the list of sent records.
 */
public abstract class FragmentSendHistBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView sendHistRecyclerView;

  /**
   * View parameters follow the alphabetical order of the field names, and callers must pass
   * them in that order.
   */
  protected FragmentSendHistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView sendHistRecyclerView) {
    // The subclass passes 0 local fields, as nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.sendHistRecyclerView = sendHistRecyclerView;
  }

  @NonNull
  public static FragmentSendHistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendHistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<FragmentSendHistBinding>inflateInternal(inflater, R.layout.fragment_send_hist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSendHistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendHistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is neither attached nor sized by a parent's layout params.
    return ViewDataBinding.<FragmentSendHistBinding>inflateInternal(inflater, R.layout.fragment_send_hist, null, false, component);
  }

  @NonNull
  public static FragmentSendHistBinding bind(@NonNull View view) {
    // Binds an already inflated view rather than inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendHistBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from fragment_send_hist.
    return (FragmentSendHistBinding)bind(component, view, R.layout.fragment_send_hist);
  }
}
