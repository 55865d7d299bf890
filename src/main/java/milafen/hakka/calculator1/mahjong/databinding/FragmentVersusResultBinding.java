/*
 * Binds the fragment_versus_result layout to typed fields for a tab bar with three tab items, a
 * ViewPager2, and save and not-save buttons. No bindable variable is declared, so nothing here is
 * driven by a view model. The static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or bind with that layout id. They use
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import milafen.hakka.calculator1.mahjong.R;

public abstract class FragmentVersusResultBinding extends ViewDataBinding {
  @NonNull
  public final Button notSaveButton;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TabLayout tabBarOnVersusResult;

  @NonNull
  public final TabItem tabItemDetailOnVersusResult;

  @NonNull
  public final TabItem tabItemHistoryOnVersusResult;

  @NonNull
  public final TabItem tabItemTableOnVersusResult;

  @NonNull
  public final ViewPager2 viewPagerOnVersusResultFragment;

  /**
   * Receives views already looked up by the subclass, which passes 0 for _localFieldCount because
   * nothing is observed.
   */
  protected FragmentVersusResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button notSaveButton, Button saveButton, TabLayout tabBarOnVersusResult,
      TabItem tabItemDetailOnVersusResult, TabItem tabItemHistoryOnVersusResult,
      TabItem tabItemTableOnVersusResult, ViewPager2 viewPagerOnVersusResultFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notSaveButton = notSaveButton;
    this.saveButton = saveButton;
    this.tabBarOnVersusResult = tabBarOnVersusResult;
    this.tabItemDetailOnVersusResult = tabItemDetailOnVersusResult;
    this.tabItemHistoryOnVersusResult = tabItemHistoryOnVersusResult;
    this.tabItemTableOnVersusResult = tabItemTableOnVersusResult;
    this.viewPagerOnVersusResultFragment = viewPagerOnVersusResultFragment;
  }

  @NonNull
  public static FragmentVersusResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the view is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentVersusResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All overloads that take a parent end here; the component may be null.
    return ViewDataBinding.<FragmentVersusResultBinding>inflateInternal(inflater, R.layout.fragment_versus_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVersusResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the view detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentVersusResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVersusResultBinding>inflateInternal(inflater, R.layout.fragment_versus_result, null, false, component);
  }

  public static FragmentVersusResultBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentVersusResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a ViewDataBinding.
    return (FragmentVersusResultBinding)bind(component, view, R.layout.fragment_versus_result);
  }
}
