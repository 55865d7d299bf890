/*
 * Holds the views of the name list layout along with the name list view model, and gives typed
 * ways to create the binding. The protected constructor stores eleven views passed by the
 * subclass. The view model is read through getNameViewModel, and setNameViewModel is left to the
 * subclass. Overloads without a component pass DataBindingUtil's default component to those that
 * take one, which inflate or bind R.layout.fragment_set_name_list and cast the result to this
 * abstract type.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import milafen.hakka.calculator1.mahjong.R;
import milafen.hakka.calculator1.mahjong.ui.name.nameList.NameListViewModel;

/**
 * Binding for the fragment_set_name_list layout. It holds each view with an id and the name list
 * view model, whose current group name the layout shows.
 */
public abstract class FragmentSetNameListBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonAddPersonFragmentSetNameList;

  @NonNull
  public final Button buttonBackFragmentSetNameList;

  /**
   * A Material floating action button, held in its own type rather than as a plain Button.
   */
  @NonNull
  public final FloatingActionButton fbGroupFragmentSetNameList;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final LinearLayout linearLayoutFragmentSetNameList;

  @NonNull
  public final ProgressBar progressBarOnFragmentSetNameList;

  /**
   * A ConstraintLayout kept with the lists. Its field name sorts between the progress bar and the
   * two lists, which sets its place among the constructor parameters.
   */
  @NonNull
  public final ConstraintLayout rvConstraintLayoutFgSetNameList;

  @NonNull
  public final RecyclerView rvPlayersSetNameListFragment;

  @NonNull
  public final RecyclerView rvSelectedPlayerListSetNameListFragment;

  @NonNull
  public final TextView textView;

  /**
   * Changed only through setNameViewModel, so the subclass can schedule a rebind.
   */
  @Bindable
  protected NameListViewModel mNameViewModel;

  /**
   * View parameters follow the alphabetical order of the field names, and callers must pass
   * them in that order.
   */
  protected FragmentSetNameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonAddPersonFragmentSetNameList, Button buttonBackFragmentSetNameList,
      FloatingActionButton fbGroupFragmentSetNameList, LinearLayout linearLayout2,
      LinearLayout linearLayout9, LinearLayout linearLayoutFragmentSetNameList,
      ProgressBar progressBarOnFragmentSetNameList,
      ConstraintLayout rvConstraintLayoutFgSetNameList, RecyclerView rvPlayersSetNameListFragment,
      RecyclerView rvSelectedPlayerListSetNameListFragment, TextView textView) {
    // _localFieldCount is the number of observable slots the subclass asks the base class to keep.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddPersonFragmentSetNameList = buttonAddPersonFragmentSetNameList;
    this.buttonBackFragmentSetNameList = buttonBackFragmentSetNameList;
    this.fbGroupFragmentSetNameList = fbGroupFragmentSetNameList;
    this.linearLayout2 = linearLayout2;
    this.linearLayout9 = linearLayout9;
    this.linearLayoutFragmentSetNameList = linearLayoutFragmentSetNameList;
    this.progressBarOnFragmentSetNameList = progressBarOnFragmentSetNameList;
    this.rvConstraintLayoutFgSetNameList = rvConstraintLayoutFgSetNameList;
    // The two RecyclerViews are separate fields, one for players and one for selected players.
    this.rvPlayersSetNameListFragment = rvPlayersSetNameListFragment;
    this.rvSelectedPlayerListSetNameListFragment = rvSelectedPlayerListSetNameListFragment;
    this.textView = textView;
  }

  public abstract void setNameViewModel(@Nullable NameListViewModel nameViewModel);

  @Nullable
  public NameListViewModel getNameViewModel() {
    // Returns null until a view model is set, as the field starts unset.
    return mNameViewModel;
  }

  @NonNull
  public static FragmentSetNameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetNameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<FragmentSetNameListBinding>inflateInternal(inflater, R.layout.fragment_set_name_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSetNameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetNameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is not attached and gets no layout params from a parent.
    return ViewDataBinding.<FragmentSetNameListBinding>inflateInternal(inflater, R.layout.fragment_set_name_list, null, false, component);
  }

  @NonNull
  public static FragmentSetNameListBinding bind(@NonNull View view) {
    // Binds an already inflated view and uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetNameListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from fragment_set_name_list.
    return (FragmentSetNameListBinding)bind(component, view, R.layout.fragment_set_name_list);
  }
}
