/*
 * Declares the binding for a settings-table row with four located views: two text views for the
 * title and the current value, an image view, and greaterThanImgView. It also holds the four
 * values the row is bound to. The subclass turns title and current, both StringResource values,
 * into text, and isUnlocked drives the image visibility and the background. item is only stored so
 * callers can read it back. The static inflate and bind methods forward to list_item_setting_table
 * with DataBindingUtil's default component unless one is passed.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import milafen.hakka.calculator1.mahjong.R;
import milafen.hakka.calculator1.mahjong.myEnum.SettingItem;
import milafen.hakka.calculator1.mahjong.util.StringResource;

public abstract class ListItemSettingTableBinding extends ViewDataBinding {
  @NonNull
  public final TextView greaterThanImgView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView settingItemCurrent;

  @NonNull
  public final TextView settingItemTitle;

  @Bindable
  protected StringResource mCurrent;

  /**
   * Boxed, so it may be null. The subclass unboxes null as false, which shows the image and uses
   * the teal_200 background.
   */
  @Bindable
  protected Boolean mIsUnlocked;

  /**
   * Kept only for getItem; setting it causes no rebind in the subclass.
   */
  @Bindable
  protected SettingItem mItem;

  @Bindable
  protected StringResource mTitle;

  protected ListItemSettingTableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView greaterThanImgView, ImageView imageView,
      TextView settingItemCurrent, TextView settingItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.greaterThanImgView = greaterThanImgView;
    this.imageView = imageView;
    this.settingItemCurrent = settingItemCurrent;
    this.settingItemTitle = settingItemTitle;
  }

  public abstract void setCurrent(@Nullable StringResource current);

  @Nullable
  public StringResource getCurrent() {
    return mCurrent;
  }

  public abstract void setIsUnlocked(@Nullable Boolean isUnlocked);

  @Nullable
  public Boolean getIsUnlocked() {
    return mIsUnlocked;
  }

  public abstract void setItem(@Nullable SettingItem item);

  @Nullable
  public SettingItem getItem() {
    return mItem;
  }

  public abstract void setTitle(@Nullable StringResource title);

  @Nullable
  public StringResource getTitle() {
    return mTitle;
  }

  @NonNull
  public static ListItemSettingTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSettingTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the row is not added to it.
    return ViewDataBinding.<ListItemSettingTableBinding>inflateInternal(inflater, R.layout.list_item_setting_table, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSettingTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSettingTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemSettingTableBinding>inflateInternal(inflater, R.layout.list_item_setting_table, null, false, component);
  }

  @NonNull
  public static ListItemSettingTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSettingTableBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemSettingTableBinding)bind(component, view, R.layout.list_item_setting_table);
  }
}
