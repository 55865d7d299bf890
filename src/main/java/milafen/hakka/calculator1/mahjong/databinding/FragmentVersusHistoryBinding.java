/*
 * Abstract data binding for the fragment_versus_history layout: it holds the layout's header, list
 * and title views as final fields, which a concrete subclass fills from the inflated view tree.
 * Every static inflate and bind overload ends in a ViewDataBinding call given
 * R.layout.fragment_versus_history. The overloads without a component argument pass
 * DataBindingUtil's default component, so callers normally use inflate(inflater, root,
 * attachToRoot) or bind(view).
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import milafen.hakka.calculator1.mahjong.R;

public abstract class FragmentVersusHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout headerConstraintLayoutInVersusHistoryFragment;

  @NonNull
  public final RecyclerView rViewOnVersusHistoryFragment;

  @NonNull
  public final TextView titleTextViewOnSingleHoraSetFragment;

  /**
   * Only the concrete binding calls this, passing the views it mapped from the layout;
   * _localFieldCount is the number of observed fields that subclass tracks.
   */
  protected FragmentVersusHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout headerConstraintLayoutInVersusHistoryFragment,
      RecyclerView rViewOnVersusHistoryFragment, TextView titleTextViewOnSingleHoraSetFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerConstraintLayoutInVersusHistoryFragment = headerConstraintLayoutInVersusHistoryFragment;
    this.rViewOnVersusHistoryFragment = rViewOnVersusHistoryFragment;
    this.titleTextViewOnSingleHoraSetFragment = titleTextViewOnSingleHoraSetFragment;
  }

  @NonNull
  public static FragmentVersusHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVersusHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; with false,
    // root only supplies layout parameters for the new view.
    return ViewDataBinding.<FragmentVersusHistoryBinding>inflateInternal(inflater, R.layout.fragment_versus_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVersusHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVersusHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view unattached, so the caller must add the returned
    // root view to a container itself.
    return ViewDataBinding.<FragmentVersusHistoryBinding>inflateInternal(inflater, R.layout.fragment_versus_history, null, false, component);
  }

  public static FragmentVersusHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVersusHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one, and casts the
    // returned binding to this type.
    return (FragmentVersusHistoryBinding)bind(component, view, R.layout.fragment_versus_history);
  }
}
