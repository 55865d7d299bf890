/*
 * Typed view holder for the fragment_versus_ryukyoku layout. It exposes four TenpaiBoard seats,
 * the renchan and honba toggle groups with their buttons and titles, a decide button, a few layout
 * views, and the VersusRyukyokuViewModel variable. The inflate and bind overloads resolve the
 * layout id and component and return the concrete subclass. In that subclass, setViewModel stores
 * the model and schedules a rebind, and getViewModel reads the stored field back. Only the board
 * visibilities and a header text are driven by the model. Every button and toggle group is left
 * for the owning code to wire.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButtonToggleGroup;

import milafen.hakka.calculator1.mahjong.R;
import milafen.hakka.calculator1.mahjong.component.TenpaiBoard;
import milafen.hakka.calculator1.mahjong.ui.vs.ryukyoku.VersusRyukyokuViewModel;

public abstract class FragmentVersusRyukyokuBinding extends ViewDataBinding {
  /**
   * The subclass sets the visibility of all four boards from the view model's lackPosition. The
   * lacking seat's board becomes INVISIBLE rather than GONE, so it still holds its place in the
   * layout.
   */
  @NonNull
  public final TenpaiBoard bottomTenpaiBoard;

  @NonNull
  public final Space centerSpaceOnTenpaiFragment;

  /**
   * No binding expression touches this button, so click handling has to be attached by the code
   * that owns the binding.
   */
  @NonNull
  public final Button decideButtonOnRyukyokuFragment;

  /**
   * Neither toggle group is connected to the view model by the binding, so the owning code has to
   * read or set the checked state itself.
   */
  @NonNull
  public final MaterialButtonToggleGroup honbaButtonGroupOnRyukyokuFragment;

  @NonNull
  public final Button honbaIncreaseButtonOnRyukyokuFragment;

  @NonNull
  public final Button honbaKeepButtonOnRyukyokuFragment;

  @NonNull
  public final TextView honbaTitleTextViewOnRyukyokuFragment;

  @NonNull
  public final Button honbaTo0ButtonOnRyukyokuFragment;

  @NonNull
  public final Button honbaTwoIncreaseButtonOnRyukyokuFragment;

  @NonNull
  public final TenpaiBoard leftTenpaiBoard;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final MaterialButtonToggleGroup renchanButtonGroupOnRyukyokuFragment;

  @NonNull
  public final Button renchanButtonOnRyukyokuFragment;

  @NonNull
  public final TextView renchanTitleTextViewOnRyukyokuFragment;

  @NonNull
  public final TenpaiBoard rightTenpaiBoard;

  @NonNull
  public final Button ryukyokuButtonOnRyukyokuFragment;

  @NonNull
  public final TextView textViewOnRyukyokuFragment;

  @NonNull
  public final TenpaiBoard topTenpaiBoard;

  /**
   * This field is written only through setViewModel. A null value is allowed: the subclass then
   * shows every board and sets the header text to null.
   */
  @Bindable
  protected VersusRyukyokuViewModel mViewModel;

  /**
   * Parameters arrive in alphabetical order of field name, not layout order. The subclass picks
   * each one from a fixed slot of its bindings array, so renaming or adding a view changes both
   * lists.
   */
  protected FragmentVersusRyukyokuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TenpaiBoard bottomTenpaiBoard, Space centerSpaceOnTenpaiFragment,
      Button decideButtonOnRyukyokuFragment,
      MaterialButtonToggleGroup honbaButtonGroupOnRyukyokuFragment,
      Button honbaIncreaseButtonOnRyukyokuFragment, Button honbaKeepButtonOnRyukyokuFragment,
      TextView honbaTitleTextViewOnRyukyokuFragment, Button honbaTo0ButtonOnRyukyokuFragment,
      Button honbaTwoIncreaseButtonOnRyukyokuFragment, TenpaiBoard leftTenpaiBoard,
      LinearLayout linearLayout4, MaterialButtonToggleGroup renchanButtonGroupOnRyukyokuFragment,
      Button renchanButtonOnRyukyokuFragment, TextView renchanTitleTextViewOnRyukyokuFragment,
      TenpaiBoard rightTenpaiBoard, Button ryukyokuButtonOnRyukyokuFragment,
      TextView textViewOnRyukyokuFragment, TenpaiBoard topTenpaiBoard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTenpaiBoard = bottomTenpaiBoard;
    this.centerSpaceOnTenpaiFragment = centerSpaceOnTenpaiFragment;
    this.decideButtonOnRyukyokuFragment = decideButtonOnRyukyokuFragment;
    this.honbaButtonGroupOnRyukyokuFragment = honbaButtonGroupOnRyukyokuFragment;
    this.honbaIncreaseButtonOnRyukyokuFragment = honbaIncreaseButtonOnRyukyokuFragment;
    this.honbaKeepButtonOnRyukyokuFragment = honbaKeepButtonOnRyukyokuFragment;
    this.honbaTitleTextViewOnRyukyokuFragment = honbaTitleTextViewOnRyukyokuFragment;
    this.honbaTo0ButtonOnRyukyokuFragment = honbaTo0ButtonOnRyukyokuFragment;
    this.honbaTwoIncreaseButtonOnRyukyokuFragment = honbaTwoIncreaseButtonOnRyukyokuFragment;
    this.leftTenpaiBoard = leftTenpaiBoard;
    this.linearLayout4 = linearLayout4;
    this.renchanButtonGroupOnRyukyokuFragment = renchanButtonGroupOnRyukyokuFragment;
    this.renchanButtonOnRyukyokuFragment = renchanButtonOnRyukyokuFragment;
    this.renchanTitleTextViewOnRyukyokuFragment = renchanTitleTextViewOnRyukyokuFragment;
    this.rightTenpaiBoard = rightTenpaiBoard;
    this.ryukyokuButtonOnRyukyokuFragment = ryukyokuButtonOnRyukyokuFragment;
    this.textViewOnRyukyokuFragment = textViewOnRyukyokuFragment;
    this.topTenpaiBoard = topTenpaiBoard;
  }

  /**
   * Implementations must store the model in mViewModel and request a rebind, because
   * executeBindings reads the field directly.
   */
  public abstract void setViewModel(@Nullable VersusRyukyokuViewModel viewModel);

  @Nullable
  public VersusRyukyokuViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVersusRyukyokuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVersusRyukyokuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflater uses a non-null root for layout params, and it attaches the new tree to root
    // only when attachToRoot is true.
    return ViewDataBinding.<FragmentVersusRyukyokuBinding>inflateInternal(inflater, R.layout.fragment_versus_ryukyoku, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVersusRyukyokuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVersusRyukyokuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached tree without parent layout params.
    return ViewDataBinding.<FragmentVersusRyukyokuBinding>inflateInternal(inflater, R.layout.fragment_versus_ryukyoku, null, false, component);
  }

  public static FragmentVersusRyukyokuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVersusRyukyokuBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_versus_ryukyoku.
    return (FragmentVersusRyukyokuBinding)bind(component, view, R.layout.fragment_versus_ryukyoku);
  }
}
