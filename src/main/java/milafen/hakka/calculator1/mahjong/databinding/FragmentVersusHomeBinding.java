/*
 * Abstract data binding for the fragment_versus_home layout: it exposes the screen's views as
 * final fields, among them a score board and a reach bar for each of the top, bottom, left and
 * right seats, and it holds the bindable VersusHomeViewModel. A concrete subclass supplies the
 * views through the constructor and implements setViewModel. In FragmentVersusHomeBindingImpl,
 * that setter triggers a pass that shows or hides the score boards and reach bars. The static
 * inflate and bind overloads all resolve against R.layout.fragment_versus_home. When no component
 * is given, they use DataBindingUtil's default component.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import milafen.hakka.calculator1.mahjong.R;
import milafen.hakka.calculator1.mahjong.component.Dice;
import milafen.hakka.calculator1.mahjong.component.FieldInfoBar;
import milafen.hakka.calculator1.mahjong.component.ScoreBoardView;
import milafen.hakka.calculator1.mahjong.ui.vs.home.VersusHomeViewModel;

public abstract class FragmentVersusHomeBinding extends ViewDataBinding {
  @NonNull
  public final FieldInfoBar bottomFieldInfoBar;

  /**
   * The four reach bars are set VISIBLE by the Impl's binding pass only while that seat's Player
   * reports isReach(), and INVISIBLE otherwise.
   */
  @NonNull
  public final ImageView bottomReachBar;

  /**
   * The four score boards are set INVISIBLE by the Impl's binding pass for the seat equal to the
   * view model's lackPosition, and VISIBLE for the rest.
   */
  @NonNull
  public final ScoreBoardView bottomScoreBoard;

  @NonNull
  public final ConstraintLayout centerViewLayoutInVersusHome;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageButton editBtnInVersusHomeFragment;

  @NonNull
  public final ImageButton endKyokuBtnInVersusHomeFragment;

  @NonNull
  public final ImageButton historyBtnInVersusHomeFragment;

  @NonNull
  public final Dice leftDiceOnVersusHome;

  @NonNull
  public final ImageView leftReachBar;

  @NonNull
  public final ScoreBoardView leftScoreBoard;

  @NonNull
  public final ImageButton menuBtnInVersusHomeFragment;

  @NonNull
  public final Dice rightDiceOnVersusHome;

  @NonNull
  public final ImageView rightReachBar;

  @NonNull
  public final ScoreBoardView rightScoreBoard;

  @NonNull
  public final ImageButton rollDiceBtnInVersusHomeFragment;

  @NonNull
  public final Space space;

  @NonNull
  public final FieldInfoBar topFieldInfo;

  @NonNull
  public final ImageView topReachBar;

  @NonNull
  public final ScoreBoardView topScoreBoard;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Written by the subclass's setViewModel and read in its binding pass; while it is null, every
   * score board shows and no reach bar does.
   */
  @Bindable
  protected VersusHomeViewModel mViewModel;

  /**
   * _localFieldCount tells the parent how many observed fields to track; the Impl passes 5, one
   * per LiveData it watches.
   */
  protected FragmentVersusHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FieldInfoBar bottomFieldInfoBar, ImageView bottomReachBar, ScoreBoardView bottomScoreBoard,
      ConstraintLayout centerViewLayoutInVersusHome, ConstraintLayout constraintLayout4,
      ImageButton editBtnInVersusHomeFragment, ImageButton endKyokuBtnInVersusHomeFragment,
      ImageButton historyBtnInVersusHomeFragment, Dice leftDiceOnVersusHome,
      ImageView leftReachBar, ScoreBoardView leftScoreBoard,
      ImageButton menuBtnInVersusHomeFragment, Dice rightDiceOnVersusHome,
      ImageView rightReachBar, ScoreBoardView rightScoreBoard,
      ImageButton rollDiceBtnInVersusHomeFragment, Space space, FieldInfoBar topFieldInfo,
      ImageView topReachBar, ScoreBoardView topScoreBoard, View view, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomFieldInfoBar = bottomFieldInfoBar;
    this.bottomReachBar = bottomReachBar;
    this.bottomScoreBoard = bottomScoreBoard;
    this.centerViewLayoutInVersusHome = centerViewLayoutInVersusHome;
    this.constraintLayout4 = constraintLayout4;
    this.editBtnInVersusHomeFragment = editBtnInVersusHomeFragment;
    this.endKyokuBtnInVersusHomeFragment = endKyokuBtnInVersusHomeFragment;
    this.historyBtnInVersusHomeFragment = historyBtnInVersusHomeFragment;
    this.leftDiceOnVersusHome = leftDiceOnVersusHome;
    this.leftReachBar = leftReachBar;
    this.leftScoreBoard = leftScoreBoard;
    this.menuBtnInVersusHomeFragment = menuBtnInVersusHomeFragment;
    this.rightDiceOnVersusHome = rightDiceOnVersusHome;
    this.rightReachBar = rightReachBar;
    this.rightScoreBoard = rightScoreBoard;
    this.rollDiceBtnInVersusHomeFragment = rollDiceBtnInVersusHomeFragment;
    this.space = space;
    this.topFieldInfo = topFieldInfo;
    this.topReachBar = topReachBar;
    this.topScoreBoard = topScoreBoard;
    this.view = view;
    this.view2 = view2;
  }

  @Nullable
  public VersusHomeViewModel getViewModel() {
    // Returns null until setViewModel has been called with a model.
    return mViewModel;
  }

  /**
   * FragmentVersusHomeBindingImpl stores the model, marks it dirty and requests a rebind, so the
   * views change on the next binding pass rather than inside this call.
   */
  public abstract void setViewModel(@Nullable VersusHomeViewModel viewModel);

  @NonNull
  public static FragmentVersusHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVersusHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; with false,
    // root only supplies layout parameters.
    return ViewDataBinding.<FragmentVersusHomeBinding>inflateInternal(inflater, R.layout.fragment_versus_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVersusHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVersusHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentVersusHomeBinding>inflateInternal(inflater, R.layout.fragment_versus_home, null, false, component);
  }

  public static FragmentVersusHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVersusHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout and casts the returned binding to this type.
    return (FragmentVersusHomeBinding)bind(component, view, R.layout.fragment_versus_home);
  }
}
