/*
 * Holds typed references to the views of the fragment_versus_tab_title layout, including tabs,
 * Dice widgets, toggle buttons and a RecyclerView, along with the TitleHomeViewModel bound to that
 * layout. The static inflate overloads create a binding by inflating the layout, and bind wraps a
 * view that has already been inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take a component explicitly. A
 * subclass supplies setViewModel and writes mViewModel, and getViewModel only returns that field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import milafen.hakka.calculator1.mahjong.R;
import milafen.hakka.calculator1.mahjong.component.Dice;
import milafen.hakka.calculator1.mahjong.ui.title.home.TitleHomeViewModel;

public abstract class FragmentVersusTabTitleBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton bottomLackBtn;

  @NonNull
  public final ImageButton buttonAnticlockwiseDirection;

  @NonNull
  public final ImageButton buttonClockwiseDirectionBtn;

  @NonNull
  public final ImageButton buttonDiceRollInVersusTitleFragment;

  @NonNull
  public final ConstraintLayout constraintLayoutForNameOperations;

  @NonNull
  public final ImageButton floatingActionButton;

  @NonNull
  public final ImageButton gameStartButton;

  @NonNull
  public final MaterialButtonToggleGroup lackSwitchBtn;

  @NonNull
  public final MaterialButton leftLackBtn;

  @NonNull
  public final TabLayout modeTab;

  @NonNull
  public final TabItem modeTabFourMahjong;

  @NonNull
  public final TabItem modeTabThreeMahjong;

  @NonNull
  public final Button nameListButtonVersusTitle;

  @NonNull
  public final Button nameSortButtonVersusTitle;

  @NonNull
  public final ImageButton onlyScoreInputButton;

  @NonNull
  public final ImageButton randomChangeBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton rightLackBtn;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final ConstraintLayout threeMahjongLackPositionButtons;

  @NonNull
  public final Dice titleLeftDice;

  @NonNull
  public final Dice titleRightDice;

  @NonNull
  public final MaterialButton topLackBtn;

  @NonNull
  public final ConstraintLayout versusTitleFragment;

  @NonNull
  public final LinearLayout versusTitleNameListHeader;

  @Bindable
  protected TitleHomeViewModel mViewModel;

  /**
   * Each view is handed in already resolved and stored in a final field, so the references are
   * fixed for the life of the binding. _localFieldCount sizes the observable slots the base class
   * can register for this binding.
   */
  protected FragmentVersusTabTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton bottomLackBtn,
      ImageButton buttonAnticlockwiseDirection, ImageButton buttonClockwiseDirectionBtn,
      ImageButton buttonDiceRollInVersusTitleFragment,
      ConstraintLayout constraintLayoutForNameOperations, ImageButton floatingActionButton,
      ImageButton gameStartButton, MaterialButtonToggleGroup lackSwitchBtn,
      MaterialButton leftLackBtn, TabLayout modeTab, TabItem modeTabFourMahjong,
      TabItem modeTabThreeMahjong, Button nameListButtonVersusTitle,
      Button nameSortButtonVersusTitle, ImageButton onlyScoreInputButton,
      ImageButton randomChangeBtn, RecyclerView recyclerView, MaterialButton rightLackBtn,
      TextView textView14, ConstraintLayout threeMahjongLackPositionButtons, Dice titleLeftDice,
      Dice titleRightDice, MaterialButton topLackBtn, ConstraintLayout versusTitleFragment,
      LinearLayout versusTitleNameListHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLackBtn = bottomLackBtn;
    this.buttonAnticlockwiseDirection = buttonAnticlockwiseDirection;
    this.buttonClockwiseDirectionBtn = buttonClockwiseDirectionBtn;
    this.buttonDiceRollInVersusTitleFragment = buttonDiceRollInVersusTitleFragment;
    this.constraintLayoutForNameOperations = constraintLayoutForNameOperations;
    this.floatingActionButton = floatingActionButton;
    this.gameStartButton = gameStartButton;
    this.lackSwitchBtn = lackSwitchBtn;
    this.leftLackBtn = leftLackBtn;
    this.modeTab = modeTab;
    this.modeTabFourMahjong = modeTabFourMahjong;
    this.modeTabThreeMahjong = modeTabThreeMahjong;
    this.nameListButtonVersusTitle = nameListButtonVersusTitle;
    this.nameSortButtonVersusTitle = nameSortButtonVersusTitle;
    this.onlyScoreInputButton = onlyScoreInputButton;
    this.randomChangeBtn = randomChangeBtn;
    this.recyclerView = recyclerView;
    this.rightLackBtn = rightLackBtn;
    this.textView14 = textView14;
    this.threeMahjongLackPositionButtons = threeMahjongLackPositionButtons;
    this.titleLeftDice = titleLeftDice;
    this.titleRightDice = titleRightDice;
    this.topLackBtn = topLackBtn;
    this.versusTitleFragment = versusTitleFragment;
    this.versusTitleNameListHeader = versusTitleNameListHeader;
  }

  /**
   * The subclass decides how storing the model triggers a rebind of the layout.
   */
  public abstract void setViewModel(@Nullable TitleHomeViewModel viewModel);

  /**
   * Returns null until setViewModel has been called with a model.
   */
  @Nullable
  public TitleHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVersusTabTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component, so a component installed through
    // DataBindingUtil applies to this overload as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVersusTabTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated tree to root. A null root means no parent layout
    // parameters are applied to the top view of the layout.
    return ViewDataBinding.<FragmentVersusTabTitleBinding>inflateInternal(inflater, R.layout.fragment_versus_tab_title, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVersusTabTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVersusTabTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is detached, so the caller must add getRoot() to a view hierarchy before
    // it is shown.
    return ViewDataBinding.<FragmentVersusTabTitleBinding>inflateInternal(inflater, R.layout.fragment_versus_tab_title, null, false, component);
  }

  public static FragmentVersusTabTitleBinding bind(@NonNull View view) {
    // Wraps a view that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVersusTabTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the fragment_versus_tab_title layout id, so the cast holds only when
    // view is the root of that layout.
    return (FragmentVersusTabTitleBinding)bind(component, view, R.layout.fragment_versus_tab_title);
  }
}
