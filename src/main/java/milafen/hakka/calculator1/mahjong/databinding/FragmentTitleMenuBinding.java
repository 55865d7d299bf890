/*
 * Declares typed handles for the title menu layout's list and its LinearLayout, plus the static
 * entry points that inflate that layout or attach a binding to an existing view. The inflate and
 * bind overloads all end in one of three calls that name R.layout.fragment_title_menu. The
 * overloads without a component pass DataBindingUtil's default component.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import milafen.hakka.calculator1.mahjong.R;

public abstract class FragmentTitleMenuBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayoutOfTitleMenuFragment;

  @NonNull
  public final RecyclerView listOnTitleMenu;

  /**
   * Receives both views already located by the subclass; _localFieldCount tells the base class how
   * many observable slots to allocate.
   */
  protected FragmentTitleMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayoutOfTitleMenuFragment, RecyclerView listOnTitleMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayoutOfTitleMenuFragment = linearLayoutOfTitleMenuFragment;
    this.listOnTitleMenu = listOnTitleMenu;
  }

  @NonNull
  public static FragmentTitleMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTitleMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentTitleMenuBinding>inflateInternal(inflater, R.layout.fragment_title_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTitleMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTitleMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the returned root view carries no parent-derived layout params.
    return ViewDataBinding.<FragmentTitleMenuBinding>inflateInternal(inflater, R.layout.fragment_title_menu, null, false, component);
  }

  public static FragmentTitleMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTitleMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from the title menu layout; the cast assumes the lookup returns a
    // binding for that layout.
    return (FragmentTitleMenuBinding)bind(component, view, R.layout.fragment_title_menu);
  }
}
