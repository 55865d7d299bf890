/*
 * Exposes the convert-group layout's empty-state text, progress bar and list as typed, non-null
 * fields, with no view model or bindable variable. Static inflate overloads create the view tree
 * from R.layout.fragment_convert_group, either attached to a parent or detached, and bind
 * overloads wrap a tree that was already inflated. Overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated variants that do the work.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import milafen.hakka.calculator1.mahjong.R;

public abstract class FragmentConvertGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView noDataTextOnConvertGroupFragment;

  @NonNull
  public final ProgressBar progressBarOnConvertGroupFragment;

  @NonNull
  public final RecyclerView recyclerViewOnConvertGroupFragment;

  /**
   * The subclass resolves the three widgets from the view tree and passes them here; after
   * construction the fields never change.
   */
  protected FragmentConvertGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noDataTextOnConvertGroupFragment, ProgressBar progressBarOnConvertGroupFragment,
      RecyclerView recyclerViewOnConvertGroupFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataTextOnConvertGroupFragment = noDataTextOnConvertGroupFragment;
    this.progressBarOnConvertGroupFragment = progressBarOnConvertGroupFragment;
    this.recyclerViewOnConvertGroupFragment = recyclerViewOnConvertGroupFragment;
  }

  @NonNull
  public static FragmentConvertGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the new tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConvertGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All parent-aware inflation ends here, with the layout id fixed so the returned object is
    // always this binding type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_convert_group, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConvertGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConvertGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root view unattached for the caller
    // to place.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_convert_group, null, false, component);
  }

  public static FragmentConvertGroupBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_convert_group, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConvertGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from R.layout.fragment_convert_group.
    return (FragmentConvertGroupBinding)bind(component, view, R.layout.fragment_convert_group);
  }
}
