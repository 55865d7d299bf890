/*
 * Declares the view references and bindable RecordDetailGameViewModel for the game-detail record
 * layout, plus the static factories that produce a binding for it. Every inflate overload goes
 * through ViewDataBinding.inflateInternal with R.layout.fragment_record_detail_game, and bind
 * attaches to a view already inflated from that layout. The abstract setViewModel is left to a
 * subclass, which drives the progress bar, tab bar and pager from the model's loading state.
 */
package milafen.hakka.calculator1.mahjong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import milafen.hakka.calculator1.mahjong.R;
import milafen.hakka.calculator1.mahjong.ui.record.detailGame.RecordDetailGameViewModel;

public abstract class FragmentRecordDetailGameBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayoutOnGameDetailRecord;

  @NonNull
  public final ProgressBar progressBarOnFragmentRecordDetail;

  @NonNull
  public final TabLayout tabBarOnRecordGameDetail;

  @NonNull
  public final TabItem tabItemDetailOnRecordGameDetail;

  @NonNull
  public final TabItem tabItemHistoryOnRecordGameDetail;

  @NonNull
  public final TabItem tabItemTableOnRecordGameDetail;

  @NonNull
  public final ViewPager2 viewPagerOnRecordGameDetail;

  /**
   * Bindable and null until setViewModel runs; getViewModel returns it as is.
   */
  @Bindable
  protected RecordDetailGameViewModel mViewModel;

  /**
   * Only assigns the seven view references; the subclass passes 1 as _localFieldCount for the
   * loading LiveData.
   */
  protected FragmentRecordDetailGameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayoutOnGameDetailRecord,
      ProgressBar progressBarOnFragmentRecordDetail, TabLayout tabBarOnRecordGameDetail,
      TabItem tabItemDetailOnRecordGameDetail, TabItem tabItemHistoryOnRecordGameDetail,
      TabItem tabItemTableOnRecordGameDetail, ViewPager2 viewPagerOnRecordGameDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayoutOnGameDetailRecord = linearLayoutOnGameDetailRecord;
    this.progressBarOnFragmentRecordDetail = progressBarOnFragmentRecordDetail;
    this.tabBarOnRecordGameDetail = tabBarOnRecordGameDetail;
    this.tabItemDetailOnRecordGameDetail = tabItemDetailOnRecordGameDetail;
    this.tabItemHistoryOnRecordGameDetail = tabItemHistoryOnRecordGameDetail;
    this.tabItemTableOnRecordGameDetail = tabItemTableOnRecordGameDetail;
    this.viewPagerOnRecordGameDetail = viewPagerOnRecordGameDetail;
  }

  /**
   * The subclass stores the model, sets its dirty bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable RecordDetailGameViewModel viewModel);

  @Nullable
  public RecordDetailGameViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default component; root may be null, and attachToRoot decides whether the
   * new tree is added to it.
   */
  @NonNull
  public static FragmentRecordDetailGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordDetailGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads inflate the same layout resource and differ only in parent
    // and attach arguments.
    return ViewDataBinding.<FragmentRecordDetailGameBinding>inflateInternal(inflater, R.layout.fragment_record_detail_game, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and unattached, so layout params from a container are not applied.
   */
  @NonNull
  public static FragmentRecordDetailGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordDetailGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecordDetailGameBinding>inflateInternal(inflater, R.layout.fragment_record_detail_game, null, false, component);
  }

  /**
   * Wraps an existing view from fragment_record_detail_game using the default component.
   */
  public static FragmentRecordDetailGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecordDetailGameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base binding lookup for that layout to this type.
    return (FragmentRecordDetailGameBinding)bind(component, view, R.layout.fragment_record_detail_game);
  }
}
