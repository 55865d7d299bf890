/*
 * Holds typed references to nine views of the fragment_add_or_edit_group layout: a button, the
 * group-name text input, two RecyclerViews, four text views and a linear layout. It also holds one
 * bindable variable, an AddOrEditGroupViewModel. The setter is abstract so the implementation can
 * flag and schedule a rebind, while the getter only reads the stored value. The inflate and bind
 * overloads without a component substitute DataBindingUtil's default one, resolve the layout by
 * its id and return the concrete binding typed as this class.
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

import com.google.android.material.textfield.TextInputEditText;

import milafen.hakka.calculator1.mahjong.R;
import milafen.hakka.calculator1.mahjong.ui.name.addGroup.AddOrEditGroupViewModel;

/**
 * The two RecyclerViews and the text views get no values from the implementation, so whatever they
 * show must be set up by the caller through these fields.
 */
public abstract class FragmentAddOrEditGroupBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonToDecisionInFragmentAddOrEditGroup;

  @NonNull
  public final LinearLayout linearLayoutFragmentAddOrEditGroup;

  @NonNull
  public final RecyclerView rvAllPlayersOnFragmentAddOrEditGroup;

  @NonNull
  public final RecyclerView rvGroupPlayersOnFragmentAddOrEditGroup;

  @NonNull
  public final TextInputEditText textInputFieldForGroupName;

  @NonNull
  public final TextView textViewAllPlayersHeaderOnFragmentAddOrEditGroup;

  @NonNull
  public final TextView textViewGroupNameTitleOnFragmentAddOrEditGroup;

  @NonNull
  public final TextView textViewGroupPlayersHeaderOnFragmentAddOrEditGroup;

  @NonNull
  public final TextView titleTextInAddOrEditGroupFragment;

  /**
   * Null until setViewModel is called; while null, the text field is bound to null and clicks and
   * edits are not passed on.
   */
  @Nullable
  @Bindable
  protected AddOrEditGroupViewModel mViewModel;

  /**
   * Stores each located view in its final field; the argument order must match the subclass's
   * super call.
   */
  protected FragmentAddOrEditGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonToDecisionInFragmentAddOrEditGroup,
      LinearLayout linearLayoutFragmentAddOrEditGroup,
      RecyclerView rvAllPlayersOnFragmentAddOrEditGroup,
      RecyclerView rvGroupPlayersOnFragmentAddOrEditGroup,
      TextInputEditText textInputFieldForGroupName,
      TextView textViewAllPlayersHeaderOnFragmentAddOrEditGroup,
      TextView textViewGroupNameTitleOnFragmentAddOrEditGroup,
      TextView textViewGroupPlayersHeaderOnFragmentAddOrEditGroup,
      TextView titleTextInAddOrEditGroupFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonToDecisionInFragmentAddOrEditGroup = buttonToDecisionInFragmentAddOrEditGroup;
    this.linearLayoutFragmentAddOrEditGroup = linearLayoutFragmentAddOrEditGroup;
    this.rvAllPlayersOnFragmentAddOrEditGroup = rvAllPlayersOnFragmentAddOrEditGroup;
    this.rvGroupPlayersOnFragmentAddOrEditGroup = rvGroupPlayersOnFragmentAddOrEditGroup;
    this.textInputFieldForGroupName = textInputFieldForGroupName;
    this.textViewAllPlayersHeaderOnFragmentAddOrEditGroup = textViewAllPlayersHeaderOnFragmentAddOrEditGroup;
    this.textViewGroupNameTitleOnFragmentAddOrEditGroup = textViewGroupNameTitleOnFragmentAddOrEditGroup;
    this.textViewGroupPlayersHeaderOnFragmentAddOrEditGroup = textViewGroupPlayersHeaderOnFragmentAddOrEditGroup;
    this.titleTextInAddOrEditGroupFragment = titleTextInAddOrEditGroupFragment;
  }

  /**
   * Implemented to store the model, set flag 0x1, notify observers of variable id 17 and request a
   * rebind.
   */
  public abstract void setViewModel(@Nullable AddOrEditGroupViewModel viewModel);

  @Nullable
  public AddOrEditGroupViewModel getViewModel() {
    // May return null if no model has been set yet.
    return mViewModel;
  }

  @NonNull
  public static FragmentAddOrEditGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_add_or_edit_group, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAddOrEditGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the binding for fragment_add_or_edit_group through ViewDataBinding, and passes
    // component through unchanged.
    return ViewDataBinding.<FragmentAddOrEditGroupBinding>inflateInternal(inflater, R.layout.fragment_add_or_edit_group, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddOrEditGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_add_or_edit_group, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAddOrEditGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentAddOrEditGroupBinding>inflateInternal(inflater, R.layout.fragment_add_or_edit_group, null, false, component);
  }

  public static FragmentAddOrEditGroupBinding bind(@NonNull View view) {
    // Uses the default component, so this matches bind(view,
    // DataBindingUtil.getDefaultComponent()).
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentAddOrEditGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of a fragment_add_or_edit_group layout.
    return (FragmentAddOrEditGroupBinding)bind(component, view, R.layout.fragment_add_or_edit_group);
  }
}
