/*
 * Exposes the group-list layout's add button, empty-list text, header row and RecyclerView as
 * typed fields, plus a nullable GroupListViewModel slot. Static inflate overloads build the tree
 * from R.layout.fragment_group_set_list and bind overloads wrap an existing tree; the overloads
 * without a component supply DataBindingUtil's default component to the deprecated ones. The
 * concrete subclass provides the widgets through the protected constructor and decides in
 * setViewModel what storing a view model triggers.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import milafen.hakka.calculator1.mahjong.R;
import milafen.hakka.calculator1.mahjong.ui.name.group.GroupListViewModel;

public abstract class FragmentGroupSetListBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonAddGroupFragmentGroupList;

  @NonNull
  public final TextView emptyListTextView;

  @NonNull
  public final LinearLayout linearLayoutFragmentGroupList;

  @NonNull
  public final RecyclerView rvGroupListFragment;

  /**
   * Set by the subclass's setViewModel and returned unchanged by getViewModel; it may be null.
   */
  @Bindable
  protected GroupListViewModel mViewModel;

  /**
   * Widgets arrive already resolved from the inflated tree and are fixed for the binding's
   * lifetime.
   */
  protected FragmentGroupSetListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonAddGroupFragmentGroupList, TextView emptyListTextView,
      LinearLayout linearLayoutFragmentGroupList, RecyclerView rvGroupListFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddGroupFragmentGroupList = buttonAddGroupFragmentGroupList;
    this.emptyListTextView = emptyListTextView;
    this.linearLayoutFragmentGroupList = linearLayoutFragmentGroupList;
    this.rvGroupListFragment = rvGroupListFragment;
  }

  /**
   * Left abstract so the concrete class controls whether setting the view model also schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable GroupListViewModel viewModel);

  @Nullable
  public GroupListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGroupSetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the new tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupSetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id guarantees the cast result is this binding type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_group_set_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupSetListBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupSetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root view because the parent is null and attachToRoot is false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_group_set_list, null, false, component);
  }

  public static FragmentGroupSetListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_group_set_list using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupSetListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views inflated from R.layout.fragment_group_set_list.
    return (FragmentGroupSetListBinding)bind(component, view, R.layout.fragment_group_set_list);
  }
}
