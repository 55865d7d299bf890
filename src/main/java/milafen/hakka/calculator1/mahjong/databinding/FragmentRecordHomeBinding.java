/*
 * Gives typed access to the nine views of the fragment_record_home layout and holds the
 * RecordHomeViewModel set through setViewModel. The views include two buttons, a header TextView,
 * a TabLayout with two TabItem entries, and a ViewPager2. Each static inflate or bind call ends in
 * ViewDataBinding's helpers with the fragment_record_home layout id. The overloads without a
 * component pass DataBindingUtil's default component. A subclass looks up the views itself and
 * hands them to the protected constructor, which only stores them.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import milafen.hakka.calculator1.mahjong.R;
import milafen.hakka.calculator1.mahjong.ui.record.home.RecordHomeViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentRecordHomeBinding extends ViewDataBinding {

  @NonNull
  public final Button conditionOpenButton;

  @NonNull
  public final TextView headerTitleOnRecordHome;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final TabItem modeTabFourMahjongOnRecordFragment;

  @NonNull
  public final TabLayout modeTabOnFragmentRecordParent;

  @NonNull
  public final TabItem modeTabThreeMahjongOnRecordFragment;

  @NonNull
  public final Button recordMenuOpenButton;

  @NonNull
  public final LinearLayout settingHomeHeaderLinearLayout;

  @NonNull
  public final ViewPager2 viewPagerOnRecordHome;

  /**
   * Stays null until setViewModel runs. What a new value changes on screen is decided by the
   * subclass.
   */
  @Bindable
  protected RecordHomeViewModel mViewModel;

  /**
   * The views arrive in field order, and a subclass must keep that order when it passes its
   * looked-up views. Swapping two arguments of the same type, such as the two buttons, would still
   * compile.
   */
  protected FragmentRecordHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button conditionOpenButton, TextView headerTitleOnRecordHome, LinearLayout linearLayout11,
      TabItem modeTabFourMahjongOnRecordFragment, TabLayout modeTabOnFragmentRecordParent,
      TabItem modeTabThreeMahjongOnRecordFragment, Button recordMenuOpenButton,
      LinearLayout settingHomeHeaderLinearLayout, ViewPager2 viewPagerOnRecordHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conditionOpenButton = conditionOpenButton;
    this.headerTitleOnRecordHome = headerTitleOnRecordHome;
    this.linearLayout11 = linearLayout11;
    this.modeTabFourMahjongOnRecordFragment = modeTabFourMahjongOnRecordFragment;
    this.modeTabOnFragmentRecordParent = modeTabOnFragmentRecordParent;
    this.modeTabThreeMahjongOnRecordFragment = modeTabThreeMahjongOnRecordFragment;
    this.recordMenuOpenButton = recordMenuOpenButton;
    this.settingHomeHeaderLinearLayout = settingHomeHeaderLinearLayout;
    this.viewPagerOnRecordHome = viewPagerOnRecordHome;
  }

  public abstract void setViewModel(@Nullable RecordHomeViewModel viewModel);

  @Nullable
  public RecordHomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the inflated tree to root. With false, root (which may be null) is used
   * only for layout parameters.
   */
  @NonNull
  public static FragmentRecordHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecordHomeBinding>inflateInternal(inflater, R.layout.fragment_record_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecordHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and unattached, through the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecordHomeBinding>inflateInternal(inflater, R.layout.fragment_record_home, null, false, component);
  }

  @NonNull
  public static FragmentRecordHomeBinding bind(@NonNull View view) {
    // Binds an existing view of this layout rather than inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRecordHomeBinding)bind(component, view, R.layout.fragment_record_home);
  }
}
