/*
 * Declares the typed binding for the view_player_score_board layout: public handles to its
 * eighteen views plus two nullable variables, a SeatPosition and a VersusHomeViewModel. The
 * subclass implements both setters, and together the variables pick which player's data the board
 * shows, since the seat is handed to the view model's getPlayerLiveData. Instances come from
 * inflate, which builds the layout, or from bind, which wraps a view already built from it.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import milafen.hakka.calculator1.mahjong.R;
import milafen.hakka.calculator1.mahjong.myEnum.SeatPosition;
import milafen.hakka.calculator1.mahjong.ui.vs.home.VersusHomeViewModel;

public abstract class ViewPlayerScoreBoardBinding extends ViewDataBinding {
  @NonNull
  public final TextView chipNumTextViewOnScoreBoard;

  @NonNull
  public final ConstraintLayout chipParentLayoutOnScoreBoard;

  @NonNull
  public final TextView chipTitleTextViewOnScoreBoard;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final LinearLayout constraintLayoutForNameOperations;

  @NonNull
  public final ImageButton diffBtnOnScoreBoard;

  @NonNull
  public final TextView directionTextViewOnScoreBoard;

  @NonNull
  public final ImageButton furoBtnOnScoreBoard;

  @NonNull
  public final ConstraintLayout linearLayout3;

  @NonNull
  public final TextView nameTextViewOnScoreBoard;

  @NonNull
  public final ImageButton reachBtnOnScoreBoard;

  /**
   * The layout's root view; the subclass receives it in binding slot 0.
   */
  @NonNull
  public final ConstraintLayout scoreBoardRootView;

  @NonNull
  public final LinearLayout scoreBoardView;

  @NonNull
  public final TextView scoreTextViewOnScoreBoard;

  /**
   * An ImageView despite its name; the subclass only switches its visibility.
   */
  @NonNull
  public final ImageView waremeTextViewOnScoreBoard;

  @NonNull
  public final ImageView yakitoriTextViewOnScoreBoard;

  /**
   * Seat whose player the board shows; the subclass hands it to getPlayerLiveData as is, null
   * included.
   */
  @Bindable
  protected SeatPosition mSeatPos;

  /**
   * Source of the diff-mode flag and the per-seat player LiveData; while it is null the subclass
   * shows default values.
   */
  @Bindable
  protected VersusHomeViewModel mViewModel;

  /**
   * Views arrive in alphabetical field order, not layout order, so the subclass's casts must
   * follow this same parameter order.
   */
  protected ViewPlayerScoreBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chipNumTextViewOnScoreBoard, ConstraintLayout chipParentLayoutOnScoreBoard,
      TextView chipTitleTextViewOnScoreBoard, ConstraintLayout constraintLayout2,
      ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout5,
      LinearLayout constraintLayoutForNameOperations, ImageButton diffBtnOnScoreBoard,
      TextView directionTextViewOnScoreBoard, ImageButton furoBtnOnScoreBoard,
      ConstraintLayout linearLayout3, TextView nameTextViewOnScoreBoard,
      ImageButton reachBtnOnScoreBoard, ConstraintLayout scoreBoardRootView,
      LinearLayout scoreBoardView, TextView scoreTextViewOnScoreBoard,
      ImageView waremeTextViewOnScoreBoard, ImageView yakitoriTextViewOnScoreBoard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipNumTextViewOnScoreBoard = chipNumTextViewOnScoreBoard;
    this.chipParentLayoutOnScoreBoard = chipParentLayoutOnScoreBoard;
    this.chipTitleTextViewOnScoreBoard = chipTitleTextViewOnScoreBoard;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayoutForNameOperations = constraintLayoutForNameOperations;
    this.diffBtnOnScoreBoard = diffBtnOnScoreBoard;
    this.directionTextViewOnScoreBoard = directionTextViewOnScoreBoard;
    this.furoBtnOnScoreBoard = furoBtnOnScoreBoard;
    this.linearLayout3 = linearLayout3;
    this.nameTextViewOnScoreBoard = nameTextViewOnScoreBoard;
    this.reachBtnOnScoreBoard = reachBtnOnScoreBoard;
    this.scoreBoardRootView = scoreBoardRootView;
    this.scoreBoardView = scoreBoardView;
    this.scoreTextViewOnScoreBoard = scoreTextViewOnScoreBoard;
    this.waremeTextViewOnScoreBoard = waremeTextViewOnScoreBoard;
    this.yakitoriTextViewOnScoreBoard = yakitoriTextViewOnScoreBoard;
  }

  @Nullable
  public VersusHomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the subclass, which also marks the board dirty and requests a rebind; writing
   * mViewModel directly skips the refresh.
   */
  public abstract void setViewModel(@Nullable VersusHomeViewModel viewModel);

  /**
   * A new seat changes which player LiveData the subclass observes from the next rebind on.
   */
  public abstract void setSeatPos(@Nullable SeatPosition seatPos);

  @Nullable
  public SeatPosition getSeatPos() {
    return mSeatPos;
  }

  @NonNull
  public static ViewPlayerScoreBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPlayerScoreBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPlayerScoreBoardBinding>inflateInternal(inflater, R.layout.view_player_score_board, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPlayerScoreBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPlayerScoreBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPlayerScoreBoardBinding>inflateInternal(inflater, R.layout.view_player_score_board, null, false, component);
  }

  public static ViewPlayerScoreBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPlayerScoreBoardBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view was inflated from view_player_score_board; the cast relies on that layout
    // mapping to this class.
    return (ViewPlayerScoreBoardBinding)bind(component, view, R.layout.view_player_score_board);
  }
}
