/*
 * Gives typed access to the fragment_versus_result_history layout and exposes its RecyclerView as
 * a final field. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * id, while the bind overloads wrap a view that is already inflated. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent(). The concrete subclass finds the views and
 * runs the rebind cycle.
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

public abstract class FragmentVersusResultHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rViewOnVersusResultHistory;

  /**
   * The subclass passes in the RecyclerView it found in the inflated tree, and the final field
   * keeps that reference for the binding's lifetime.
   */
  protected FragmentVersusResultHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rViewOnVersusResultHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rViewOnVersusResultHistory = rViewOnVersusResultHistory;
  }

  @NonNull
  public static FragmentVersusResultHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVersusResultHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflater uses a non-null root to build layout params for the new tree, and it adds the
    // tree to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentVersusResultHistoryBinding>inflateInternal(inflater, R.layout.fragment_versus_result_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVersusResultHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVersusResultHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated tree detached, and no parent layout
    // params are applied to it.
    return ViewDataBinding.<FragmentVersusResultHistoryBinding>inflateInternal(inflater, R.layout.fragment_versus_result_history, null, false, component);
  }

  public static FragmentVersusResultHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVersusResultHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_versus_result_history.
    return (FragmentVersusResultHistoryBinding)bind(component, view, R.layout.fragment_versus_result_history);
  }
}
