/*
 * Exposes the name-list layout's add-person button, header row, progress bar, list and title text
 * as typed, non-null fields, with no view model or bindable variable. Static inflate overloads
 * build the tree from R.layout.fragment_name_list, attached to a parent or detached, and bind
 * overloads wrap a tree that was already inflated. Overloads without a component pass
 * DataBindingUtil's default component on to the deprecated variants, which call the base class
 * with the layout id fixed.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import milafen.hakka.calculator1.mahjong.R;

public abstract class FragmentNameListBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonAddPersonFragmentNameList;

  @NonNull
  public final LinearLayout linearLayoutFragmentNameList;

  @NonNull
  public final ProgressBar progressBarOnFragmentNameList;

  @NonNull
  public final RecyclerView recyclerNameListFragmentNameList;

  /**
   * Typed reference to the layout's text view with id title; it is final and never null once the
   * binding exists.
   */
  @NonNull
  public final TextView title;

  /**
   * A concrete subclass resolves the five widgets from the view tree and passes them in; the order
   * of arguments must match the field assignments below.
   */
  protected FragmentNameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonAddPersonFragmentNameList, LinearLayout linearLayoutFragmentNameList,
      ProgressBar progressBarOnFragmentNameList, RecyclerView recyclerNameListFragmentNameList,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddPersonFragmentNameList = buttonAddPersonFragmentNameList;
    this.linearLayoutFragmentNameList = linearLayoutFragmentNameList;
    this.progressBarOnFragmentNameList = progressBarOnFragmentNameList;
    this.recyclerNameListFragmentNameList = recyclerNameListFragmentNameList;
    this.title = title;
  }

  @NonNull
  public static FragmentNameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated tree joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is hard-wired so the result can be returned as this binding type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_name_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNameListBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is unattached and layout
    // parameters are not taken from any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_name_list, null, false, component);
  }

  public static FragmentNameListBinding bind(@NonNull View view) {
    // For views already inflated from fragment_name_list, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNameListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from R.layout.fragment_name_list.
    return (FragmentNameListBinding)bind(component, view, R.layout.fragment_name_list);
  }
}
