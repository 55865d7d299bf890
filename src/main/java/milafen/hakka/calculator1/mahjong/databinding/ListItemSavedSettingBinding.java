/*
 * Declares the binding for the list_item_saved_setting layout: a LinearLayout root and the
 * RealmMySetting shown in the row. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and a subclass implements
 * setSetting.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import milafen.hakka.calculator1.mahjong.R;
import milafen.hakka.calculator1.mahjong.realm.RealmMySetting;

public abstract class ListItemSavedSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainViewRootOnSavedSettingListItem;

  /**
   * Protected so a subclass's setSetting can write it; getSetting returns whatever is stored, null
   * before any value is set.
   */
  @Bindable
  protected RealmMySetting mSetting;

  protected ListItemSavedSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mainViewRootOnSavedSettingListItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainViewRootOnSavedSettingListItem = mainViewRootOnSavedSettingListItem;
  }

  public abstract void setSetting(@Nullable RealmMySetting setting);

  @Nullable
  public RealmMySetting getSetting() {
    return mSetting;
  }

  @NonNull
  public static ListItemSavedSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSavedSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view,
    // as list adapters do.
    return ViewDataBinding.<ListItemSavedSettingBinding>inflateInternal(inflater, R.layout.list_item_saved_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSavedSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSavedSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view starts detached.
    return ViewDataBinding.<ListItemSavedSettingBinding>inflateInternal(inflater, R.layout.list_item_saved_setting, null, false, component);
  }

  public static ListItemSavedSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSavedSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a list_item_saved_setting layout for the cast to this type to
    // hold.
    return (ListItemSavedSettingBinding)bind(component, view, R.layout.list_item_saved_setting);
  }
}
