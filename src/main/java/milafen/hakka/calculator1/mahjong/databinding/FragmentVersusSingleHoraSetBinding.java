/*
 * Holds typed references to the views of the fragment_versus_single_hora_set layout, together with
 * the VersusHoraInputTableViewModel that the layout displays. The static inflate overloads build a
 * binding by inflating that layout, and bind wraps a view that is already inflated. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that take one. A subclass supplies setViewModel, which writes mViewModel, and
 * getViewModel reads that field back.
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

public abstract class FragmentVersusSingleHoraSetBinding extends ViewDataBinding {
  @NonNull
  public final Button backBtnOnSingleHoraSetFragment;

  @NonNull
  public final Button button2;

  @NonNull
  public final ConstraintLayout chipInputViewOnSingleHoraFragment;

  @NonNull
  public final TextView chipViewSubTitleOnSingleHoraFragment;

  @NonNull
  public final TextView chipViewTitleOnSingleHoraFragment;

  @NonNull
  public final FragmentContainerView fragmentContainerViewOnSingleHoraSetFragment;

  @NonNull
  public final ConstraintLayout headerConstraintLayoutInVersusSingleHoraSet;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView titleTextViewOnSingleHoraSetFragment;

  @Bindable
  protected VersusHoraInputTableViewModel mViewModel;

  /**
   * Every view arrives already resolved, so the final fields never change after construction.
   * _localFieldCount tells the base class how many observable slots it may register; the
   * implementation passes 1 for its single LiveData.
   */
  protected FragmentVersusSingleHoraSetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button backBtnOnSingleHoraSetFragment, Button button2,
      ConstraintLayout chipInputViewOnSingleHoraFragment,
      TextView chipViewSubTitleOnSingleHoraFragment, TextView chipViewTitleOnSingleHoraFragment,
      FragmentContainerView fragmentContainerViewOnSingleHoraSetFragment,
      ConstraintLayout headerConstraintLayoutInVersusSingleHoraSet, TextView textView4,
      TextView textView6, TextView titleTextViewOnSingleHoraSetFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtnOnSingleHoraSetFragment = backBtnOnSingleHoraSetFragment;
    this.button2 = button2;
    this.chipInputViewOnSingleHoraFragment = chipInputViewOnSingleHoraFragment;
    this.chipViewSubTitleOnSingleHoraFragment = chipViewSubTitleOnSingleHoraFragment;
    this.chipViewTitleOnSingleHoraFragment = chipViewTitleOnSingleHoraFragment;
    this.fragmentContainerViewOnSingleHoraSetFragment = fragmentContainerViewOnSingleHoraSetFragment;
    this.headerConstraintLayoutInVersusSingleHoraSet = headerConstraintLayoutInVersusSingleHoraSet;
    this.textView4 = textView4;
    this.textView6 = textView6;
    this.titleTextViewOnSingleHoraSetFragment = titleTextViewOnSingleHoraSetFragment;
  }

  /**
   * The implementation stores the model, marks the bindings dirty and requests a rebind, so the
   * views change on the next binding pass rather than inside this call.
   */
  public abstract void setViewModel(@Nullable VersusHoraInputTableViewModel viewModel);

  @Nullable
  public VersusHoraInputTableViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVersusSingleHoraSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so a component installed through
    // DataBindingUtil applies here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVersusSingleHoraSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. With a null root the inflater
    // has no parent layout parameters to apply to the top view.
    return ViewDataBinding.<FragmentVersusSingleHoraSetBinding>inflateInternal(inflater, R.layout.fragment_versus_single_hora_set, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVersusSingleHoraSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVersusSingleHoraSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentVersusSingleHoraSetBinding>inflateInternal(inflater, R.layout.fragment_versus_single_hora_set, null, false, component);
  }

  public static FragmentVersusSingleHoraSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVersusSingleHoraSetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by this layout's id, so the view must be the root of
    // fragment_versus_single_hora_set for the cast to hold.
    return (FragmentVersusSingleHoraSetBinding)bind(component, view, R.layout.fragment_versus_single_hora_set);
  }
}
