/*
 * Gives typed access to the views of the fragment_versus_multi_hora_set_register layout, plus two
 * bindable view-model variables. The protected constructor receives every view reference once and
 * stores it in a final field. The setters for the two view models are abstract and left to a
 * subclass, while the getters here return mViewModel and mHoraViewModel as stored. The static
 * inflate and bind overloads create a binding from that layout or return the one attached to an
 * existing view, using DataBindingUtil's default component when none is given.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import milafen.hakka.calculator1.mahjong.R;
import milafen.hakka.calculator1.mahjong.ui.utilViews.horaTable.VersusHoraInputTableViewModel;
import milafen.hakka.calculator1.mahjong.ui.vs.multiHoraSetRegister.VersusMultiHoraSetRegisterViewModel;

public abstract class FragmentVersusMultiHoraSetRegisterBinding extends ViewDataBinding {
  /**
   * The chip fields here and the paoChip fields further down have the same shape: a LinearLayout,
   * minus and plus Buttons and a title TextView.
   */
  @NonNull
  public final LinearLayout chipLinearLayoutOnMultiHoraFragment;

  @NonNull
  public final Button chipMinusBtnOnMultiHoraRegisterFragment;

  @NonNull
  public final Button chipPlusBtnOnMultiHoraRegisterFragment;

  @NonNull
  public final TextView chipTitleTextViewOnMultiHoraRegisterFragment;

  /**
   * The hoju, hora player, pao and score entries each pair a Button with a title TextView; all are
   * final, non-null references set by the constructor.
   */
  @NonNull
  public final Button hojuSelectButtonOnMultiHoraSetRegisterFragment;

  @NonNull
  public final TextView hojuTitleTextViewOnMultiHoraRegisterFragment;

  @NonNull
  public final Button horaPlayerSelectBtnOnMultiHoraSetRegisterFragment;

  @NonNull
  public final TextView horaTitleTextViewOnMultiHoraRegisterFragment;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final Button paoButtonOnMultiHoraSetRegisterFragment;

  @NonNull
  public final LinearLayout paoChipLinearLayoutOnMultiHoraFragment;

  @NonNull
  public final Button paoChipMinusBtnOnMultiHoraRegisterFragment;

  @NonNull
  public final Button paoChipPlusBtnOnMultiHoraRegisterFragment;

  @NonNull
  public final TextView paoChipTitleTextViewOnMultiHoraRegisterFragment;

  @NonNull
  public final LinearLayout paoLinearLayoutOnMultiHoraFragment;

  @NonNull
  public final TextView paoTitleTextViewOnMultiHoraRegisterFragment;

  /**
   * This class sets no click listeners on this or any other Button, so callers attach their own
   * handling after inflating.
   */
  @NonNull
  public final Button registerButtonOnMultiHoraSetRegisterFragment;

  @NonNull
  public final Button scoreButtonOnMultiHoraSetRegisterFragment;

  @NonNull
  public final TextView scoreTitleTextViewOnMultiHoraRegisterFragment;

  @Nullable
  public final ConstraintLayout tabBarOnMultiHoraFragment;

  @Nullable
  @Bindable
  protected VersusMultiHoraSetRegisterViewModel mViewModel;

  @Nullable
  @Bindable
  protected VersusHoraInputTableViewModel mHoraViewModel;

  /**
   * Arguments arrive in the same order as the fields are assigned below; a subclass must pass the
   * views in exactly this order, or a view lands in the wrong field.
   */
  protected FragmentVersusMultiHoraSetRegisterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout chipLinearLayoutOnMultiHoraFragment,
      Button chipMinusBtnOnMultiHoraRegisterFragment,
      Button chipPlusBtnOnMultiHoraRegisterFragment, TextView chipTitleTextViewOnMultiHoraRegisterFragment,
      Button hojuSelectButtonOnMultiHoraSetRegisterFragment,
      TextView hojuTitleTextViewOnMultiHoraRegisterFragment,
      Button horaPlayerSelectBtnOnMultiHoraSetRegisterFragment,
      TextView horaTitleTextViewOnMultiHoraRegisterFragment, LinearLayout linearLayout5,
      LinearLayout linearLayout6, LinearLayout linearLayout7,
      Button paoButtonOnMultiHoraSetRegisterFragment,
      LinearLayout paoChipLinearLayoutOnMultiHoraFragment,
      Button paoChipMinusBtnOnMultiHoraRegisterFragment,
      Button paoChipPlusBtnOnMultiHoraRegisterFragment,
      TextView paoChipTitleTextViewOnMultiHoraRegisterFragment,
      LinearLayout paoLinearLayoutOnMultiHoraFragment,
      TextView paoTitleTextViewOnMultiHoraRegisterFragment,
      Button registerButtonOnMultiHoraSetRegisterFragment,
      Button scoreButtonOnMultiHoraSetRegisterFragment,
      TextView scoreTitleTextViewOnMultiHoraRegisterFragment,
      ConstraintLayout tabBarOnMultiHoraFragment) {
    // The base class gets the root and the count of observable fields to track before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.chipLinearLayoutOnMultiHoraFragment = chipLinearLayoutOnMultiHoraFragment;
    this.chipMinusBtnOnMultiHoraRegisterFragment = chipMinusBtnOnMultiHoraRegisterFragment;
    this.chipPlusBtnOnMultiHoraRegisterFragment = chipPlusBtnOnMultiHoraRegisterFragment;
    this.chipTitleTextViewOnMultiHoraRegisterFragment = chipTitleTextViewOnMultiHoraRegisterFragment;
    this.hojuSelectButtonOnMultiHoraSetRegisterFragment = hojuSelectButtonOnMultiHoraSetRegisterFragment;
    this.hojuTitleTextViewOnMultiHoraRegisterFragment = hojuTitleTextViewOnMultiHoraRegisterFragment;
    this.horaPlayerSelectBtnOnMultiHoraSetRegisterFragment = horaPlayerSelectBtnOnMultiHoraSetRegisterFragment;
    this.horaTitleTextViewOnMultiHoraRegisterFragment = horaTitleTextViewOnMultiHoraRegisterFragment;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.paoButtonOnMultiHoraSetRegisterFragment = paoButtonOnMultiHoraSetRegisterFragment;
    this.paoChipLinearLayoutOnMultiHoraFragment = paoChipLinearLayoutOnMultiHoraFragment;
    this.paoChipMinusBtnOnMultiHoraRegisterFragment = paoChipMinusBtnOnMultiHoraRegisterFragment;
    this.paoChipPlusBtnOnMultiHoraRegisterFragment = paoChipPlusBtnOnMultiHoraRegisterFragment;
    this.paoChipTitleTextViewOnMultiHoraRegisterFragment = paoChipTitleTextViewOnMultiHoraRegisterFragment;
    this.paoLinearLayoutOnMultiHoraFragment = paoLinearLayoutOnMultiHoraFragment;
    this.paoTitleTextViewOnMultiHoraRegisterFragment = paoTitleTextViewOnMultiHoraRegisterFragment;
    this.registerButtonOnMultiHoraSetRegisterFragment = registerButtonOnMultiHoraSetRegisterFragment;
    this.scoreButtonOnMultiHoraSetRegisterFragment = scoreButtonOnMultiHoraSetRegisterFragment;
    this.scoreTitleTextViewOnMultiHoraRegisterFragment = scoreTitleTextViewOnMultiHoraRegisterFragment;
    this.tabBarOnMultiHoraFragment = tabBarOnMultiHoraFragment;
  }

  public abstract void setViewModel(@Nullable VersusMultiHoraSetRegisterViewModel viewModel);

  @Nullable
  public VersusMultiHoraSetRegisterViewModel getViewModel() {
    // Returns the field as is, which is null before any model has been stored.
    return mViewModel;
  }

  /**
   * Same contract as setViewModel but for the hora input table model, which is kept separately in
   * mHoraViewModel.
   */
  public abstract void setHoraViewModel(@Nullable VersusHoraInputTableViewModel horaViewModel);

  @Nullable
  public VersusHoraInputTableViewModel getHoraViewModel() {
    return mHoraViewModel;
  }

  @NonNull
  public static FragmentVersusMultiHoraSetRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view joins root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVersusMultiHoraSetRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVersusMultiHoraSetRegisterBinding>inflateInternal(inflater, R.layout.fragment_versus_multi_hora_set_register, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVersusMultiHoraSetRegisterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the result is a detached view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVersusMultiHoraSetRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here is what makes the no-parent overloads return an unattached view.
    return ViewDataBinding.<FragmentVersusMultiHoraSetRegisterBinding>inflateInternal(inflater, R.layout.fragment_versus_multi_hora_set_register, null, false, component);
  }

  public static FragmentVersusMultiHoraSetRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVersusMultiHoraSetRegisterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class by layout id, so this cast holds only for a
    // view inflated from fragment_versus_multi_hora_set_register.
    return (FragmentVersusMultiHoraSetRegisterBinding)bind(component, view, R.layout.fragment_versus_multi_hora_set_register);
  }
}
