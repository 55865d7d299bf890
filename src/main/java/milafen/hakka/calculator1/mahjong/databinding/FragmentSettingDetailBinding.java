/*
 * Declares the view references and view-model slot for the setting-detail layout, along with the
 * static ways to obtain an instance. The inflate overloads inflate
 * R.layout.fragment_setting_detail, and the bind overloads attach to a view that is already
 * inflated. Both go through ViewDataBinding, which returns the subclass that fills these fields
 * and implements setViewModel. Callers reach views through the final fields and supply data only
 * through setViewModel.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import milafen.hakka.calculator1.mahjong.R;
import milafen.hakka.calculator1.mahjong.ui.setting.detail.SettingDetailViewModel;

public abstract class FragmentSettingDetailBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the views the subclass maps out of
   * the layout.
   */
  @NonNull
  public final TextView currentSettingTitle;

  @NonNull
  public final LinearLayout customUmaEditParent;

  @NonNull
  public final EditText customUmaFirstEditText;

  /**
   * The subclass shows or hides this field from the view model's is4Mah result.
   */
  @NonNull
  public final EditText customUmaForthEditText;

  @NonNull
  public final EditText customUmaSecondEditText;

  @NonNull
  public final EditText customUmaThirdEditText;

  @NonNull
  public final TextView descriptionTextViewOnFragmentSettingDetail;

  @NonNull
  public final Button finishBtnOnOnSettingDetailFragment;

  @NonNull
  public final RecyclerView settingDetailRecyclerView;

  @NonNull
  public final LinearLayout settingHomeHeaderLinearLayout;

  @Bindable
  protected SettingDetailViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; the subclass
   * passes 1.
   */
  protected FragmentSettingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView currentSettingTitle, LinearLayout customUmaEditParent,
      EditText customUmaFirstEditText, EditText customUmaForthEditText,
      EditText customUmaSecondEditText, EditText customUmaThirdEditText,
      TextView descriptionTextViewOnFragmentSettingDetail,
      Button finishBtnOnOnSettingDetailFragment, RecyclerView settingDetailRecyclerView,
      LinearLayout settingHomeHeaderLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentSettingTitle = currentSettingTitle;
    this.customUmaEditParent = customUmaEditParent;
    this.customUmaFirstEditText = customUmaFirstEditText;
    this.customUmaForthEditText = customUmaForthEditText;
    this.customUmaSecondEditText = customUmaSecondEditText;
    this.customUmaThirdEditText = customUmaThirdEditText;
    this.descriptionTextViewOnFragmentSettingDetail = descriptionTextViewOnFragmentSettingDetail;
    this.finishBtnOnOnSettingDetailFragment = finishBtnOnOnSettingDetailFragment;
    this.settingDetailRecyclerView = settingDetailRecyclerView;
    this.settingHomeHeaderLinearLayout = settingHomeHeaderLinearLayout;
  }

  public abstract void setViewModel(@Nullable SettingDetailViewModel viewModel);

  @Nullable
  public SettingDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only if attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<FragmentSettingDetailBinding>inflateInternal(inflater, R.layout.fragment_setting_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view comes back detached and no parent layout
    // params are applied.
    return ViewDataBinding.<FragmentSettingDetailBinding>inflateInternal(inflater, R.layout.fragment_setting_detail, null, false, component);
  }

  public static FragmentSettingDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds by layout id so the framework builds the subclass for this layout, then casts the
    // untyped result to this class.
    return (FragmentSettingDetailBinding)bind(component, view, R.layout.fragment_setting_detail);
  }
}
