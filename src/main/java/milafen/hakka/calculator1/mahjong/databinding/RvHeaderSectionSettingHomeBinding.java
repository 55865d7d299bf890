/*
 * Holds the title view of a settings-section header and creates the binding by inflating
 * rv_header_section_setting_home or by attaching to an existing root. The short inflate and bind
 * forms pass DataBindingUtil's default component to the deprecated long forms, which call the
 * library with this layout id. The title view is fixed in the constructor, and a subclass provides
 * the rebinding behaviour.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import milafen.hakka.calculator1.mahjong.R;

/**
 * Binding for the rv_header_section_setting_home layout: the title of one settings section.
 */
public abstract class RvHeaderSectionSettingHomeBinding extends ViewDataBinding {
  /**
   * Single text view of the header; its text is set by whoever holds the binding, not by a layout
   * expression.
   */
  @NonNull
  public final TextView sectionHeaderTitle;

  /**
   * View parameters follow the alphabetical order of the field names, and callers must pass
   * them in that order.
   */
  protected RvHeaderSectionSettingHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView sectionHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionHeaderTitle = sectionHeaderTitle;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, which suits views created
   * for a RecyclerView.
   */
  @NonNull
  public static RvHeaderSectionSettingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvHeaderSectionSettingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvHeaderSectionSettingHomeBinding>inflateInternal(inflater, R.layout.rv_header_section_setting_home, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root is neither attached nor given parent layout parameters.
   */
  @NonNull
  public static RvHeaderSectionSettingHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvHeaderSectionSettingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RvHeaderSectionSettingHomeBinding>inflateInternal(inflater, R.layout.rv_header_section_setting_home, null, false, component);
  }

  @NonNull
  public static RvHeaderSectionSettingHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvHeaderSectionSettingHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from rv_header_section_setting_home.
    return (RvHeaderSectionSettingHomeBinding)bind(component, view, R.layout.rv_header_section_setting_home);
  }
}
