/*
 * Holds the saved settings RecyclerView and its add button, and gives typed ways to create this
 * binding. Overloads without a component pass DataBindingUtil's default component to the ones that
 * take it. Those inflate or bind R.layout.fragment_saved_setting_list through ViewDataBinding and
 * cast the result to this abstract type.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import milafen.hakka.calculator1.mahjong.R;

/**
 * Binding for the fragment_saved_setting_list layout: the saved settings list and its add button.
 */
public abstract class FragmentSavedSettingListBinding extends ViewDataBinding {
  /**
   * Declared by its layout id button_add_person_fragment_name_list. In the constructor it comes
   * before the list because its field name sorts first.
   */
  @NonNull
  public final Button buttonAddPersonFragmentNameList;

  @NonNull
  public final RecyclerView recyclerViewOnSavedSetting;

  /**
   * View parameters follow the alphabetical order of the field names, and callers must pass
   * them in that order.
   */
  protected FragmentSavedSettingListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonAddPersonFragmentNameList,
      RecyclerView recyclerViewOnSavedSetting) {
    // The subclass passes 0 local fields, as the layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddPersonFragmentNameList = buttonAddPersonFragmentNameList;
    this.recyclerViewOnSavedSetting = recyclerViewOnSavedSetting;
  }

  @NonNull
  public static FragmentSavedSettingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavedSettingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<FragmentSavedSettingListBinding>inflateInternal(inflater, R.layout.fragment_saved_setting_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSavedSettingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavedSettingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from one.
    return ViewDataBinding.<FragmentSavedSettingListBinding>inflateInternal(inflater, R.layout.fragment_saved_setting_list, null, false, component);
  }

  @NonNull
  public static FragmentSavedSettingListBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavedSettingListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from fragment_saved_setting_list.
    return (FragmentSavedSettingListBinding)bind(component, view, R.layout.fragment_saved_setting_list);
  }
}
