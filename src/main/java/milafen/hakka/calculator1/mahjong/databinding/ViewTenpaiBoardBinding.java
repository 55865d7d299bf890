/*
 * Exposes the fifteen views of the tenpai board layout as final fields. It also holds two bindable
 * inputs: a VersusRyukyokuViewModel and the SeatPosition this board shows. The static inflate and
 * bind overloads without a component pass DataBindingUtil.getDefaultComponent() to the overloads
 * that take one, which inflate or bind the view_tenpai_board layout. Both setters are abstract;
 * the concrete subclass stores the value, flags it dirty and schedules a rebind that reads the
 * seat's player from the view model.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import milafen.hakka.calculator1.mahjong.myEnum.SeatPosition;
import milafen.hakka.calculator1.mahjong.ui.vs.ryukyoku.VersusRyukyokuViewModel;

public abstract class ViewTenpaiBoardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkMarkOnTenpaiBoard;

  @NonNull
  public final TextView chipNumTextViewOnTenpaiBoard;

  @NonNull
  public final ConstraintLayout chipParentLayoutOnTenpaiBoard;

  @NonNull
  public final TextView chipTitleTextViewOnTenpaiBoard;

  @NonNull
  public final ConstraintLayout constraintLayoutOnTenpaiBoard;

  @NonNull
  public final TextView directionTextViewOnTenpaiBoard;

  @NonNull
  public final View imgBackgroundOnTenpaiBoard;

  @NonNull
  public final ConstraintLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayoutOnTenpaiBoard;

  @NonNull
  public final TextView nameTextViewOnScoreBoard;

  @NonNull
  public final TextView scoreTextViewOnScoreBoard;

  @NonNull
  public final ConstraintLayout tenpaiBoardAllView;

  @NonNull
  public final LinearLayout tenpaiBoardRootView;

  @NonNull
  public final TextView waremeTextViewOnTenpaiBoard;

  @NonNull
  public final TextView yakitoriTextViewOnTenpaiBoard;

  /**
   * Source of the player data and the lack-position data; null is allowed, and getViewModel
   * returns the value as last set.
   */
  @Bindable
  protected VersusRyukyokuViewModel mViewModel;

  /**
   * Seat this board shows; the subclass uses it both as the key passed to getPlayerLiveData and as
   * the value compared with the view model's lack position.
   */
  @Bindable
  protected SeatPosition mSeatPos;

  /**
   * _localFieldCount counts the observed fields; the subclass passes 2, one slot for each LiveData
   * it watches.
   */
  protected ViewTenpaiBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkMarkOnTenpaiBoard, TextView chipNumTextViewOnTenpaiBoard,
      ConstraintLayout chipParentLayoutOnTenpaiBoard, TextView chipTitleTextViewOnTenpaiBoard,
      ConstraintLayout constraintLayoutOnTenpaiBoard, TextView directionTextViewOnTenpaiBoard,
      View imgBackgroundOnTenpaiBoard, ConstraintLayout linearLayout3,
      LinearLayout linearLayoutOnTenpaiBoard, TextView nameTextViewOnScoreBoard,
      TextView scoreTextViewOnScoreBoard, ConstraintLayout tenpaiBoardAllView,
      LinearLayout tenpaiBoardRootView, TextView waremeTextViewOnTenpaiBoard,
      TextView yakitoriTextViewOnTenpaiBoard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkMarkOnTenpaiBoard = checkMarkOnTenpaiBoard;
    this.chipNumTextViewOnTenpaiBoard = chipNumTextViewOnTenpaiBoard;
    this.chipParentLayoutOnTenpaiBoard = chipParentLayoutOnTenpaiBoard;
    this.chipTitleTextViewOnTenpaiBoard = chipTitleTextViewOnTenpaiBoard;
    this.constraintLayoutOnTenpaiBoard = constraintLayoutOnTenpaiBoard;
    this.directionTextViewOnTenpaiBoard = directionTextViewOnTenpaiBoard;
    this.imgBackgroundOnTenpaiBoard = imgBackgroundOnTenpaiBoard;
    this.linearLayout3 = linearLayout3;
    this.linearLayoutOnTenpaiBoard = linearLayoutOnTenpaiBoard;
    this.nameTextViewOnScoreBoard = nameTextViewOnScoreBoard;
    this.scoreTextViewOnScoreBoard = scoreTextViewOnScoreBoard;
    this.tenpaiBoardAllView = tenpaiBoardAllView;
    this.tenpaiBoardRootView = tenpaiBoardRootView;
    this.waremeTextViewOnTenpaiBoard = waremeTextViewOnTenpaiBoard;
    this.yakitoriTextViewOnTenpaiBoard = yakitoriTextViewOnTenpaiBoard;
  }

  /**
   * Implemented by the subclass, where a new view model marks both value groups for refresh.
   */
  public abstract void setViewModel(@Nullable VersusRyukyokuViewModel viewModel);

  @Nullable
  public VersusRyukyokuViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * In the subclass, changing the seat re-reads both the player and the lack-position comparison.
   */
  public abstract void setSeatPos(@Nullable SeatPosition seatPos);

  @Nullable
  public SeatPosition getSeatPos() {
    return mSeatPos;
  }

  @NonNull
  public static ViewTenpaiBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent is passed as an Object.
   */
  @NonNull
  @Deprecated
  public static ViewTenpaiBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_tenpai_board into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ViewTenpaiBoardBinding>inflateInternal(inflater, milafen.hakka.calculator1.mahjong.R.layout.view_tenpai_board, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTenpaiBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent is passed as an Object.
   */
  @NonNull
  @Deprecated
  public static ViewTenpaiBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<ViewTenpaiBoardBinding>inflateInternal(inflater, milafen.hakka.calculator1.mahjong.R.layout.view_tenpai_board, null, false, component);
  }

  public static ViewTenpaiBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent is passed as an Object.
   */
  @Deprecated
  public static ViewTenpaiBoardBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the top view of an inflated view_tenpai_board layout, because the layout id
    // picks which binding class is created.
    return (ViewTenpaiBoardBinding)bind(component, view, milafen.hakka.calculator1.mahjong.R.layout.view_tenpai_board);
  }
}
