/*
 * Binds the fragment_versus_multi_hora_set_register_score layout to four typed view fields and a
 * VersusHoraInputTableViewModel. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with that single layout id. The overloads that take no
 * component fill in DataBindingUtil.getDefaultComponent(). The concrete subclass implements
 * setViewModel and the rebind logic, so callers get an instance from a factory and then set the
 * view model before the title can show anything.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import milafen.hakka.calculator1.mahjong.R;
import milafen.hakka.calculator1.mahjong.ui.utilViews.horaTable.VersusHoraInputTableViewModel;

/**
 * The view fields are final and set once in the constructor from views the subclass has already
 * looked up, so they stay valid for the life of this binding.
 */
public abstract class FragmentVersusMultiHoraSetRegisterScoreBinding extends ViewDataBinding {
  @NonNull
  public final Button backBtnOnVersusMultiHoraSetRegisterScoreFragment;

  @NonNull
  public final FragmentContainerView fragmentContainerViewOnVersusMultiHoraSetRegisterScoreFragment;

  @NonNull
  public final ConstraintLayout headerConstraintLayoutInVersusMultiHoraSetRegisterScoreFragment;

  @NonNull
  public final TextView titleTextViewOnVersusMultiHoraSetRegisterScoreFragment;

  /**
   * Written only through the subclass's setViewModel, which also flags it dirty; it is null until
   * that is called.
   */
  @Bindable
  protected VersusHoraInputTableViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the subclass passes 1 for
   * the single LiveData it watches.
   */
  protected FragmentVersusMultiHoraSetRegisterScoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button backBtnOnVersusMultiHoraSetRegisterScoreFragment,
      FragmentContainerView fragmentContainerViewOnVersusMultiHoraSetRegisterScoreFragment,
      ConstraintLayout headerConstraintLayoutInVersusMultiHoraSetRegisterScoreFragment,
      TextView titleTextViewOnVersusMultiHoraSetRegisterScoreFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtnOnVersusMultiHoraSetRegisterScoreFragment = backBtnOnVersusMultiHoraSetRegisterScoreFragment;
    this.fragmentContainerViewOnVersusMultiHoraSetRegisterScoreFragment = fragmentContainerViewOnVersusMultiHoraSetRegisterScoreFragment;
    this.headerConstraintLayoutInVersusMultiHoraSetRegisterScoreFragment = headerConstraintLayoutInVersusMultiHoraSetRegisterScoreFragment;
    this.titleTextViewOnVersusMultiHoraSetRegisterScoreFragment = titleTextViewOnVersusMultiHoraSetRegisterScoreFragment;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind; null is accepted and
   * leads to a null title.
   */
  public abstract void setViewModel(@Nullable VersusHoraInputTableViewModel viewModel);

  @Nullable
  public VersusHoraInputTableViewModel getViewModel() {
    // Returns whatever was last passed to setViewModel, or null if it was never called.
    return mViewModel;
  }

  @NonNull
  public static FragmentVersusMultiHoraSetRegisterScoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; whether the inflated view is added to root follows attachToRoot,
    // as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentVersusMultiHoraSetRegisterScoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The component argument may be null and is handed on as the binding component for this
    // layout.
    return ViewDataBinding.<FragmentVersusMultiHoraSetRegisterScoreBinding>inflateInternal(inflater, R.layout.fragment_versus_multi_hora_set_register_score, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVersusMultiHoraSetRegisterScoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent: root is null and attachToRoot is false, so the view starts
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentVersusMultiHoraSetRegisterScoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentVersusMultiHoraSetRegisterScoreBinding>inflateInternal(inflater, R.layout.fragment_versus_multi_hora_set_register_score, null, false, component);
  }

  public static FragmentVersusMultiHoraSetRegisterScoreBinding bind(@NonNull View view) {
    // The view must already have been inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentVersusMultiHoraSetRegisterScoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast to this type.
    return (FragmentVersusMultiHoraSetRegisterScoreBinding)bind(component, view, R.layout.fragment_versus_multi_hora_set_register_score);
  }
}
