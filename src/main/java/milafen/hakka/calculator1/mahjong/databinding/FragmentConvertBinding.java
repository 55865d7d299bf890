/*
 * Holds typed references to the widgets of the convert-screen layout and a nullable
 * ConvertHomeViewModel slot, and offers static factories that build or attach a binding for that
 * layout. Each `inflate` overload either passes the default binding component explicitly or
 * delegates to the overload that does so, and the actual inflation goes through
 * ViewDataBinding.inflateInternal with R.layout.fragment_convert. The `bind` overloads wrap a view
 * that already exists instead of inflating. A concrete subclass supplies the widget instances
 * through the protected constructor and implements setViewModel, and getViewModel simply reads
 * back whatever that subclass stored.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import milafen.hakka.calculator1.mahjong.R;
import milafen.hakka.calculator1.mahjong.ui.converter.ConvertHomeViewModel;

public abstract class FragmentConvertBinding extends ViewDataBinding {
  @NonNull
  public final Button allDeselectButtonOnConvertFragment;

  @NonNull
  public final Button allSelectButtonOnConvertFragment;

  @NonNull
  public final TabLayout modeTabOnConvertFragment;

  @NonNull
  public final TabItem modeTabPerGameOnConvertFragment;

  @NonNull
  public final TabItem modeTabPerGroupOnConvertFragment;

  @NonNull
  public final TabItem modeTabPerPlayerOnConvertFragment;

  @NonNull
  public final Button openSendHistButton;

  @NonNull
  public final ProgressBar progressCircularOnConvertFragment;

  @NonNull
  public final ConstraintLayout progressConstraint;

  @NonNull
  public final Button receiveButtonOnConvertFragment;

  @NonNull
  public final TextView selectedGameCountText;

  @NonNull
  public final Button sendButtonOnConvertFragment;

  @NonNull
  public final LinearLayout settingHomeHeaderLinearLayout;

  @NonNull
  public final ViewPager2 viewPagerOnConvertFragment;

  @Bindable
  protected ConvertHomeViewModel mViewModel;

  /**
   * The widget arguments come from the subclass already resolved from the inflated hierarchy, and
   * are stored once here, so every public widget field is final and set before any binding logic
   * runs; _localFieldCount tells the base class how many observable slots to reserve.
   */
  protected FragmentConvertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button allDeselectButtonOnConvertFragment, Button allSelectButtonOnConvertFragment,
      TabLayout modeTabOnConvertFragment, TabItem modeTabPerGameOnConvertFragment,
      TabItem modeTabPerGroupOnConvertFragment, TabItem modeTabPerPlayerOnConvertFragment,
      Button openSendHistButton, ProgressBar progressCircularOnConvertFragment,
      ConstraintLayout progressConstraint, Button receiveButtonOnConvertFragment,
      TextView selectedGameCountText, Button sendButtonOnConvertFragment,
      LinearLayout settingHomeHeaderLinearLayout, ViewPager2 viewPagerOnConvertFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allDeselectButtonOnConvertFragment = allDeselectButtonOnConvertFragment;
    this.allSelectButtonOnConvertFragment = allSelectButtonOnConvertFragment;
    this.modeTabOnConvertFragment = modeTabOnConvertFragment;
    this.modeTabPerGameOnConvertFragment = modeTabPerGameOnConvertFragment;
    this.modeTabPerGroupOnConvertFragment = modeTabPerGroupOnConvertFragment;
    this.modeTabPerPlayerOnConvertFragment = modeTabPerPlayerOnConvertFragment;
    this.openSendHistButton = openSendHistButton;
    this.progressCircularOnConvertFragment = progressCircularOnConvertFragment;
    this.progressConstraint = progressConstraint;
    this.receiveButtonOnConvertFragment = receiveButtonOnConvertFragment;
    this.selectedGameCountText = selectedGameCountText;
    this.sendButtonOnConvertFragment = sendButtonOnConvertFragment;
    this.settingHomeHeaderLinearLayout = settingHomeHeaderLinearLayout;
    this.viewPagerOnConvertFragment = viewPagerOnConvertFragment;
  }

  /**
   * Abstract so the concrete class can decide what happens after the field is stored, such as
   * marking bindings dirty and scheduling a rebind.
   */
  public abstract void setViewModel(@Nullable ConvertHomeViewModel viewModel);

  @Nullable
  public ConvertHomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Convenience form that uses DataBindingUtil's default component; when attachToRoot is true the
   * inflated layout is added to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; all inflate paths end here or in the two-argument variant, which hard-wire
   * the layout id so the cast to this binding type holds.
   */
  @NonNull
  @Deprecated
  public static FragmentConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_convert, root, attachToRoot, component);
  }

  /**
   * Inflates without any parent, delegating to the component-taking overload with the default
   * component.
   */
  @NonNull
  public static FragmentConvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root view is detached and the
   * caller must add it to a container.
   */
  @NonNull
  @Deprecated
  public static FragmentConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_convert, null, false, component);
  }

  /**
   * Use this when the fragment_convert view tree was inflated elsewhere; it reuses the default
   * component.
   */
  public static FragmentConvertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConvertBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.fragment_convert, the layout
    // id passed to the base bind.
    return (FragmentConvertBinding)bind(component, view, R.layout.fragment_convert);
  }
}
