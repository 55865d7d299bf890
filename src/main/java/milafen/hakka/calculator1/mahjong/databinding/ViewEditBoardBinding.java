/*
 * Declares the binding type for the edit board layout. It exposes twelve non-null view references,
 * assigned once in the constructor, and two bindable variables, a VersusEditViewModel and a
 * SeatPosition, which are read through getters and written by abstract setters. Static inflate and
 * bind factories create the binding for view_edit_board or attach it to an existing view, with the
 * short overloads passing the default data binding component.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import milafen.hakka.calculator1.mahjong.R;
import milafen.hakka.calculator1.mahjong.myEnum.SeatPosition;
import milafen.hakka.calculator1.mahjong.ui.vs.edit.VersusEditViewModel;

public abstract class ViewEditBoardBinding extends ViewDataBinding {

  /**
   * The view fields are public and final and are assigned only in the constructor, so callers can
   * reach the views directly after inflating.
   */
  @NonNull
  public final TextInputEditText chipEditTextViewOnEditBoard;

  @NonNull
  public final TextView chipTextViewOnEditBoard;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final Button directionButtonOnEditBoard;

  @NonNull
  public final ConstraintLayout editBoardBackgroundConstraint;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final TextView nameTextViewOnEditBoard;

  @NonNull
  public final TextInputEditText scoreEditTextViewOnEditBoard;

  @NonNull
  public final TextView scoreTextViewOnEditBoard;

  @NonNull
  public final ImageButton waremeButtonOnEditBoard;

  @NonNull
  public final ImageButton yakitoriButtonOnEditBoard;

  /**
   * Assigned through setViewModel in a subclass; it stays null until then.
   */
  @Bindable
  protected VersusEditViewModel mViewModel;

  /**
   * Assigned through setSeatPos and returned as is by getSeatPos; it stays null until the first
   * call.
   */
  @Bindable
  protected SeatPosition mSeatPos;

  /**
   * _localFieldCount tells the parent how many observable fields the subclass tracks. The twelve
   * views arrive in alphabetical order of their field names.
   */
  protected ViewEditBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText chipEditTextViewOnEditBoard, TextView chipTextViewOnEditBoard,
      ConstraintLayout constraintLayout, ConstraintLayout constraintLayout6,
      Button directionButtonOnEditBoard, ConstraintLayout editBoardBackgroundConstraint,
      LinearLayout linearLayout8, TextView nameTextViewOnEditBoard,
      TextInputEditText scoreEditTextViewOnEditBoard, TextView scoreTextViewOnEditBoard,
      ImageButton waremeButtonOnEditBoard, ImageButton yakitoriButtonOnEditBoard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipEditTextViewOnEditBoard = chipEditTextViewOnEditBoard;
    this.chipTextViewOnEditBoard = chipTextViewOnEditBoard;
    this.constraintLayout = constraintLayout;
    this.constraintLayout6 = constraintLayout6;
    this.directionButtonOnEditBoard = directionButtonOnEditBoard;
    this.editBoardBackgroundConstraint = editBoardBackgroundConstraint;
    this.linearLayout8 = linearLayout8;
    this.nameTextViewOnEditBoard = nameTextViewOnEditBoard;
    this.scoreEditTextViewOnEditBoard = scoreEditTextViewOnEditBoard;
    this.scoreTextViewOnEditBoard = scoreTextViewOnEditBoard;
    this.waremeButtonOnEditBoard = waremeButtonOnEditBoard;
    this.yakitoriButtonOnEditBoard = yakitoriButtonOnEditBoard;
  }

  /**
   * Abstract, so the concrete binding decides how storing the model leads to view updates.
   */
  public abstract void setViewModel(@Nullable VersusEditViewModel viewModel);

  @Nullable
  public VersusEditViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setSeatPos(@Nullable SeatPosition seatPos);

  @Nullable
  public SeatPosition getSeatPos() {
    return mSeatPos;
  }

  @NonNull
  public static ViewEditBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEditBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_edit_board into root, attaches it only when attachToRoot is
    // true, and returns the binding as this type.
    return ViewDataBinding.<ViewEditBoardBinding>inflateInternal(inflater, R.layout.view_edit_board, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEditBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEditBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root view itself.
    return ViewDataBinding.<ViewEditBoardBinding>inflateInternal(inflater, R.layout.view_edit_board, null, false, component);
  }

  public static ViewEditBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEditBoardBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for an existing view that was inflated from view_edit_board.
    return (ViewEditBoardBinding)bind(component, view, R.layout.view_edit_board);
  }
}
