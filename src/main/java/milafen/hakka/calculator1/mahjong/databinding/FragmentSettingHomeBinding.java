/*
 * Holds the views of the setting-home layout: two header containers, a button, a tab layout with
 * two tab items, and a list. The layout declares no variables, so the binding only exposes views.
 * The inflate overloads create the layout and the bind overloads attach to an existing one. Both
 * go through ViewDataBinding, which supplies the subclass that fills the fields.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import milafen.hakka.calculator1.mahjong.R;

public abstract class FragmentSettingHomeBinding extends ViewDataBinding {
  @NonNull
  public final TabItem fourModeOnSettingHome;

  @NonNull
  public final TabLayout modeTabOnSettingHome;

  @NonNull
  public final Button openDrawerButton;

  @NonNull
  public final LinearLayout settingHomeHeaderLinearLayout;

  @NonNull
  public final LinearLayout settingHomeLineaLayout;

  @NonNull
  public final RecyclerView settingRecyclerView;

  @NonNull
  public final TabItem threeModeOnSettingHome;

  /**
   * Fields are set once from the subclass's mapped views; the subclass passes 0 for
   * _localFieldCount because nothing is observed.
   */
  protected FragmentSettingHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabItem fourModeOnSettingHome, TabLayout modeTabOnSettingHome, Button openDrawerButton,
      LinearLayout settingHomeHeaderLinearLayout, LinearLayout settingHomeLineaLayout,
      RecyclerView settingRecyclerView, TabItem threeModeOnSettingHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fourModeOnSettingHome = fourModeOnSettingHome;
    this.modeTabOnSettingHome = modeTabOnSettingHome;
    this.openDrawerButton = openDrawerButton;
    this.settingHomeHeaderLinearLayout = settingHomeHeaderLinearLayout;
    this.settingHomeLineaLayout = settingHomeLineaLayout;
    this.settingRecyclerView = settingRecyclerView;
    this.threeModeOnSettingHome = threeModeOnSettingHome;
  }

  @NonNull
  public static FragmentSettingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_setting_home under root, attaching only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentSettingHomeBinding>inflateInternal(inflater, R.layout.fragment_setting_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned view is detached and gets no parent
    // layout params.
    return ViewDataBinding.<FragmentSettingHomeBinding>inflateInternal(inflater, R.layout.fragment_setting_home, null, false, component);
  }

  public static FragmentSettingHomeBinding bind(@NonNull View view) {
    // Attaches to an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds by layout id, then casts the untyped result to this class.
    return (FragmentSettingHomeBinding)bind(component, view, R.layout.fragment_setting_home);
  }
}
