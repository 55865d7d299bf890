/*
 * Declares the public view handles and the view model slot for the versus edit layout, plus static
 * factories that inflate that layout or attach to it. Callers reach the views through the final
 * fields, which the subclass fills once in its constructor. They supply a VersusEditViewModel
 * through setViewModel, which the subclass implements, and getViewModel returns whatever was last
 * stored in mViewModel. Every inflate and bind overload ends in a call that names
 * R.layout.fragment_versus_edit, and the shorter overloads supply DataBindingUtil's default
 * component.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import milafen.hakka.calculator1.mahjong.R;
import milafen.hakka.calculator1.mahjong.component.EditBoard;
import milafen.hakka.calculator1.mahjong.ui.vs.edit.VersusEditViewModel;

public abstract class FragmentVersusEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton anticlockwiseButtonOnEditFragment;

  @NonNull
  public final EditBoard bottomEditBoardOnEditFragment;

  @NonNull
  public final Space centerSpaceOnEditFragment;

  @NonNull
  public final View centerViewOnEditFragment;

  @NonNull
  public final ImageButton clockwiseButtonOnEditFragment;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final Button decideButtonOnEditFragment;

  @NonNull
  public final Button directionButtonOnEditFragment;

  @NonNull
  public final EditText honbaEditViewOnEditFragment;

  @NonNull
  public final Button kyokuButtonOnEditFragment;

  @NonNull
  public final EditText kyotakuEditViewOnEditFragment;

  @NonNull
  public final EditBoard leftEditBoardOnEditFragment;

  @NonNull
  public final EditBoard rightEditBoardOnEditFragment;

  @NonNull
  public final ImageButton seatPositionButtonOnEditFragment;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final EditBoard topEditBoardOnEditFragment;

  /**
   * In the shown code only the subclass's setViewModel writes this field. It is null until a model
   * is set, and each rebind reads it to reach the model's LiveData.
   */
  @Bindable
  protected VersusEditViewModel mViewModel;

  /**
   * Views arrive in alphabetical order of field name, not in layout order, so the subclass must
   * pass each array slot in exactly this sequence. _localFieldCount sizes the base class's table
   * of observed slots.
   */
  protected FragmentVersusEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton anticlockwiseButtonOnEditFragment, EditBoard bottomEditBoardOnEditFragment,
      Space centerSpaceOnEditFragment, View centerViewOnEditFragment,
      ImageButton clockwiseButtonOnEditFragment, ConstraintLayout constraintLayout7,
      Button decideButtonOnEditFragment, Button directionButtonOnEditFragment,
      EditText honbaEditViewOnEditFragment, Button kyokuButtonOnEditFragment,
      EditText kyotakuEditViewOnEditFragment, EditBoard leftEditBoardOnEditFragment,
      EditBoard rightEditBoardOnEditFragment, ImageButton seatPositionButtonOnEditFragment,
      TextView textView3, TextView textView5, EditBoard topEditBoardOnEditFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anticlockwiseButtonOnEditFragment = anticlockwiseButtonOnEditFragment;
    this.bottomEditBoardOnEditFragment = bottomEditBoardOnEditFragment;
    this.centerSpaceOnEditFragment = centerSpaceOnEditFragment;
    this.centerViewOnEditFragment = centerViewOnEditFragment;
    this.clockwiseButtonOnEditFragment = clockwiseButtonOnEditFragment;
    this.constraintLayout7 = constraintLayout7;
    this.decideButtonOnEditFragment = decideButtonOnEditFragment;
    this.directionButtonOnEditFragment = directionButtonOnEditFragment;
    this.honbaEditViewOnEditFragment = honbaEditViewOnEditFragment;
    this.kyokuButtonOnEditFragment = kyokuButtonOnEditFragment;
    this.kyotakuEditViewOnEditFragment = kyotakuEditViewOnEditFragment;
    this.leftEditBoardOnEditFragment = leftEditBoardOnEditFragment;
    this.rightEditBoardOnEditFragment = rightEditBoardOnEditFragment;
    this.seatPositionButtonOnEditFragment = seatPositionButtonOnEditFragment;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.topEditBoardOnEditFragment = topEditBoardOnEditFragment;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind; null is accepted and
   * leaves the views at their empty defaults.
   */
  public abstract void setViewModel(@Nullable VersusEditViewModel viewModel);

  @Nullable
  public VersusEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVersusEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVersusEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot adds the inflated view to root; false only uses root for layout params.
    return ViewDataBinding.<FragmentVersusEditBinding>inflateInternal(inflater, R.layout.fragment_versus_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVersusEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVersusEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the returned root has no parent-derived layout params until the caller
    // adds it somewhere.
    return ViewDataBinding.<FragmentVersusEditBinding>inflateInternal(inflater, R.layout.fragment_versus_edit, null, false, component);
  }

  public static FragmentVersusEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVersusEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the versus edit layout, and the cast relies on the lookup returning
    // a binding for that layout.
    return (FragmentVersusEditBinding)bind(component, view, R.layout.fragment_versus_edit);
  }
}
