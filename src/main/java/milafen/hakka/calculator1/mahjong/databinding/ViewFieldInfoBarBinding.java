/*
 * Holds the three text views of the field information bar and the VersusHomeViewModel they show.
 * The views are fixed in the constructor. The view model is read through getViewModel and changed
 * only by the subclass's setViewModel. Every static inflate and bind form ends in a library call
 * with the view_field_info_bar layout id, and the short forms pass DataBindingUtil's default
 * component.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import milafen.hakka.calculator1.mahjong.R;
import milafen.hakka.calculator1.mahjong.ui.vs.home.VersusHomeViewModel;

/**
 * Binding for the view_field_info_bar layout. It shows the kyoku, honba and kyotaku of the view
 * model's field.
 */
public abstract class ViewFieldInfoBarBinding extends ViewDataBinding {
  /**
   * ViewFieldInfoBarBindingImpl fills these three text views from the field's current value on
   * each binding pass.
   */
  @NonNull
  public final TextView honbaTextView;

  @NonNull
  public final TextView kyokuTextView;

  @NonNull
  public final TextView kyotakuTextView;

  /**
   * Changed only through setViewModel, so the subclass can schedule a rebind.
   */
  @Bindable
  protected VersusHomeViewModel mViewModel;

  /**
   * View parameters follow the alphabetical order of the field names, and callers must pass
   * them in that order.
   */
  protected ViewFieldInfoBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView honbaTextView, TextView kyokuTextView, TextView kyotakuTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.honbaTextView = honbaTextView;
    this.kyokuTextView = kyokuTextView;
    this.kyotakuTextView = kyotakuTextView;
  }

  /**
   * Null is accepted; the next pass then writes honba and kyotaku as 0 and leaves the kyoku text
   * as it was.
   */
  public abstract void setViewModel(@Nullable VersusHomeViewModel viewModel);

  /**
   * Returns the last view model set, or null before the first setViewModel.
   */
  @Nullable
  public VersusHomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only provides layout parameters for the bar.
   */
  @NonNull
  public static ViewFieldInfoBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFieldInfoBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFieldInfoBarBinding>inflateInternal(inflater, R.layout.view_field_info_bar, root, attachToRoot, component);
  }

  /**
   * Inflated without a parent, so the bar has no parent layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static ViewFieldInfoBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFieldInfoBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewFieldInfoBarBinding>inflateInternal(inflater, R.layout.view_field_info_bar, null, false, component);
  }

  @NonNull
  public static ViewFieldInfoBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFieldInfoBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from view_field_info_bar.
    return (ViewFieldInfoBarBinding)bind(component, view, R.layout.view_field_info_bar);
  }
}
