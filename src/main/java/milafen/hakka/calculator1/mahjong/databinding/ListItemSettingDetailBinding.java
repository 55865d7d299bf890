/*
 * Declares the binding for a setting-detail list row. It exposes the row's name TextView as a
 * public field and keeps the SettingDetailCellViewModel the row draws from. The static inflate and
 * bind methods all lead to the layout list_item_setting_detail, passing DataBindingUtil's default
 * component unless one is given. setViewModel is left to the concrete subclass.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import milafen.hakka.calculator1.mahjong.R;
import milafen.hakka.calculator1.mahjong.ui.setting.detail.SettingDetailCellViewModel;

public abstract class ListItemSettingDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemNameTextView;

  @Bindable
  protected SettingDetailCellViewModel mViewModel;

  protected ListItemSettingDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemNameTextView = itemNameTextView;
  }

  public abstract void setViewModel(@Nullable SettingDetailCellViewModel viewModel);

  @Nullable
  public SettingDetailCellViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListItemSettingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSettingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the row is added to root at once. When it is false, root only
    // supplies layout params.
    return ViewDataBinding.<ListItemSettingDetailBinding>inflateInternal(inflater, R.layout.list_item_setting_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSettingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSettingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemSettingDetailBinding>inflateInternal(inflater, R.layout.list_item_setting_detail, null, false, component);
  }

  @NonNull
  public static ListItemSettingDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSettingDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemSettingDetailBinding)bind(component, view, R.layout.list_item_setting_detail);
  }
}
