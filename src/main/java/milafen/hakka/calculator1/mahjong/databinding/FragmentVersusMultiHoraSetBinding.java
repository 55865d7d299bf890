/*
 * Gives typed access to four views of the fragment_versus_multi_hora_set layout: a floating action
 * button, a button, a RecyclerView and a ConstraintLayout. The static inflate and bind overloads
 * create a binding from that layout or look one up for an existing view. Overloads without a
 * component argument pass DataBindingUtil's default component on to the deprecated ones. The
 * protected constructor sets the four final view references once, and its subclass supplies them
 * from the inflated hierarchy.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import milafen.hakka.calculator1.mahjong.R;

public abstract class FragmentVersusMultiHoraSetBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addButtonOnMultiHoraFragment;

  @NonNull
  public final Button finishBtnOnOnMultiHoraSetFragment;

  @NonNull
  public final RecyclerView rvOnMultiHoraFragment;

  @NonNull
  public final ConstraintLayout tabBarOnMultiHoraFragment;

  /**
   * Parameters follow field name order, not the slot order of the id map, so the subclass has to
   * pick each array slot by view type.
   */
  protected FragmentVersusMultiHoraSetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton addButtonOnMultiHoraFragment,
      Button finishBtnOnOnMultiHoraSetFragment, RecyclerView rvOnMultiHoraFragment,
      ConstraintLayout tabBarOnMultiHoraFragment) {
    // _localFieldCount tells the base class how many observable fields to track; the
    // implementation in this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addButtonOnMultiHoraFragment = addButtonOnMultiHoraFragment;
    this.finishBtnOnOnMultiHoraSetFragment = finishBtnOnOnMultiHoraSetFragment;
    this.rvOnMultiHoraFragment = rvOnMultiHoraFragment;
    this.tabBarOnMultiHoraFragment = tabBarOnMultiHoraFragment;
  }

  @NonNull
  public static FragmentVersusMultiHoraSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVersusMultiHoraSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentVersusMultiHoraSetBinding>inflateInternal(inflater, R.layout.fragment_versus_multi_hora_set, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVersusMultiHoraSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVersusMultiHoraSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false yield a detached view that has no layout parameters from a parent.
    return ViewDataBinding.<FragmentVersusMultiHoraSetBinding>inflateInternal(inflater, R.layout.fragment_versus_multi_hora_set, null, false, component);
  }

  public static FragmentVersusMultiHoraSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVersusMultiHoraSetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from this same layout, because
    // ViewDataBinding.bind resolves the binding class from the layout id.
    return (FragmentVersusMultiHoraSetBinding)bind(component, view, R.layout.fragment_versus_multi_hora_set);
  }
}
